/*
 * Holds one page of bill rows plus a total. It does not extend BaseBean but declares its own
 * total, and nothing ties total to list.size(). Each row keeps amounts, times and codes as given:
 * int for the four code fields, text for everything else, with a readable name stored beside some
 * codes.
 */
package ztzy.apk.bean;

import java.util.List;

/**
 * A page of bill rows: the list inside BillListBean.
 */
public class BillBean {
    /**
     * Null until set; a reader must check before iterating.
     */
    private List<ListBean> list;
    /**
     * Set independently of list; e.g. a list of 10 rows may come with a total of 45, and this bean
     * keeps both as given.
     */
    private int total;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One bill row. financeClass, financeType, payFlag and payInFlag are int codes.
     */
    public static class ListBean {
        /**
         * Every String in a row is null until its setter runs; none is trimmed or checked.
         */
        private String bindBankAccount;
        /**
         * createTime is plain text, so sorting rows by it compares strings, not dates.
         */
        private String createTime;
        private String driverName;
        private String financeBusinessCode;
        /**
         * The amount is text, so summing rows needs parsing, and a null or non-numeric amount
         * fails at that point.
         */
        private String financeChangeAmount;
        /**
         * financeClass, financeType, payFlag and payInFlag are int, so an unset code reads 0 and
         * cannot be told from a sent 0.
         */
        private int financeClass;
        private String financeShippingCode;
        private String financeShippingId;
        private int financeType;
        /**
         * financeTypeName and financeType have separate setters; changing one leaves the other, so
         * the two can disagree.
         */
        private String financeTypeName;
        private int payFlag;
        private int payInFlag;
        /**
         * Stored as given; no code here derives it from payFlag or payInFlag.
         */
        private String payStatusName;

        public String getBindBankAccount() {
            return bindBankAccount;
        }

        public void setBindBankAccount(String bindBankAccount) {
            this.bindBankAccount = bindBankAccount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getFinanceBusinessCode() {
            return financeBusinessCode;
        }

        public void setFinanceBusinessCode(String financeBusinessCode) {
            this.financeBusinessCode = financeBusinessCode;
        }

        public String getFinanceChangeAmount() {
            return financeChangeAmount;
        }

        public void setFinanceChangeAmount(String financeChangeAmount) {
            this.financeChangeAmount = financeChangeAmount;
        }

        public int getFinanceClass() {
            return financeClass;
        }

        public void setFinanceClass(int financeClass) {
            this.financeClass = financeClass;
        }

        public String getFinanceShippingCode() {
            return financeShippingCode;
        }

        public void setFinanceShippingCode(String financeShippingCode) {
            this.financeShippingCode = financeShippingCode;
        }

        public String getFinanceShippingId() {
            return financeShippingId;
        }

        public void setFinanceShippingId(String financeShippingId) {
            this.financeShippingId = financeShippingId;
        }

        public int getFinanceType() {
            return financeType;
        }

        public void setFinanceType(int financeType) {
            this.financeType = financeType;
        }

        public String getFinanceTypeName() {
            return financeTypeName;
        }

        public void setFinanceTypeName(String financeTypeName) {
            this.financeTypeName = financeTypeName;
        }

        public int getPayFlag() {
            return payFlag;
        }

        public void setPayFlag(int payFlag) {
            this.payFlag = payFlag;
        }

        public int getPayInFlag() {
            return payInFlag;
        }

        public void setPayInFlag(int payInFlag) {
            this.payInFlag = payInFlag;
        }

        public String getPayStatusName() {
            return payStatusName;
        }

        public void setPayStatusName(String payStatusName) {
            this.payStatusName = payStatusName;
        }
    }
}

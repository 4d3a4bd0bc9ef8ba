/*
 * Wraps a list of branch entries, each a branch name and a bankNumber, both plain strings.
 */
package ztzy.apk.bean;

import java.util.List;

/**
 * Branches of a bank (user/api/v1/bank-code/selectBankListByType). list is null until loaded.
 */
public class BanksZhBean {
    /**
     * getList returns the stored reference, so callers must tell null from an empty list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One branch.
     */
    public static class ListBean {
        /**
         * ListBean is static nested, so entries exist without a wrapper instance.
         */
        private String bankBranchName;
        private String bankNumber;

        public String getBankBranchName() {
            return bankBranchName;
        }

        public void setBankBranchName(String bankBranchName) {
            this.bankBranchName = bankBranchName;
        }

        public String getBankNumber() {
            return bankNumber;
        }

        public void setBankNumber(String bankNumber) {
            this.bankNumber = bankNumber;
        }
    }
}

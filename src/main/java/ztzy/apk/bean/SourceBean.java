/*
 * Holds a page of results: an integer count plus a list of SourceBeanList entries, each of which
 * carries its own list of TruckingGoodsListBean goods items. The three classes nest as non-static
 * inner classes, so an entry needs an enclosing SourceBean and a goods item needs an enclosing
 * SourceBeanList before either can be created directly. Every member is a plain stored value with
 * a getter and setter and no logic, checks or derived results.
 */
package ztzy.apk.bean;

import java.util.List;

public class SourceBean
{

    /**
     * Set independently of the list, so nothing keeps it equal to list.size(); a total larger than
     * the list is allowed. With no setter call it reads 0.
     */
    private int total;
    /**
     * Null until setList runs, so callers iterating it must check for null; an empty list is a
     * separate, valid state.
     */
    private List<SourceBeanList> list;

    public List<SourceBeanList> getList()
    {
        return list;
    }

    public void setList(List<SourceBeanList> list)
    {
        this.list = list;
    }

    public int getTotal()
    {
        return total;
    }

    public void setTotal(int total)
    {
        this.total = total;
    }

    public class SourceBeanList
    {
        /**
         * Remaining hours and minutes are separate Strings, and no arithmetic joins them here; any
         * combined value is computed by the caller after parsing both.
         */
        private String remainingMinutes;
        private String  sourceId;
        private String remainingHours;
        private String sourceServiceFee;
        private String sourceContacts;
        private String sourceMobile;
        private String truckingId;
        /**
         * Unlike the fee and freight total, which are Strings, the quote is an int. It defaults to
         * 0, so an unset quote cannot be told apart from a quote of 0.
         */
        private int    sourceQuote;
        private String sourceClosingDate;
        private String truckingLoadTime;
        private String truckingLoadAddress;
        private String truckingUnloadAddress;
        private String relationsCode;
        private String relationsId;
        private String relationsStatus;
        private String truckingFreightTotal;
        /**
         * Goods items for this entry; null until set, and the setter keeps the caller's list
         * reference rather than a copy.
         */
        private List<TruckingGoodsListBean> truckingGoodsList;

        /**
         * Both ints default to 0 when never set, so a 0 read back may mean either an explicit 0 or
         * no value at all.
         */
        private int    userStatus;
        private int groupCollectFlag;

        public String getRelationsCode()
        {
            return relationsCode;
        }

        public void setRelationsCode(String relationsCode)
        {
            this.relationsCode = relationsCode;
        }

        public String getRelationsId()
        {
            return relationsId;
        }

        public void setRelationsId(String relationsId)
        {
            this.relationsId = relationsId;
        }

        public String getRelationsStatus()
        {
            return relationsStatus;
        }

        public void setRelationsStatus(String relationsStatus)
        {
            this.relationsStatus = relationsStatus;
        }

        public String getSourceId()
        {
            return sourceId;
        }

        public void setSourceId(String sourceId)
        {
            this.sourceId = sourceId;
        }

        public String getTruckingId()
        {
            return truckingId;
        }

        public void setTruckingId(String truckingId)
        {
            this.truckingId = truckingId;
        }

        public String getSourceServiceFee()
        {
            return sourceServiceFee;
        }

        public void setSourceServiceFee(String sourceServiceFee)
        {
            this.sourceServiceFee = sourceServiceFee;
        }

        public String getSourceContacts()
        {
            return sourceContacts;
        }

        public void setSourceContacts(String sourceContacts)
        {
            this.sourceContacts = sourceContacts;
        }

        public String getSourceMobile()
        {
            return sourceMobile;
        }

        public void setSourceMobile(String sourceMobile)
        {
            this.sourceMobile = sourceMobile;
        }

        public String getSourceClosingDate()
        {
            return sourceClosingDate;
        }

        public void setSourceClosingDate(String sourceClosingDate)
        {
            this.sourceClosingDate = sourceClosingDate;
        }

        public int getSourceQuote()
        {
            return sourceQuote;
        }

        public void setSourceQuote(int sourceQuote)
        {
            this.sourceQuote = sourceQuote;
        }

        public String getRemainingHours()
        {
            return remainingHours;
        }

        public void setRemainingHours(String remainingHours)
        {
            this.remainingHours = remainingHours;
        }

        public String getRemainingMinutes()
        {
            return remainingMinutes;
        }

        public void setRemainingMinutes(String remainingMinutes)
        {
            this.remainingMinutes = remainingMinutes;
        }

        public String getTruckingLoadTime()
        {
            return truckingLoadTime;
        }

        public void setTruckingLoadTime(String truckingLoadTime)
        {
            this.truckingLoadTime = truckingLoadTime;
        }

        public String getTruckingLoadAddress()
        {
            return truckingLoadAddress;
        }

        public void setTruckingLoadAddress(String truckingLoadAddress)
        {
            this.truckingLoadAddress = truckingLoadAddress;
        }

        public String getTruckingUnloadAddress()
        {
            return truckingUnloadAddress;
        }

        public void setTruckingUnloadAddress(String truckingUnloadAddress)
        {
            this.truckingUnloadAddress = truckingUnloadAddress;
        }

        public int getUserStatus()
        {
            return userStatus;
        }

        public void setUserStatus(int userStatus)
        {
            this.userStatus = userStatus;
        }

        public int getGroupCollectFlag()
        {
            return groupCollectFlag;
        }

        public void setGroupCollectFlag(int groupCollectFlag)
        {
            this.groupCollectFlag = groupCollectFlag;
        }

        public String getTruckingFreightTotal()
        {
            return truckingFreightTotal;
        }

        public void setTruckingFreightTotal(String truckingFreightTotal)
        {
            this.truckingFreightTotal = truckingFreightTotal;
        }


        /**
         * Returns the stored reference itself, so adding or removing items through it changes this
         * entry's goods.
         */
        public List<TruckingGoodsListBean> getTruckingGoodsList()
        {
            return truckingGoodsList;
        }

        public void setTruckingGoodsList(List<TruckingGoodsListBean> truckingGoodsList)
        {
            this.truckingGoodsList = truckingGoodsList;
        }

        /**
         * Nested one level deeper, so creating one directly takes an existing entry, as in
         * entry.new TruckingGoodsListBean(), and that entry in turn needs a SourceBean.
         */
        public class TruckingGoodsListBean
        {
            private String  goodsName;

            public String getGoodsName()
            {
                return goodsName;
            }

            public void setGoodsName(String goodsName)
            {
                this.goodsName = goodsName;
            }
        }
    }
}

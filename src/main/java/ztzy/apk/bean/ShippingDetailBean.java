/*
 * Models a booking detail as a tree of plain beans: the top level holds a list of AddressListBean,
 * a list of EwmInfoListBean, one IsImageCheckVoBean and two int fields, and each nested level
 * again has only getters and setters. An address is reached through
 * AddressListBean.getAddressArea(), which gives the province, city and area names, and each
 * EwmInfoListBean carries its own list of JzxzylistBean rows. The nested classes are static, so
 * each can be built without an outer ShippingDetailBean. No method copies, checks or derives
 * anything, so any list or object left unset reads as null and must be null-checked before it is
 * walked.
 */
package ztzy.apk.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail of a station booking (order/api/v1/jzyy/getYzyyDetailV2).
 */
public class ShippingDetailBean {
    /**
     * Each AddressListBean wraps one AddressAreaBean, so a province name sits two calls deep, as
     * in getAddressList().get(0).getAddressArea().getProvinceName(), and either step can return
     * null.
     */
    private List<AddressListBean> addressList;
    private List<EwmInfoListBean> ewmInfoList;
    private IsImageCheckVoBean isImageCheckVo;
    /**
     * stationBookingType and xhFlag are plain ints that read 0 when unset; no code here limits
     * their values.
     */
    private int stationBookingType;
    private int xhFlag;

    public List<AddressListBean> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<AddressListBean> addressList) {
        this.addressList = addressList;
    }

    public List<EwmInfoListBean> getEwmInfoList() {
        return ewmInfoList;
    }

    public void setEwmInfoList(List<EwmInfoListBean> ewmInfoList) {
        this.ewmInfoList = ewmInfoList;
    }

    public IsImageCheckVoBean getIsImageCheckVo() {
        return isImageCheckVo;
    }

    public void setIsImageCheckVo(IsImageCheckVoBean isImageCheckVo) {
        this.isImageCheckVo = isImageCheckVo;
    }

    public int getStationBookingType() {
        return stationBookingType;
    }

    public void setStationBookingType(int stationBookingType) {
        this.stationBookingType = stationBookingType;
    }

    public int getXhFlag() {
        return xhFlag;
    }

    public void setXhFlag(int xhFlag) {
        this.xhFlag = xhFlag;
    }

    public static class AddressListBean {
        private AddressAreaBean addressArea;

        public AddressAreaBean getAddressArea() {
            return addressArea;
        }

        public void setAddressArea(AddressAreaBean addressArea) {
            this.addressArea = addressArea;
        }

        public static class AddressAreaBean {
            private String areaName;
            private String cityName;
            private String provinceName;

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }
        }
    }

    /**
     * A QR code of the booking with its containers.
     */
    public static class EwmInfoListBean {
        private String carZydd;
        private String desc;
        /**
         * emwId, jzyyid and the other ids here are Strings, so comparing them needs equals rather
         * than ==.
         */
        private String emwId;
        private String failReason;
        /**
         * Each EwmInfoListBean holds its own jzxzylist reference, and the getter returns that list
         * itself, not a copy, so adding to it changes the bean.
         */
        private List<JzxzylistBean> jzxzylist;
        private String jzyyid;
        private String khmc;
        private String zydd;

        public String getCarZydd() {
            return carZydd;
        }

        public void setCarZydd(String carZydd) {
            this.carZydd = carZydd;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getEmwId() {
            return emwId;
        }

        public void setEmwId(String emwId) {
            this.emwId = emwId;
        }

        public String getFailReason() {
            return failReason;
        }

        public void setFailReason(String failReason) {
            this.failReason = failReason;
        }

        public List<JzxzylistBean> getJzxzylist() {
            return jzxzylist;
        }

        public void setJzxzylist(List<JzxzylistBean> jzxzylist) {
            this.jzxzylist = jzxzylist;
        }

        public String getJzyyid() {
            return jzyyid;
        }

        public void setJzyyid(String jzyyid) {
            this.jzyyid = jzyyid;
        }

        public String getKhmc() {
            return khmc;
        }

        public void setKhmc(String khmc) {
            this.khmc = khmc;
        }

        public String getZydd() {
            return zydd;
        }

        public void setZydd(String zydd) {
            this.zydd = zydd;
        }

        /**
         * JzxzylistBean keeps xh, xqmc and xwmc as Strings exactly as set, with no check that xh
         * is unique within its list.
         */
        public static class JzxzylistBean {
            private String xh;
            private String xqmc;
            private String xwmc;

            public String getXh() {
                return xh;
            }

            public void setXh(String xh) {
                this.xh = xh;
            }

            public String getXqmc() {
                return xqmc;
            }

            public void setXqmc(String xqmc) {
                this.xqmc = xqmc;
            }

            public String getXwmc() {
                return xwmc;
            }

            public void setXwmc(String xwmc) {
                this.xwmc = xwmc;
            }
        }
    }

    /**
     * Whether photos are checked, and which ones.
     */
    public static class IsImageCheckVoBean {
        /**
         * checkContext is declared as ArrayList rather than List, so a caller of the setter must
         * pass an ArrayList, and the getter returns the stored list itself.
         */
        private ArrayList<CheckContextBean> checkContext;
        /**
         * imageCheckFlag is a primitive boolean, so it reads false when never set; its getter is
         * isImageCheckFlag, while the holder's getter is getIsImageCheckVo.
         */
        private boolean imageCheckFlag;

        public ArrayList<CheckContextBean> getCheckContext() {
            return checkContext;
        }

        public void setCheckContext(ArrayList<CheckContextBean> checkContext) {
            this.checkContext = checkContext;
        }

        public boolean isImageCheckFlag() {
            return imageCheckFlag;
        }

        public void setImageCheckFlag(boolean imageCheckFlag) {
            this.imageCheckFlag = imageCheckFlag;
        }
    }
}

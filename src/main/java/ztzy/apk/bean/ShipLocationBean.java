/*
 * Holds one shipment's identifying strings together with a list of location records, each a
 * ShipLocationMongoBean. Every value is stored and returned exactly as given through plain getters
 * and setters, with no validation, defaults or derived values, so any field reads null until its
 * setter runs. The record type is a non-static inner class, so code that creates a record directly
 * needs an enclosing ShipLocationBean, written as outer.new ShipLocationMongoBean().
 */
package ztzy.apk.bean;

import java.util.List;

public class ShipLocationBean
{
    private String shippingCode;
    private String orderCode;
    private String carCode;
    private String driverName;
    private String driverMobile;
    private String truckingCode;
    /**
     * Kept as a String like every other field here, so no date format is checked; callers that
     * compare or sort receive times must parse it themselves and handle null.
     */
    private String     shippingReceiveTime;
    /**
     * The setter stores the caller's list reference as is and the getter hands that same reference
     * back, so changes made through either side are seen by both; it stays null until set.
     */
    private List<ShipLocationMongoBean> shipLocationMongo;

    public List<ShipLocationMongoBean> getShipLocationMongo()
    {
        return shipLocationMongo;
    }

    public void setShipLocationMongo(List<ShipLocationMongoBean> shipLocationMongo)
    {
        this.shipLocationMongo = shipLocationMongo;
    }

    public String getShippingCode()
    {
        return shippingCode;
    }

    public void setShippingCode(String shippingCode)
    {
        this.shippingCode = shippingCode;
    }

    public String getOrderCode()
    {
        return orderCode;
    }

    public void setOrderCode(String orderCode)
    {
        this.orderCode = orderCode;
    }

    public String getCarCode()
    {
        return carCode;
    }

    public void setCarCode(String carCode)
    {
        this.carCode = carCode;
    }

    public String getDriverName()
    {
        return driverName;
    }

    public void setDriverName(String driverName)
    {
        this.driverName = driverName;
    }

    public String getDriverMobile()
    {
        return driverMobile;
    }

    public void setDriverMobile(String driverMobile)
    {
        this.driverMobile = driverMobile;
    }

    public String getTruckingCode()
    {
        return truckingCode;
    }

    public void setTruckingCode(String truckingCode)
    {
        this.truckingCode = truckingCode;
    }

    public String getShippingReceiveTime()
    {
        return shippingReceiveTime;
    }

    public void setShippingReceiveTime(String shippingReceiveTime)
    {
        this.shippingReceiveTime = shippingReceiveTime;
    }

    /**
     * Non-static inner class: each instance holds a hidden reference to the ShipLocationBean it
     * was created from, so it cannot be built without one. Field names use underscores, and the
     * accessor names copy them exactly (getOrder_id, setApp_lon). Renaming a field therefore means
     * renaming its accessors and every caller of them.
     */
    public class ShipLocationMongoBean
    {
        private String order_id;
        private String order_code;
        private String shipping_id;
        private String shipping_code;
        private String group_id;
        /**
         * Longitude, latitude, address and timestamp come in two parallel groups, app_* and car_*.
         * Nothing in this class relates, compares or chooses between them, so each group is set
         * and read on its own, and either may be null while the other is filled.
         */
        private String app_lon;
        private String app_lat;
        private String app_address;
        private String app_last_time_unix;
        private String car_lon;
        private String car_lat;
        private String car_address;
        /**
         * Coordinates and all *_unix values are Strings, so any numeric use, such as ordering by
         * time or measuring distance, needs parsing first, and the caller must handle null or
         * non-numeric text.
         */
        private String car_last_time_unix;
        private String create_time_unix;
        private String update_time_unix;

        public String getOrder_id()
        {
            return order_id;
        }

        public void setOrder_id(String order_id)
        {
            this.order_id = order_id;
        }

        public String getOrder_code()
        {
            return order_code;
        }

        public void setOrder_code(String order_code)
        {
            this.order_code = order_code;
        }

        public String getShipping_id()
        {
            return shipping_id;
        }

        public void setShipping_id(String shipping_id)
        {
            this.shipping_id = shipping_id;
        }

        public String getShipping_code()
        {
            return shipping_code;
        }

        public void setShipping_code(String shipping_code)
        {
            this.shipping_code = shipping_code;
        }

        public String getGroup_id()
        {
            return group_id;
        }

        public void setGroup_id(String group_id)
        {
            this.group_id = group_id;
        }

        public String getApp_lon()
        {
            return app_lon;
        }

        public void setApp_lon(String app_lon)
        {
            this.app_lon = app_lon;
        }

        public String getApp_lat()
        {
            return app_lat;
        }

        public void setApp_lat(String app_lat)
        {
            this.app_lat = app_lat;
        }

        public String getApp_address()
        {
            return app_address;
        }

        public void setApp_address(String app_address)
        {
            this.app_address = app_address;
        }

        public String getApp_last_time_unix()
        {
            return app_last_time_unix;
        }

        public void setApp_last_time_unix(String app_last_time_unix)
        {
            this.app_last_time_unix = app_last_time_unix;
        }

        public String getCar_lon()
        {
            return car_lon;
        }

        public void setCar_lon(String car_lon)
        {
            this.car_lon = car_lon;
        }

        public String getCar_lat()
        {
            return car_lat;
        }

        public void setCar_lat(String car_lat)
        {
            this.car_lat = car_lat;
        }

        public String getCar_address()
        {
            return car_address;
        }

        public void setCar_address(String car_address)
        {
            this.car_address = car_address;
        }

        public String getCar_last_time_unix()
        {
            return car_last_time_unix;
        }

        public void setCar_last_time_unix(String car_last_time_unix)
        {
            this.car_last_time_unix = car_last_time_unix;
        }

        public String getCreate_time_unix()
        {
            return create_time_unix;
        }

        public void setCreate_time_unix(String create_time_unix)
        {
            this.create_time_unix = create_time_unix;
        }

        public String getUpdate_time_unix()
        {
            return update_time_unix;
        }

        public void setUpdate_time_unix(String update_time_unix)
        {
            this.update_time_unix = update_time_unix;
        }
    }
}

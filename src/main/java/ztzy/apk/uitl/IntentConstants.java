/*
 * String keys for an id, a distance, a shipping code and shipping id, and a start and end province
 * and city.
 */
package ztzy.apk.uitl;

public interface IntentConstants {

    String ID = "id";
    String DISTANCE = "distance";
    String SHIPPING_CODE = "shippingCode";
    String SHIPPING_ID = "shippingId";
    String PROVINCE = "province";
    String CITY = "city";
    String PROVINCE_END = "provinceEnd";
    String CITY_END = "cityEnd";

}

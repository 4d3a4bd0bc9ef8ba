package ztzy.apk.uitl;

import http.utils.BaseUrl;

public class WaybillUtils {

    /** Full URL of a backend path given without a leading slash, e.g. "order/api/v1/...". */
    public static String getUrl(String path) {
        return BaseUrl.Base + path;
    }

    /**
     * Station address of a pickup/delivery waybill: station name, its code in brackets, then the
     * loading place; blank parts are left out.
     */
    public static String getWaybillAddress(String mc, String dbm, String zydd) {
        StringBuilder sb = new StringBuilder();
        if (StringUtils.isNotBlank(mc)) {
            sb.append(mc.trim());
        }
        if (StringUtils.isNotBlank(dbm)) {
            sb.append('(').append(dbm.trim()).append(')');
        }
        if (StringUtils.isNotBlank(zydd)) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(zydd.trim());
        }
        return sb.toString();
    }
}

package ztzy.apk.bean;

import com.baidu.mapapi.search.core.PoiInfo;

/**
 * A map search result with its checked state in the list.
 */
public class PoiInfoBean {
    private boolean check;
    private PoiInfo poiInfo;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public PoiInfo getPoiInfo() {
        return poiInfo;
    }

    public void setPoiInfo(PoiInfo poiInfo) {
        this.poiInfo = poiInfo;
    }
}

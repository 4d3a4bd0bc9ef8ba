/* Stand-in for the HMS Scan Kit (a camera scanner): scan options (kept, nothing acts on them). */
package com.huawei.hms.ml.scan;

/**
 * Creator collects scan types (first one leading) and a view type, which create() passes on.
 */
public class HmsScanAnalyzerOptions {

    public final int[] scanTypes;
    public final int viewType;

    HmsScanAnalyzerOptions(int[] scanTypes, int viewType) {
        this.scanTypes = scanTypes;
        this.viewType = viewType;
    }

    public static class Creator {
        private int[] scanTypes = {0};
        private int viewType;

        public Creator setHmsScanTypes(int type, int... moreTypes) {
            scanTypes = new int[moreTypes.length + 1];
            scanTypes[0] = type;
            System.arraycopy(moreTypes, 0, scanTypes, 1, moreTypes.length);
            return this;
        }

        public Creator setViewType(int viewType) {
            this.viewType = viewType;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(scanTypes, viewType);
        }
    }
}

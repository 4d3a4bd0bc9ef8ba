/*
 * Pairs a boolean flag, false until set, with a list of Integer values that stays null until set;
 * the setter keeps the caller's list reference rather than a copy.
 */
package ztzy.apk.bean;

import java.io.Serializable;
import java.util.List;

public class ImageCheckBean implements Serializable {
    private boolean imageCheckFlag;
    private List<Integer> checkContext;

    public boolean isImageCheckFlag() {
        return imageCheckFlag;
    }

    public void setImageCheckFlag(boolean imageCheckFlag) {
        this.imageCheckFlag = imageCheckFlag;
    }

    public List<Integer> getCheckContext() {
        return checkContext;
    }

    public void setCheckContext(List<Integer> checkContext) {
        this.checkContext = checkContext;
    }
}

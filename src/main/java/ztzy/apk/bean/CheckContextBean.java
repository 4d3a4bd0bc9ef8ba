/*
 * Carries one requested check photo, an int type and a text desc, and flattens it through an
 * Android Parcel. writeToParcel writes type, then desc. The Parcel constructor reads them back in
 * that same order, and the two must stay matched or the values land in the wrong fields.
 */
package ztzy.apk.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One photo the station check asks for (type and description). Parcelable because the
 * list goes to PhotoCheckActivity as a parcelable array list extra.
 */
public class CheckContextBean implements Parcelable {
    private String desc;
    private int type;

    public CheckContextBean() {
    }

    protected CheckContextBean(Parcel in) {
        type = in.readInt();
        desc = in.readString();
    }

    /**
     * Android looks up this public static final field by its exact name to rebuild single
     * instances and typed arrays from a Parcel. newArray returns an array of nulls for the caller
     * to fill.
     */
    public static final Creator<CheckContextBean> CREATOR = new Creator<CheckContextBean>() {
        @Override
        public CheckContextBean createFromParcel(Parcel in) {
            return new CheckContextBean(in);
        }

        @Override
        public CheckContextBean[] newArray(int size) {
            return new CheckContextBean[size];
        }
    };

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(desc);
    }
}

/*
 * Carries a page's ids, its last-click spms, its refer value, trace params and page key as a
 * Parcelable, so the current page context can cross an Android Parcel. SpmMonitor builds one from
 * a PageInfo and later reads it back to rebuild a PageInfo.
 */
package com.ralrolia.android.ltracker;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class SpmInfo implements Parcelable {
    private String pageId;
    private String spm;

    private String lastClickSpm;
    private String globalLastClickSpm;
    private String refer;
    private Bundle traceParams;
    private String pageKey;

    public SpmInfo(String pageId, String spm, String lastClickSpm, String globalLastClickSpm, String refer, Bundle traceParams, String pageKey) {
        this.pageId = pageId;
        this.spm = spm;
        this.lastClickSpm = lastClickSpm;
        this.globalLastClickSpm = globalLastClickSpm;
        this.refer = refer;
        this.traceParams = traceParams;
        this.pageKey = pageKey;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Any reordering or new field
     * must change both methods together, or the values will shift into the wrong fields.
     */
    protected SpmInfo(Parcel in) {
        pageId = in.readString();
        spm = in.readString();
        lastClickSpm = in.readString();
        globalLastClickSpm = in.readString();
        refer = in.readString();
        // The Bundle is read with the framework class loader.
        traceParams = in.readBundle(Bundle.class.getClassLoader());
        pageKey = in.readString();
    }

    /**
     * The CREATOR field that Android's Parcelable contract requires, used to rebuild instances and
     * arrays from a Parcel.
     */
    public static final Creator<SpmInfo> CREATOR = new Creator<SpmInfo>() {
        @Override
        public SpmInfo createFromParcel(Parcel in) {
            return new SpmInfo(in);
        }

        @Override
        public SpmInfo[] newArray(int size) {
            return new SpmInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageId);
        dest.writeString(spm);
        dest.writeString(lastClickSpm);
        dest.writeString(globalLastClickSpm);
        dest.writeString(refer);
        dest.writeBundle(traceParams);
        dest.writeString(pageKey);
    }

    public String getPageId() {
        return pageId;
    }

    public String getSpm() {
        return spm;
    }

    public String getLastClickSpm() {
        return lastClickSpm;
    }

    public String getGlobalLastClickSpm() {
        return globalLastClickSpm;
    }

    public String getRefer() {
        return refer;
    }

    public Bundle getTraceParams() {
        return traceParams;
    }

    public String getPageKey() {
        return pageKey;
    }
}

/*
 * Parcelable base request that carries an optional map of string extension parameters and
 * serializes it as an entry count followed by alternating key and value strings.
 * DownloadUrlRequest and GetNewestAppInfoRequest write this map before their own fields and read
 * it back first, so the map always leads their Parcel streams.
 */
package com.ralrolia.pos.appstore.android.sdk.entity.req;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class BaseRequest implements Parcelable {
    public Map<String, String> extInfo;//扩展信息参数

    public BaseRequest() {
    }

    public Map<String, String> getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(Map<String, String> extInfo) {
        this.extInfo = extInfo;
    }

    @Override
    public String toString() {
        return "BaseReq{" +
                "extInfo=" + extInfo +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // an unset map is written as an empty one
        dest.writeInt(extInfo == null ? 0 : extInfo.size());
        if (extInfo != null) {
            for (Map.Entry<String, String> oneExtInfo : extInfo.entrySet()) {
                dest.writeString(oneExtInfo.getKey());
                dest.writeString(oneExtInfo.getValue());
            }
        }
    }

    /**
     * Reads the count, then that many key/value pairs into a new HashMap, so extInfo is never null
     * after reading, even if it was null when written; a repeated key keeps its last value.
     */
    public BaseRequest(Parcel source) {
        int extInfoSize = source.readInt();
        this.extInfo = new HashMap<>(extInfoSize);
        for (int i = 0; i < extInfoSize; i++) {
            String key = source.readString();
            String value = source.readString();
            extInfo.put(key, value);
        }
    }

    /**
     * Same decoding as the Parcel constructor, replacing any map the object already held.
     */
    public void readFromParcel(Parcel source) {
        int extInfoSize = source.readInt();
        this.extInfo = new HashMap<>(extInfoSize);
        for (int i = 0; i < extInfoSize; i++) {
            String key = source.readString();
            String value = source.readString();
            extInfo.put(key, value);
        }
    }
}

/*
 * Describes one version of an app: identifiers, version name and code, package, size, patch and
 * MD5 values, a download URL, local version data and a download URL state. It can be filled from
 * JSON by fastjson or Gson, where the JSON key filePath maps to apkUrl. It also moves between
 * Android components as a Parcelable. writeToParcel, the Parcel constructor and readFromParcel
 * share one order of sixteen fields, so the three must be edited together.
 */
package com.ralrolia.pos.appstore.android.sdk.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

/**
 * 描述：依赖基线包版本
 */

public class ReliedAppVersionEntity implements Parcelable {

    public String appId;
    public String appName;
    public String shelvesId;
    public String appVersionName;
    public int appVersionCode;
    public String packageName;
    /**
     * Written with writeLong, so it keeps the full long range across the parcel; when never set it
     * stays 0.
     */
    public long size;
    public String patchFilePath;
    public String patchFileMD5;
    public String historyFileMD5;
    public String publishId;
    /**
     * Both annotations rename the JSON key, so fastjson and Gson read and write this field as
     * filePath. The Parcel methods are unaffected and use the field directly.
     */
    @JSONField(name = "filePath")
    @SerializedName("filePath")
    public String apkUrl;
    public String fileMd5;
    public int localVerCode;   //本地版本号
    public String localVerName;//本地版本名称
    /**
     * Primitive int defaulting to 0; toString prints it under the key getUrlState.
     */
    public int  downloadUrlState;


    /**
     * Leaves every field at its Java default, null for objects and 0 for numbers, until setters, a
     * JSON library or readFromParcel fill it.
     */
    public ReliedAppVersionEntity() { }


    public String getApkUrl() {
        return apkUrl;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public int getDownloadUrlState() {
        return downloadUrlState;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public String getHistoryFileMD5() {
        return historyFileMD5;
    }

    public int getLocalVerCode() {
        return localVerCode;
    }

    public String getLocalVerName() {
        return localVerName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPatchFileMD5() {
        return patchFileMD5;
    }

    public String getPatchFilePath() {
        return patchFilePath;
    }

    public String getPublishId() {
        return publishId;
    }

    public String getShelvesId() {
        return shelvesId;
    }

    public long getSize() {
        return size;
    }

    /**
     * Refills an existing object from a parcel, overwriting all sixteen fields. Each read must
     * match the type and position of its write in writeToParcel, or every later field shifts. For
     * example, size must be read with readLong in the seventh position.
     */
    public void readFromParcel(Parcel in) {
        this.appId = in.readString();
        this.appName = in.readString();
        this.shelvesId = in.readString();
        this.appVersionName = in.readString();
        this.appVersionCode = in.readInt();
        this.packageName = in.readString();
        this.size = in.readLong();
        this.patchFilePath = in.readString();
        this.patchFileMD5 = in.readString();
        this.historyFileMD5 = in.readString();
        this.publishId = in.readString();
        // apkUrl travels under its field name here; the filePath key applies only to JSON.
        this.apkUrl = in.readString();
        this.fileMd5 = in.readString();
        this.localVerCode = in.readInt();
        this.localVerName = in.readString();
        this.downloadUrlState = in.readInt();
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppVersionCode(int appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public void setDownloadUrlState(int downloadUrlState) {
        this.downloadUrlState = downloadUrlState;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public void setHistoryFileMD5(String historyFileMD5) {
        this.historyFileMD5 = historyFileMD5;
    }

    public void setLocalVerCode(int localVerCode) {
        this.localVerCode = localVerCode;
    }

    public void setLocalVerName(String localVerName) {
        this.localVerName = localVerName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPatchFileMD5(String patchFileMD5) {
        this.patchFileMD5 = patchFileMD5;
    }

    public void setPatchFilePath(String patchFilePath) {
        this.patchFilePath = patchFilePath;
    }

    public void setPublishId(String publishId) {
        this.publishId = publishId;
    }

    public void setShelvesId(String shelvesId) {
        this.shelvesId = shelvesId;
    }

    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, and a null string shows as 'null' inside the quotes.
        return "ReliedAppVersionEntity{" +
                "appId='" + appId + '\'' +
                ", appName='" + appName + '\'' +
                ", shelvesId='" + shelvesId + '\'' +
                ", appVersionName='" + appVersionName + '\'' +
                ", appVersionCode=" + appVersionCode +
                ", packageName='" + packageName + '\'' +
                ", size=" + size +
                ", patchFilePath='" + patchFilePath + '\'' +
                ", patchFileMD5='" + patchFileMD5 + '\'' +
                ", historyFileMD5='" + historyFileMD5 + '\'' +
                ", publishId='" + publishId + '\'' +
                ", apkUrl='" + apkUrl + '\'' +
                ", fileMd5='" + fileMd5 + '\'' +
                ", localVerCode=" + localVerCode +
                ", localVerName='" + localVerName + '\'' +
                ", getUrlState=" + downloadUrlState +
                '}';
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. The sixteen writes here fix the parcel layout that both readers depend on:
     * ints for appVersionCode, localVerCode and downloadUrlState, a long for size, and strings for
     * the rest.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appId);
        dest.writeString(this.appName);
        dest.writeString(this.shelvesId);
        dest.writeString(this.appVersionName);
        dest.writeInt(this.appVersionCode);
        dest.writeString(this.packageName);
        dest.writeLong(this.size);
        dest.writeString(this.patchFilePath);
        dest.writeString(this.patchFileMD5);
        dest.writeString(this.historyFileMD5);
        dest.writeString(this.publishId);
        dest.writeString(this.apkUrl);
        dest.writeString(this.fileMd5);
        dest.writeInt(this.localVerCode);
        dest.writeString(this.localVerName);
        dest.writeInt(this.downloadUrlState);
    }

    /**
     * Used by CREATOR and identical to readFromParcel, so keep the two in step with writeToParcel.
     */
    public ReliedAppVersionEntity(Parcel in) {
        this.appId = in.readString();
        this.appName = in.readString();
        this.shelvesId = in.readString();
        this.appVersionName = in.readString();
        this.appVersionCode = in.readInt();
        this.packageName = in.readString();
        this.size = in.readLong();
        this.patchFilePath = in.readString();
        this.patchFileMD5 = in.readString();
        this.historyFileMD5 = in.readString();
        this.publishId = in.readString();
        this.apkUrl = in.readString();
        this.fileMd5 = in.readString();
        this.localVerCode = in.readInt();
        this.localVerName = in.readString();
        this.downloadUrlState = in.readInt();
    }

    /**
     * Looked up by name by the platform to rebuild instances; newArray only allocates a
     * null-filled array.
     */
    public static final Creator<ReliedAppVersionEntity> CREATOR = new Creator<ReliedAppVersionEntity>() {
        @Override
        public ReliedAppVersionEntity createFromParcel(Parcel source) {
            return new ReliedAppVersionEntity(source);
        }

        @Override
        public ReliedAppVersionEntity[] newArray(int size) {
            return new ReliedAppVersionEntity[size];
        }
    };
}

/*
 * Parcelable holder for the inputs of an app version query: brand, shop, app and package identity,
 * system version, device type and model, installed version, device id, OS type, on-box version
 * code and a flag for skipping the cash-register mutual-exclusion check. Unlike the other requests
 * in this package it does not extend BaseRequest, so it carries no extension map and its stream
 * begins directly with brandId. writeToParcel, the Parcel constructor reached through CREATOR, and
 * readFromParcel all use one twelve-field order.
 */
package com.ralrolia.pos.appstore.android.sdk.entity.req;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 查询更新
 */
public class QueryVersionForAppRequest implements Parcelable {
    /**
     * 事业部编码
     */
    public String brandId;
    /**
     * 区域管理中心编码
     */
    public String shopId;
    /**
     * 应用的appId
     */
    public String appId;
    /**
     * 应用包名
     */
    public String packageName;
    /**
     * 系统版本号
     */
    public int systemVersion;
    /**
     * 设备型号类别
     */
    public String deviceTypeCode;
    /**
     * 设备型号
     */
    public String deviceModelCode;
    /**
     * 应用版本号
     */
    public int localVersion;
    /**
     * 作为设备唯一标识-hid
     */
    public String deviceId;

    /**
     * 操作系统类型(AOSP：安卓原生   AOSS:Android）
     */
    public String osType;

    /**
     * 盒子中应用的CODE
     */
    public int appVersionCode;

    /**
     * 是否不需要收银机互斥判断(安装/更新)，false-需要进行互斥判断 true-不需要进行互斥判断（默认为false）
     */
    public boolean isBypassMainPosCheck = false;

    /**
     * Leaves every string null, the ints at 0 and isBypassMainPosCheck at its false initializer.
     */
    public QueryVersionForAppRequest() {
    }

    public String getAppId() {
        return appId;
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceModelCode() {
        return deviceModelCode;
    }

    public String getDeviceTypeCode() {
        return deviceTypeCode;
    }

    public int getLocalVersion() {
        return localVersion;
    }

    public String getOsType() {
        return osType;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getShopId() {
        return shopId;
    }

    public int getSystemVersion() {
        return systemVersion;
    }

    public boolean isBypassMainPosCheck() {
        return isBypassMainPosCheck;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppVersionCode(int appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBypassMainPosCheck(boolean isBypassMainPosCheck) {
        this.isBypassMainPosCheck = isBypassMainPosCheck;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceModelCode(String deviceModelCode) {
        this.deviceModelCode = deviceModelCode;
    }

    public void setDeviceTypeCode(String deviceTypeCode) {
        this.deviceTypeCode = deviceTypeCode;
    }

    public void setLocalVersion(int localVersion) {
        this.localVersion = localVersion;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setSystemVersion(int systemVersion) {
        this.systemVersion = systemVersion;
    }

    /**
     * Prints all twelve fields; strings are wrapped in quotes, so a null one shows as 'null'.
     */
    @Override
    public String toString() {
        return "QueryVersionForAppRequest{" +
                "brandId='" + brandId + '\'' +
                ", shopId='" + shopId + '\'' +
                ", appId='" + appId + '\'' +
                ", packageName='" + packageName + '\'' +
                ", systemVersion=" + systemVersion +
                ", deviceTypeCode='" + deviceTypeCode + '\'' +
                ", deviceModelCode='" + deviceModelCode + '\'' +
                ", localVersion=" + localVersion +
                ", deviceId='" + deviceId + '\'' +
                ", osType='" + osType + '\'' +
                ", appVersionCode=" + appVersionCode +
                ", isBypassMainPosCheck=" + isBypassMainPosCheck +
                '}';
    }

    /**
     * Returns 0 since nothing written is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the twelve fields in declaration order; writeString accepts null, which
        // readString later returns as null.
        dest.writeString(this.brandId);
        dest.writeString(this.shopId);
        dest.writeString(this.appId);
        dest.writeString(this.packageName);
        dest.writeInt(this.systemVersion);
        dest.writeString(this.deviceTypeCode);
        dest.writeString(this.deviceModelCode);
        dest.writeInt(this.localVersion);
        dest.writeString(this.deviceId);
        dest.writeString(this.osType);
        dest.writeInt(this.appVersionCode);
        // The flag is encoded as one byte: true writes 1 and false writes 0.
        dest.writeByte(this.isBypassMainPosCheck ? (byte) 1 : (byte) 0);
    }

    /**
     * Sets eleven fields but not isBypassMainPosCheck, which keeps its false default until
     * setBypassMainPosCheck is called.
     */
    public QueryVersionForAppRequest(String brandId, String shopId, String appId, String packageName, int systemVersion, String deviceTypeCode, String deviceModelCode, int localVersion, String deviceId, String osType, int appVersionCode) {
        this.brandId = brandId;
        this.shopId = shopId;
        this.appId = appId;
        this.packageName = packageName;
        this.systemVersion = systemVersion;
        this.deviceTypeCode = deviceTypeCode;
        this.deviceModelCode = deviceModelCode;
        this.localVersion = localVersion;
        this.deviceId = deviceId;
        this.osType = osType;
        this.appVersionCode = appVersionCode;
    }

    public QueryVersionForAppRequest(Parcel source) {
        // Reads in exactly the order writeToParcel writes; moving one write without its matching
        // read would, for example, put the shop string into brandId and shift every later field.
        this.brandId = source.readString();
        this.shopId = source.readString();
        this.appId = source.readString();
        this.packageName = source.readString();
        this.systemVersion = source.readInt();
        this.deviceTypeCode = source.readString();
        this.deviceModelCode = source.readString();
        this.localVersion = source.readInt();
        this.deviceId = source.readString();
        this.osType = source.readString();
        this.appVersionCode = source.readInt();
        // Any nonzero byte decodes to true, so the 1 written for true round-trips, and 0 gives
        // false.
        this.isBypassMainPosCheck = source.readByte() != 0;
    }

    /**
     * Static CREATOR the framework looks up to unparcel instances; createFromParcel delegates to
     * the Parcel constructor.
     */
    public static final Creator<QueryVersionForAppRequest> CREATOR = new Creator<QueryVersionForAppRequest>() {

        @Override
        public QueryVersionForAppRequest createFromParcel(Parcel source) {
            return new QueryVersionForAppRequest(source);
        }

        // Returns an array of nulls of the requested size for the framework to fill.
        @Override
        public QueryVersionForAppRequest[] newArray(int size) {
            return new QueryVersionForAppRequest[size];
        }
    };

    /**
     * Not a Parcelable interface method; it refills an existing object with the same twelve-field
     * decoding as the Parcel constructor and must stay in step with writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.brandId = source.readString();
        this.shopId = source.readString();
        this.appId = source.readString();
        this.packageName = source.readString();
        this.systemVersion = source.readInt();
        this.deviceTypeCode = source.readString();
        this.deviceModelCode = source.readString();
        this.localVersion = source.readInt();
        this.deviceId = source.readString();
        this.osType = source.readString();
        this.appVersionCode = source.readInt();
        this.isBypassMainPosCheck = source.readByte() != 0;
    }
}

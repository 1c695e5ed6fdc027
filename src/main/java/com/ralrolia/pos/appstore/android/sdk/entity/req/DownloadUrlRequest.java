/*
 * Parcelable value object holding the fields of a download-URL request on top of the base
 * extension map: app, shop, shelf and device ids, the target and installed version codes, the OS
 * type and a rollback flag. writeToParcel emits the base map and then these eight fields in a
 * fixed order. The Parcel constructor, used by CREATOR, and readFromParcel read them back in that
 * same order, so adding or moving a field means changing all three together.
 */
package com.ralrolia.pos.appstore.android.sdk.entity.req;

import android.os.Parcel;

public class DownloadUrlRequest extends BaseRequest {
    public String appId;//appId
    public String shopId;//门店编号
    public int appVersionCode;//升级版本
    public String shelvesId;//货架ID
    public boolean revert;//是否回滚请求:false-非回滚请求;true-回滚请求
    public String deviceId;//盒子的Hid
    public int localVersionCode;//实际安装版本
    public String osType;//系统类型

    public DownloadUrlRequest() {
    }

    public String getAppId() {
        return appId;
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getLocalVersionCode() {
        return localVersionCode;
    }

    public String getOsType() {
        return osType;
    }

    public boolean getRevert() {
        return revert;
    }

    public String getShelvesId() {
        return shelvesId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppVersionCode(int appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLocalVersionCode(int localVersionCode) {
        this.localVersionCode = localVersionCode;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setRevert(boolean revert) {
        this.revert = revert;
    }

    public void setShelvesId(String shelvesId) {
        this.shelvesId = shelvesId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * Prints the eight own fields only; extInfo is left out.
     */
    @Override
    public String toString() {
        return "DownloadUrlRequest{" +
                "appId='" + appId + '\'' +
                ", shopId='" + shopId + '\'' +
                ", appVersionCode=" + appVersionCode +
                ", shelvesId='" + shelvesId + '\'' +
                ", revert=" + revert +
                ", deviceId='" + deviceId + '\'' +
                ", localVersionCode=" + localVersionCode +
                ", osType='" + osType + '\'' +
                '}';
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base map goes first so that the readers, which call super before reading these
        // fields, stay aligned with the stream.
        super.writeToParcel(dest, flags);
        dest.writeString(this.appId);
        dest.writeString(this.shopId);
        dest.writeInt(this.appVersionCode);
        dest.writeString(this.shelvesId);
        // revert is boxed and written with writeValue, which stores a type tag before the value,
        // so it must be read back with readValue rather than a plain byte read.
        dest.writeValue(this.revert);
        dest.writeString(this.deviceId);
        dest.writeInt(this.localVersionCode);
        dest.writeString(this.osType);
    }

    /**
     * Leaves extInfo null; writeToParcel then sends it as an empty map.
     */
    public DownloadUrlRequest(String appId, String shopId, int appVersionCode, String shelvesId, boolean revert, String deviceId, int localVersionCode, String osType) {
        super();
        this.appId = appId;
        this.shopId = shopId;
        this.appVersionCode = appVersionCode;
        this.shelvesId = shelvesId;
        this.revert = revert;
        this.deviceId = deviceId;
        this.localVersionCode = localVersionCode;
        this.osType = osType;
    }

    public DownloadUrlRequest(Parcel source) {
        super(source);
        this.appId = source.readString();
        this.shopId = source.readString();
        this.appVersionCode = source.readInt();
        this.shelvesId = source.readString();
        // readValue returns a Boolean that is unboxed on assignment; a stream holding null at this
        // spot would throw NullPointerException here.
        this.revert = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.deviceId = source.readString();
        this.localVersionCode = source.readInt();
        this.osType = source.readString();
    }

    /**
     * The Android framework looks up this static CREATOR field to rebuild instances from a Parcel;
     * it delegates to the Parcel constructor.
     */
    public static final Creator<DownloadUrlRequest> CREATOR = new Creator<DownloadUrlRequest>() {

        @Override
        public DownloadUrlRequest createFromParcel(Parcel source) {
            return new DownloadUrlRequest(source);
        }

        @Override
        public DownloadUrlRequest[] newArray(int size) {
            return new DownloadUrlRequest[size];
        }
    };

    @Override
    public void readFromParcel(Parcel source) {
        // Refills an existing instance in place, overwriting the extension map and every field
        // using the same layout the constructor reads.
        super.readFromParcel(source);
        this.appId = source.readString();
        this.shopId = source.readString();
        this.appVersionCode = source.readInt();
        this.shelvesId = source.readString();
        this.revert = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.deviceId = source.readString();
        this.localVersionCode = source.readInt();
        this.osType = source.readString();
    }
}

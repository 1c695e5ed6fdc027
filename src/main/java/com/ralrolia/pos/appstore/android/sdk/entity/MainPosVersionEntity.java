/*
 * Carries a device's POS version data, shop identifiers and a list of PosAppEntity records, and
 * moves them across Android components as a Parcelable. writeToParcel writes the fields in a fixed
 * order, and both the Parcel constructor and readFromParcel read them back in that same order, so
 * the three must change together. CREATOR is what the platform calls to rebuild instances from a
 * Parcel.
 */
package com.ralrolia.pos.appstore.android.sdk.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：更新java版本信息入参
 */

public class MainPosVersionEntity implements Parcelable {

    /**
     * appList prints through each PosAppEntity.toString, and shopId prints without quotes because
     * it is a Long.
     */
    @Override
    public String toString() {
        return "MainPosVersionEntity{" +
                "appList=" + appList +
                ", deviceId='" + deviceId + '\'' +
                ", osVersion='" + osVersion + '\'' +
                ", outDeviceId='" + outDeviceId + '\'' +
                ", outShopId='" + outShopId + '\'' +
                ", shopId=" + shopId +
                ", shopName='" + shopName + '\'' +
                ", shopPosVersionCode='" + shopPosVersionCode + '\'' +
                ", sn='" + sn + '\'' +
                '}';
    }

    public String deviceId;
    public String osVersion;
    public String outDeviceId;
    public String outShopId;
    /**
     * A boxed Long so it can be null. It goes through writeValue and readValue, which preserve
     * null, instead of writeLong.
     */
    public Long shopId;
    public String shopName;
    public String shopPosVersionCode;
    public String sn;
    public List<PosAppEntity> appList;

    public MainPosVersionEntity() {
    }

    public List<PosAppEntity> getAppList() {
        return appList;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getOutDeviceId() {
        return outDeviceId;
    }

    public String getOutShopId() {
        return outShopId;
    }

    public Long getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopPosVersionCode() {
        return shopPosVersionCode;
    }

    public String getSn() {
        return sn;
    }

    /**
     * Replaces the current appList with a fresh list before reading, so any earlier entries are
     * dropped. The reads must follow the writeToParcel order exactly, or each field receives the
     * bytes meant for its neighbour.
     */
    public void readFromParcel(Parcel in) {
        this.appList = new ArrayList<PosAppEntity>();
        // The class loader lets readList locate PosAppEntity when rebuilding the elements.
        in.readList(this.appList, PosAppEntity.class.getClassLoader());
        this.deviceId = in.readString();
        this.osVersion = in.readString();
        this.outDeviceId = in.readString();
        this.outShopId = in.readString();
        this.shopId = (Long) in.readValue(Long.class.getClassLoader());
        this.shopName = in.readString();
        this.shopPosVersionCode = in.readString();
        this.sn = in.readString();
    }

    public void setAppList(List<PosAppEntity> appList) {
        this.appList = appList;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setOutDeviceId(String outDeviceId) {
        this.outDeviceId = outDeviceId;
    }

    public void setOutShopId(String outShopId) {
        this.outShopId = outShopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopPosVersionCode(String shopPosVersionCode) {
        this.shopPosVersionCode = shopPosVersionCode;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes each element through writeValue, so every PosAppEntity is written
        // through its own writeToParcel. The order of the writes that follow defines the layout
        // both readers expect.
        dest.writeList(this.appList);
        dest.writeString(this.deviceId);
        dest.writeString(this.osVersion);
        dest.writeString(this.outDeviceId);
        dest.writeString(this.outShopId);
        dest.writeValue(this.shopId);
        dest.writeString(this.shopName);
        dest.writeString(this.shopPosVersionCode);
        dest.writeString(this.sn);
    }

    /**
     * Mirrors readFromParcel step for step; this is the path CREATOR uses.
     */
    public MainPosVersionEntity(Parcel in) {
        this.appList = new ArrayList<PosAppEntity>();
        in.readList(this.appList, PosAppEntity.class.getClassLoader());
        this.deviceId = in.readString();
        this.osVersion = in.readString();
        this.outDeviceId = in.readString();
        this.outShopId = in.readString();
        this.shopId = (Long) in.readValue(Long.class.getClassLoader());
        this.shopName = in.readString();
        this.shopPosVersionCode = in.readString();
        this.sn = in.readString();
    }

    /**
     * Required by the Parcelable contract; newArray only allocates a null-filled array of the
     * given size.
     */
    public static final Creator<MainPosVersionEntity> CREATOR = new Creator<MainPosVersionEntity>() {
        @Override
        public MainPosVersionEntity createFromParcel(Parcel source) {
            return new MainPosVersionEntity(source);
        }

        @Override
        public MainPosVersionEntity[] newArray(int size) {
            return new MainPosVersionEntity[size];
        }
    };
}

/*
 * Describes one app on the device and makes it a Parcelable, so it can travel alone or inside
 * MainPosVersionEntity.appList. Every field is written by writeToParcel and read back in the same
 * sequence by the Parcel constructor and by readFromParcel. Adding, removing or reordering a field
 * therefore means editing all three identically. The no-arg constructor and setters are for
 * building instances by hand, leaving unset objects null and reliedAppVerCode at 0.
 */
package com.ralrolia.pos.appstore.android.sdk.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述： App数据入参对象
 *
 */

@SuppressWarnings("unused")
public class PosAppEntity implements Parcelable {

    public String appName;
    public String appPath;
    public String appPermission;
    public String appSetting;
    public String appSize;
    public String appVersion;
    /**
     * Boxed so null is allowed. installDate is the only field written with writeValue, which keeps
     * null intact across the parcel.
     */
    public Long installDate;
    public String packageName;
    public String updateDate;
    /**
     * Held as a String, unlike the int reliedAppVerCode, so numeric comparisons require parsing it
     * first.
     */
    public String versionCode;
    /**
     * Primitive, so it defaults to 0 when never set and is parceled with writeInt; a missing value
     * cannot be told apart from 0.
     */
    public int reliedAppVerCode;
    public PosAppEntity() {
    }
    public String getAppName() {
        return appName;
    }

    public String getAppPath() {
        return appPath;
    }

    public String getAppPermission() {
        return appPermission;
    }

    public String getAppSetting() {
        return appSetting;
    }

    public String getAppSize() {
        return appSize;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public Long getInstallDate() {
        return installDate;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public int getReliedAppVerCode() {
        return reliedAppVerCode;
    }

    /**
     * Overwrites every field from the current parcel position in writeToParcel order. The final
     * readInt for reliedAppVerCode must stay last to match the final writeInt.
     */
    public void readFromParcel(Parcel in) {
        this.appName = in.readString();
        this.appPath = in.readString();
        this.appPermission = in.readString();
        this.appSetting = in.readString();
        this.appSize = in.readString();
        this.appVersion = in.readString();
        // Reads back what writeValue stored for installDate, either a Long or null.
        this.installDate = (Long) in.readValue(Long.class.getClassLoader());
        this.packageName = in.readString();
        this.updateDate = in.readString();
        this.versionCode = in.readString();
        this.reliedAppVerCode = in.readInt();
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppPath(String appPath) {
        this.appPath = appPath;
    }

    public void setAppPermission(String appPermission) {
        this.appPermission = appPermission;
    }

    public void setAppSetting(String appSetting) {
        this.appSetting = appSetting;
    }

    public void setAppSize(String appSize) {
        this.appSize = appSize;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setInstallDate(Long installDate) {
        this.installDate = installDate;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setReliedAppVerCode(int reliedAppVerCode) {
        this.reliedAppVerCode = reliedAppVerCode;
    }

    @Override
    public String toString() {
        return "PosAppEntity{" +
                "appName='" + appName + '\'' +
                ", appPath='" + appPath + '\'' +
                ", appPermission='" + appPermission + '\'' +
                ", appSetting='" + appSetting + '\'' +
                ", appSize='" + appSize + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", installDate=" + installDate +
                ", packageName='" + packageName + '\'' +
                ", updateDate='" + updateDate + '\'' +
                ", versionCode='" + versionCode + '\'' +
                ", reliedAppVerCode=" + reliedAppVerCode +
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
     * flags is not used. Fields are written one by one in declaration order, ending with
     * reliedAppVerCode as an int.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appName);
        dest.writeString(this.appPath);
        dest.writeString(this.appPermission);
        dest.writeString(this.appSetting);
        dest.writeString(this.appSize);
        dest.writeString(this.appVersion);
        dest.writeValue(this.installDate);
        dest.writeString(this.packageName);
        dest.writeString(this.updateDate);
        dest.writeString(this.versionCode);
        dest.writeInt(this.reliedAppVerCode);
    }

    /**
     * Used by CREATOR. It repeats readFromParcel field for field, so a change to one must be made
     * in the other.
     */
    public PosAppEntity(Parcel in) {
        this.appName = in.readString();
        this.appPath = in.readString();
        this.appPermission = in.readString();
        this.appSetting = in.readString();
        this.appSize = in.readString();
        this.appVersion = in.readString();
        this.installDate = (Long) in.readValue(Long.class.getClassLoader());
        this.packageName = in.readString();
        this.updateDate = in.readString();
        this.versionCode = in.readString();
        this.reliedAppVerCode = in.readInt();
    }

    /**
     * The platform looks this field up by name to rebuild PosAppEntity objects, including those
     * nested in MainPosVersionEntity.appList.
     */
    public static final Creator<PosAppEntity> CREATOR = new Creator<PosAppEntity>() {
        @Override
        public PosAppEntity createFromParcel(Parcel source) {
            return new PosAppEntity(source);
        }

        @Override
        public PosAppEntity[] newArray(int size) {
            return new PosAppEntity[size];
        }
    };
}

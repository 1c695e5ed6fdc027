/*
 * Parcelable record of one app as the app store describes it: shop and app ids, names, version,
 * package, size, download URL and MD5, patch data for incremental upgrades, local version and
 * several flags. convertAppInfo builds one from an AppUpdateVersionEntity by copying the fields
 * the two share. writeToParcel, readFromParcel and the Parcel constructor all walk the same 24
 * fields in one fixed order, and CREATOR uses that constructor, so the record can be put into
 * Bundles and Intents and read back intact.
 */
package com.ralrolia.pos.appstore.android.sdk.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AppInfoEntity implements Parcelable {


    public String shopId;
    public String appId;
    public String appName;
    public String appVersionName;
    public int appVersionCode;
    public String shelvesId;
    public String appPackage;
    /**
     * Copied from the source's getAppSize by convertAppInfo.
     */
    public long size;

    public String fileMd5;
    /**
     * Filled from the source's getPublishType, not from a getter of the same name.
     */
    public String updateType;
    public String apkUrl;
    public boolean isComeFromOtherApp;
    /**
     * Copied as an int; the class itself attaches no meaning to its values.
     */
    public int showLanuncher;

    public String publishRecordeType;

    public String category;// 应用分类

    public String patchFilePath;// 增量升级补丁包路径
    public String patchFileMD5;// 增量升级补丁包md5

    public String historyFileMD5;// 当前应用历史版本md5
    public String publishId;
    /**
     * Not set by convertAppInfo, so a converted record keeps the default false.
     */
    public boolean isMergeProgress;// 是否融合进度

    /**
     * Not set by convertAppInfo; it stays 0 until a caller sets it.
     */
    public int localVerCode;// 本地版本code
    public String localVerName;// 本地版本名称

    /**
     * Defaults to false and is not touched by convertAppInfo.
     */
    public boolean isBypassActivationCheck = false;// 是否绕过激活检查

    /**
     * Not set by convertAppInfo, so it stays 0 unless set directly.
     */
    public int downloadUrlState;


    /**
     * Leaves every field at its Java default (null, 0 or false) except isBypassActivationCheck,
     * which its initializer sets to false.
     */
    public AppInfoEntity() {

    }

    /**
     * updateVersionItem must be non-null. It copies 18 fields; category, isMergeProgress,
     * localVerCode, localVerName, isBypassActivationCheck and downloadUrlState keep their
     * defaults, so callers that need them must set them afterwards.
     */
    public static AppInfoEntity convertAppInfo(AppUpdateVersionEntity updateVersionItem) {
        AppInfoEntity entity = new AppInfoEntity();

        entity.setShopId(updateVersionItem.getShopId());
        entity.setAppId(updateVersionItem.getAppId());
        entity.setAppName(updateVersionItem.getAppName());
        entity.setAppVersionName(updateVersionItem.getVersionName());
        entity.setAppVersionCode(updateVersionItem.getVersionCode());
        entity.setShelvesId(updateVersionItem.getShelvesId());
        entity.setAppPackage(updateVersionItem.getPackageName());
        entity.setSize(updateVersionItem.getAppSize());
        entity.setFileMd5(updateVersionItem.getFileMd5());
        entity.setUpdateType(updateVersionItem.getPublishType());
        entity.setApkUrl(updateVersionItem.getApkUrl());

        // Always true for converted records, whatever the source says.
        entity.setComeFromOtherApp(true);
        entity.setShowLanuncher(updateVersionItem.getShowLanuncher());

        entity.setPublishRecordeType(updateVersionItem.getPublishRecordeType());
        entity.setPatchFilePath(updateVersionItem.getPatchFilePath());
        entity.setPatchFileMD5(updateVersionItem.getPatchFileMD5());
        entity.setHistoryFileMD5(updateVersionItem.getHistoryFileMD5());
        entity.setPublishId(updateVersionItem.getPublishId());
        return entity;
    }


    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public void setAppVersionCode(int appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public String getShelvesId() {
        return shelvesId;
    }

    public void setShelvesId(String shelvesId) {
        this.shelvesId = shelvesId;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public String getUpdateType() {
        return updateType;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public boolean isComeFromOtherApp() {
        return isComeFromOtherApp;
    }

    public void setComeFromOtherApp(boolean comeFromOtherApp) {
        isComeFromOtherApp = comeFromOtherApp;
    }

    public int getShowLanuncher() {
        return showLanuncher;
    }

    public void setShowLanuncher(int showLanuncher) {
        this.showLanuncher = showLanuncher;
    }

    public String getPublishRecordeType() {
        return publishRecordeType;
    }

    public void setPublishRecordeType(String publishRecordeType) {
        this.publishRecordeType = publishRecordeType;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getPatchFilePath() {
        return patchFilePath;
    }

    public void setPatchFilePath(String patchFilePath) {
        this.patchFilePath = patchFilePath;
    }

    public String getPatchFileMD5() {
        return patchFileMD5;
    }

    public void setPatchFileMD5(String patchFileMD5) {
        this.patchFileMD5 = patchFileMD5;
    }

    public String getHistoryFileMD5() {
        return historyFileMD5;
    }

    public void setHistoryFileMD5(String historyFileMD5) {
        this.historyFileMD5 = historyFileMD5;
    }

    public String getPublishId() {
        return publishId;
    }

    public void setPublishId(String publishId) {
        this.publishId = publishId;
    }

    public boolean isMergeProgress() {
        return isMergeProgress;
    }

    public void setMergeProgress(boolean mergeProgress) {
        isMergeProgress = mergeProgress;
    }

    public int getLocalVerCode() {
        return localVerCode;
    }

    public void setLocalVerCode(int localVerCode) {
        this.localVerCode = localVerCode;
    }

    public String getLocalVerName() {
        return localVerName;
    }

    public void setLocalVerName(String localVerName) {
        this.localVerName = localVerName;
    }

    public boolean isBypassActivationCheck() {
        return isBypassActivationCheck;
    }

    public void setBypassActivationCheck(boolean bypassActivationCheck) {
        isBypassActivationCheck = bypassActivationCheck;
    }

    public int getDownloadUrlState() {
        return downloadUrlState;
    }

    public void setDownloadUrlState(int downloadUrlState) {
        this.downloadUrlState = downloadUrlState;
    }

    @Override
    public String toString() {
        // Includes every field; downloadUrlState is printed under the label getUrlState, which
        // matters when searching logs.
        return "AppInfoEntity{" +
                "shopId='" + shopId + '\'' +
                ", appId='" + appId + '\'' +
                ", appName='" + appName + '\'' +
                ", appVersionName='" + appVersionName + '\'' +
                ", appVersionCode=" + appVersionCode +
                ", shelvesId='" + shelvesId + '\'' +
                ", appPackage='" + appPackage + '\'' +
                ", size=" + size +
                ", fileMd5='" + fileMd5 + '\'' +
                ", updateType='" + updateType + '\'' +
                ", apkUrl='" + apkUrl + '\'' +
                ", isComeFromOtherApp=" + isComeFromOtherApp +
                ", showLanuncher=" + showLanuncher +
                ", publishRecordeType='" + publishRecordeType + '\'' +
                ", category='" + category + '\'' +
                ", patchFilePath='" + patchFilePath + '\'' +
                ", patchFileMD5='" + patchFileMD5 + '\'' +
                ", historyFileMD5='" + historyFileMD5 + '\'' +
                ", publishId='" + publishId + '\'' +
                ", isMergeProgress=" + isMergeProgress +
                ", localVerCode=" + localVerCode +
                ", localVerName='" + localVerName + '\'' +
                ", isBypassActivationCheck=" + isBypassActivationCheck +
                ", getUrlState=" + downloadUrlState +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format. Each read must follow the same sequence with the same
        // types, so adding, removing or moving a field means changing writeToParcel,
        // readFromParcel and the Parcel constructor together; a mismatch shifts every later value.
        dest.writeString(this.shopId);
        dest.writeString(this.appId);
        dest.writeString(this.appName);
        dest.writeString(this.appVersionName);
        dest.writeInt(this.appVersionCode);
        dest.writeString(this.shelvesId);
        dest.writeString(this.appPackage);
        dest.writeLong(this.size);
        dest.writeString(this.fileMd5);
        dest.writeString(this.updateType);
        dest.writeString(this.apkUrl);
        // A boolean is written as one byte, 1 for true and 0 for false, and the readers treat any
        // non-zero byte as true.
        dest.writeByte(this.isComeFromOtherApp ? (byte) 1 : (byte) 0);
        dest.writeInt(this.showLanuncher);
        dest.writeString(this.publishRecordeType);
        dest.writeString(this.category);
        dest.writeString(this.patchFilePath);
        dest.writeString(this.patchFileMD5);
        dest.writeString(this.historyFileMD5);
        dest.writeString(this.publishId);
        dest.writeByte(this.isMergeProgress ? (byte) 1 : (byte) 0);
        dest.writeInt(this.localVerCode);
        dest.writeString(this.localVerName);
        dest.writeByte(this.isBypassActivationCheck ? (byte) 1 : (byte) 0);
        dest.writeInt(this.downloadUrlState);
    }

    /**
     * Overwrites all 24 fields of an existing instance, in the same order the Parcel constructor
     * uses.
     */
    public void readFromParcel(Parcel source) {
        this.shopId = source.readString();
        this.appId = source.readString();
        this.appName = source.readString();
        this.appVersionName = source.readString();
        this.appVersionCode = source.readInt();
        this.shelvesId = source.readString();
        this.appPackage = source.readString();
        this.size = source.readLong();
        this.fileMd5 = source.readString();
        this.updateType = source.readString();
        this.apkUrl = source.readString();
        this.isComeFromOtherApp = source.readByte() != 0;
        this.showLanuncher = source.readInt();
        this.publishRecordeType = source.readString();
        this.category = source.readString();
        this.patchFilePath = source.readString();
        this.patchFileMD5 = source.readString();
        this.historyFileMD5 = source.readString();
        this.publishId = source.readString();
        this.isMergeProgress = source.readByte() != 0;
        this.localVerCode = source.readInt();
        this.localVerName = source.readString();
        this.isBypassActivationCheck = source.readByte() != 0;
        this.downloadUrlState = source.readInt();
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; CREATOR calls it for each
     * record taken from a parcel.
     */
    public AppInfoEntity(Parcel in) {
        this.shopId = in.readString();
        this.appId = in.readString();
        this.appName = in.readString();
        this.appVersionName = in.readString();
        this.appVersionCode = in.readInt();
        this.shelvesId = in.readString();
        this.appPackage = in.readString();
        this.size = in.readLong();
        this.fileMd5 = in.readString();
        this.updateType = in.readString();
        this.apkUrl = in.readString();
        this.isComeFromOtherApp = in.readByte() != 0;
        this.showLanuncher = in.readInt();
        this.publishRecordeType = in.readString();
        this.category = in.readString();
        this.patchFilePath = in.readString();
        this.patchFileMD5 = in.readString();
        this.historyFileMD5 = in.readString();
        this.publishId = in.readString();
        this.isMergeProgress = in.readByte() != 0;
        this.localVerCode = in.readInt();
        this.localVerName = in.readString();
        this.isBypassActivationCheck = in.readByte() != 0;
        this.downloadUrlState = in.readInt();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild records from a parcel.
     */
    public static final Creator<AppInfoEntity> CREATOR = new Creator<AppInfoEntity>() {
        @Override
        public AppInfoEntity createFromParcel(Parcel source) {
            return new AppInfoEntity(source);
        }

        @Override
        public AppInfoEntity[] newArray(int size) {
            // Returns an array of the requested size whose entries are all null.
            return new AppInfoEntity[size];
        }
    };
}

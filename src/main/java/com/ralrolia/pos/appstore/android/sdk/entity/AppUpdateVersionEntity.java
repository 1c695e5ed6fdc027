/*
 * Holds one app update answer: whether an update exists, the latest version with its download and
 * patch locations and MD5 values, force-update markers, target and local versions, store
 * identifiers, and the lists of relied-on and main apps. Field annotations bind several JSON keys
 * (appVersionName, appVersionCode, appVersionSize, filePath, updateType,
 * reliedAppAndVersionDTOList) to shorter Java field names, for both fastjson and Gson. The object
 * moves between components as a Parcelable. writeToParcel writes every field in one fixed order,
 * and both the Parcel constructor used by CREATOR and readFromParcel read them back in that same
 * order. hasReliedApps and isForceUpgrade derive their answers from the relied list and from
 * publishType.
 */
package com.ralrolia.pos.appstore.android.sdk.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 应用升级Dto
 */
public class AppUpdateVersionEntity implements Parcelable {

    /**
     * 是否有更新：true.有更新；false.无更新
     */
    public boolean isHaveUpdate;
    /**
     * 无更新的提示消息
     */
    public String notUpdateMsg;
    /**
     * App id
     */
    public String appId;
    /**
     * App 名称
     */
    public String appName;
    /**
     * 货架 id
     */
    public String shelvesId;
    /**
     * 最新版本名称
     */
    @JSONField(name = "appVersionName")
    @SerializedName("appVersionName")
    public String versionName;
    /**
     * 最新版本号
     */
    @JSONField(name = "appVersionCode")
    @SerializedName("appVersionCode")
    public int versionCode;
    /**
     * App 大小
     */
    @JSONField(name = "appVersionSize")
    @SerializedName("appVersionSize")
    public long appSize;
    /**
     * 版本更新日志
     */
    public String appUpdateContent;
    /**
     * 更新标题
     */
    public String updateTitle;
    /**
     * 是否展示在 Lanuncer 中
     */
    public int showLanuncher;
    /**
     * 下载路径
     */
    @JSONField(name = "filePath")
    @SerializedName("filePath")
    public String apkUrl;
    /**
     * 签名密钥
     */
    public String signKey;
    /**
     * apk 文件的 MD5
     */
    public String fileMd5;
    /**
     * 待升级 pos 系统版本号
     */
    public int systemVersion;
    /**
     * 发布类型
     * FORCE 强制更新
     */
    public String publishType;
    /**
     * 强制更新类型
     */
    @JSONField(name = "updateType")
    @SerializedName("updateType")
    public String forceUpdateType;
    /**
     * 期望安装的目标货架 id
     */
    public String targetShelvesId;
    /**
     * 期望安装的目标版本名称
     */
    public String targetVersionName;
    /**
     * 期望安装的目标版本号
     */
    public int targetVersionCode;
    /**
     * 本地版本号
     */
    public int localVersion;

    /**
     * 品牌id
     */
    public String brandId;
    /**
     * 店铺id
     */
    public String shopId;
    /**
     * 店铺第三方id
     */
    public String outShopId;
    /**
     * 包名
     */
    public String packageName;
    /**
     * 发布类型
     */
    public String publishRecordeType;
    /**
     * 依赖的 app 版本信息
     */
    @JSONField(name = "reliedAppAndVersionDTOList")
    @SerializedName("reliedAppAndVersionDTOList")
    public List<ReliedAppVersionEntity> reliedAppVersions;
    /**
     * Carried through the Parcel as a single byte right after the relied-app list; any non-zero
     * byte reads back as true.
     */
    public boolean otherFlag;
    /**
     * 补丁文件的路径
     */
    public String patchFilePath;
    /**
     * 需要更新的补丁文件的md5
     */
    public String patchFileMD5;
    /**
     * 应用的历史的包的md5
     */
    public String historyFileMD5;

    /**
     * 发布id
     */
    public String publishId;

    /**
     * 下载地址状态
     */
    public int downloadUrlState;

    /**
     * Parceled as a typed list that is rebuilt with PosAppEntity.CREATOR, so its element type must
     * stay Parcelable with a CREATOR field.
     */
    public List<PosAppEntity> mainPosApps;

    /**
     * Starts as false here and again in both constructors; in the Parcel constructor, the last
     * byte written by writeToParcel then replaces it.
     */
    public boolean smallerThanRelied = false;

    /**
     * The getter and setter use the haveUpdate name while the field keeps the is prefix; both read
     * and write the same public field.
     */
    public boolean isHaveUpdate() {
        return isHaveUpdate;
    }

    public void setHaveUpdate(boolean haveUpdate) {
        isHaveUpdate = haveUpdate;
    }

    public String getNotUpdateMsg() {
        return notUpdateMsg;
    }

    public void setNotUpdateMsg(String notUpdateMsg) {
        this.notUpdateMsg = notUpdateMsg;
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

    public String getShelvesId() {
        return shelvesId;
    }

    public void setShelvesId(String shelvesId) {
        this.shelvesId = shelvesId;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * The field annotations bind versionCode to the JSON key appVersionCode and versionName to
     * appVersionName, for both fastjson and Gson.
     */
    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    /**
     * Bound to the JSON key appVersionSize; it is kept as a long and parceled with writeLong, so
     * sizes beyond the int range survive a round trip.
     */
    public long getAppSize() {
        return appSize;
    }

    public void setAppSize(long appSize) {
        this.appSize = appSize;
    }

    public String getAppUpdateContent() {
        return appUpdateContent;
    }

    public void setAppUpdateContent(String appUpdateContent) {
        this.appUpdateContent = appUpdateContent;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    public void setUpdateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
    }

    public int getShowLanuncher() {
        return showLanuncher;
    }

    public void setShowLanuncher(int showLanuncher) {
        this.showLanuncher = showLanuncher;
    }

    /**
     * Bound to the JSON key filePath, so the payload's filePath value is what this getter returns.
     */
    public String getApkUrl() {
        return apkUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public String getSignKey() {
        return signKey;
    }

    public void setSignKey(String signKey) {
        this.signKey = signKey;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public int getSystemVersion() {
        return systemVersion;
    }

    public void setSystemVersion(int systemVersion) {
        this.systemVersion = systemVersion;
    }

    public String getPublishType() {
        return publishType;
    }

    public void setPublishType(String publishType) {
        this.publishType = publishType;
    }

    /**
     * Bound to the JSON key updateType; isForceUpgrade does not read it and looks only at
     * publishType.
     */
    public String getForceUpdateType() {
        return forceUpdateType;
    }

    public void setForceUpdateType(String forceUpdateType) {
        this.forceUpdateType = forceUpdateType;
    }

    public String getTargetShelvesId() {
        return targetShelvesId;
    }

    public void setTargetShelvesId(String targetShelvesId) {
        this.targetShelvesId = targetShelvesId;
    }

    public String getTargetVersionName() {
        return targetVersionName;
    }

    public void setTargetVersionName(String targetVersionName) {
        this.targetVersionName = targetVersionName;
    }

    public int getTargetVersionCode() {
        return targetVersionCode;
    }

    public void setTargetVersionCode(int targetVersionCode) {
        this.targetVersionCode = targetVersionCode;
    }

    public int getLocalVersion() {
        return localVersion;
    }

    public void setLocalVersion(int localVersion) {
        this.localVersion = localVersion;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getOutShopId() {
        return outShopId;
    }

    public void setOutShopId(String outShopId) {
        this.outShopId = outShopId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPublishRecordeType() {
        return publishRecordeType;
    }

    public void setPublishRecordeType(String publishRecordeType) {
        this.publishRecordeType = publishRecordeType;
    }

    /**
     * Bound to the JSON key reliedAppAndVersionDTOList; it stays null unless set, and
     * hasReliedApps treats null the same as an empty list.
     */
    public List<ReliedAppVersionEntity> getReliedAppVersions() {
        return reliedAppVersions;
    }

    public void setReliedAppVersions(List<ReliedAppVersionEntity> reliedAppVersions) {
        this.reliedAppVersions = reliedAppVersions;
    }

    public boolean isOtherFlag() {
        return otherFlag;
    }

    public void setOtherFlag(boolean otherFlag) {
        this.otherFlag = otherFlag;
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

    public int getDownloadUrlState() {
        return downloadUrlState;
    }

    public void setDownloadUrlState(int downloadUrlState) {
        this.downloadUrlState = downloadUrlState;
    }

    public List<PosAppEntity> getMainPosApps() {
        return mainPosApps;
    }

    public void setMainPosApps(List<PosAppEntity> mainPosApps) {
        this.mainPosApps = mainPosApps;
    }

    public boolean isSmallerThanRelied() {
        return smallerThanRelied;
    }

    public void setSmallerThanRelied(boolean smallerThanRelied) {
        this.smallerThanRelied = smallerThanRelied;
    }

    /**
     * 是否存在依赖的应用
     */
    public boolean hasReliedApps() {
        // Returns false for both a null list and an empty list. Example: null gives false, and a
        // list with one entry gives true.
        return reliedAppVersions != null && !reliedAppVersions.isEmpty();
    }

    /**
     * True only when publishType is exactly FORCE, and the match is case-sensitive.
     * TextUtils.equals accepts null, so a null publishType gives false, and so does force in lower
     * case.
     */
    public boolean isForceUpgrade() {
        return TextUtils.equals("FORCE", publishType);
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; the two lists print through their elements' own
        // toString.
        return "AppUpdateVersionEntity{" +
                "isHaveUpdate=" + isHaveUpdate +
                ", notUpdateMsg='" + notUpdateMsg + '\'' +
                ", appId='" + appId + '\'' +
                ", appName='" + appName + '\'' +
                ", shelvesId='" + shelvesId + '\'' +
                ", versionName='" + versionName + '\'' +
                ", versionCode=" + versionCode +
                ", appSize=" + appSize +
                ", appUpdateContent='" + appUpdateContent + '\'' +
                ", updateTitle='" + updateTitle + '\'' +
                ", showLanuncher=" + showLanuncher +
                ", apkUrl='" + apkUrl + '\'' +
                ", signKey='" + signKey + '\'' +
                ", fileMd5='" + fileMd5 + '\'' +
                ", systemVersion=" + systemVersion +
                ", publishType='" + publishType + '\'' +
                ", forceUpdateType='" + forceUpdateType + '\'' +
                ", targetShelvesId='" + targetShelvesId + '\'' +
                ", targetVersionName='" + targetVersionName + '\'' +
                ", targetVersionCode=" + targetVersionCode +
                ", localVersion=" + localVersion +
                ", brandId='" + brandId + '\'' +
                ", shopId='" + shopId + '\'' +
                ", outShopId='" + outShopId + '\'' +
                ", packageName='" + packageName + '\'' +
                ", publishRecordeType='" + publishRecordeType + '\'' +
                ", reliedAppVersions=" + reliedAppVersions +
                ", otherFlag=" + otherFlag +
                ", patchFilePath='" + patchFilePath + '\'' +
                ", patchFileMD5='" + patchFileMD5 + '\'' +
                ", historyFileMD5='" + historyFileMD5 + '\'' +
                ", publishId='" + publishId + '\'' +
                ", downloadUrlState=" + downloadUrlState +
                ", mainPosApps=" + mainPosApps +
                ", smallerThanRelied=" + smallerThanRelied +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are written into the Parcel.
        return 0;
    }

    /**
     * Writes all 35 fields in one fixed order. readFromParcel and the Parcel constructor read by
     * position with no field tags, so a new field must be added at the same place in all three
     * methods, or every later value is read from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans travel as bytes: true becomes 1 and false becomes 0, and the readers map any
        // non-zero byte back to true.
        dest.writeByte(this.isHaveUpdate ? (byte) 1 : (byte) 0);
        dest.writeString(this.notUpdateMsg);
        dest.writeString(this.appId);
        dest.writeString(this.appName);
        dest.writeString(this.shelvesId);
        dest.writeString(this.versionName);
        dest.writeInt(this.versionCode);
        // appSize is the only long here and must be read with readLong; reading it as an int would
        // shift every later field.
        dest.writeLong(this.appSize);
        dest.writeString(this.appUpdateContent);
        dest.writeString(this.updateTitle);
        dest.writeInt(this.showLanuncher);
        dest.writeString(this.apkUrl);
        dest.writeString(this.signKey);
        dest.writeString(this.fileMd5);
        dest.writeInt(this.systemVersion);
        dest.writeString(this.publishType);
        dest.writeString(this.forceUpdateType);
        dest.writeString(this.targetShelvesId);
        dest.writeString(this.targetVersionName);
        dest.writeInt(this.targetVersionCode);
        dest.writeInt(this.localVersion);
        dest.writeString(this.brandId);
        dest.writeString(this.shopId);
        dest.writeString(this.outShopId);
        dest.writeString(this.packageName);
        dest.writeString(this.publishRecordeType);
        // writeTypedList writes the element count and then each element. A null list is written as
        // a count of -1, which createTypedArrayList turns back into null rather than an empty
        // list.
        dest.writeTypedList(this.reliedAppVersions);
        dest.writeByte(this.otherFlag ? (byte) 1 : (byte) 0);
        dest.writeString(this.patchFilePath);
        dest.writeString(this.patchFileMD5);
        dest.writeString(this.historyFileMD5);
        dest.writeString(this.publishId);
        dest.writeInt(this.downloadUrlState);
        dest.writeTypedList(this.mainPosApps);
        // This is the last value in the Parcel; the constructor's earlier default for
        // smallerThanRelied is replaced by it.
        dest.writeByte(this.smallerThanRelied ? (byte) 1 : (byte) 0);
    }

    /**
     * Refills an existing instance in the same order that writeToParcel uses, replacing every
     * field including both lists. The Parcel's read position must sit at the start of this
     * object's data.
     */
    public void readFromParcel(Parcel source) {
        this.isHaveUpdate = source.readByte() != 0;
        this.notUpdateMsg = source.readString();
        this.appId = source.readString();
        this.appName = source.readString();
        this.shelvesId = source.readString();
        this.versionName = source.readString();
        this.versionCode = source.readInt();
        this.appSize = source.readLong();
        this.appUpdateContent = source.readString();
        this.updateTitle = source.readString();
        this.showLanuncher = source.readInt();
        this.apkUrl = source.readString();
        this.signKey = source.readString();
        this.fileMd5 = source.readString();
        this.systemVersion = source.readInt();
        this.publishType = source.readString();
        this.forceUpdateType = source.readString();
        this.targetShelvesId = source.readString();
        this.targetVersionName = source.readString();
        this.targetVersionCode = source.readInt();
        this.localVersion = source.readInt();
        this.brandId = source.readString();
        this.shopId = source.readString();
        this.outShopId = source.readString();
        this.packageName = source.readString();
        this.publishRecordeType = source.readString();
        // Rebuilds the list with ReliedAppVersionEntity.CREATOR into a new ArrayList; the previous
        // list object is not reused.
        this.reliedAppVersions = source.createTypedArrayList(ReliedAppVersionEntity.CREATOR);
        this.otherFlag = source.readByte() != 0;
        this.patchFilePath = source.readString();
        this.patchFileMD5 = source.readString();
        this.historyFileMD5 = source.readString();
        this.publishId = source.readString();
        this.downloadUrlState = source.readInt();
        this.mainPosApps = source.createTypedArrayList(PosAppEntity.CREATOR);
        this.smallerThanRelied = source.readByte() != 0;
    }

    /**
     * Leaves every other field at its Java default (null, 0 or false).
     */
    public AppUpdateVersionEntity() {
        this.smallerThanRelied = false;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Example: a sender with
     * isHaveUpdate true and versionCode 12 writes byte 1, then five strings, then int 12, and
     * these lines read byte 1 back as true and 12 into versionCode.
     */
    public AppUpdateVersionEntity(Parcel in) {
        // Set first as a default, then overwritten by the final byte read at the end of this
        // constructor.
        this.smallerThanRelied = false;
        this.isHaveUpdate = in.readByte() != 0;
        this.notUpdateMsg = in.readString();
        this.appId = in.readString();
        this.appName = in.readString();
        this.shelvesId = in.readString();
        this.versionName = in.readString();
        this.versionCode = in.readInt();
        this.appSize = in.readLong();
        this.appUpdateContent = in.readString();
        this.updateTitle = in.readString();
        this.showLanuncher = in.readInt();
        this.apkUrl = in.readString();
        this.signKey = in.readString();
        this.fileMd5 = in.readString();
        this.systemVersion = in.readInt();
        this.publishType = in.readString();
        this.forceUpdateType = in.readString();
        this.targetShelvesId = in.readString();
        this.targetVersionName = in.readString();
        this.targetVersionCode = in.readInt();
        this.localVersion = in.readInt();
        this.brandId = in.readString();
        this.shopId = in.readString();
        this.outShopId = in.readString();
        this.packageName = in.readString();
        this.publishRecordeType = in.readString();
        // Uses the same count handling as writeTypedList, so a count of -1 yields null.
        this.reliedAppVersions = in.createTypedArrayList(ReliedAppVersionEntity.CREATOR);
        this.otherFlag = in.readByte() != 0;
        this.patchFilePath = in.readString();
        this.patchFileMD5 = in.readString();
        this.historyFileMD5 = in.readString();
        this.publishId = in.readString();
        this.downloadUrlState = in.readInt();
        this.mainPosApps = in.createTypedArrayList(PosAppEntity.CREATOR);
        this.smallerThanRelied = in.readByte() != 0;
    }

    /**
     * Android finds this public static field named CREATOR and calls createFromParcel to rebuild
     * instances from a Parcel.
     */
    public static final Creator<AppUpdateVersionEntity> CREATOR = new Creator<AppUpdateVersionEntity>() {
        @Override
        public AppUpdateVersionEntity createFromParcel(Parcel source) {
            return new AppUpdateVersionEntity(source);
        }

        @Override
        public AppUpdateVersionEntity[] newArray(int size) {
            // Allocates an array of the requested size filled with nulls, for typed array reads.
            return new AppUpdateVersionEntity[size];
        }
    };
}

/*
 * Holds details of one app as a request object extending BaseRequest. Values go in through plain
 * setters and come back through matching getters, with no validation or defaults, so every field
 * stays null until set. Lombok generates equals and hashCode, and because callSuper is true they
 * compare all ten fields together with the BaseRequest state. The hand-written toString prints
 * only these ten fields.
 */
package com.ralrolia.pos.client.domain;

import com.ralrolia.pos.common.base.BaseRequest;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class AppInfoDTO extends BaseRequest {
    private String appName;
    private String appVersion;
    private String appSize;
    /**
     * installDate is the only numeric field; the other nine, size and version code included, are
     * kept as strings exactly as given.
     */
    private Long installDate;
    /**
     * updateDate stays a String, unlike installDate, so nothing here converts or compares the two
     * dates.
     */
    private String updateDate;
    private String appPath;
    private String appSetting;
    private String appPermission;
    private String packageName;
    private String versionCode;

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

    /**
     * Builds the text through the getters in field declaration order; any null field prints as the
     * word null.
     */
    @Override
    public String toString() {
        return "AppInfoDTO(appName=" + this.getAppName() + ", appVersion=" + this.getAppVersion() + ", appSize=" + this.getAppSize() + ", installDate=" + this.getInstallDate() + ", updateDate=" + this.getUpdateDate() + ", appPath=" + this.getAppPath() + ", appSetting=" + this.getAppSetting() + ", appPermission=" + this.getAppPermission() + ", packageName=" + this.getPackageName() + ", versionCode=" + this.getVersionCode() + ")";
    }

    public String getAppName() {
        return this.appName;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public String getAppSize() {
        return this.appSize;
    }

    public Long getInstallDate() {
        return this.installDate;
    }

    public String getUpdateDate() {
        return this.updateDate;
    }

    public String getAppPath() {
        return this.appPath;
    }

    public String getAppSetting() {
        return this.appSetting;
    }

    public String getAppPermission() {
        return this.appPermission;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public String getVersionCode() {
        return this.versionCode;
    }
}

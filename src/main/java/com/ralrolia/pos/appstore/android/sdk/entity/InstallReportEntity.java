/*
 * Holds the data for reporting a device's installed apps as a Java-serializable object: a device
 * id, a shop id, a list of AppEntry records and a timestamp taken when the object is built. Each
 * AppEntry keeps appVer* fields beside localVer* fields, plus identifiers and an APK path. Callers
 * either use the two-argument constructor or fill fields through setters. The object is then
 * handed to Java serialization or read back through getters.
 */
package com.ralrolia.pos.appstore.android.sdk.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：上报安装列表接口需要的参数
 */

public class InstallReportEntity implements Serializable {

    /**
     * Java serialization compares this value with the one in the stream, so changing it makes
     * instances serialized earlier fail to load with InvalidClassException.
     */
    public static final long serialVersionUID = 6148856255722310097L;
    public String shopId;
    /**
     * Set from System.currentTimeMillis() when the object is constructed, in milliseconds since
     * the epoch. On Java deserialization this initializer does not run, so the stored value is
     * restored instead.
     */
    public long saveTime = System.currentTimeMillis();
    public String deviceId;
    /**
     * Kept as the reference given, with no copy. The List and its elements must be Serializable
     * for the whole object to serialize; otherwise NotSerializableException is thrown.
     */
    public List<AppEntry> apps;

    public InstallReportEntity() {
    }

    /**
     * Delegates to the empty constructor, so shopId stays null and saveTime holds the construction
     * time. A null or empty apps list is accepted as is.
     */
    public InstallReportEntity(String deviceId, List<AppEntry> apps) {
        this();
        this.deviceId = deviceId;
        this.apps = apps;
    }

    public List<AppEntry> getApps() {
        return apps;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public long getSaveTime() {
        return saveTime;
    }

    public String getShopId() {
        return shopId;
    }

    public void setApps(List<AppEntry> apps) {
        this.apps = apps;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    @Override
    public String toString() {
        // The apps list prints through each AppEntry.toString, so one call shows every entry's
        // fields; a null list prints as null.
        return "InstallReportEntity{" +
                "shopId='" + shopId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", apps=" + apps +
                ", saveTime=" + saveTime +
                '}';
    }

    public static class AppEntry implements Serializable {

        /**
         * A separate value from the outer class, checked on its own when AppEntry instances are
         * read back from a stream.
         */
        public static final long serialVersionUID = 1106829553038042384L;
        public String appId;
        public String shelvesId;
        public String appPackage;
        public String appVerName;
        public String localVerName;
        public int appVerCode;
        public int localVerCode;
        public String apkPath;

        public AppEntry() {
        }

        /**
         * The parameters come as appVerName, localVerName, then appVerCode, localVerCode. Swapping
         * two arguments of the same type still compiles, so keep call sites in this order.
         */
        public AppEntry(String appId, String shelvesId, String appPackage, String appVerName, String localVerName,
                        int appVerCode, int localVerCode, String apkPath) {
            this.appId = appId;
            this.shelvesId = shelvesId;
            this.appPackage = appPackage;
            this.appVerName = appVerName;
            this.localVerName = localVerName;
            this.appVerCode = appVerCode;
            this.localVerCode = localVerCode;
            this.apkPath = apkPath;
        }

        public String getApkPath() {
            return apkPath;
        }

        public String getAppId() {
            return appId;
        }

        public String getAppPackage() {
            return appPackage;
        }

        public int getAppVerCode() {
            return appVerCode;
        }

        public String getAppVerName() {
            return appVerName;
        }

        public int getLocalVerCode() {
            return localVerCode;
        }

        public String getLocalVerName() {
            return localVerName;
        }

        public String getShelvesId() {
            return shelvesId;
        }

        public void setApkPath(String apkPath) {
            this.apkPath = apkPath;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setAppPackage(String appPackage) {
            this.appPackage = appPackage;
        }

        public void setAppVerCode(int appVerCode) {
            this.appVerCode = appVerCode;
        }

        public void setAppVerName(String appVerName) {
            this.appVerName = appVerName;
        }

        public void setLocalVerCode(int localVerCode) {
            this.localVerCode = localVerCode;
        }

        public void setLocalVerName(String localVerName) {
            this.localVerName = localVerName;
        }

        public void setShelvesId(String shelvesId) {
            this.shelvesId = shelvesId;
        }

        @Override
        public String toString() {
            return "AppEntry{" +
                    "appId='" + appId + '\'' +
                    ", shelvesId='" + shelvesId + '\'' +
                    ", appPackage='" + appPackage + '\'' +
                    ", appVerName='" + appVerName + '\'' +
                    ", localVerName='" + localVerName + '\'' +
                    ", appVerCode=" + appVerCode +
                    ", localVerCode=" + localVerCode +
                    ", apkPath='" + apkPath + '\'' +
                    '}';
        }
    }
}

/*
 * Carries the parameters of a task that moves apps from an old device to a new one: task and shop
 * ids, both devices' ids, IPs and MACs, a timeout, the old OS type and a list of per-app details.
 * All fields are public and mutable, with no validation, so whoever fills them decides their
 * values. The two lookup helpers search appList linearly and return null on blank input, on an
 * empty or missing list, or on no match. The nested AppInfo class holds descriptive strings for
 * one app.
 */
package com.ralrolia.device.devicemng.data;

import com.ralrolia.device.devicemng.utils.StringUtils;

import java.util.List;

public class MasterSlaveEntity {

    /**
     * 任务ID
     */
    public String taskId;

    /**
     * 店铺ID
     */
    public long shopId;

    /**
     * 新设备ID，原先存在的设备ID
     */
    public String newDeviceId;

    /**
     * 旧的设备ID，需要被迁移的设备ID
     */
    public String oldDeviceId;

    /**
     * 新原先存在的设备IP
     */
    public String newDeviceIp;

    /**
     * 旧的设备IP，需要被迁移的设备IP
     */
    public String oldDeviceIp;

    /**
     * 新设备的Mac 地址
     */
    public String newDeviceMac;

    /**
     * 旧设备的mac地址
     */
    public String oldDeviceMac;

    /**
     * App 信息列表
     */
    public List<AppInfo> appList;

    /**
     * 超时时间
     */
    public int timeout;

    /**
     * 旧设置的操作系统类型
     */
    public String oldOsType;

    /**
     * 根据包名获取app信息
     */
    public AppInfo getAppInfoByPackageName(String packageName) {
        // A key that StringUtils.isEmpty rejects returns null before the list is read.
        if (StringUtils.isEmpty(packageName)) {
            return null;
        }
        // A null or empty list short-circuits to null, so callers need not initialise appList.
        if (appList == null || appList.isEmpty()) {
            return null;
        }
        for (AppInfo app : appList) {
            // The argument is the receiver of equals, so entries whose packageName is null are
            // simply skipped; with duplicate package names, the first entry in list order wins.
            if (packageName.equals(app.packageName)) {
                return app;
            }
        }
        return null;
    }

    /**
     * 根据app 名字获取app信息
     */
    public AppInfo getAppInfoByAppName(String appName) {
        // The same guard as the package lookup: a key that StringUtils.isEmpty rejects yields
        // null.
        if (StringUtils.isEmpty(appName)) {
            return null;
        }
        if (appList == null || appList.isEmpty()) {
            return null;
        }
        for (AppInfo app : appList) {
            // App names are compared exactly and case-sensitively; if two entries share a name,
            // the earlier one is returned.
            if (appName.equals(app.appName)) {
                return app;
            }
        }
        return null;
    }


    @Override
    public String toString() {
        // appList is rendered through each AppInfo's own toString, so a log line shows every app's
        // fields inline.
        return "MasterSlaveEntity{" +
                "taskId='" + taskId + '\'' +
                ", shopId=" + shopId +
                ", newDeviceId='" + newDeviceId + '\'' +
                ", oldDeviceId='" + oldDeviceId + '\'' +
                ", newDeviceIp='" + newDeviceIp + '\'' +
                ", oldDeviceIp='" + oldDeviceIp + '\'' +
                ", newDeviceMac='" + newDeviceMac + '\'' +
                ", oldDeviceMac='" + oldDeviceMac + '\'' +
                ", appList=" + appList +
                ", timeout=" + timeout +
                ", oldOsType='" + oldOsType + '\'' +
                '}';
    }

    /**
     * App 信息
     */
    public static class AppInfo {
        /**
         * app 名称
         */
        public String appName;
        /**
         * app 版本号
         */
        public String appVersion;
        /**
         * app 版本码
         */
        public String versionCode;
        /**
         * App 包的大小
         */
        public String appSize;
        /**
         * App 包的安装 时间戳
         */
        public Long installDate;

        /**
         * app 更新 时间戳
         */
        public String updateDate;

        /**
         * app 包路径
         */
        public String appPath;

        /**
         * App 设置
         */
        public String appSetting;
        /**
         * App 权限
         */
        public String appPermission;
        /**
         * 包名
         */
        public String packageName;

        @Override
        public String toString() {
            // versionCode is printed last here, not in its declared position, so log output order
            // differs from field order.
            return "AppInfo{" +
                    "appName='" + appName + '\'' +
                    ", appVersion='" + appVersion + '\'' +
                    ", appSize='" + appSize + '\'' +
                    ", installDate=" + installDate +
                    ", updateDate='" + updateDate + '\'' +
                    ", appPath='" + appPath + '\'' +
                    ", appSetting='" + appSetting + '\'' +
                    ", appPermission='" + appPermission + '\'' +
                    ", packageName='" + packageName + '\'' +
                    ", versionCode='" + versionCode + '\'' +
                    '}';
        }
    }
}

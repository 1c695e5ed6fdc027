/*
 * Plain holder for an app's name, version name, version code and package name, all kept as strings
 * and printed together by toString.
 */
package com.ralrolia.device.data;

public class PackageDetail {

    public String appName;

    public String appVersion;

    public String versionCode;

    public String packageName;

    @Override
    public String toString() {
        return "PackageDetail{" +
                "appName='" + appName + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", versionCode='" + versionCode + '\'' +
                ", packageName='" + packageName + '\'' +
                '}';
    }
}

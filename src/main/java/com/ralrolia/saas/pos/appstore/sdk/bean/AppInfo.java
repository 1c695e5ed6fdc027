/*
 * Serializable Lombok bean holding one app update: identity, version name and code, size, download
 * URL, file MD5, update text, publish and force-update types, and the shop and brand it targets;
 * fromEntity builds one from an AppUpdateVersionEntity.
 */
package com.ralrolia.saas.pos.appstore.sdk.bean;

import com.ralrolia.pos.appstore.android.sdk.entity.AppUpdateVersionEntity;

import java.io.Serializable;

import lombok.Data;

/**
 * 跳转应用市场详情页时随 Intent 传递的应用升级信息（extra "appInfo"）。
 */
@Data
public class AppInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String appId;
    private String appName;
    private String packageName;
    private String versionName;
    private int versionCode;
    private long appSize;
    private String apkUrl;
    private String fileMd5;
    private String updateTitle;
    private String appUpdateContent;
    private String publishType;
    private String forceUpdateType;
    private String publishId;
    private String shopId;
    private String brandId;

    /**
     * Copies all fifteen fields one by one into a new instance, so a field added to this class
     * stays at its default until a copy line is added here; a null entity throws
     * NullPointerException at the first getter call.
     */
    public static AppInfo fromEntity(AppUpdateVersionEntity entity) {
        AppInfo info = new AppInfo();
        info.setAppId(entity.getAppId());
        info.setAppName(entity.getAppName());
        info.setPackageName(entity.getPackageName());
        info.setVersionName(entity.getVersionName());
        info.setVersionCode(entity.getVersionCode());
        info.setAppSize(entity.getAppSize());
        info.setApkUrl(entity.getApkUrl());
        info.setFileMd5(entity.getFileMd5());
        info.setUpdateTitle(entity.getUpdateTitle());
        info.setAppUpdateContent(entity.getAppUpdateContent());
        info.setPublishType(entity.getPublishType());
        info.setForceUpdateType(entity.getForceUpdateType());
        info.setPublishId(entity.getPublishId());
        info.setShopId(entity.getShopId());
        info.setBrandId(entity.getBrandId());
        return info;
    }
}

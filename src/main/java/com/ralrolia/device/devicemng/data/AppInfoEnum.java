/*
 * Maps each known app to three strings (an app id, an Android package name and a display name) and
 * offers two reverse lookups. getByAppId and getByPkgName both scan values() in declaration order
 * and return the first exact, case-sensitive match. When nothing matches they return null rather
 * than a default constant, so callers must handle null.
 */
package com.ralrolia.device.devicemng.data;

/**
 * @ClassName AppInfoEnum
 * @Description app info
 */
public enum AppInfoEnum {

    LAUNCHER("KPOS_Launcher", "com.ralrolia.android.launcher", "星河智享版桌面"),

    CATERING_FLUTTER("catering_android", "com.ralrolia.saas.pos.flutter.catering", "餐饮收银"),

    APPSTORE("AppStore_Android", "com.ralrolia.android.appstore", "应用市场"),

    CALM("kryPosCatering","com.shishike.calm", "OnOS收银系统"),

    DEVICE_ASSISTANT("DeviceAssistant_Android", "com.ralrolia.saas.pos.device.assistant.android", "设备助手"),

    LOCAL_SERVER("localServer", "com.ralrolia.saas.pos.localserver", "本地服务"),

    HARDWARE_SERVICE("HardwareService", "com.jalsatra.hardwaresdk.service", "硬件服务"),

    KMS("KMS", "com.ralrolia.saas.pos.kms", "KMS"),

    KDS("kdsLocalServer", "com.ralrolia.saas.pos.kds", "KDS应用"),
    SYSTEM("System_Android","system","系统")
    ;

    private final String appId;
    private final String pkgName;
    private final String appName;

    AppInfoEnum(String appId, String pkgName, String appName) {
        this.appId = appId;
        this.pkgName = pkgName;
        this.appName = appName;
    }

    public String getAppId() {
        return appId;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getAppName() {
        return appName;
    }

    /**
     * The constant's id is the receiver of equals, so a null appId matches nothing and returns
     * null instead of throwing; for example "KMS" yields KMS while "kms" yields null.
     */
    public static AppInfoEnum getByAppId(String appId){
        for (AppInfoEnum aie : AppInfoEnum.values()) {
            if(aie.getAppId().equals(appId)){
                return aie;
            }
        }
        return null;
    }

    /**
     * Matching is by package string only; SYSTEM carries the plain value "system", so
     * getByPkgName("system") returns SYSTEM.
     */
    public static AppInfoEnum getByPkgName(String pkgName){
        for (AppInfoEnum aie : AppInfoEnum.values()) {
            if(aie.getPkgName().equals(pkgName)){
                return aie;
            }
        }
        return null;
    }
}

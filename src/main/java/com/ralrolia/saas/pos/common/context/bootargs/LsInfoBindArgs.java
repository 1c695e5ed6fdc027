/*
 * Application identity settings taken from the -i group or from properties under the keys below.
 */
package com.ralrolia.saas.pos.common.context.bootargs;

public class LsInfoBindArgs {

    /**
     * app id key
     */
    public static final String APP_ID = "localServer.appId";
    /**
     * start enum key
     */
    public static final String START_ENUM = "startEnum";
    /**
     * app name key
     */
    public static final String APP_NAME= "APP_NAME";

    /**
     * Each field is rebuilt from Properties by its BootArg key, so an APP_NAME entry in a property
     * file fills appName even without an -i argument.
     */
    @BootArg(APP_NAME)
    private String appName;
    @BootArg(APP_ID)
    private String appId;
    @BootArg(START_ENUM)
    private String startEnum;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setStartEnum(String startEnum) {
        this.startEnum = startEnum;
    }

    @Override
    public String toString() {
        return "LsInfoBindArgs(super=" + super.toString() + ", appName=" + this.getAppName() + ", appId=" + this.getAppId() + ", startEnum=" + this.getStartEnum() + ")";
    }

    public String getAppName() {
        return this.appName;
    }

    public String getAppId() {
        return this.appId;
    }

    public String getStartEnum() {
        return this.startEnum;
    }
}

/*
 * Defines page-level permissions under the shared permission interface; each constant reports its
 * enum name as code, its constructor text as description and PAGE as type.
 */
package com.ralrolia.saas.iot.common.permission;

public enum IotPagePermission implements IotPermission{
    PAGE_DEVICE_METE_DATA("设备管理元数据页面"),
    PAGE_DEVICE_TYPE_MANAGER("设备分类管理"),
    PAGE_DEVICE_MANAGER("门店设备管理"),
    PAGE_DEVICE_BIND_RECORD("绑定记录管理"),
    PAGE_APP_METE_DATA("应用元数据管理"),
    PAGE_APP_PUBLISH_MANAGER("发布任务管理"),
    PAGE_APP_PUBLISH_RECORD("发布记录管理"),
    PAGE_DEVICEMNG_HOME("设备运维首页"),
    PAGE_DEVICEMNG_COMMAND("远程指令"),
    PAGE_DEVICEMNG_DATA_CORRECT("数据订正"),
    PAGE_ONPOS_MASTER_SLAVE_SWITCH("ONPOS主从切换"),
    PAGE_APP_CONFIG_CENTER("配置中心"),
    /**
     * Java allows the trailing comma before the semicolon, so new constants can be appended above
     * without touching the previous line.
     */
    ;

    private String desc;

    IotPagePermission(String desc) {
        this.desc =desc;
    }

    @Override
    public String getDesc() {
        return this.desc;
    }

    @Override
    public String getCode() {
        // The code is name(), so renaming a constant changes the code it reports.
        return this.name();
    }

    @Override
    public String getType() {
        return IotPermissionType.PAGE.name();
    }
}

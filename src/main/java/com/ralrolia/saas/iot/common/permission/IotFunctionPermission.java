/*
 * Defines function-level permissions: each constant reports its enum name as code, its constructor
 * text as description, and the FUNCTION permission type's name as type.
 */
package com.ralrolia.saas.iot.common.permission;

public enum IotFunctionPermission implements IotPermission{
    FUNCTION_DEVICE_UNBIND("设备解绑"),
    FUNCTION_ADD_WHITE_SHOP("添加门店白名单"),
    FUNCTION_DEVICE_OPS_ALL("设备运维")
    ;

    private String desc;

    IotFunctionPermission(String desc) {
        this.desc =desc;
    }

    @Override
    public String getCode() {
        return this.name();
    }

    @Override
    public String getDesc() {
        return this.desc;
    }

    @Override
    public String getType() {
        return IotPermissionType.FUNCTION.name();
    }
}

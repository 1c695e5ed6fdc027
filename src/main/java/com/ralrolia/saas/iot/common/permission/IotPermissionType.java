/*
 * Lists permission categories with descriptions; the permission enums report their category
 * through its name().
 */
package com.ralrolia.saas.iot.common.permission;

public enum IotPermissionType {
    PAGE("页面权限"),
    FUNCTION("功能权限"),
    DATA("数据权限");

    private String desc;

    IotPermissionType(String desc) {
        this.desc=desc;
    }

    public String getDesc() {
        return this.desc;
    }
}

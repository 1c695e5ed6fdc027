/*
 * User and role error codes covering user lookup, role application and approval, permission codes,
 * role names and shop queries; as in the other enums, getCode returns the constant name and getMsg
 * the fixed message.
 */
package com.ralrolia.saas.iot.common.error;

public enum IotUserErrorCode implements IotErrorCode {
    USER_NOT_FOUND("用户信息不存在"),
    QUERY_USER_FAILED("查询用户信息失败"),
    USER_HAVE_NO_ROLE("用户未找到有效的角色信息"),
    IOT_ROLE_NOT_FOUND("未找到对应角色"),
    USER_ROLE_APPLYING ("角色权限申请中"),
    USER_ROLE_APPLY_ERROR("创建角色审批失败，请重试"),
    USER_HAVE_ROLE ("用户已经存在角色，无需再次申请"),
    PERMISSION_NOT_FOUND ("权限码不存在"),
    PERMISSION_EXIST ("权限码已经存在无需添加"),
    ROLE_NAME_EXIST ("角色已经存在，无法创建"),
    SHOP_ERROR("门店查询失败！");


    IotUserErrorCode(String msg) {
        this.msg = msg;
    }

    public String msg;

    @Override
    public String getCode() {
        return this.name();
    }

    public String getMsg() {
        return msg;
    }

}

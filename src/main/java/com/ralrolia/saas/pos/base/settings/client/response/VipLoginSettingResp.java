/*
 * Returns three member login switches: whether a password is required, and whether car number
 * login and phone number login are allowed.
 */
package com.ralrolia.saas.pos.base.settings.client.response;

/**
 * 会员登录设置查询返回结构
 */
public class VipLoginSettingResp {

    /**
     * 是否需要输入登录密码
     */
    private Boolean requiredPassword;

    /**
     * 允许车牌号登录
     */
    private Boolean allowCarNumLogin;

    /**
     * 是否允许手机号登录
     */
    private Boolean allowTelPhoneLogin;

    /**
     * All three fields are Boolean wrappers, so each getter can return null when the value was
     * never set, which is distinct from false; unboxing such a null throws NullPointerException.
     */
    public Boolean getRequiredPassword() {
        return requiredPassword;
    }

    public void setRequiredPassword(Boolean requiredPassword) {
        this.requiredPassword = requiredPassword;
    }

    public Boolean getAllowCarNumLogin() {
        return allowCarNumLogin;
    }

    public void setAllowCarNumLogin(Boolean allowCarNumLogin) {
        this.allowCarNumLogin = allowCarNumLogin;
    }

    public Boolean getAllowTelPhoneLogin() {
        return allowTelPhoneLogin;
    }

    public void setAllowTelPhoneLogin(Boolean allowTelPhoneLogin) {
        this.allowTelPhoneLogin = allowTelPhoneLogin;
    }
}

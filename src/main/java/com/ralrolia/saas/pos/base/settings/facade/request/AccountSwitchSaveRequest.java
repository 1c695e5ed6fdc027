/*
 * Carries the account-switch settings to save: switching account at idle time, automatic logout
 * with its delay in seconds, and moving to the first-level table ordering page after login. Each
 * setting has a plain getter and setter.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * @description 账号切换保存
 */
public class AccountSwitchSaveRequest extends BaseRequest {

    /**
     * 空闲时间切换账号
     */
    private Boolean freeTimeSwitchAccount = false;

    /**
     * 自动登出
     */
    private Boolean autoLogout = false;
    /**
     * 自动退出时间
     */
    private Integer autoLogOutSecond = 60;

    /**
     * 登录后自动切换到一级桌码点餐支付
     */
    private Boolean autoSwitchTablePageWhenLogin = false;

    /**
     * The delay starts at 60 and is stored unchecked, so zero, negative values or null pass
     * through as given.
     */
    public void setAutoLogOutSecond(Integer autoLogOutSecond) {
        this.autoLogOutSecond = autoLogOutSecond;
    }

    public void setAutoLogout(Boolean autoLogout) {
        this.autoLogout = autoLogout;
    }

    public void setAutoSwitchTablePageWhenLogin(Boolean autoSwitchTablePageWhenLogin) {
        this.autoSwitchTablePageWhenLogin = autoSwitchTablePageWhenLogin;
    }

    /**
     * Passing null replaces the false default, and the getter then returns null rather than false.
     */
    public void setFreeTimeSwitchAccount(Boolean freeTimeSwitchAccount) {
        this.freeTimeSwitchAccount = freeTimeSwitchAccount;
    }

    public Boolean getFreeTimeSwitchAccount() {
        return freeTimeSwitchAccount;
    }

    public Boolean getAutoLogout() {
        return autoLogout;
    }

    public Integer getAutoLogOutSecond() {
        return autoLogOutSecond;
    }

    public Boolean getAutoSwitchTablePageWhenLogin() {
        return autoSwitchTablePageWhenLogin;
    }
}

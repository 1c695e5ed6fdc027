/*
 * Staff account-switch setting with Lombok-generated accessors. The field initializers turn every
 * switch off and set the logout interval to 60 seconds. toString includes the inherited dataId.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class AccountSwitchDataDTO extends BaseBizSettingDTO {

    /**
     * 是否开启免打卡换班
     */
    private Boolean freeTimeSwitchAccount = false;

    /**
     * 是否开启自动退出
     */
    private Boolean autoLogout = false;

    /**
     * 自动退出的间隔时间
     */
    private Integer autoLogoutSecond = 60;

    /**
     * 登录成功后是否默认进入桌台页
     */
    private Boolean autoSwitchTablePageWhenLogin = false;

}

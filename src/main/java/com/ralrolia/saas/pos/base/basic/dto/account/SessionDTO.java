package com.ralrolia.saas.pos.base.basic.dto.account;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 登录会话DTO
 *
 * @group Login
 */
@Setter
@ToString(callSuper = true)
public class SessionDTO {
    /**
     * 帐号类型
     */
    @Getter
    @OpenField
    private String accountType;

    /**
     * 账号ID
     */
    @Getter
    @OpenField
    private String accountId;

    /**
     * 头像地址
     */
    @Getter
    private String avatarUrl;

    /**
     * 姓名
     */
    @Getter
    @OpenField
    private String name;

    /**
     * 手机号（脱敏）
     */
    @Getter
    @OpenField
    private String mobile;

    /**
     * 工号
     */
    @Getter
    @OpenField
    private String workNo;

    /**
     * 会话TOKEN
     */
    @Getter
    @OpenField
    private String token;

    /**
     * 登录来源
     */
    @Getter
    @OpenField
    private String loginSource;

    /**
     * 登录类型
     */
    @Getter
    @OpenField
    private String loginType;

    /**
     * 账号原始类型
     */
    @Getter
    @OpenField
    private String loginAccountType;

    /**
     * POS版本号
     */
    @Getter
    private String version;

    /**
     * 登录设备名称
     */
    @Getter
    private String deviceName;

    /**
     * 登录设备OS类型
     */
    @Getter
    private String osType;

    /**
     * 是否为门店管理员
     */
    @Getter
    @OpenField
    private Boolean adminFlag;

}

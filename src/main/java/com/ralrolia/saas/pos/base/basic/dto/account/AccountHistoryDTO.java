package com.ralrolia.saas.pos.base.basic.dto.account;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 最近登录历史DTO
 *
 * @group AccountHistory
 */
@Setter
@ToString(callSuper = true)
public class AccountHistoryDTO {
    /**
     * 帐号类型
     */
    @Getter
    private String accountType;

    /**
     * 脱敏手机号
     */
    @Getter
    private String mobile;

    /**
     * 原始手机号
     */
    @Getter
    private String rawMobile;

    /**
     * 工号
     */
    @Getter
    private String workNo;

    /**
     * 账号ID
     */
    @Getter
    private String accountId;

    /**
     * 姓名
     */
    @Getter
    private String name;

    /**
     * 上次登录时间
     */
    @Getter
    private Long lastLoginTime;

    /**
     * 登录类型
     */
    @Getter
    private String loginType;
}

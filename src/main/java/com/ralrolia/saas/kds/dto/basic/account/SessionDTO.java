package com.ralrolia.saas.kds.dto.basic.account;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * SessionDTO
 *
 */
@Getter
@Setter
@ToString(callSuper = true)
public class SessionDTO {

    /**
     * 操作人id
     */
    private String accountId;

    /**
     * 操作人头像
     */
    private String avatarUrl;

    /**
     * 操作人名称
     */
    private String name;

    /**
     * 手机号
     */
    private String mobile;

    /**
     * token
     */
    private String token;

    /**
     * 操作人员工号
     */
    private String workNo;

    /**
     * 员工类型
     */
    private String accountType;

    /**
     * 登录来源
     */
    private String loginSource;
}

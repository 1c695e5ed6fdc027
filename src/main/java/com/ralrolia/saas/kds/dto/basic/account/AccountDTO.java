package com.ralrolia.saas.kds.dto.basic.account;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * AccountDTO
 */
@Getter
@Setter
@ToString(callSuper = true)
public class AccountDTO {

    /**
     * 操作人id
     */
    private String accountId;

    /**
     * 手机号
     */
    private String mobile;

    /**
     * 操作人头像
     */
    private String avatarUrl;

    /**
     * 操作人名称
     */
    private String name;

    /**
     * 操作人员工号
     */
    private String workNo;

    /**
     * 员工类型
     */
    private String accountType;
}

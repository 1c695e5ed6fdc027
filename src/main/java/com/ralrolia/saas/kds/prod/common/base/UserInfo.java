/*
 * Describes the operator carried in BaseRequest.userInfo: user and account IDs, display name and
 * login source. Lombok @Data supplies the accessors, equals and hashCode.
 */
package com.ralrolia.saas.kds.prod.common.base;

import java.io.Serializable;

import lombok.Data;

/**
 * 操作人信息
 */
@Data
public class UserInfo implements Serializable {

    private static final long serialVersionUID = -3279456010339870544L;

    /**
     * 用户ID
     */
    private String userId;

    /**
     * 账号ID
     */
    private String accountId;

    /**
     * 用户名称
     */
    private String userName;

    /**
     * 登录来源
     */
    private String loginSource;
}

/*
 * Serializable holder for a user's identity: user and account ids, user type, name and login
 * source. Lombok @Setter and @ToString generate the setters and toString, and the getters are
 * hand-written.
 */
package com.ralrolia.saas.pos.common.model;

import java.io.Serializable;

import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
public class UserInfo implements Serializable {
    /**
     * 用户id
     */
    private String userId;
    /**
     * 帐户id
     */
    private String accountId;

    /**
     * 用户类型
     */
    private Integer userType;
    /**
     * 用户名称
     */
    private String userName;

    /**
     * The Login source.
     */
    private String loginSource;


    public String getUserId() {
        return userId;
    }

    public String getAccountId() {
        return accountId;
    }

    /**
     * userType is an Integer, so it can be null when it was never set.
     */
    public Integer getUserType() {
        return userType;
    }

    public String getUserName() {
        return userName;
    }

    public String getLoginSource() {
        return loginSource;
    }

}

/*
 * Holds one authorization grant: request id, auth type and code, a BigDecimal value, and the
 * granting account and user. Lombok @Setter generates the setters, while the getters are written
 * by hand; @ToString(callSuper = true) also includes Object's toString output.
 */
package com.ralrolia.saas.pos.common.model;

import java.math.BigDecimal;

import lombok.Setter;
import lombok.ToString;

@Setter
@ToString(callSuper = true)
public class AuthInfo {
    private String grantReqId;
    private String authType;
    private String authCode;
    private BigDecimal authValue;
    private String grantAccountId;

    /**
     * 废弃属性
     */
    @Deprecated
    private String grantUserPwd;
    private String grantUserId;
    private String grantUserName;

    public String getGrantReqId() {
        return grantReqId;
    }

    public String getAuthType() {
        return authType;
    }

    public String getAuthCode() {
        return authCode;
    }

    public BigDecimal getAuthValue() {
        return authValue;
    }

    public String getGrantAccountId() {
        return grantAccountId;
    }

    @Deprecated
    public String getGrantUserPwd() {
        return grantUserPwd;
    }

    public String getGrantUserId() {
        return grantUserId;
    }

    public String getGrantUserName() {
        return grantUserName;
    }

}

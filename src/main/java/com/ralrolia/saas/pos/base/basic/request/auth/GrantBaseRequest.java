/*
 * Root of the single-code grant requests, holding the code, its limit value and the grant request
 * number. GrantRequest adds the account ID, and the create-order, result-query, password and
 * short-code requests build on GrantRequest.
 */
package com.ralrolia.saas.pos.base.basic.request.auth;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;

@Setter
@ToString(callSuper = true)
public class GrantBaseRequest extends BaseRequest {
    /**
     * 跳转的权限码
     */
    private String authCode;

    /**
     * 限制值,折扣权限的折扣率,额度权限的额度值
     */
    private BigDecimal authValue;

    /**
     * 授权单号
     */
    private String grantReqId;

    public String getAuthCode() {
        return authCode;
    }

    /**
     * Can be null when no limit value was set.
     */
    public BigDecimal getAuthValue() {
        return authValue;
    }

    public String getGrantReqId() {
        return grantReqId;
    }
}

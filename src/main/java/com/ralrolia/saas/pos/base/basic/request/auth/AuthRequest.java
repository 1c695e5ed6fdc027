/*
 * Request to authorize a single code for one account, carrying the account ID, the code and an
 * optional value on top of BaseRequest; GrantAuthRequest extends it with a password.
 */
package com.ralrolia.saas.pos.base.basic.request.auth;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;

/**
 * 授权请求
 */
@Setter
@ToString(callSuper = true)
public class AuthRequest extends BaseRequest {
    /**
     * 授权方ID
     */
    private String accountId;

    /**
     * 权限码
     */
    private String authCode;

    /**
     * 授权值,授权金额或授权折扣,该参数仅对于折扣码与限额码有效，其它授权码,可通过传入权限码对应的数据授权范围实现业务，例如限领大于50元的优惠券
     */
    private BigDecimal authValue;

    public String getAccountId() {
        return accountId;
    }

    public String getAuthCode() {
        return authCode;
    }

    public BigDecimal getAuthValue() {
        return authValue;
    }
}

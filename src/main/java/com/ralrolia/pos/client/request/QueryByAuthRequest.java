/*
 * Carries an authorisation token and its signature, with no logic.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = true adds BaseRequest's fields to equals and hashCode.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class QueryByAuthRequest extends BaseRequest {
    /**
     * 授权信息
     */
    private String token;

    /**
     * 签名
     */
    private String sign;
}

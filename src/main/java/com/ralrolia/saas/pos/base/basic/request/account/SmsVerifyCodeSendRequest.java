/*
 * Request carrying a mobile number; callSuper equality makes equals and hashCode also compare
 * BaseRequest fields.
 */
package com.ralrolia.saas.pos.base.basic.request.account;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class SmsVerifyCodeSendRequest extends BaseRequest {
    /**
     * 手机号码
     */
    private String mobile;
}

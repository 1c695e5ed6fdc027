/*
 * Request carrying one verification code to redeem for a pickup.
 */
package com.ralrolia.saas.fulfill.client.request.call;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

@Data
public class VerifyCodePickRequest extends BaseRequest {

    /**
     * 核销码
     */
    private String verifyCode;

}

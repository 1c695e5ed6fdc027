/*
 * Holds the inputs for checking a member's message code: the customer id, the code scene type and
 * the code itself. Each is a plain string that stays null until its setter is called, and none is
 * checked here.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.promo;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class CheckMemberMsgCodeRequest extends CartBaseRequest {

    private String customerId;
    private String codeSceneType;
    private String code;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCodeSceneType() {
        return codeSceneType;
    }

    public void setCodeSceneType(String codeSceneType) {
        this.codeSceneType = codeSceneType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}

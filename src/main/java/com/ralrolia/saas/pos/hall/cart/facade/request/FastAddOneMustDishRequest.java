/*
 * Requests a quick add of one must-have dish. Its self-weighing flag starts as the code of
 * YesOrNoEnum.Y.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;

public class FastAddOneMustDishRequest extends CartBaseRequest {

    /**
     * 是否需要称重
     * 默认需要称重
     */
    private String selfWeighingFlag = YesOrNoEnum.Y.getCode();

    public String getSelfWeighingFlag() {
        return selfWeighingFlag;
    }

    /**
     * Any string is accepted, not only YesOrNoEnum codes. Passing null replaces the Y default.
     */
    public void setSelfWeighingFlag(String selfWeighingFlag) {
        this.selfWeighingFlag = selfWeighingFlag;
    }
}

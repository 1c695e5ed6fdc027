/*
 * Carries a request to modify cart fields: a supplementary cart info object and a string flag,
 * defaulting to the N code, for whether amounts are processed.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.hall.cart.client.response.CartCompleteInfo;

/**
 * @ClassName: ModifyCartFieldRequest
 * @Description: 修改购物车字段
 */
public class ModifyCartFieldRequest extends CartBaseRequest {

    /**
     * 是否金额处理
     * {@link YesOrNoEnum#getCode()}
     */
    private String calculateFlag = YesOrNoEnum.N.getCode();

    public String getCalculateFlag() {
        return calculateFlag;
    }

    /**
     * Takes any string; the default N stays only until a caller overwrites it.
     */
    public void setCalculateFlag(String calculateFlag) {
        this.calculateFlag = calculateFlag;
    }

    /**
     * 购物车补充信息详情
     */
    private CartCompleteInfo cartCompleteInfo;
    /**
     * Null until set; the setter stores the caller's object by reference, so later changes to that
     * object show through here.
     */
    public CartCompleteInfo getCartCompleteInfo() {
        return cartCompleteInfo;
    }

    public void setCartCompleteInfo(CartCompleteInfo cartCompleteInfo) {
        this.cartCompleteInfo = cartCompleteInfo;
    }

}

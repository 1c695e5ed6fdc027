/*
 * Bundles the input for an open-table check: the must-add dish entries, the cart request and an
 * auto-add surcharge setting. The class only stores these values and does no checking itself.
 */
package com.ralrolia.saas.pos.hall.cart.facade.check;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.kitchen.print.dto.BaseDTO;

import java.util.List;

public class CheckOpenTableDTO extends BaseDTO {
    private List<CheckAddMustDishDTO> checkAddMustDishDTOList;
    private CartBaseRequest cartBaseRequest;
    /**
     * This field is kept as a String and never parsed here, so callers decide which values mean
     * the surcharge is added.
     */
    private String autoAddSurcharge;

    public List<CheckAddMustDishDTO> getCheckAddMustDishDTOList() {
        return checkAddMustDishDTOList;
    }

    public void setCheckAddMustDishDTOList(List<CheckAddMustDishDTO> checkAddMustDishDTOList) {
        this.checkAddMustDishDTOList = checkAddMustDishDTOList;
    }

    public CartBaseRequest getCartBaseRequest() {
        return cartBaseRequest;
    }

    public void setCartBaseRequest(CartBaseRequest cartBaseRequest) {
        this.cartBaseRequest = cartBaseRequest;
    }

    public String getAutoAddSurcharge() {
        return autoAddSurcharge;
    }

    public void setAutoAddSurcharge(String autoAddSurcharge) {
        this.autoAddSurcharge = autoAddSurcharge;
    }
}

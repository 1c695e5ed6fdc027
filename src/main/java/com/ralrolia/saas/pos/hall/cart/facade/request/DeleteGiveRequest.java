/*
 * Identifies manually applied promotions to remove from a cart. The list of RemoveManualPromoDTO
 * entries carries them. The single promoDetailId and cartItemId pair is marked deprecated but
 * still has working accessors. The scene code accessors override CartBaseRequest's so that they
 * use a local field.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.dto.RemoveManualPromoDTO;

import java.util.List;

public class DeleteGiveRequest extends CartBaseRequest {
    /**
     * Deprecated together with cartItemId below. Both stay null unless a caller sets them.
     */
    @Deprecated
    private String promoDetailId;
    @Deprecated
    private String cartItemId;

    public String getPromoDetailId() {
        return promoDetailId;
    }

    public void setPromoDetailId(String promoDetailId) {
        this.promoDetailId = promoDetailId;
    }

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

    /**
     * Null unless set. The getter and setter pass the list by reference without copying.
     */
    private List<RemoveManualPromoDTO> removeManualPromoDTOList;

    private String sceneCode;

    @Override
    public String getSceneCode() {
        return sceneCode;
    }

    @Override
    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public List<RemoveManualPromoDTO> getRemoveManualPromoDTOList() {
        return removeManualPromoDTOList;
    }

    public void setRemoveManualPromoDTOList(List<RemoveManualPromoDTO> removeManualPromoDTOList) {
        this.removeManualPromoDTOList = removeManualPromoDTOList;
    }
}

/*
 * Carries a save-promo flag string and a scene code for a merge-order promo save.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.promo;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class MergeOrderSavePromoRequest extends CartBaseRequest {

    private String savePromoFlag;

    /**
     * Shadows the base scene code. The overriding accessors below read and write only this field,
     * never a value the base class keeps.
     */
    private String sceneCode;

    @Override
    public String getSceneCode() {
        return sceneCode;
    }

    @Override
    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public String getSavePromoFlag() {
        return savePromoFlag;
    }

    public void setSavePromoFlag(String savePromoFlag) {
        this.savePromoFlag = savePromoFlag;
    }
}

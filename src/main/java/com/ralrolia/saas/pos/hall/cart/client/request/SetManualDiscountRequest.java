/*
 * Carries the parameters for applying a manual discount to cart items, as plain getters and
 * setters over CartBaseRequest. The two flag fields start at the N code of YesOrNoEnum, so a
 * caller that never sets them sends N rather than null. The per-item list itemList sits beside the
 * deprecated cartItemId and giveItemNum fields. This class does nothing to keep the two forms in
 * step, so both can arrive filled.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.OrderReasonDto;
import com.ralrolia.saas.pos.hall.cart.client.request.dto.ManualDiscountsItemDTO;

import java.math.BigDecimal;
import java.util.List;

public class SetManualDiscountRequest extends CartBaseRequest {

    private String manualPromoType;

    /**
     * Single-item form. Each itemList entry also carries its own cartItemId.
     */
    @Deprecated
    private String cartItemId;

    /**
     * Kept as a String, and this class does no parsing or range check on it.
     */
    private String benefitValue;

    private String manualDiscountReason;

    private String promoDimension;

    private String sceneCode;

    /**
     * Defaults to the N code. Setting null replaces that default, because the setter assigns
     * whatever it is given.
     */
    private String joinPromoFlag = YesOrNoEnum.N.getCode();

    private List<OrderReasonDto> reasons;

    /**
     *  改用List<ManualDiscountsItemDTO> itemList;
     */
    @Deprecated
    private BigDecimal giveItemNum;

    private List<ManualDiscountsItemDTO> itemList;

    /**
     * Same N default as joinPromoFlag, with the same rule that an explicit null overrides it.
     */
    private String freeServiceFeeFlag = YesOrNoEnum.N.getCode();

    public String getJoinPromoFlag() {
        return joinPromoFlag;
    }

    public void setJoinPromoFlag(String joinPromoFlag) {
        this.joinPromoFlag = joinPromoFlag;
    }

    public List<OrderReasonDto> getReasons() {
        return reasons;
    }

    public void setReasons(List<OrderReasonDto> reasons) {
        this.reasons = reasons;
    }

    public BigDecimal getGiveItemNum() {
        return giveItemNum;
    }

    public void setGiveItemNum(BigDecimal giveItemNum) {
        this.giveItemNum = giveItemNum;
    }

    public String getPromoDimension() {
        return promoDimension;
    }

    public void setPromoDimension(String promoDimension) {
        this.promoDimension = promoDimension;
    }

    public String getManualPromoType() {
        return manualPromoType;
    }

    public void setManualPromoType(String manualPromoType) {
        this.manualPromoType = manualPromoType;
    }

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

    public String getBenefitValue() {
        return benefitValue;
    }

    public void setBenefitValue(String benefitValue) {
        this.benefitValue = benefitValue;
    }

    public String getManualDiscountReason() {
        return manualDiscountReason;
    }

    public void setManualDiscountReason(String manualDiscountReason) {
        this.manualDiscountReason = manualDiscountReason;
    }

    /**
     * Both scene code accessors are overridden to read and write this class's own field rather
     * than the inherited accessors.
     */
    @Override
    public String getSceneCode() {
        return sceneCode;
    }

    @Override
    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    /**
     * Stays null unless set, since no empty list is created here.
     */
    public List<ManualDiscountsItemDTO> getItemList() {
        return itemList;
    }

    public void setItemList(List<ManualDiscountsItemDTO> itemList) {
        this.itemList = itemList;
    }

    public String getFreeServiceFeeFlag() {
        return freeServiceFeeFlag;
    }

    public void setFreeServiceFeeFlag(String freeServiceFeeFlag) {
        this.freeServiceFeeFlag = freeServiceFeeFlag;
    }
}

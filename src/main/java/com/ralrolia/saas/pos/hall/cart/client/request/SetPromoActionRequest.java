/*
 * Carries the parameters of a promotion action on the cart: a promotion type, an outside business
 * id, an activity id, a selected flag and optional coupon details. All fields are plain state with
 * getters and setters over CartBaseRequest. The scene code accessors override the base ones to use
 * this class's own field. An optional nested SelectPromoActionItem pairs one cart item id with a
 * quantity.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.pos.bill.prod.offline.dto.pay.CouponInfoDTO;
import com.ralrolia.saas.pos.common.base.CartBaseRequest;

import java.math.BigDecimal;

public class SetPromoActionRequest extends CartBaseRequest {

    private String promoType;

    private String outBizId;

    private CouponInfoDTO couponInfoDTO;

    private String activityId;

    /**
     * A String flag, not a boolean. This class puts no limit on its values and gives it no
     * default, so it is null until set.
     */
    private String selected;

    private String sceneCode;

    /**
     * Optional nested detail that stays null unless set.
     */
    private SelectPromoActionItem selectPromoActionItem;

    public String getPromoType() {
        return promoType;
    }

    public void setPromoType(String promoType) {
        this.promoType = promoType;
    }

    public String getOutBizId() {
        return outBizId;
    }

    public void setOutBizId(String outBizId) {
        this.outBizId = outBizId;
    }

    public CouponInfoDTO getCouponInfoDTO() {
        return couponInfoDTO;
    }

    public void setCouponInfoDTO(CouponInfoDTO couponInfoDTO) {
        this.couponInfoDTO = couponInfoDTO;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    @Override
    public String getSceneCode() {
        return sceneCode;
    }

    @Override
    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public SelectPromoActionItem getSelectPromoActionItem() {
        return selectPromoActionItem;
    }

    public void setSelectPromoActionItem(SelectPromoActionItem selectPromoActionItem) {
        this.selectPromoActionItem = selectPromoActionItem;
    }

    /**
     * Package-private static nested type. Code outside this package can call the public getter
     * that returns it but cannot name the type itself.
     */
    static class SelectPromoActionItem{
        /**
         * 商品数量
         */
        private BigDecimal itemNum;

        /**
         * 购物车商品id
         */
        private String cartItemId;

        /**
         * The quantity is a BigDecimal, so fractional amounts are representable, and nothing here
         * checks sign or scale.
         */
        public BigDecimal getItemNum() {
            return itemNum;
        }

        public void setItemNum(BigDecimal itemNum) {
            this.itemNum = itemNum;
        }

        public String getCartItemId() {
            return cartItemId;
        }

        public void setCartItemId(String cartItemId) {
            this.cartItemId = cartItemId;
        }
    }
}

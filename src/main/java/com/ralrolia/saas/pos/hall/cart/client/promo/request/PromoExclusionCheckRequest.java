/*
 * Gathers what an exclusion check needs: a promotion identifier and sub-type, voucher identifiers
 * and UseVoucherDTO entries, coupon data, member card promotions, per-item check data, payment
 * mode types, and nested ModifyItemRequest and SetManualDiscountRequest objects. Unlike
 * PosPromoConsultRequest, no field has an initializer, so every list, set, map and nested object
 * is null until a setter runs. The orderId and sceneCode accessors override CartBaseRequest's, so
 * reads and writes through them use this class's own fields. Setters store, and getters return,
 * the caller's collections directly.
 */
package com.ralrolia.saas.pos.hall.cart.client.promo.request;

import com.ralrolia.pos.bill.prod.offline.dto.pay.CouponInfoDTO;
import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.ModifyItemRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.SetManualDiscountRequest;
import com.ralrolia.saas.pos.hall.cart.dto.promo.CheckItemInfo;
import com.ralrolia.saas.pos.hall.cart.dto.promo.PromoItemDTO;
import com.ralrolia.saas.pos.hall.cart.dto.promo.UseVoucherDTO;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class PromoExclusionCheckRequest extends CartBaseRequest {
    private String orderId;
    private String cartId;
    private String promotionId;
    private String subPromoType;
    /**
     * Voucher identifiers as plain strings. useVoucherList below holds UseVoucherDTO entries in a
     * separate field, and nothing here ties one to the other.
     */
    private List<String> voucherList;

    private String operateType;
    private String pointAndVoucherSharedCheck;

    private String memberCardType;
    /**
     * Named memberCartInfos, but it holds MemberCardInfo entries, each a card identifier with its
     * promotion list. Its accessors keep the same spelling, so binding by property name must use
     * memberCartInfos.
     */
    private List<MemberCardInfo> memberCartInfos;
    private List<UseVoucherDTO> useVoucherList;

    /**
     * A Set, so duplicate cart item identifiers collapse into one entry. Null until set.
     */
    private Set<String> assignApplyCartItemIds;

    /**
     * 商品信息
     */
    private List<CheckItemInfo> checkItemInfos;

    /**
     * Holds a list of coupons, while couponInfoDTO further down holds a single coupon. The two are
     * stored and returned independently.
     */
    private List<CouponInfoDTO> couponInfoDTOS;
    private ModifyItemRequest modifyItemRequest;
    private SetManualDiscountRequest setManualDiscountRequest;
    /**
     * Shadows the inherited scene code. The overriding accessors below read and write only this
     * field.
     */
    private String sceneCode;
    private CouponInfoDTO couponInfoDTO;

    private List<String> currentPayModeTypeList;

    /**
     * Kept as a free-form String. No value set is enforced here.
     */
    private String exclusionCheckScene;

    /**
     * Maps a string key to an Integer count. Map.get returns null, not zero, for a key that is
     * absent, so readers must handle that case.
     */
    private Map<String,Integer> countVoucherUseNums;

    private List<PromoItemDTO> promoItemDTOS;
    /**
     * Boxed, so null means unset rather than zero. Its accessors are named setSetJoinTableNum and
     * getSetJoinTableNum.
     */
    private Integer setJoinTableNum;

    public Set<String> getAssignApplyCartItemIds() {
        return assignApplyCartItemIds;
    }

    public void setAssignApplyCartItemIds(Set<String> assignApplyCartItemIds) {
        this.assignApplyCartItemIds = assignApplyCartItemIds;
    }

    public Map<String, Integer> getCountVoucherUseNums() {
        return countVoucherUseNums;
    }

    public void setCountVoucherUseNums(Map<String, Integer> countVoucherUseNums) {
        this.countVoucherUseNums = countVoucherUseNums;
    }

    public String getExclusionCheckScene() {
        return exclusionCheckScene;
    }

    public void setExclusionCheckScene(String exclusionCheckScene) {
        this.exclusionCheckScene = exclusionCheckScene;
    }

    public List<String> getCurrentPayModeTypeList() {
        return currentPayModeTypeList;
    }

    public void setCurrentPayModeTypeList(List<String> currentPayModeTypeList) {
        this.currentPayModeTypeList = currentPayModeTypeList;
    }

    public Integer getSetJoinTableNum() {
        return setJoinTableNum;
    }

    public void setSetJoinTableNum(Integer setJoinTableNum) {
        this.setJoinTableNum = setJoinTableNum;
    }

    public ModifyItemRequest getModifyItemRequest() {
        return modifyItemRequest;
    }

    public void setModifyItemRequest(ModifyItemRequest modifyItemRequest) {
        this.modifyItemRequest = modifyItemRequest;
    }

    public List<PromoItemDTO> getPromoItemDTOS() {
        return promoItemDTOS;
    }

    public void setPromoItemDTOS(List<PromoItemDTO> promoItemDTOS) {
        this.promoItemDTOS = promoItemDTOS;
    }

    public List<CheckItemInfo> getCheckItemInfos() {
        return checkItemInfos;
    }

    public void setCheckItemInfos(List<CheckItemInfo> checkItemInfos) {
        this.checkItemInfos = checkItemInfos;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public SetManualDiscountRequest getSetManualDiscountRequest() {
        return setManualDiscountRequest;
    }

    public void setSetManualDiscountRequest(SetManualDiscountRequest setManualDiscountRequest) {
        this.setManualDiscountRequest = setManualDiscountRequest;
    }

    @Override
    public String getSceneCode() {
        return sceneCode;
    }

    @Override
    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public CouponInfoDTO getCouponInfoDTO() {
        return couponInfoDTO;
    }

    public void setCouponInfoDTO(CouponInfoDTO couponInfoDTO) {
        this.couponInfoDTO = couponInfoDTO;
    }

    /**
     * Overrides the inherited accessor so that the order identifier is read from this class's own
     * field.
     */
    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public String getPointAndVoucherSharedCheck() {
        return pointAndVoucherSharedCheck;
    }

    public void setPointAndVoucherSharedCheck(String pointAndVoucherSharedCheck) {
        this.pointAndVoucherSharedCheck = pointAndVoucherSharedCheck;
    }

    public String getSubPromoType() {
        return subPromoType;
    }

    public void setSubPromoType(String subPromoType) {
        this.subPromoType = subPromoType;
    }

    public List<String> getVoucherList() {
        return voucherList;
    }

    public void setVoucherList(List<String> voucherList) {
        this.voucherList = voucherList;
    }

    public List<CouponInfoDTO> getCouponInfoDTOS() {
        return couponInfoDTOS;
    }

    public void setCouponInfoDTOS(List<CouponInfoDTO> couponInfoDTOS) {
        this.couponInfoDTOS = couponInfoDTOS;
    }

    public String getMemberCardType() {
        return memberCardType;
    }

    public void setMemberCardType(String memberCardType) {
        this.memberCardType = memberCardType;
    }

    public List<MemberCardInfo> getMemberCartInfos() {
        return memberCartInfos;
    }

    public void setMemberCartInfos(List<MemberCardInfo> memberCartInfos) {
        this.memberCartInfos = memberCartInfos;
    }

    public List<UseVoucherDTO> getUseVoucherList() {
        return useVoucherList;
    }

    public void setUseVoucherList(List<UseVoucherDTO> useVoucherList) {
        this.useVoucherList = useVoucherList;
    }
}

/*
 * Carries the cart state sent for a promotion consultation: item lines, earlier discount records,
 * selected promotions, coupons, vouchers, member cards and cashier methods, plus flags and
 * identifiers that steer it. Every collection field starts as an empty ArrayList, so a new
 * instance returns non-null lists until a setter stores something else, including null. Setters
 * keep the caller's list and getters hand back that same list, so edits through either side are
 * seen by the other. The sceneCode accessors override the CartBaseRequest ones and use this
 * class's own field instead.
 */
package com.ralrolia.saas.pos.hall.cart.client.promo.request;

import com.ralrolia.crm.discount.pos.exposure.client.request.MemberCardInfoDTO;
import com.ralrolia.crm.discount.pos.exposure.client.request.PromotionDiscountRecordDTO;
import com.ralrolia.crm.discount.pos.sdk.client.request.DinningTable;
import com.ralrolia.crm.discount.pos.sdk.client.request.VoucherInstance;
import com.ralrolia.pos.bill.prod.offline.dto.pay.CouponInfoDTO;
import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.dto.promo.ItemAmountInfo;
import com.ralrolia.saas.pos.hall.cart.dto.promo.PromoBasicInfo;
import com.ralrolia.saas.pos.hall.cart.dto.promo.PromoItemDTO;
import com.ralrolia.saas.pos.hall.cart.dto.promo.SelectedPromotionDTO;

import java.util.ArrayList;
import java.util.List;

public class PosPromoConsultRequest extends CartBaseRequest {

    /**
     * 优惠商品信息
     */
    private List<PromoItemDTO> promoItemDTOS = new ArrayList<>();

    /**
     * Starts empty rather than null, like every list here, so a caller can add records to a fresh
     * request without setting the list first.
     */
    private List<PromotionDiscountRecordDTO> promoDiscountRecordDTOS = new ArrayList<>();

    private PromoBasicInfo promoBasicInfo;

    private ItemAmountInfo itemAmountInfo;

    /**
     * 已选中的优惠
     */
    private List<SelectedPromotionDTO> selectedPromotionDTOS = new ArrayList<>();
    /**
     * Coupons and voucher instances are kept in two separate lists, and nothing here links an
     * entry in one to an entry in the other.
     */
    private List<CouponInfoDTO> couponInfoDTOS = new ArrayList<>();
    private List<VoucherInstance> voucherInstanceList = new ArrayList<>();

    private List<MemberCardInfoDTO> memberCardInfoDTOS = new ArrayList<>();
    /**
     * Plain strings, one per cashier method. The list starts empty.
     */
    private List<String> cashierMethodList = new ArrayList<>();

    private String terminal;
    /**
     * Primitive, so it defaults to false and can never be null, unlike the boxed Boolean flags
     * further down.
     */
    private boolean checkPromotionChange;

    private String sceneCode;

    /**
     * A String rather than a boolean, so any value a caller sends is stored as is without
     * checking.
     */
    private String noDiscountJoinPromo;

    /**
     * Boxed and defaulting to true, so member pricing and member-day pricing stay on unless a
     * caller sets false. If a caller sets null, isUseMemberPrice returns null, and unboxing that
     * into a boolean throws NullPointerException.
     */
    private Boolean useMemberPrice = true;
    private Boolean useMemberDayPrice = true;

    /**
     * Primitive, defaulting to false.
     */
    private boolean makeUp;

    /**
     * Boxed, so null means unset, which is distinct from zero diners.
     */
    private Long dinersNum;
    /**
     * Boxed with no initializer, so it reads null, not false, until set.
     */
    private Boolean allSaasVoucherConsult;
    private String orderNo;
    private String cloudOrderNo;
    /**
     * Kept as a free-form String. No value set is enforced here.
     */
    private String promotionConsultMode;
    private DinningTable dinningTable;

    /**
     * Returns the live list, which starts empty unless replaced by the setter below.
     */
    public List<PromotionDiscountRecordDTO> getPromoDiscountRecordDTOS() {
        return promoDiscountRecordDTOS;
    }

    public void setPromoDiscountRecordDTOS(List<PromotionDiscountRecordDTO> promoDiscountRecordDTOS) {
        this.promoDiscountRecordDTOS = promoDiscountRecordDTOS;
    }

    public PromoBasicInfo getPromoBasicInfo() {
        return promoBasicInfo;
    }

    public void setPromoBasicInfo(PromoBasicInfo promoBasicInfo) {
        this.promoBasicInfo = promoBasicInfo;
    }

    public List<PromoItemDTO> getPromoItemDTOS() {
        return promoItemDTOS;
    }

    public void setPromoItemDTOS(List<PromoItemDTO> promoItemDTOS) {
        this.promoItemDTOS = promoItemDTOS;
    }

    public ItemAmountInfo getItemAmountInfo() {
        return itemAmountInfo;
    }

    public void setItemAmountInfo(ItemAmountInfo itemAmountInfo) {
        this.itemAmountInfo = itemAmountInfo;
    }

    public List<SelectedPromotionDTO> getSelectedPromotionDTOS() {
        return selectedPromotionDTOS;
    }

    public void setSelectedPromotionDTOS(List<SelectedPromotionDTO> selectedPromotionDTOS) {
        this.selectedPromotionDTOS = selectedPromotionDTOS;
    }

    public List<CouponInfoDTO> getCouponInfoDTOS() {
        return couponInfoDTOS;
    }

    public void setCouponInfoDTOS(List<CouponInfoDTO> couponInfoDTOS) {
        this.couponInfoDTOS = couponInfoDTOS;
    }

    public List<VoucherInstance> getVoucherInstanceList() {
        return voucherInstanceList;
    }

    public void setVoucherInstanceList(List<VoucherInstance> voucherInstanceList) {
        this.voucherInstanceList = voucherInstanceList;
    }

    public List<MemberCardInfoDTO> getMemberCardInfoDTOS() {
        return memberCardInfoDTOS;
    }

    public void setMemberCardInfoDTOS(List<MemberCardInfoDTO> memberCardInfoDTOS) {
        this.memberCardInfoDTOS = memberCardInfoDTOS;
    }

    public List<String> getCashierMethodList() {
        return cashierMethodList;
    }

    public void setCashierMethodList(List<String> cashierMethodList) {
        this.cashierMethodList = cashierMethodList;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public boolean isCheckPromotionChange() {
        return checkPromotionChange;
    }

    public void setCheckPromotionChange(boolean checkPromotionChange) {
        this.checkPromotionChange = checkPromotionChange;
    }

    /**
     * Overrides the inherited accessor so that reads and writes go to this class's own sceneCode
     * field.
     */
    @Override
    public String getSceneCode() {
        return sceneCode;
    }

    @Override
    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public String getNoDiscountJoinPromo() {
        return noDiscountJoinPromo;
    }

    public void setNoDiscountJoinPromo(String noDiscountJoinPromo) {
        this.noDiscountJoinPromo = noDiscountJoinPromo;
    }

    /**
     * Returns the boxed field, which is true by default. Under JavaBeans naming, an is-prefixed
     * getter counts only for primitive boolean, so introspection may not treat this as the reader
     * of useMemberPrice.
     */
    public Boolean isUseMemberPrice() {
        return useMemberPrice;
    }

    public void setUseMemberPrice(Boolean useMemberPrice) {
        this.useMemberPrice = useMemberPrice;
    }

    /**
     * Same pattern as isUseMemberPrice: boxed, true by default, and null if a caller stores null.
     */
    public Boolean isUseMemberDayPrice() {
        return useMemberDayPrice;
    }

    public void setUseMemberDayPrice(Boolean useMemberDayPrice) {
        this.useMemberDayPrice = useMemberDayPrice;
    }

    public boolean isMakeUp() {
        return makeUp;
    }

    public void setMakeUp(boolean makeUp) {
        this.makeUp = makeUp;
    }

    public Long getDinersNum() {
        return dinersNum;
    }

    public void setDinersNum(Long dinersNum) {
        this.dinersNum = dinersNum;
    }

    public Boolean getAllSaasVoucherConsult() {
        return allSaasVoucherConsult;
    }

    public void setAllSaasVoucherConsult(Boolean allSaasVoucherConsult) {
        this.allSaasVoucherConsult = allSaasVoucherConsult;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo){
        this.orderNo = orderNo;
    }

    public String getCloudOrderNo() {
        return cloudOrderNo;
    }

    public void setCloudOrderNo(String cloudOrderNo) {
        this.cloudOrderNo = cloudOrderNo;
    }

    /**
     * The setter is declared before the getter here. The order has no effect.
     */
    public void setPromotionConsultMode(String promotionConsultMode) {
        this.promotionConsultMode = promotionConsultMode;
    }

    public String getPromotionConsultMode() {
        return promotionConsultMode;
    }

    public DinningTable getDinningTable() {
        return dinningTable;
    }

    public void setDinningTable(DinningTable dinningTable) {
        this.dinningTable = dinningTable;
    }
}

/*
 * Holds the result of a promotion exclusion check: per-promotion exclusion info, point and voucher
 * sharing info, refund payment info, a manual discount number, the coupons already used, a
 * discount count and amount, an overwrite flag and the payment methods that cannot be refunded.
 * Each field is a plain private field with a hand-written getter and setter, so nothing is
 * computed here and every field starts as null.
 */
package com.ralrolia.saas.pos.hall.cart.client.promo.response;

import com.ralrolia.saas.pos.hall.cart.client.request.model.ExclusionPaymentInfo;
import com.ralrolia.saas.pos.hall.cart.client.request.model.RefundPayInfo;
import com.ralrolia.saas.pos.hall.cart.dto.promo.CouponTemplateInfo;
import com.ralrolia.saas.pos.hall.cart.dto.promo.PointAndVoucherSharedInfo;
import com.ralrolia.saas.pos.hall.cart.dto.promo.PromoExclusionInfo;

import java.math.BigDecimal;
import java.util.List;

/**
 * No list field here is pre-initialized, unlike the lists in PosPromoConsultRes, so callers
 * reading promoExclusionInfoList, couponTemplateInfoList or unSupportedPaymentList must handle
 * null.
 */
public class PromoExclusionCheckRes {
    private List<PromoExclusionInfo> promoExclusionInfoList;
    private PointAndVoucherSharedInfo pointAndVoucherSharedInfo;
    private RefundPayInfo refundPayInfo;
    /**
     * Kept as BigDecimal rather than Long like the other amounts here, so it can carry a
     * fractional value.
     */
    private BigDecimal manualDiscountNum;
    /**
     * 已经使用的券信息
     */
    private List<CouponTemplateInfo> couponTemplateInfoList;
    /**
     * A boxed Long, so null (never set) stays distinct from a count of zero.
     */
    private Long discountCount;
    /** 当为subsidy (积分/自有券(包含优惠券与代金券)/芝麻信用补贴) 时才有意义, 表示 subsidy 补贴总金额 */
    private Long discountAmount;

    /**
     * 是否可被代金券、积分使用
     */
    private String canOverWrite;
    /**
     * 不支持退款的支付方式列表
     */
    private List<ExclusionPaymentInfo> unSupportedPaymentList;

    public RefundPayInfo getRefundPayInfo() {
        return refundPayInfo;
    }

    public void setRefundPayInfo(RefundPayInfo refundPayInfo) {
        this.refundPayInfo = refundPayInfo;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it alter this
     * response; the other list getters behave the same way.
     */
    public List<ExclusionPaymentInfo> getUnSupportedPaymentList() {
        return unSupportedPaymentList;
    }

    public void setUnSupportedPaymentList(List<ExclusionPaymentInfo> unSupportedPaymentList) {
        this.unSupportedPaymentList = unSupportedPaymentList;
    }

    public List<PromoExclusionInfo> getPromoExclusionInfoList() {
        return promoExclusionInfoList;
    }

    public void setPromoExclusionInfoList(List<PromoExclusionInfo> promoExclusionInfoList) {
        this.promoExclusionInfoList = promoExclusionInfoList;
    }

    public PointAndVoucherSharedInfo getPointAndVoucherSharedInfo() {
        return pointAndVoucherSharedInfo;
    }

    public void setPointAndVoucherSharedInfo(PointAndVoucherSharedInfo pointAndVoucherSharedInfo) {
        this.pointAndVoucherSharedInfo = pointAndVoucherSharedInfo;
    }

    public BigDecimal getManualDiscountNum() {
        return manualDiscountNum;
    }

    public void setManualDiscountNum(BigDecimal manualDiscountNum) {
        this.manualDiscountNum = manualDiscountNum;
    }

    /**
     * A String rather than a boolean; this class does not check which values it holds.
     */
    public String getCanOverWrite() {
        return canOverWrite;
    }

    public void setCanOverWrite(String canOverWrite) {
        this.canOverWrite = canOverWrite;
    }

    public Long getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(Long discountAmount) {
        this.discountAmount = discountAmount;
    }

    public List<CouponTemplateInfo> getCouponTemplateInfoList() {
        return couponTemplateInfoList;
    }

    public void setCouponTemplateInfoList(List<CouponTemplateInfo> couponTemplateInfoList) {
        this.couponTemplateInfoList = couponTemplateInfoList;
    }

    public Long getDiscountCount() {
        return discountCount;
    }

    public void setDiscountCount(Long discountCount) {
        this.discountCount = discountCount;
    }
}

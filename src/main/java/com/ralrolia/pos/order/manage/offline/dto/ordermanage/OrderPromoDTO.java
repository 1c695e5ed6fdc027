/*
 * Holds the promotion breakdown of one order: a fee in fen and a matching yuan string for each
 * kind of discount, summary lists, and lists of OrderPromoDetailDTO lines. Callers fill the detail
 * lists and the point, free-order and free-item fees through setters, then call build. build
 * recomputes eleven category fees from the detail lists through ListExtendUtil.sumLong and derives
 * totalPromoFee from fourteen category fees. Fees set directly for derived categories are replaced
 * by build, so build must run after all inputs are set and before the fees are read. build never
 * touches the string fields or the summary lists, so the caller must keep them in step.
 */
package com.ralrolia.pos.order.manage.offline.dto.ordermanage;

import com.ralrolia.pos.bill.prod.offline.dto.BaseDTO;

import com.ralrolia.pos.order.manage.offline.common.utils.ListExtendUtil;
import lombok.Getter;
import lombok.ToString;

import java.util.List;

/**
 * 订单优惠信息
 */
@ToString(callSuper = true)
public class OrderPromoDTO extends BaseDTO {

    /** 总优惠金额（单位：分） */
    @Getter
    private Long totalPromoFee;
    /** 总优惠金额（元） */
    @Getter
    private String totalPromoFeeStr;

    /** 活动优惠金额（单位：分） */
    @Getter
    private Long activityPromoFee;
    /** 活动优惠金额（元） */
    @Getter
    private String activityPromoFeeStr;

    /** 会员折扣优惠金额（单位：分） */
    @Getter
    private Long memberPromoFee;
    /** 会员折扣优惠金额（元） */
    @Getter
    private String memberPromoFeeStr;

    /** 会员日优惠金额（单位：分） */
    @Getter
    private Long memberDayPromoFee;
    /** 会员日优惠金额（元） */
    @Getter
    private String memberDayPromoFeeStr;

    /** 券优惠金额（单位：分） */
    @Getter
    private Long couponPromoFee;
    /** 券优惠金额（元） */
    @Getter
    private String couponPromoFeeStr;

    /** 整单折扣优惠金额（单位：分） */
    @Getter
    private Long orderDiscountPromoFee;
    /** 整单折扣优惠金额（元） */
    @Getter
    private String orderDiscountPromoFeeStr;

    /** 整单改价优惠金额（单位：分） */
    @Getter
    private Long orderModifyPromoFee;
    /** 整单改价优惠金额（元） */
    @Getter
    private String orderModifyPromoFeeStr;

    /** 单品折扣优惠金额（单位：分） */
    @Getter
    private Long dishDiscountPromoFee;
    /** 单品折扣优惠金额（元） */
    @Getter
    private String dishDiscountPromoFeeStr;

    /** 单品改价优惠金额（单位：分） */
    @Getter
    private Long dishModifyPromoFee;
    /** 单品改价优惠金额（元） */
    @Getter
    private String dishModifyPromoFeeStr;

    /** 抹零优惠金额（单位：分） */
    @Getter
    private Long roundedPromoFee;
    /** 抹零优惠金额（元） */
    @Getter
    private String roundedPromoFeeStr;

    /** 抵现优惠金额（单位：分） */
    @Getter
    private Long scrapPromoFee;
    /** 抵现优惠金额（元） */
    @Getter
    private String scrapPromoFeeStr;

    /** 积分优惠金额（单位：分） */
    @Getter
    private Long pointPromoFee;
    /** 积分优惠金额（元） */
    @Getter
    private String pointPromoFeeStr;

    /** 整单免金额（单位：分） */
    @Getter
    private Long freeOrderPromoFee;
    /** 整单免金额（元） */
    @Getter
    private String freeOrderPromoFeeStr;

    /** 单品免金额（单位：分） */
    @Getter
    private Long freeItemPromoFee;
    /** 单品免金额（元） */
    @Getter
    private String freeItemPromoFeeStr;

    /** 第三方优惠金额（单位：分） */
    @Getter
    private Long thirdPlatformFee;
    /** 第三方优惠金额（元） */
    @Getter
    private String thirdPlatformFeeStr;

    /** 商户优惠金额（单位：分） */
    @Getter
    private Long thirdMerchantFee;
    /** 商户优惠金额（元） */
    @Getter
    private String thirdMerchantFeeStr;

    /** 活动优惠汇总 */
    @Getter
    private List<OrderPromoSummaryDTO> activityPromoSummaries;
    /** 券优惠汇总 */
    @Getter
    private List<OrderPromoSummaryDTO> couponPromoSummaries;

    /** 活动优惠明细 */
    @Getter
    @Deprecated
    private List<OrderPromoDetailDTO> activityPromoList;
    /** 会员折扣优惠明细 */
    @Getter
    private List<OrderPromoDetailDTO> memberPromoList;
    /** 会员日优惠明细 */
    @Getter
    private List<OrderPromoDetailDTO> memberDayPromoList;
    /** 券优惠明细 */
    @Getter
    @Deprecated
    private List<OrderPromoDetailDTO> couponPromoList;
    /** 整单折扣优惠明细 */
    @Getter
    @Deprecated
    private List<OrderPromoDetailDTO> orderDiscountPromoList;
    /** 整单改价优惠明细 */
    @Getter
    @Deprecated
    private List<OrderPromoDetailDTO> orderModifyPricePromoList;
    /** 单品折扣优惠明细 */
    @Getter
    @Deprecated
    private List<OrderPromoDetailDTO> dishDiscountPromoList;
    /** 单品改价优惠明细 */
    @Getter
    @Deprecated
    private List<OrderPromoDetailDTO> dishModifyPricePromoList;
    /** 单品免优惠明细 */
    @Getter
    @Deprecated
    private List<OrderPromoDetailDTO> dishFreePromoList;
    /** 抵现明细 */
    @Getter
    private List<OrderPromoDetailDTO> scrapPromoList;
    /** 第三方活动优惠明细 */
    @Getter
    private List<OrderPromoDetailDTO> thirdPlatformList;
    /** 商户活动优惠明细 */
    @Getter
    private List<OrderPromoDetailDTO> thirdMerchantList;

    /**
     * Although deprecated, this list is still read by build to compute activityPromoFee, so
     * dropping it changes both activityPromoFee and totalPromoFee.
     */
    @Deprecated
    public void setActivityPromoList(List<OrderPromoDetailDTO> activityPromoList) {
        this.activityPromoList = activityPromoList;
    }

    /**
     * build does not read the summary lists, so nothing in this class ties their amounts to
     * activityPromoFee.
     */
    public void setActivityPromoSummaries(List<OrderPromoSummaryDTO> activityPromoSummaries) {
        this.activityPromoSummaries = activityPromoSummaries;
    }

    /**
     * Deprecated, but still the source of couponPromoFee in build; couponPromoSummaries plays no
     * part in that sum.
     */
    @Deprecated
    public void setCouponPromoList(List<OrderPromoDetailDTO> couponPromoList) {
        this.couponPromoList = couponPromoList;
    }

    public void setCouponPromoSummaries(List<OrderPromoSummaryDTO> couponPromoSummaries) {
        this.couponPromoSummaries = couponPromoSummaries;
    }

    /**
     * build recomputes activityPromoFee from activityPromoList, so any value set here is replaced
     * when build runs. The same holds for the member, member-day, coupon, order and dish discount
     * or modify, scrap and third-party fee setters.
     */
    public void setActivityPromoFee(Long activityPromoFee) {
        this.activityPromoFee = activityPromoFee;
    }

    /**
     * The yuan string is stored as given and never derived from activityPromoFee, so after build
     * it can differ from the fen value unless the caller updates it; for example, 1050 fen should
     * read as 10.50 yuan.
     */
    public void setActivityPromoFeeStr(String activityPromoFeeStr) {
        this.activityPromoFeeStr = activityPromoFeeStr;
    }

    public void setMemberPromoFee(Long memberPromoFee) {
        this.memberPromoFee = memberPromoFee;
    }

    public void setMemberPromoFeeStr(String memberPromoFeeStr) {
        this.memberPromoFeeStr = memberPromoFeeStr;
    }

    public void setMemberPromoList(List<OrderPromoDetailDTO> memberPromoList) {
        this.memberPromoList = memberPromoList;
    }

    public void setMemberDayPromoFee(Long memberDayPromoFee) {
        this.memberDayPromoFee = memberDayPromoFee;
    }

    public void setMemberDayPromoFeeStr(String memberDayPromoFeeStr) {
        this.memberDayPromoFeeStr = memberDayPromoFeeStr;
    }

    public void setMemberDayPromoList(List<OrderPromoDetailDTO> memberDayPromoList) {
        this.memberDayPromoList = memberDayPromoList;
    }

    public void setCouponPromoFee(Long couponPromoFee) {
        this.couponPromoFee = couponPromoFee;
    }

    public void setCouponPromoFeeStr(String couponPromoFeeStr) {
        this.couponPromoFeeStr = couponPromoFeeStr;
    }
    
    public void setOrderDiscountPromoFee(Long orderDiscountPromoFee) {
        this.orderDiscountPromoFee = orderDiscountPromoFee;
    }

    public void setOrderDiscountPromoFeeStr(String orderDiscountPromoFeeStr) {
        this.orderDiscountPromoFeeStr = orderDiscountPromoFeeStr;
    }

    public void setOrderModifyPromoFee(Long orderModifyPromoFee) {
        this.orderModifyPromoFee = orderModifyPromoFee;
    }

    public void setOrderModifyPromoFeeStr(String orderModifyPromoFeeStr) {
        this.orderModifyPromoFeeStr = orderModifyPromoFeeStr;
    }

    public void setDishDiscountPromoFee(Long dishDiscountPromoFee) {
        this.dishDiscountPromoFee = dishDiscountPromoFee;
    }

    public void setDishDiscountPromoFeeStr(String dishDiscountPromoFeeStr) {
        this.dishDiscountPromoFeeStr = dishDiscountPromoFeeStr;
    }

    public void setDishModifyPromoFee(Long dishModifyPromoFee) {
        this.dishModifyPromoFee = dishModifyPromoFee;
    }

    public void setDishModifyPromoFeeStr(String dishModifyPromoFeeStr) {
        this.dishModifyPromoFeeStr = dishModifyPromoFeeStr;
    }

    /**
     * build neither recomputes roundedPromoFee nor counts it among the fourteen fees added into
     * totalPromoFee, so changing it leaves the total as it was.
     */
    public void setRoundedPromoFee(Long roundedPromoFee) {
        this.roundedPromoFee = roundedPromoFee;
    }

    public void setRoundedPromoFeeStr(String roundedPromoFeeStr) {
        this.roundedPromoFeeStr = roundedPromoFeeStr;
    }

    public void setScrapPromoFee(Long scrapPromoFee) {
        this.scrapPromoFee = scrapPromoFee;
    }

    public void setScrapPromoFeeStr(String scrapPromoFeeStr) {
        this.scrapPromoFeeStr = scrapPromoFeeStr;
    }

    /**
     * pointPromoFee has no detail list, and build reads the value set here into totalPromoFee, so
     * it must be set before build is called.
     */
    public void setPointPromoFee(Long pointPromoFee) {
        this.pointPromoFee = pointPromoFee;
    }

    public void setPointPromoFeeStr(String pointPromoFeeStr) {
        this.pointPromoFeeStr = pointPromoFeeStr;
    }

    /**
     * Like pointPromoFee, this fee is used as set and is only added into totalPromoFee by build.
     */
    public void setFreeOrderPromoFee(Long freeOrderPromoFee) {
        this.freeOrderPromoFee = freeOrderPromoFee;
    }

    public void setFreeOrderPromoFeeStr(String freeOrderPromoFeeStr) {
        this.freeOrderPromoFeeStr = freeOrderPromoFeeStr;
    }

    /**
     * Not derived from dishFreePromoList: build uses this value directly in totalPromoFee and
     * never reads that list.
     */
    public void setFreeItemPromoFee(Long freeItemPromoFee) {
        this.freeItemPromoFee = freeItemPromoFee;
    }

    public void setFreeItemPromoFeeStr(String freeItemPromoFeeStr) {
        this.freeItemPromoFeeStr = freeItemPromoFeeStr;
    }

    /**
     * build replaces this value with the sum over thirdPlatformList, which then also enters
     * totalPromoFee.
     */
    public void setThirdPlatformFee(Long thirdPlatformFee) {
        this.thirdPlatformFee = thirdPlatformFee;
    }

    public void setThirdPlatformFeeStr(String thirdPlatformFeeStr) {
        this.thirdPlatformFeeStr = thirdPlatformFeeStr;
    }

    public void setThirdMerchantFee(Long thirdMerchantFee) {
        this.thirdMerchantFee = thirdMerchantFee;
    }

    public void setThirdMerchantFeeStr(String thirdMerchantFeeStr) {
        this.thirdMerchantFeeStr = thirdMerchantFeeStr;
    }

    /**
     * Deprecated, yet build still sums it into orderDiscountPromoFee; build uses the order-modify,
     * dish-discount and dish-modify lists below the same way.
     */
    @Deprecated
    public void setOrderDiscountPromoList(List<OrderPromoDetailDTO> orderDiscountPromoList) {
        this.orderDiscountPromoList = orderDiscountPromoList;
    }

    @Deprecated
    public void setOrderModifyPricePromoList(List<OrderPromoDetailDTO> orderModifyPricePromoList) {
        this.orderModifyPricePromoList = orderModifyPricePromoList;
    }

    @Deprecated
    public void setDishDiscountPromoList(List<OrderPromoDetailDTO> dishDiscountPromoList) {
        this.dishDiscountPromoList = dishDiscountPromoList;
    }

    @Deprecated
    public void setDishModifyPricePromoList(List<OrderPromoDetailDTO> dishModifyPricePromoList) {
        this.dishModifyPricePromoList = dishModifyPricePromoList;
    }

    /**
     * Unlike the other deprecated lists, this one is never read by build, so its entries affect no
     * fee field.
     */
    @Deprecated
    public void setDishFreePromoList(List<OrderPromoDetailDTO> dishFreePromoList) {
        this.dishFreePromoList = dishFreePromoList;
    }

    /**
     * Source of scrapPromoFee in build and, through it, part of totalPromoFee.
     */
    public void setScrapPromoList(List<OrderPromoDetailDTO> scrapPromoList) {
        this.scrapPromoList = scrapPromoList;
    }

    public void setThirdPlatformList(List<OrderPromoDetailDTO> thirdPlatformList) {
        this.thirdPlatformList = thirdPlatformList;
    }

    public void setThirdMerchantList(List<OrderPromoDetailDTO> thirdMerchantList) {
        this.thirdMerchantList = thirdMerchantList;
    }

    /**
     * build overwrites totalPromoFee with its own sum, so a value set here lasts only if build is
     * not called afterwards.
     */
    public void setTotalPromoFee(Long totalPromoFee) {
        this.totalPromoFee = totalPromoFee;
    }

    /**
     * build does not derive this string from totalPromoFee, so the caller must set it to match the
     * fen total.
     */
    public void setTotalPromoFeeStr(String totalPromoFeeStr) {
        this.totalPromoFeeStr = totalPromoFeeStr;
    }

    /**
     * Recomputes the category fees and the total in place and returns this same instance, so it
     * can end a chain of setters. Calling it again after a list changes recomputes everything from
     * the current state.
     */
    public OrderPromoDTO build() {
        // Each detail list is summed over the property named "promoFee" on OrderPromoDetailDTO;
        // for example, details of 300 and 200 fen make activityPromoFee 500.
        activityPromoFee = ListExtendUtil.sumLong(activityPromoList, "promoFee");
        memberPromoFee = ListExtendUtil.sumLong(memberPromoList, "promoFee");
        memberDayPromoFee = ListExtendUtil.sumLong(memberDayPromoList, "promoFee");
        couponPromoFee = ListExtendUtil.sumLong(couponPromoList, "promoFee");
        orderDiscountPromoFee = ListExtendUtil.sumLong(orderDiscountPromoList, "promoFee");
        orderModifyPromoFee = ListExtendUtil.sumLong(orderModifyPricePromoList, "promoFee");
        dishDiscountPromoFee = ListExtendUtil.sumLong(dishDiscountPromoList, "promoFee");
        dishModifyPromoFee = ListExtendUtil.sumLong(dishModifyPricePromoList, "promoFee");
        // Only these eleven fees are derived from lists; the point, free-order, free-item and
        // rounded fees keep the values set through their setters.
        scrapPromoFee = ListExtendUtil.sumLong(scrapPromoList, "promoFee");
        thirdPlatformFee = ListExtendUtil.sumLong(thirdPlatformList, "promoFee");
        thirdMerchantFee = ListExtendUtil.sumLong(thirdMerchantList, "promoFee");
        // The total must come after the per-list sums because it reads the fields just assigned.
        // It combines those eleven derived fees with the point, free-order and free-item fees; for
        // example, 500 activity plus 100 point, with every other term at zero, gives 600.
        totalPromoFee = ListExtendUtil.sumLong(
            activityPromoFee, memberPromoFee, memberDayPromoFee, couponPromoFee, orderDiscountPromoFee,
            orderModifyPromoFee, dishDiscountPromoFee, dishModifyPromoFee, scrapPromoFee,
            pointPromoFee, freeOrderPromoFee, freeItemPromoFee, thirdMerchantFee, thirdPlatformFee
        );
        return this;
    }
}

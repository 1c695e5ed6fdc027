/*
 * Carries one entry of a voucher package, holding display texts, status, coverage, time range and
 * usage counters for the front end. Lombok generates a getter and setter for each field, and
 * further fields come from BaseDTO.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import com.ralrolia.saas.pos.kitchen.print.dto.BaseDTO;
import com.ralrolia.saas.pos.hall.cart.dto.promo.time.AvailableTimeDTO;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 券中心线下版本券包出参对象
 */
@Getter
@Setter
public class VoucherOfflineDTO extends BaseDTO {
    /**
     * 券ID
     */
    private String voucherId;

    /**
     * 券模板ID
     */
    private String voucherTemplateId;

    /**
     * 券名称
     */
    private String voucherName;

    /**
     * 券描述
     */
    private String voucherDesc;

    /**
     * 可用时间描述，由券中心返回足够清晰，前端直接展示
     */
    private String availableTimeText;

    /**
     * 可用日期描述
     */
    private String availableDateText;

    /**
     * 可用周期描述
     */
    private String availableCycleText;

    /**
     * 券使用条件描述文案，由券中心返回，前端直接展示
     */
    private String useConditionText;

    /**
     * 代金券class: CASH=代金券, DISCOUNT=折扣券, OTHER=其他
     */
    private String voucherTypeDesc;


    private String minChargeStr;

    private String status;

    private String unselectedReasonDesc;

    private String voucherType;

    private String promoType;

    private String startTime;

    private String endTime;

    /**
     * 有效期availableTimeDTO 字符串形式
     */
    private String availableTime;

    /**
     * Structured twin of the availableTime string; nothing in this class keeps the two in step, so
     * each must be set separately.
     */
    private AvailableTimeDTO availableTimeDTO;
    /**
     * 不可用时间描述
     */
    private String unavailableTimeText;


    private String itemCoverage;


    private String shopCoverage;

    /**
     * Each new instance starts with verify set to "N"; every other field starts null until set.
     */
    private String verify = "N";

    /**
     * 折扣券阈值
     */
    private String thresholdNumStr;

    /**
     * 剩余券数量
     */
    private Integer voucherAvailableNumber;
    /**
     * 实际购买次数
     */
    private Integer discountCount;
    /**
     * These counters are boxed Integer, so an unset count reads as null, not zero.
     */
    private Integer currentDiscountCount;
    private Integer currentUsedNum;

    /**
     * Boxed Boolean may be null as well as true or false; Lombok names its getter
     * getBeEveryFullCapacity.
     */
    private Boolean beEveryFullCapacity;


    private String benefitValue;

    private List<String> useChannels;

    /**
     * 优惠金额上限
     */
    private String discountAmountUpperBoundText;
}

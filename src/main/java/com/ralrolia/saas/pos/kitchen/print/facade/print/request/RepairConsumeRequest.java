/*
 * Carries the data for a member stored-value reversal: who operated it, the member and card, the
 * real, gift and balance amounts before the reversal, of the reversal and after it, plus the card
 * fee, reason, order number and a repeat-print flag; it holds no logic of its own.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString; by default equals and hashCode leave
 * out BaseRequest's fields. The amount fields are Long and may be null, while repeatFlag is a
 * primitive boolean that defaults to false and is read through isRepeatFlag().
 */
@Data
public class RepairConsumeRequest extends BaseRequest {

    /**
     * 操作人
     */
    private String operatorName;

    /**
     * 会员名称
     */
    private String memberName;

    /**
     * 会员手机号
     */
    private String memberPhone;

    /**
     * 会员类型
     */
    private String memberType;
    /**
     * 卡号
     */
    private String cardNo;

    /**
     * 会员等级
     */
    private String memberLevel;

    /**
     * 冲正前实收
     */
    private Long beforeStoredRealFee;

    /**
     * 冲正前赠送
     */
    private Long beforeStoredGiftFee;

    /**
     * 冲正前余额
     */
    private Long beforeStoredBalanceFee;

    /**
     * 冲正金额实收
     */
    private Long currentStoredRelFee;

    /**
     * 冲正金额赠送
     */
    private Long currentStoredGiftFee;

    /**
     * 冲正金额余额
     */
    private Long currentStoredBalanceFee;

    /**
     * 冲正后实收
     */
    private Long afterStoredRealFee;

    /**
     * 冲正后赠送
     */
    private Long afterStoredGiftFee;

    /**
     * 冲正后余额
     */
    private Long afterStoredBalanceFee;

    /**
     * 售卡费用
     */
    private Long cardCostFee;

    /**
     * 充值时间
     */
    private String chargingTime;

    /**
     * 冲正原因
     */
    private String repairReason;

    /**
     * 交易订单号
     */
    private String tradeOrderNumber;

    /**
     * 重复打印标志
     */
    private boolean repeatFlag;

    /**
     * 卡模版名称
     */
    private String cardTemplateName;
}

package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

/**
 * 餐饮会员卡补充小票，打印
 * @Classname RepairRechargeRequest
 */
@Data
public class RepairRechargeRequest extends BaseRequest {

    /**
     * 操作人
     */
    private String operatorName;

    /**
     * 交易单号
     */
    private String tradeOrderNumber;

    /**
     * 客户名称
     */
    private String customerName;


    /**
     * 手机号
     */
    private String customerPhone;

    /**
     * 等级
     */
    private String memberLevel;

    /**
     * 当前本金
     */
    private Long capitalStart;

    /**
     * 当前赠金
     */
    private Long presentStart;

    /**
     * 当前总金额
     */
    private Long totalStart;

    /**
     * 操作本金
     */
    private Long capitalCurrent;

    /**
     * 操作赠金
     */
    private Long presentCurrent;

    /**
     * 操作总金额
     */
    private Long totalCurrent;

    /**
     * 结束本金
     */
    private Long capitalEnd;

    /**
     * 结束赠金
     */
    private Long presentEnd;

    /**
     * 结束总金额
     */
    private Long totalEnd;

    /**
     * 充值时间
     */
    private String chargingTime;

    /**
     * 卡号
     */
    private String cardNum;

    /**
     * 是否重印
     */
    private boolean repeatFlag;

    /**
     * 补充小票原因
     */
    private String repairReason;

    /**
     * 卡模板名称
     */
    private String cardTemplateName;
}

/*
 * Carries one online payment task for a store and brand. It points at the payment, order, payment
 * detail and refund the task concerns, and holds retry bookkeeping, a string-to-string extension
 * map, a pay mode and the total amount. The amount is kept as text, not as a number. The class
 * extends BaseDTO, and its toString includes the inherited members.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay;

import com.ralrolia.pos.bill.prod.offline.dto.BaseDTO;
import lombok.Data;
import lombok.ToString;

import java.util.Map;

/**
 * 线上支付任务表
 */
@Data
@ToString(callSuper = true)
public class PayOnlineTaskDTO extends BaseDTO {

    /**
     * Numeric key, held apart from the string taskId.
     */
    private Long                id;

    /**
     * 任务ID
     */
    private String              taskId;

    /**
     * 门店ID
     */
    private String              shopId;

    /**
     * 品牌ID
     */
    private String              brandId;

    /**
     * 支付主单ID
     */
    private String              payId;

    /**
     * 交易ID
     */
    private String              orderId;

    /**
     * 支付明细ID
     */
    private String              payDetailId;

    /**
     * 退款ID
     */
    private String              payRefundId;

    /**
     * 任务最初创建时间
     */
    private Long                initTimestamp;

    /**
     * 任务本轮重试创建时间
     */
    private Long                taskTimestamp;

    /**
     * 任务已经执行次数
     */
    private Long                times;

    /**
     * 业务处理类型
     */
    private String              taskPayType;

    /**
     * 扩展信息
     */
    private Map<String, String> extMap;

    /**
     * 环境
     */
    private String              env;

    /**
     * 业态
     */
    private String              businessFormat;

    /**
     * payModeId
     */
    private String              payModeId;

    /**
     * 总的支付金额
     */
    private String              actualFee;
}

/*
 * Describes one line of a refund application: which application and order it belongs to, which
 * goods or attach-fee line it returns, and the fee amounts and counts to give back.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.refund;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * Lombok writes the accessors, toString, equals and hashCode; callSuper = true folds the inherited
 * BaseDTO fields into equality.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PosRefundOrderApplyItemDetailDTO extends BaseDTO{
    /**
     * 申请退货主单号
     */
    private String applyRefundOrderNo;

    /**
     * 申请退货明细ID
     */
    private String refundOrderDetailId;


    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 申请退货明细类型
     */
    private String refundDetailType;

    /**
     * 申请退货明细关联ID，对应商品明细ID或附加费明细ID
     */
    private String refundDetailRelateId;


    /**
     * 支付金额
     */
    private Long refundTotalFee;

    /**
     * 退回促销金额
     */
    private Long refundPromoFee;

    /**
     * 退回零售金额
     */
    private Long refundFee;

    /**
     * 退货数量/退重量
     */
    private BigDecimal refundCount;

    /**
     * 残损数量/残损重量
     */
    private BigDecimal breakageNum;
}

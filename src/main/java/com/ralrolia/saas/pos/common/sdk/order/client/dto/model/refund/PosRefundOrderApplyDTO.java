/*
 * Request payload for applying a POS refund order: order numbers, fees, reason, audit and operator
 * fields, plus item and fund detail lists. Lombok generates accessors and toString, and
 * equals/hashCode also compare BaseDTO's fields.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.refund;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;
import java.util.Map;

/**
 * PosRefundOrderApplyDTO pos-退货单申请  对外服务请求参数
 */
@ToString
@Data
@EqualsAndHashCode(callSuper = true)
public class PosRefundOrderApplyDTO extends BaseDTO {

    private String applyRefundOrderNo;

    private String orderNo;

    /**
     * 退货单类型
     */
    private String refundType;

    /**
     * 退货单来源
     */
    private String bizSource;

    /**
     * These are boxed Long values, so the fee fields may be null, and nothing in this class ties
     * them together.
     */
    private Long totalFee;

    private Long promoFee;

    private Long refundFee;

    private String refundReason;

    private String refundDescription;

    /**
     * 是否需要审核
     */
    private Boolean refundAudit;

    /**
     * 审核状态
     */
    private String auditStatus;

    /**
     * 退货端
     */
    private String refundSource;
    private String operateId;
    private String operateName;

    private String deviceId;

    /**
     * Either detail list is null until set.
     */
    private List<PosRefundOrderApplyItemDetailDTO> applyRefundItemDetailDTOList;

    private List<PosRefundOrderApplyFundDetailDTO> applyRefundFundDetailDTOList;

    private Map<String, String> extInfo;

}

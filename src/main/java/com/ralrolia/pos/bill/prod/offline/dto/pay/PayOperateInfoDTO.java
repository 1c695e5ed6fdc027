/*
 * Bundles the inputs for one payment operation on an order: payment details, refunds, promotion
 * data, the operation type and the device. Two primitive flags default to running the check and to
 * not requiring a confirmed message send.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 *封装
 *   List<PayDetailDTO>
 *   List<PayRefundDTO>
 *   其他信息
 */
@Getter
@Setter
@ToString(callSuper = true)
public class PayOperateInfoDTO {

    private String          orderId;
    /**
     * 支付明细信息
     */
    private List<PayDetailDTO>  payDetailDTOList;
    /**
     * 退款信息
     */
    private List<PayRefundDTO>  refundDTOList;
    /**
     * 优惠信息
     */
    private PromoFetchDTO       promoFetchDTO;
    /**
     * 操作类型
     */
    private String                 operateType;

    private String                 deviceId;

    /**
     * 是否需要校验
     */
    private boolean                autoCheckout                = true;

    /**
     * 结单发生异常时发消息是否需要判断是否消息发送成功
     */
    private boolean                finishErrSendSuccess        = false;

    /**
     * Boxed Boolean, so unlike the two primitive flags it stays null until set.
     */
    private Boolean                finishFlag;
}

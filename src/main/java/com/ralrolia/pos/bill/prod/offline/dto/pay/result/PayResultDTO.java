/*
 * Result of paying an order: payment and order ids, the per-line payment details, and flags for
 * online-only, zero-amount and full payment.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay.result;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDetailDTO;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class PayResultDTO {
    private String payId;

    private String orderId;

    /**付款单号**/
    private String orderNo;

    /**一次支付多个，但比如单个支付子单，该入参为null**/
    @Deprecated
    private List<String> payDetailIds;

    private List<PayDetailDTO> payDetailDTOS;

    /**所有子单是否全是线上支付***/
    private Boolean allOnlinePaid;

    @Deprecated
    private String qrCode;

    /**0元支付*/
    private Boolean isZeroPay;

    /**
     * This is a primitive boolean, so it defaults to false and is never null, unlike the Boolean
     * flags above.
     */
    private boolean allPaid;

}

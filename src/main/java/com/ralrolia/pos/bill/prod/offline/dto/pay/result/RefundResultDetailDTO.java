/*
 * Outcome of one refund line: its id and status, refund mode, result code, the payment detail and
 * amount refunded, and the coupon lists involved.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay.result;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayCouponDetailDTO;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class RefundResultDetailDTO {
    private String payRefundId;
    private String refundStatus;
    private String refundModeId;
    private String refundModeName;

    /**
     * The code and its description are kept as separate strings, and nothing here requires either
     * to be set.
     */
    private String refundCode;
    private String refundCodeDec;

    private String payDetailId;
    /**
     * This is a boxed Long, so it stays null when no fee was set.
     */
    private Long refundFee;
    /**预退款单id，主要用于一单一核销的退款预退款有三张单，多次调用退款，使用该字段记录**/
    private String prePayRefundId;
    /**主要用于储值反充抵消时的eticketId的记录**/
    private String depositEticketId;

    //预退款单（品脱退款）当退款状态为REFUNDING时，有效时间
    private String refundTimeOut;
    //需要退款的券
    private List<PayCouponDetailDTO> refundCouponDetails;
    //异常券
    private List<PayCouponDetailDTO> abnormalCouponDetails;
}

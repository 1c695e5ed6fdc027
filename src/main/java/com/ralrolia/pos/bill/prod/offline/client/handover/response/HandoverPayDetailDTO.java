/*
 * Holds one payment detail line of a handover response as a Lombok @Data bean, so getters,
 * setters, equals, hashCode and toString are generated from every field and no logic of its own
 * runs.
 */
package com.ralrolia.pos.bill.prod.offline.client.handover.response;

import java.util.Date;

import lombok.Data;

@Data
public class HandoverPayDetailDTO {
    private Long id;
    private String payDetailId;
    private String payId;
    private String orderId;
    private String payStatus;
    private String payType;
    private String payModeId;
    private String payModeName;
    private String payChannel;
    private String paySource;
    private Integer ticketNum;
    private Long faceFee;
    /**
     * Amount fields are boxed Long, so any may be null; unboxing one in arithmetic without a null
     * check throws NullPointerException.
     */
    private Long excessFee;
    private Long platformPromoFee;
    private Long shopPromoFee;
    private Long actualRecieve;//实际应收
    private Long actualFee;//实际支付
    private Long refundFee;//已退款金额
    private Long serviceFee;//支付手续费
    private Long customerPayFee;
    private Date payFinishDate;
    private String promoFetch;
    private String payModeType;
    private String operatorId;
    private String operatorName;
    private String authId;
    private String authName;
    private String counterSettleFlag;//是否不参与结账
    private String extInfo;//pos支付扩展信息
}

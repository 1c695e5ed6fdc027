/*
 * Carries a payment-status notice for one order and device, with a list of per-payment status
 * entries; instances are made through the Lombok builder.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@Builder
@ToString(callSuper = true)
@EqualsAndHashCode
public class PaymentStatusDTO {
    private String notifyType;

    private String orderId;

    /**
     * Package-private, but the class-level Lombok annotations still generate its getter and
     * setter.
     */
    List<PayStatusInfoDTO> paymentList;

    private String deviceId;

    private Boolean isPlayVoice = true;


}

/*
 * Holds one payment mode's handover figures: handover amount, difference, payment and refund
 * counts, plus a per-device list, with getters and setters generated by Lombok.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event;

import com.ralrolia.saas.pos.kitchen.print.dto.BaseDTO;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class HandoverPayDetailDTO extends BaseDTO {

    private String payModeName;

    /**
     * 交班金额
     */
    private Long handoverFee;

    /**
     * 差异
     */
    private Long diffFee;


    private Integer payCount;

    /**
     * 退款数量
     */
    private Integer refundCount;

    private List<HandoverDeviceDTO> devices;
}

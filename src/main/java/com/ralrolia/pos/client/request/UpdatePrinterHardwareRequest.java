/*
 * Carries the shop, printer, model code and hardware text for updating a printer's hardware.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * toString includes IotBaseRequest fields, and shopId and printerId must be non-null when the
 * request is validated.
 */
@Setter
@ToString(callSuper = true)
public class UpdatePrinterHardwareRequest extends IotBaseRequest {

    /**
     * 店铺id
     */
    @Getter
    @NotNull
    private Long shopId;

    /**
     *打印机id
     */
    @Getter
    @NotNull
    private Long printerId;


    /**
     * 型号编码
     */
    @Getter
    private Integer modelCode;

    /**
     * 打印机硬件
     */
    @Getter
    private String printHardwareDto;


}

/*
 * Request describing one printer for upload: its network address, model, paper size, ring settings
 * and owning shop or brand identifiers; only macAddress is constrained.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.validation.constraints.NotNull;

@Data
@EqualsAndHashCode(callSuper = true)
public class UploadInnerPrinterRequest extends BaseRequest {
    private String printerName;
    /**
     * Primitive int, so an absent value reads as 0 rather than null.
     */
    private int printerKid;
    private String ip;
    @NotNull
    private String macAddress;
    private Integer modelId;
    private String port;
    private Long shopId;
    private Long brandId;
    private Long outShopId;
    private Long outBrandId;
    private String deviceId;
    private String modelName;
    private Integer paperWidth;
    private Integer paperHeight;
    private Integer paperSpace;
    private Integer ringCount;
    private Integer isOpenRing;
    private Integer deviceBrandId;
    private String deviceBrandName;

}

package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Data;

import javax.validation.constraints.NotBlank;

@Data
public class PrinterOrgBindQueryRequest extends BaseRequest {
    @NotBlank
    private Integer deviceTypeNumber;

    /**
     * Rejects null, empty or whitespace-only serial numbers.
     */
    @NotBlank
    private String sn;
    @NotBlank
    private String printerModel;
}

/*
 * Looks up a printer's binding by device type number, serial number and model; validation requires
 * all three and rejects blank text.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Data;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Data
public class PrinterOrgBindQueryRequest extends BaseRequest {
    @NotNull
    private Integer deviceTypeNumber;

    @NotBlank
    private String sn;
    @NotBlank
    private String printerModel;
}

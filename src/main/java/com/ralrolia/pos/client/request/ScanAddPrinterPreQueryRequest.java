/*
 * Carries a serial number and printer model; Lombok equality also compares the IoT base request's
 * fields.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ScanAddPrinterPreQueryRequest extends IotBaseRequest {
    private String sn;
    private String printerModel;
}

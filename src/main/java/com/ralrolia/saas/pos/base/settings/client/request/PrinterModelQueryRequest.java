/*
 * Carries a printer model id as a String, and equals and hashCode include the BaseRequest fields
 * while toString does not.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class PrinterModelQueryRequest extends BaseRequest {

    /** 打印机型号id */
    private String modelId;

}

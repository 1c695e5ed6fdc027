/*
 * Request carrying the scanned bar code as a string, with Lombok-generated accessors.
 */
package com.ralrolia.saas.pos.kitchen.print.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

@Data
public class ScanCodeRequest extends BaseRequest {
    /**
     * 条码
     */
    private String barCode;

}

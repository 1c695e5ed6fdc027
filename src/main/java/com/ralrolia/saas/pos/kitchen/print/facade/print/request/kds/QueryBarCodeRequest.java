/*
 * Request carrying a single bar code string, with accessors generated by Lombok.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request.kds;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

@Data
public class QueryBarCodeRequest extends BaseRequest {
    /**
     * 条码号
     */
    private String barCode;
}

/*
 * Request object pairing a token string with a BatchPrintModel on top of BaseRequest; Lombok @Data
 * supplies getters, setters, equals and toString.
 */
package com.ralrolia.saas.kds.service.printer.request;

import com.ralrolia.saas.kds.model.print.BatchPrintModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

import lombok.Data;

@Data
public class PrintRequest extends BaseRequest {
    private String token;
    private BatchPrintModel batchPrintModel;
}

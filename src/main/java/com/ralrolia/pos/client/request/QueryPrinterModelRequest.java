/*
 * Adds a model code and name, a brand code and name, a printer type and a printer kind to
 * IotBaseRequest. All fields are optional, and Lombok generates accessors, equals and hashCode.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import lombok.Data;

/**
 * QueryPrinterModelRequest
 *
 */
@Data
public class QueryPrinterModelRequest extends IotBaseRequest {

    private Integer code;
    private String modelName;
    private Integer brandCode;
    private String brandName;
    private Integer printerType;
    private Integer printerKind;
    
}

/*
 * Request object carrying one KposPrintTaskModel on top of BaseRequest's fields, with Lombok @Data
 * generating its accessors.
 */
package com.ralrolia.saas.kds.service.printer.request;

import com.ralrolia.saas.kds.model.printer.KposPrintTaskModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

import lombok.Data;

@Data
public class KposPrintRequest extends BaseRequest {

    private KposPrintTaskModel kposPrintTaskModel;
}

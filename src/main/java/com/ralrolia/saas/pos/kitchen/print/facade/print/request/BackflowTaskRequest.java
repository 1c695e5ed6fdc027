/*
 * Request carrying a list of PrintBackflowDTO entries. Lombok's @Data generates its accessors,
 * equals, hashCode and toString.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.kitchen.print.dto.event.PrintBackflowDTO;
import lombok.Data;

import java.util.List;

@Data
public class BackflowTaskRequest extends BaseRequest {

    private List<PrintBackflowDTO> backflowList;
}

/*
 * Request carrying several POS tickets at once, mapping each ticket identifier to that ticket's
 * item list, with one reprint flag applying to the whole batch.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request.fulfill;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.kitchen.print.dto.common.PrintCommonItemDTO;
import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
public class BatchCommonPrintRequest extends BaseRequest {
    /**
     * POS小票内容 key:小票标识 value:小票条目列表
     */
    private Map<String, List<PrintCommonItemDTO>> printTicketMap;

    /**
     * 是否重打
     */
    private boolean repeatFlag;
}

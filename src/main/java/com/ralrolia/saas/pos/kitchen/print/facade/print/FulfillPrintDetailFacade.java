/*
 * Exposes a single KITCHEN_MODULE endpoint that takes a QueryDetailOrderRequest and returns an
 * OrderPrintDTO wrapped in a CommonBizResult.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.kitchen.print.client.request.QueryDetailOrderRequest;
import com.ralrolia.saas.pos.kitchen.print.dto.printer.OrderPrintDTO;

@RestController(module = "KITCHEN_MODULE")
public interface FulfillPrintDetailFacade {

    /**
     * The path is written in full here because the interface has no class-level RequestMapping
     * prefix.
     */
    @RequestMapping(value = "kitchen/print/queryDetailOrderById", describe = "查询打印记录")
    CommonBizResult<OrderPrintDTO> queryDetailByOrderId(QueryDetailOrderRequest request);

}

package com.ralrolia.saas.pos.kitchen.print.facade.print;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.fulfill.BatchCommonPrintRequest;

/**
 * 履约通用打印
 */
@RequestMapping(value = "/kitchen/print/fulfill")
@RestController(module = "KITCHEN_MODULE")
public interface FulfillCommonPrintFacade {
    /**
     * 批量打印
     *
     * @param request
     */
    @RequestMapping(value = "/batchCommonPrint", describe = "履约通用打印")
    CommonBizResult<Boolean> batchCommonPrint(BatchCommonPrintRequest request);
}

/*
 * Declares the kitchen module's print contract: one operation at /kitchen/access/print/printerTask
 * takes a print task request and reports the outcome as a Boolean inside the common result.
 */
package com.ralrolia.saas.pos.kitchen.access.kpos.facade;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.kitchen.access.kpos.facade.request.PrintTaskRequest;

@RestController(module = "KITCHEN_MODULE")
@RequestMapping(value = "/kitchen/access/print")
public interface KposPrintFacade {

    /**
     * kpos打印
     *
     * @param request 打印任务
     */
    @RequestMapping(value = "/printerTask", describe = "Kpos打印")
    CommonBizResult<Boolean> printerTask(PrintTaskRequest request);

}

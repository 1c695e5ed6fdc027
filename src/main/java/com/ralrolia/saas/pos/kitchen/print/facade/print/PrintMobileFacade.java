/*
 * Serves handheld printing: one endpoint returns print tasks for a MobileTaskRequest as a list of
 * PrintDataDTO, and the other accepts status receipts for tasks in a BackflowTaskRequest.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.kitchen.print.dto.task.PrintDataDTO;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.BackflowTaskRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.MobileTaskRequest;

import java.util.List;

/**
 * Both paths share the kitchen/print/mobile prefix written out in full, since the interface has no
 * class-level mapping.
 */
@RestController(module = "KITCHEN_MODULE")
public interface PrintMobileFacade {

    /**
     * 获取手持打印任务
     * @param request
     * @return
     */
    @RequestMapping(value = "kitchen/print/mobile/queryTaskList" , describe = "获取手持打印任务")
    CommonBizResult<List<PrintDataDTO>> queryTaskList(MobileTaskRequest request);

    /**
     * 手持打印任务状态回执
     * @param request
     * @return
     */
    @RequestMapping(value = "kitchen/print/mobile/backflowTaskList" , describe = "手持打印任务状态回执")
    CommonBizResult<Boolean> backflowTaskList(BackflowTaskRequest request);
}

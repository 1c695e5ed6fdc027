/*
 * Declares the kitchen module's contract for receiving data-change task events as a list request,
 * mapped at /kitchen/messageEvent/taskEvent, and returns a list of strings inside the common
 * result.
 */
package com.ralrolia.saas.pos.kitchen.access.kpos.facade;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.kitchen.access.kpos.facade.request.TaskEventListRequest;

import java.util.List;

@RestController(module = "KITCHEN_MODULE")
@RequestMapping(value = "/kitchen/messageEvent")
public interface FulfillMessageEventFacade {

    /**
     * 数据变更事件
     *
     * @param request 任务变更事件
     */
    @RequestMapping(value = "/taskEvent", describe = "数据变更事件")
    CommonBizResult<List<String>> taskEvent(TaskEventListRequest request);

}

/*
 * Declares a single remote query returning ticket-template component selection states as a
 * CommonBizResult-wrapped list of TicketComponentSelectedDTO.
 */
package com.ralrolia.saas.pos.base.settings.facade;

import com.ralrolia.saas.pos.base.settings.client.request.TicketComponentsSelectedQueryRequest;
import com.ralrolia.saas.pos.base.settings.dto.print.TicketComponentSelectedDTO;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

import java.util.List;

/**
 * Registered in BASE_MODULE under /ticketTemplate/setting; its lone route /queryComponentsSelected
 * matches the method name and carries no Permission check.
 */
@RestController(module = "BASE_MODULE")
@RequestMapping("/ticketTemplate/setting")
public interface TicketTemplateFacade {

    /**
     * 查询模板组件勾选状态
     * @param request
     * @return
     */
    @RequestMapping(value = "/queryComponentsSelected", describe = "票据模板组件勾选状态查询")
    CommonBizResult<List<TicketComponentSelectedDTO>> queryComponentsSelected(TicketComponentsSelectedQueryRequest request);
}

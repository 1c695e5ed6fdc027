/*
 * Exposes the PrinterFacade operations as a Spring component with no logic of its own. Each method
 * passes its request to the inherited execute together with KdsBizType.KDS_PRINT and one
 * KdsBizAction constant, then returns the CommonBizResult it gets back unchanged. What actually
 * runs therefore depends on how execute handles that type and action pair. A new printer operation
 * follows the same one-line pattern with its own action constant.
 */
package com.ralrolia.saas.kds.facade.printer.impl;

import com.ralrolia.saas.kds.base.web.facade.WebFacade;
import com.ralrolia.saas.kds.common.template.KdsBizServiceTemplate;
import com.ralrolia.saas.kds.common.template.type.KdsBizAction;
import com.ralrolia.saas.kds.common.template.type.KdsBizType;
import com.ralrolia.saas.kds.dto.setting.print.TicketConfigDTO;
import com.ralrolia.saas.kds.facade.setting.PrinterFacade;
import com.ralrolia.saas.kds.facade.setting.request.CheckPrintHeatTicketRequest;
import com.ralrolia.saas.kds.facade.setting.request.CheckTicketConfigRequest;
import com.ralrolia.saas.kds.facade.setting.request.IgnorePrintTaskRequest;
import com.ralrolia.saas.kds.facade.setting.request.PrintHeatTicketRequest;
import com.ralrolia.saas.kds.facade.setting.request.PrintUnMakeItemRequest;
import com.ralrolia.saas.kds.facade.setting.request.PrinterTestRequest;
import com.ralrolia.saas.kds.facade.setting.request.QueryFailTaskRequest;
import com.ralrolia.saas.kds.facade.setting.request.RetryTaskRequest;
import com.ralrolia.saas.kds.facade.setting.request.SwitchPrintChannelRequest;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.printer.PrintChannelDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.printer.PrinterFailTaskDTO;

import org.springframework.stereotype.Component;

/**
 * 门店打印机服务
 */
@Component
public class PrinterFacadeImpl extends KdsBizServiceTemplate implements PrinterFacade, WebFacade {

    @Override
    public CommonBizResult<CommonBizDTO> test(PrinterTestRequest request) {
        // Maps to TEST_TICKET; the result is the generic CommonBizDTO rather than a
        // printer-specific type.
        return execute(request, KdsBizType.KDS_PRINT, KdsBizAction.TEST_TICKET);
    }

    @Override
    public CommonBizResult<PrinterFailTaskDTO> queryFailTaskList(QueryFailTaskRequest request) {
        // The only method here whose result is PrinterFailTaskDTO; it maps to QUERY_FAIL_TASK.
        return execute(request, KdsBizType.KDS_PRINT, KdsBizAction.QUERY_FAIL_TASK);
    }

    @Override
    public CommonBizResult<CommonBizDTO> checkFailTask(BaseRequest request) {
        // The declared parameter is a bare BaseRequest, so no fields beyond the base ones are
        // expected; it maps to CHECK_UNREAD_FAIL_TASK.
        return execute(request, KdsBizType.KDS_PRINT, KdsBizAction.CHECK_UNREAD_FAIL_TASK);
    }

    @Override
    public CommonBizResult<CommonBizDTO> readFailTask(BaseRequest request) {
        // Has the same shape as checkFailTask and differs only in passing READ_FAIL_TASK.
        return execute(request, KdsBizType.KDS_PRINT, KdsBizAction.READ_FAIL_TASK);
    }

    @Override
    public CommonBizResult<CommonBizDTO> retryTask(RetryTaskRequest request) {
        // Maps to RETRY_FAIL_TASK, which acts on the failed tasks listed by queryFailTaskList.
        return execute(request, KdsBizType.KDS_PRINT, KdsBizAction.RETRY_FAIL_TASK);
    }

    @Override
    public CommonBizResult<CommonBizDTO> printHeatTicket(PrintHeatTicketRequest request) {
        return execute(request, KdsBizType.KDS_PRINT, KdsBizAction.HEAT_TICKET);
    }

    @Override
    public CommonBizResult<CommonBizDTO> checkPrintHeatTicket(CheckPrintHeatTicketRequest request) {
        // Pairs with printHeatTicket: HEAT_TICKET prints and CHECK_HEAT_TICKET checks, each with
        // its own request type.
        return execute(request, KdsBizType.KDS_PRINT, KdsBizAction.CHECK_HEAT_TICKET);
    }

    @Override
    public CommonBizResult<PrintChannelDTO> switchPrintChannel(SwitchPrintChannelRequest request) {
        // Returns a PrintChannelDTO, the same result type as checkPrintChannel, which reads the
        // channel from a bare BaseRequest.
        return execute(request, KdsBizType.KDS_PRINT, KdsBizAction.SWITCH_PRINT_CHANNEL);
    }

    @Override
    public CommonBizResult<PrintChannelDTO> checkPrintChannel(BaseRequest request) {
        return execute(request, KdsBizType.KDS_PRINT, KdsBizAction.QUERY_PRINT_CHANNEL);
    }

    @Override
    public CommonBizResult<TicketConfigDTO> checkTicketConfig(CheckTicketConfigRequest request) {
        // The only method whose result is TicketConfigDTO; it maps to CHECK_TICKET_CONFIG.
        return execute(request, KdsBizType.KDS_PRINT, KdsBizAction.CHECK_TICKET_CONFIG);
    }

    @Override
    public CommonBizResult<CommonBizDTO> ignorePrintTask(IgnorePrintTaskRequest request) {
        // Maps to IGNORE_PRINT_FAIL_TASK, which sits with RETRY_FAIL_TASK as the other action
        // taken on a failed task.
        return execute(request, KdsBizType.KDS_PRINT, KdsBizAction.IGNORE_PRINT_FAIL_TASK);
    }

    @Override
    public CommonBizResult<CommonBizDTO> printUnMakeItem(PrintUnMakeItemRequest request) {
        // Maps to PRINT_UNMAKE_ITEM and uses its own PrintUnMakeItemRequest.
        return execute(request, KdsBizType.KDS_PRINT, KdsBizAction.PRINT_UNMAKE_ITEM);
    }
}

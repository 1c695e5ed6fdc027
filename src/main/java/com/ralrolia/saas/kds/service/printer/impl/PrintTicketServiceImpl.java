/*
 * Routes ticket print requests into the shared business template by mapping the request's ticket
 * type code to a business action. The action table is built once in a static block. printTicket
 * then runs execute under KDS_PRINT with the action looked up for that code.
 */
package com.ralrolia.saas.kds.service.printer.impl;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.common.template.KdsBizServiceTemplate;
import com.ralrolia.saas.kds.common.template.type.KdsBizAction;
import com.ralrolia.saas.kds.common.template.type.KdsBizType;
import com.ralrolia.saas.kds.facade.print.request.TicketPrintRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.service.printer.PrintTicketService;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @desc 打印小票 Service
 */
@Service
public class PrintTicketServiceImpl extends KdsBizServiceTemplate implements PrintTicketService {

    private static final Logger LOGGER = LoggerFactory.getLogger("PRINT");

    /**
     * Keyed by ticket type code and written only in the static block below. A code with no entry,
     * such as HEAT_TICKET, makes get return null, and that null is what reaches execute.
     */
    private static final Map<String, KdsBizAction> mapBizAction = new HashMap<>();

    static {
        mapBizAction.put(TicketTypeEnum.FULFILL_TICKET.getCode(), KdsBizAction.FULFILL_TICKET); //出品单
        mapBizAction.put(TicketTypeEnum.PASS_TICKET.getCode(), KdsBizAction.PASS_TICKET); // 划菜单
        mapBizAction.put(TicketTypeEnum.FULFILLING_PASS_TICKET.getCode(), KdsBizAction.FULFILLING_PASS_TICKET); // 出品中划菜小票
        mapBizAction.put(TicketTypeEnum.REFUND_TICKET.getCode(), KdsBizAction.REFUND_DISH_TICKET);// 退菜单
        mapBizAction.put(TicketTypeEnum.TEST_TICKET.getCode(), KdsBizAction.TEST_TICKET); // 测试小票
        mapBizAction.put(TicketTypeEnum.MATERIAL_TICKET.getCode(), KdsBizAction.MATERIAL_TICKET); // 物料小票
        mapBizAction.put(TicketTypeEnum.REFUND_SIDE_TICKET.getCode(), KdsBizAction.REFUND_SIDE_TICKET); // 分单退菜打印
        // The label ticket code maps to the PASS_LABEL action, so the action name does not mirror
        // the ticket type name here.
        mapBizAction.put(TicketTypeEnum.LABEL_TICKET.getCode(), KdsBizAction.PASS_LABEL); // 划菜标签
    }


    @Override
    public CommonBizResult<Boolean> printTicket(TicketPrintRequest ticketPrintRequest) {
        return execute(ticketPrintRequest,KdsBizType.KDS_PRINT,mapBizAction.get(ticketPrintRequest.getTicketType()));
    }

}

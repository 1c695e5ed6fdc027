/*
 * Prints a ticket for each KDS_PRINT event by converting the message into a TicketPrintRequest for
 * PrintTicketService. The print call is timed. Only a failed result is reported to the Sunfire
 * log, together with the ticket type, the duration and the whole event as JSON; a successful print
 * logs nothing.
 */
package com.ralrolia.saas.kds.listener;

import com.alibaba.androidspring.annotation.Autowired;
import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.facade.print.request.TicketPrintRequest;
import com.ralrolia.saas.kds.helper.SunfireLogHelper;
import com.ralrolia.saas.kds.model.printer.TicketEventModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.service.printer.PrintTicketService;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;

import org.springframework.stereotype.Component;

/**
 * 打印凭证事件监听
 */
@Component
public class TicketPrintListener implements EventBusListener<TicketEventModel> {

    @Autowired
    private PrintTicketService printTicketService;

    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() {
        EventServiceFactory.create().registerListener(EventTypeEnum.KDS_PRINT, this);
    }

    @Override
    public void onMessage(EventMessage<TicketEventModel> event) {
        // The start time is taken before the request is built, so the reported duration includes
        // request construction and JSON serialization.
        Long startTime = System.currentTimeMillis();
        CommonBizResult<Boolean> result = printTicketService.printTicket(buildPrintRequest(event.getData()));
        //打印失败时记录sunfire日志
        if (BooleanUtil.isFalse(result.isSuccess())) {
            SunfireLoggerUtil.info(SunfireLogHelper.buildPrintSunfireLog(result, event.getData().getTicketType(),System.currentTimeMillis()-startTime), JsonUtil.toJSON(event));
        }
    }

    /**
     * The ticket type is passed by its code and the payload is serialized to JSON; a null ticket
     * type throws NullPointerException here.
     */
    private TicketPrintRequest buildPrintRequest(TicketEventModel data) {
        TicketPrintRequest request = new TicketPrintRequest();
        request.setBrandId(data.getBrandId());
        request.setShopId(data.getShopId());
        request.setTicketType(data.getTicketType().getCode());
        request.setData(JsonUtil.toJSONString(data.getData()));
        return request;
    }
}

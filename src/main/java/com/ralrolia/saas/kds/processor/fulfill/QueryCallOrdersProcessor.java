/*
 * Serves a call-number order query for one station. The station id and fulfill status code are
 * validated, then copied with the brand and shop ids into a QueryCallOrdersModel. doBusiness asks
 * OrderService for that station's orders in that status and maps them through OrderTransform into
 * a CallOrderDTO. Each of the two steps is timed as its own StopWatch segment, and both timings
 * are logged once both finish.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.time.StopWatch;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.fulfill.CallOrderDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryCallOrdersRequest;
import com.ralrolia.saas.kds.model.fulfill.QueryCallOrdersModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.transform.fullfill.OrderTransform;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Description: 查询订单接口
 */
@Component
public class QueryCallOrdersProcessor extends AbstractProcessor<QueryCallOrdersModel, QueryCallOrdersRequest, CallOrderDTO> {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);


    @Autowired
    private OrderService orderService;

    @Autowired
    private OrderTransform orderTransform;

    @Override
    protected void preTransValidate(QueryCallOrdersRequest request, ParamContext context) {
        AssertUtil.isNotNull(request.getStationId(), "站点id不能为空");
        // The code is resolved and the result asserted non-null, so a missing or unrecognised
        // fulfill status fails here; trans then repeats the same lookup and can rely on getting an
        // enum back.
        AssertUtil.isNotNull(FulfillStatusEnum.getEnumByCode(request.getFulfillStatus()), "履约状态为空或错误");
    }

    @Override
    protected QueryCallOrdersModel trans(QueryCallOrdersRequest request, ParamContext context) {
        QueryCallOrdersModel queryCallOrdersModel = new QueryCallOrdersModel();
        // Brand and shop ids are copied without any check. Only station id and status are
        // validated, and only those two feed the order lookup in doBusiness.
        queryCallOrdersModel.setBrandId(request.getBrandId());
        queryCallOrdersModel.setShopId(request.getShopId());
        queryCallOrdersModel.setStationId(request.getStationId());
        queryCallOrdersModel.setFulfillStatus(FulfillStatusEnum.getEnumByCode(request.getFulfillStatus()));
        return queryCallOrdersModel;
    }

    @Override
    protected void afterTransValidate(QueryCallOrdersModel queryCallOrdersModel, ParamContext context) {

    }

    @Override
    protected CallOrderDTO doBusiness(QueryCallOrdersModel model, ParamContext context) {
        // A new StopWatch is made per call because the component is a shared Spring singleton, so
        // concurrent requests must not mix their segment timings.
        StopWatch stopWatch = new StopWatch();
        //1.查询叫号订单
        stopWatch.start("queryCallOrders");
        List<OrderModel> orderModelList = orderService.getCallOrders(model.getStationId(), model.getFulfillStatus());
        stopWatch.stop();
        //2.构造DTO返回
        stopWatch.start("buildCallOrders");
        CallOrderDTO orderFulfillDTO = new CallOrderDTO();
        orderFulfillDTO.setCallOrders(orderTransform.transOrderFulfillItemDtos(orderModelList));
        stopWatch.stop();
        // This is logged only after both segments have stopped, so one line carries both the query
        // time and the DTO-building time.
        LoggerUtil.info(LOGGER, stopWatch.prettyPrintInfo());
        return orderFulfillDTO;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryCallOrdersRequest request, ParamContext context) {
        // Returns null rather than an empty list for the lock keys, and the event hook below does
        // the same.
        return null;
    }

    @Override
    public List<EventMessage> event(QueryCallOrdersModel model, ParamContext context) {
        return null;
    }

}

/*
 * Exposes the kitchen monitor endpoints by passing each request to the inherited execute method of
 * KdsBizServiceTemplate. Every method tags its request with the KDS_FULFILL type plus one action
 * constant, and that pair is all that tells the calls apart. No method holds logic or state of its
 * own, so any checking, dispatch and result wrapping happens inside execute. A new endpoint
 * follows the same pattern with a new action constant.
 */
package com.ralrolia.saas.kds.facade.monitor.impl;

import com.ralrolia.saas.kds.base.web.facade.WebFacade;
import com.ralrolia.saas.kds.common.template.KdsBizServiceTemplate;
import com.ralrolia.saas.kds.common.template.type.KdsBizAction;
import com.ralrolia.saas.kds.common.template.type.KdsBizType;
import com.ralrolia.saas.kds.dto.fulfill.FulfillOrderNewListDTO;
import com.ralrolia.saas.kds.dto.fulfill.OrderFulfillDTO;
import com.ralrolia.saas.kds.dto.fulfill.StallFulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.notify.FulfillNotifyListDTO;
import com.ralrolia.saas.kds.dto.monitor.FulfillTableListDTO;
import com.ralrolia.saas.kds.dto.monitor.MonitorStatisticsDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryFulfillOrderRequest;
import com.ralrolia.saas.kds.facade.monitor.KdsMonitorFacade;
import com.ralrolia.saas.kds.facade.monitor.request.CleanNotifyRequest;
import com.ralrolia.saas.kds.facade.monitor.request.MonitorStatisticsRequest;
import com.ralrolia.saas.kds.facade.monitor.request.QueryMonitorDishRequest;
import com.ralrolia.saas.kds.facade.monitor.request.QueryMonitorOrderRequest;
import com.ralrolia.saas.kds.facade.monitor.request.QueryNotifyRequest;
import com.ralrolia.saas.kds.facade.monitor.request.QueryTableFulfillItemsRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import org.springframework.stereotype.Component;

/**
 * 监控出餐接口实现
 */
@Component
public class KdsMonitorFacadeImpl extends KdsBizServiceTemplate implements KdsMonitorFacade, WebFacade {

    @Override
    public CommonBizResult<MonitorStatisticsDTO> monitorStatistics(MonitorStatisticsRequest request) {
        // Statistics use the FULFILL_MONITOR_STATISTICS action, and the request supplies the
        // station id and type string.
        return execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_MONITOR_STATISTICS);
    }

    @Override
    public CommonBizResult<OrderFulfillDTO> queryMonitorOrder(QueryMonitorOrderRequest request) {
        // This method is deprecated on the interface but still dispatched, to
        // FULFILL_MONITOR_QUERY_ORDER.
        return execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_MONITOR_QUERY_ORDER);
    }

    @Override
    public CommonBizResult<FulfillOrderNewListDTO> queryFulfillOrderList(QueryFulfillOrderRequest request) {
        // This pending-order list is served under /kds/monitor but uses FULFILL_ORDER_QUERY_NEW,
        // not a FULFILL_MONITOR action. Its request type also comes from the fulfill facade
        // package instead of the monitor one.
        return execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_ORDER_QUERY_NEW);
    }

    @Override
    public CommonBizResult<StallFulfillItemDTO> queryMonitorDish(QueryMonitorDishRequest request) {
        // The dish view of pending items uses FULFILL_MONITOR_QUERY_DISH, with the station, stall,
        // view type and search options from the request.
        return execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_MONITOR_QUERY_DISH);
    }

    @Override
    public CommonBizResult<FulfillTableListDTO> queryTableFulfillItems(QueryTableFulfillItemsRequest request) {
        // Table activity uses FULFILL_MONITOR_QUERY_TABLE, and the request carries the empty-table
        // and combo display flags.
        return execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_MONITOR_QUERY_TABLE);
    }

    @Override
    public CommonBizResult<FulfillNotifyListDTO> queryNotifys(QueryNotifyRequest request) {
        // Reading and clearing notifies share the KDS_FULFILL type but use separate actions,
        // QUERY_FULFILL_NOTIFY here and CLEAN_FULFILL_NOTIFY below.
        return execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.QUERY_FULFILL_NOTIFY);
    }

    @Override
    public CommonBizResult<CommonBizDTO> cleanNotify(CleanNotifyRequest request) {
        // Clearing is keyed by the station id on the request, and the outcome comes back as a
        // CommonBizDTO rather than a list.
        return execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.CLEAN_FULFILL_NOTIFY);
    }
}

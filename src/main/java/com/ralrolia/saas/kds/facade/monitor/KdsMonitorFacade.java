package com.ralrolia.saas.kds.facade.monitor;

import com.ralrolia.saas.kds.base.enums.ModuleEnum;
import com.ralrolia.saas.kds.base.web.annotation.RequestMapping;
import com.ralrolia.saas.kds.base.web.annotation.RestController;
import com.ralrolia.saas.kds.dto.fulfill.FulfillOrderNewListDTO;
import com.ralrolia.saas.kds.dto.fulfill.OrderFulfillDTO;
import com.ralrolia.saas.kds.dto.fulfill.StallFulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.notify.FulfillNotifyListDTO;
import com.ralrolia.saas.kds.dto.monitor.FulfillTableListDTO;
import com.ralrolia.saas.kds.dto.monitor.MonitorStatisticsDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryFulfillOrderRequest;
import com.ralrolia.saas.kds.facade.monitor.request.CleanNotifyRequest;
import com.ralrolia.saas.kds.facade.monitor.request.MonitorStatisticsRequest;
import com.ralrolia.saas.kds.facade.monitor.request.QueryMonitorDishRequest;
import com.ralrolia.saas.kds.facade.monitor.request.QueryMonitorOrderRequest;
import com.ralrolia.saas.kds.facade.monitor.request.QueryNotifyRequest;
import com.ralrolia.saas.kds.facade.monitor.request.QueryTableFulfillItemsRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

/**
 * 监控出餐相关
 */
@RequestMapping("/kds/monitor")
@RestController(module = ModuleEnum.KDS_MODULE)
public interface KdsMonitorFacade {

    /**
     * 监控统计
     */
    @RequestMapping(describe = "监控统计", value = "/monitorStatistics")
    CommonBizResult<MonitorStatisticsDTO> monitorStatistics(MonitorStatisticsRequest request);


    /**
     * 监控订单查询
     */
    @Deprecated
    @RequestMapping(describe = "监控订单查询", value = "/queryMonitorOrder")
    CommonBizResult<OrderFulfillDTO> queryMonitorOrder(QueryMonitorOrderRequest request);


    /**
     * 查询待划单订单
     */
    @RequestMapping(describe = "监控订单查询", value = "/queryFulfillOrderList")
    CommonBizResult<FulfillOrderNewListDTO> queryFulfillOrderList(QueryFulfillOrderRequest request);

    /**
     * 查询待划单菜品
     */
    @RequestMapping(describe = "监控菜品查询", value = "/queryMonitorDish")
    CommonBizResult<StallFulfillItemDTO> queryMonitorDish(QueryMonitorDishRequest request);

    /**
     * 查询桌台动态
     */
    @RequestMapping(describe = "监控桌台动态", value = "/queryTableFulfillItems")
    CommonBizResult<FulfillTableListDTO> queryTableFulfillItems(QueryTableFulfillItemsRequest request);

    /**
     * 查询通知
     */
    @RequestMapping(describe = "通知查询", value = "/queryNotifys")
    CommonBizResult<FulfillNotifyListDTO> queryNotifys(QueryNotifyRequest request);

    /**
     * 清空通知
     */
    @RequestMapping(describe = "站点清空通知", value = "/cleanNotify")
    CommonBizResult<CommonBizDTO> cleanNotify(CleanNotifyRequest request);

}

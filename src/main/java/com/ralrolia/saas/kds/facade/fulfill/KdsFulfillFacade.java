/*
 * Declares the kitchen-display fulfillment endpoints as one interface. The queries read stall
 * items, order lists, waiting items, refunds, stroke records, statistics, call orders, allocation
 * candidates and weight records. The commands stroke items, revoke strokes, resume or urge dishes,
 * call orders and allocate items. Every method takes exactly one request object and returns a
 * CommonBizResult, wrapping either a view DTO or the generic CommonBizDTO. Several methods share a
 * request type and differ only in the path and the result type they declare, so changing a shared
 * request class affects all of them at once.
 */
package com.ralrolia.saas.kds.facade.fulfill;

import com.ralrolia.saas.kds.base.enums.ModuleEnum;
import com.ralrolia.saas.kds.base.web.annotation.RequestMapping;
import com.ralrolia.saas.kds.base.web.annotation.RestController;
import com.ralrolia.saas.kds.dto.fulfill.CallOrderDTO;
import com.ralrolia.saas.kds.dto.fulfill.FulfillOrderNewListDTO;
import com.ralrolia.saas.kds.dto.fulfill.FulfillStatisticsDTO;
import com.ralrolia.saas.kds.dto.fulfill.ItemWeightRecordDTO;
import com.ralrolia.saas.kds.dto.fulfill.OrderFulfillDTO;
import com.ralrolia.saas.kds.dto.fulfill.PageDTO;
import com.ralrolia.saas.kds.dto.fulfill.SearchTipDTO;
import com.ralrolia.saas.kds.dto.fulfill.StallBBQFulfillDTO;
import com.ralrolia.saas.kds.dto.fulfill.StallFulfillDTO;
import com.ralrolia.saas.kds.dto.fulfill.StallNoodleFulfillDTO;
import com.ralrolia.saas.kds.dto.fulfill.StrokeFulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.StrokeRecordByDishDTO;
import com.ralrolia.saas.kds.dto.fulfill.StrokeRecordByOrderDTO;
import com.ralrolia.saas.kds.dto.fulfill.StrokeRecordDTO;
import com.ralrolia.saas.kds.dto.fulfill.WaitFulfillDTO;
import com.ralrolia.saas.kds.dto.fulfill.refund.RefundFulfillDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.AllocationItemsRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.BatchStrokeItemsRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.ManualCallRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryAllocationItemsRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryCallOrdersRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryFulfillItemRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryFulfillOrderRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryFulfillStatisticsRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryItemWeightRecordRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryRefundFulfillItemRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryStrokeRecordRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryWaitFulfillItemRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.ReadRefundItemRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.ResumeDishRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.RevokeStrokeRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.SearchTipRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.StationIdRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.StrokeByScanCodeOnMonitorStationRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.StrokeComboRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.StrokeItemByCodeRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.StrokeItemRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.StrokeMultiMainItemRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.StrokeOrderRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.UrgingDishRequest;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

/**
 * The module and the /kds/fulfill prefix are declared once at type level for all methods below, so
 * each method-level mapping only adds its own path and a describe label.
 */
@RestController(module = ModuleEnum.BASE_MODULE)
@RequestMapping("/kds/fulfill")
public interface KdsFulfillFacade {

    /**
     * 查询档口监控
     */
    @RequestMapping(describe = "串烤菜品动态", value = "/queryBBQStallFulfillItems")
    CommonBizResult<StallBBQFulfillDTO> queryBBQStallFulfillItems(QueryFulfillItemRequest request);

    /**
     * Shares QueryFulfillItemRequest with the BBQ and generic stall queries. The three endpoints
     * accept the same request shape and differ only in path and declared result, here
     * StallNoodleFulfillDTO.
     */
    @RequestMapping(describe = "米粉菜品动态", value = "/queryNoodleStallFulfillItems")
    CommonBizResult<StallNoodleFulfillDTO> queryNoodleStallFulfillItems(QueryFulfillItemRequest request);

    /**
     * This generic stall view returns StallFulfillDTO, the same result type that
     * queryAllocationItems returns for a different request class.
     */
    @RequestMapping(describe = "履约菜品动态", value = "/queryStallFulfillItems")
    CommonBizResult<StallFulfillDTO> queryStallFulfillItems(QueryFulfillItemRequest request);

    /**
     * 查询出品统计
     */
    @RequestMapping(describe = "履约统计", value = "/queryFulfillStatistics")
    CommonBizResult<FulfillStatisticsDTO> queryFulfillStatistics(QueryFulfillStatisticsRequest request);

    /**
     * 查询订单列表
     */
    @RequestMapping(describe = "履约订单动态", value = "/queryFulfillOrders")
    @Deprecated
    CommonBizResult<OrderFulfillDTO> queryFulfillOrders(QueryFulfillOrderRequest request);
    /**
     * Replaces the deprecated queryFulfillOrders. It takes the same QueryFulfillOrderRequest and
     * carries the same describe label, but uses its own path and returns FulfillOrderNewListDTO,
     * so a caller can switch endpoints without building a different request.
     */
    @RequestMapping(describe = "履约订单动态", value = "/queryFulfillOrderList")
    CommonBizResult<FulfillOrderNewListDTO> queryFulfillOrderList(QueryFulfillOrderRequest request);

    /**
     * 查询待制作
     */
    @RequestMapping(describe = "查询待制作", value = "/queryWaitFulfillItems")
    CommonBizResult<WaitFulfillDTO> queryWaitFulfillItems(QueryWaitFulfillItemRequest request);

    /**
     * 查询退菜动态
     */
    @RequestMapping(describe = "退菜动态", value = "/queryRefundFulfillItems")
    CommonBizResult<RefundFulfillDTO> queryRefundFulfillItems(QueryRefundFulfillItemRequest request);

    /**
     * 分页查询出餐动态
     */
    @RequestMapping(describe = "分页传菜动态", value = "/queryStrokeRecordPages")
    CommonBizResult<PageDTO<List<StrokeFulfillItemDTO>>> queryStrokeRecordPages(QueryStrokeRecordRequest request);

    /**
     * 查询出餐动态
     */
    @RequestMapping(describe = "传菜记录", value = "/queryStrokeRecords")
    CommonBizResult<StrokeRecordDTO> queryStrokeRecords(QueryStrokeRecordRequest request);

    /**
     * 查询出餐动态
     */
    @RequestMapping(describe = "划菜菜品记录", value = "/queryStrokeRecordsByDish")
    CommonBizResult<StrokeRecordByDishDTO> queryStrokeRecordsByDish(QueryStrokeRecordRequest request);
    /**
     * This is one of four endpoints that take QueryStrokeRecordRequest, alongside
     * queryStrokeRecords, queryStrokeRecordsByDish and queryStrokeRecordPages. This one declares
     * StrokeRecordByOrderDTO as its result, so a change to that request class affects all four.
     */
    @RequestMapping(describe = "划菜订单记录", value = "/queryStrokeRecordsByOrder")
    CommonBizResult<StrokeRecordByOrderDTO> queryStrokeRecordsByOrder(QueryStrokeRecordRequest request);

    /**
     * 是否存在未读退菜信息
     */
    @RequestMapping(describe = "否存在未读退菜信息", value = "/checkUnreadRefundFulfillItem")
    CommonBizResult<CommonBizDTO> checkUnreadRefundFulfillItem(StationIdRequest request);

    /**
     * 已读退菜信息
     */
    @RequestMapping(describe = "已读退菜信息", value = "/readRefundFulfillItem")
    CommonBizResult<CommonBizDTO> readRefundFulfillItem(ReadRefundItemRequest request);


    /**
     * 出餐菜品
     */
    @RequestMapping(describe = "划菜", value = "/strokeFulfillItem")
    CommonBizResult<CommonBizDTO> strokeFulfillItem(StrokeItemRequest request);

    /**
     * 整单出餐
     */
    @RequestMapping(describe = "整单划菜", value = "/strokeOrder")
    CommonBizResult<CommonBizDTO> strokeOrder(StrokeOrderRequest request);

    /**
     * 批量出餐菜品
     */
    @RequestMapping(describe = "批量划菜", value = "/batchStrokeFulfillItems")
    CommonBizResult<CommonBizDTO> batchStrokeFulfillItems(BatchStrokeItemsRequest request);

    /**
     * 扫码出餐菜品
     */
    @RequestMapping(describe = "扫码划菜", value = "/strokeFulfillItemByCode")
    CommonBizResult<CommonBizDTO> strokeFulfillByCodeItem(StrokeItemByCodeRequest request);

    /**
     * 撤销划菜
     */
    @RequestMapping(describe = "撤销划菜", value = "/revokeStroke")
    CommonBizResult<CommonBizDTO> revokeStroke(RevokeStrokeRequest request);

    /**
     * 异常划菜
     */
    @RequestMapping(describe = "异常划菜", value = "/strokeAll")
    CommonBizResult<CommonBizDTO> strokeAll(BaseRequest request);

    /**
     * kds起菜
     */
    @RequestMapping(describe = "kds起菜", value = "/resumeDish")
    CommonBizResult<CommonBizDTO> resumeDish(ResumeDishRequest request);

    /**
     * kds催菜
     */
    @RequestMapping(describe = "kds催菜", value = "/urgingDish")
    CommonBizResult<CommonBizDTO> urgingDish(UrgingDishRequest request);

    /**
     * 搜索tip查询
     */
    @RequestMapping(describe = "KDS搜索tip查询", value = "/searchTip")
    CommonBizResult<SearchTipDTO> searchTip(SearchTipRequest request);

    /**
     * Reads the call-order list as a CallOrderDTO. manualCall below is its command counterpart and
     * takes its own ManualCallRequest rather than reusing this query's request type.
     */
    @RequestMapping(describe = "查询叫号单列表", value = "/queryCallOrders")
    CommonBizResult<CallOrderDTO> queryCallOrders(QueryCallOrdersRequest request);

    /**
     * Like the other command endpoints, it answers with the generic CommonBizDTO rather than a
     * view DTO, so the call-order list is only available through queryCallOrders.
     */
    @RequestMapping(describe = "手动叫号", value = "/manualCall")
    CommonBizResult<CommonBizDTO> manualCall(ManualCallRequest request);

    /**
     * 套餐划菜
     */
    @RequestMapping(describe = "套餐划菜", value = "/strokeComboItems")
    CommonBizResult<CommonBizDTO> strokeComboItems(StrokeComboRequest request);

    /**
     * Strokes a multi-main entry in one call through StrokeMultiMainItemRequest. strokeComboItems
     * and batchStrokeFulfillItems are separate stroke variants, each with its own request class.
     */
    @RequestMapping(describe = "多吃全部划菜", value = "/strokeAllMultiItems")
    CommonBizResult<CommonBizDTO> strokeAllMultiItems(StrokeMultiMainItemRequest request);


    /**
     * This is the query half of the allocation/transfer pair. Its result reuses StallFulfillDTO,
     * the same type as the generic stall view, although its request class is
     * QueryAllocationItemsRequest.
     */
    @RequestMapping(describe = "查询待分配/转移菜品", value = "/queryAllocationItems")
    CommonBizResult<StallFulfillDTO> queryAllocationItems(QueryAllocationItemsRequest request);
    /**
     * This is the command half of the allocation/transfer pair. It takes AllocationItemsRequest
     * and returns only CommonBizDTO, so refreshed candidates have to come from
     * queryAllocationItems.
     */
    @RequestMapping(describe = "履约分配/转移", value = "/allocationItems")
    CommonBizResult<CommonBizDTO> allocationItems(AllocationItemsRequest request);

    /**
     * Returns ItemWeightRecordDTO for a QueryItemWeightRecordRequest. The path and method name say
     * modified weight records, while the describe label only says weight record query.
     */
    @RequestMapping(describe = "查询称重记录", value = "/queryModifyItemWeightRecords")
    CommonBizResult<ItemWeightRecordDTO> queryModifyItemWeightRecords(QueryItemWeightRecordRequest request);

    /**
     * A scan-code stroke for a monitor station with its own request class. It is separate from
     * strokeFulfillByCodeItem, which takes StrokeItemByCodeRequest and is mapped to
     * /strokeFulfillItemByCode.
     */
    @RequestMapping(describe = "监控站点扫码划菜", value = "/strokeByScanCodeOnMonitorStation")
    CommonBizResult<CommonBizDTO> strokeByScanCodeOnMonitorStation(StrokeByScanCodeOnMonitorStationRequest request);
}

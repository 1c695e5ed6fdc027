/*
 * Implements every fulfillment endpoint by calling the inherited KdsBizServiceTemplate.execute.
 * Each call passes the incoming request, the fixed business type KdsBizType.KDS_FULFILL and one
 * KdsBizAction per method. No method reads, alters or checks the request or the result, so
 * everything beyond forwarding happens inside execute. The action constant is the only argument
 * that differs between methods, which makes it the sole per-endpoint selector at the template
 * level. The class declares no fields and keeps no state between calls.
 */
package com.ralrolia.saas.kds.facade.fulfill.impl;

import com.ralrolia.saas.kds.base.web.facade.WebFacade;
import com.ralrolia.saas.kds.common.template.KdsBizServiceTemplate;
import com.ralrolia.saas.kds.common.template.type.KdsBizAction;
import com.ralrolia.saas.kds.common.template.type.KdsBizType;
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
import com.ralrolia.saas.kds.facade.fulfill.KdsFulfillFacade;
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

import org.springframework.stereotype.Component;

/**
 * Annotated as a Spring component so it can be injected wherever KdsFulfillFacade or WebFacade is
 * expected. It gets execute by extending the template rather than by holding a reference to one.
 */
@Component
public class KdsFulfillFacadeImpl extends KdsBizServiceTemplate implements KdsFulfillFacade, WebFacade {

    /**
     * Generic stall view through FULFILL_ITEM_QUERY. It is kept apart from
     * FULFILL_QUERY_ALLOCATION_ITEMS even though both endpoints declare StallFulfillDTO.
     */
    @Override
    public CommonBizResult<StallFulfillDTO> queryStallFulfillItems(QueryFulfillItemRequest request) {
        return super.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_ITEM_QUERY);
    }

    /**
     * Takes the same request class as the generic stall query. Only the action
     * FULFILL_BBQ_ITEM_QUERY and the declared StallBBQFulfillDTO differ.
     */
    @Override
    public CommonBizResult<StallBBQFulfillDTO> queryBBQStallFulfillItems(QueryFulfillItemRequest request){
        return super.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_BBQ_ITEM_QUERY);
    }

    /**
     * The noodle view is separated from the other two stall views solely by
     * FULFILL_NOODLE_ITEM_QUERY.
     */
    @Override
    public CommonBizResult<StallNoodleFulfillDTO> queryNoodleStallFulfillItems(QueryFulfillItemRequest request){
        return super.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_NOODLE_ITEM_QUERY);
    }


    /**
     * This endpoint is deprecated on the interface but still routes to FULFILL_ORDER_QUERY. That
     * constant must therefore stay in KdsBizAction for as long as this override exists, or the
     * class will not compile.
     */
    @Override
    public CommonBizResult<OrderFulfillDTO> queryFulfillOrders(QueryFulfillOrderRequest request) {
        return super.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_ORDER_QUERY);
    }

    /**
     * Uses FULFILL_ORDER_QUERY_NEW with the same QueryFulfillOrderRequest, so the old and new
     * order queries reach the template as distinct actions.
     */
    @Override
    public CommonBizResult<FulfillOrderNewListDTO> queryFulfillOrderList(QueryFulfillOrderRequest request) {
        return super.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_ORDER_QUERY_NEW);
    }

    /**
     * The action constant FULFILL_UNMAKE_ITEM_QUERY is worded differently from the method name, so
     * search for the constant when tracing this endpoint.
     */
    @Override
    public CommonBizResult<WaitFulfillDTO> queryWaitFulfillItems(QueryWaitFulfillItemRequest request) {
        return super.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_UNMAKE_ITEM_QUERY);
    }

    /**
     * Lists refund items under FULFILL_REFUND_ITEM_QUERY. The unread check and the mark-read
     * endpoints further down use their own separate actions.
     */
    @Override
    public CommonBizResult<RefundFulfillDTO> queryRefundFulfillItems(QueryRefundFulfillItemRequest request) {
        return super.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_REFUND_ITEM_QUERY);
    }
    /**
     * Unpaged stroke records through FULFILL_STROKE_RECORD. This override and the next three all
     * accept QueryStrokeRecordRequest and vary only by action and declared result.
     */
    @Override
    public CommonBizResult<StrokeRecordDTO> queryStrokeRecords(QueryStrokeRecordRequest request) {
        return super.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_STROKE_RECORD);
    }

    /**
     * By-dish view of the same stroke-record request, selected by FULFILL_STROKE_RECORD_BY_DISH.
     */
    @Override
    public CommonBizResult<StrokeRecordByDishDTO> queryStrokeRecordsByDish(QueryStrokeRecordRequest request) {
        return super.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_STROKE_RECORD_BY_DISH);
    }

    /**
     * By-order view of the same stroke-record request, selected by FULFILL_STROKE_RECORD_BY_ORDER.
     */
    @Override
    public CommonBizResult<StrokeRecordByOrderDTO> queryStrokeRecordsByOrder(QueryStrokeRecordRequest request) {
        return super.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_STROKE_RECORD_BY_ORDER);
    }

    /**
     * The nested PageDTO<List<StrokeFulfillItemDTO>> type is only declared here. This method
     * builds and checks no page itself and returns whatever execute yields for
     * FULFILL_STROKE_RECORD_PAGE.
     */
    @Override
    public CommonBizResult<PageDTO<List<StrokeFulfillItemDTO>>> queryStrokeRecordPages(QueryStrokeRecordRequest request){
        return super.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_STROKE_RECORD_PAGE);
    }

    /**
     * Statistics use their own QueryFulfillStatisticsRequest and FULFILL_STATISTICS, and share no
     * request class with the item or order queries.
     */
    @Override
    public CommonBizResult<FulfillStatisticsDTO> queryFulfillStatistics(QueryFulfillStatisticsRequest request) {
        return super.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_STATISTICS);
    }


    /**
     * Receives only a StationIdRequest and answers with the generic CommonBizDTO through
     * CHECK_REFUND_ITEM_QUERY.
     */
    @Override
    public CommonBizResult<CommonBizDTO> checkUnreadRefundFulfillItem(StationIdRequest request) {
        return super.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.CHECK_REFUND_ITEM_QUERY);
    }

    /**
     * Pairs with the unread check above, but each uses its own action and nothing here ties a
     * mark-read call to a prior check.
     */
    @Override
    public CommonBizResult<CommonBizDTO> readRefundFulfillItem(ReadRefundItemRequest request) {
        return super.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.READ_REFUND_ITEM_QUERY);
    }

    /**
     * Single-item stroke through FULFILL_STROKE_ITEM. Order, batch, by-code, combo, multi-main and
     * monitor-scan strokes each go through a separate constant and request class.
     */
    @Override
    public CommonBizResult<CommonBizDTO> strokeFulfillItem(StrokeItemRequest request) {
        return super.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_STROKE_ITEM);
    }

    /**
     * Whole-order stroke. StrokeOrderRequest goes to FULFILL_STROKE_ORDER rather than being
     * expanded into per-item strokes here.
     */
    @Override
    public CommonBizResult<CommonBizDTO> strokeOrder(StrokeOrderRequest request) {
        return super.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_STROKE_ORDER);
    }

    /**
     * Batch stroke. The whole BatchStrokeItemsRequest is passed to FULFILL_BATCH_STROKE in one
     * execute call, with no loop in this method.
     */
    @Override
    public CommonBizResult<CommonBizDTO> batchStrokeFulfillItems(BatchStrokeItemsRequest request) {
        return super.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_BATCH_STROKE);
    }

    /**
     * The method name strokeFulfillByCodeItem differs from its path /strokeFulfillItemByCode,
     * while the action FULFILL_STROKE_ITEM_BY_CODE follows the path wording.
     */
    @Override
    public CommonBizResult<CommonBizDTO> strokeFulfillByCodeItem(StrokeItemByCodeRequest request) {
        return super.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_STROKE_ITEM_BY_CODE);
    }

    /**
     * Undoing a stroke goes through FULFILL_REVOKE_STROKE with the dedicated RevokeStrokeRequest.
     */
    @Override
    public CommonBizResult<CommonBizDTO> revokeStroke(RevokeStrokeRequest request) {
        return super.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_REVOKE_STROKE);
    }

    /**
     * This is the only override that takes the bare BaseRequest, so FULFILL_STROKE_ALL receives
     * nothing beyond what BaseRequest itself carries.
     */
    @Override
    public CommonBizResult<CommonBizDTO> strokeAll(BaseRequest request) {
        return super.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_STROKE_ALL);
    }

    /**
     * Resuming a dish uses ResumeDishRequest and FULFILL_RESUME_DISH.
     */
    @Override
    public CommonBizResult<CommonBizDTO> resumeDish(ResumeDishRequest request) {
        return super.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_RESUME_DISH);
    }

    /**
     * Urging a dish uses UrgingDishRequest and FULFILL_URGING_DISH, which is separate from the
     * resume action above.
     */
    @Override
    public CommonBizResult<CommonBizDTO> urgingDish(UrgingDishRequest request) {
        return super.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_URGING_DISH);
    }

    /**
     * Search tips return SearchTipDTO through FULFILL_SEARCH_TIP.
     */
    @Override
    public CommonBizResult<SearchTipDTO> searchTip(SearchTipRequest request) {
        return super.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_SEARCH_TIP);
    }

    /**
     * Reads call orders through FULFILL_QUERY_CALL_ORDERS. The manual call below runs as a
     * different action.
     */
    @Override
    public CommonBizResult<CallOrderDTO> queryCallOrders(QueryCallOrdersRequest request) {
        return super.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_QUERY_CALL_ORDERS);
    }

    /**
     * A manual call through FULFILL_MANUAL_CALL returns only CommonBizDTO, not the refreshed
     * call-order list.
     */
    @Override
    public CommonBizResult<CommonBizDTO> manualCall(ManualCallRequest request) {
        return super.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_MANUAL_CALL);
    }

    /**
     * Combo strokes go to FULFILL_STROKE_COMBO with StrokeComboRequest, apart from single and
     * batch strokes.
     */
    @Override
    public CommonBizResult<CommonBizDTO> strokeComboItems(StrokeComboRequest request) {
        return super.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_STROKE_COMBO);
    }

    /**
     * Multi-main strokes go to FULFILL_STROKE_ALL_MULTI, a separate constant from the plain
     * FULFILL_STROKE_ALL used by strokeAll.
     */
    @Override
    public CommonBizResult<CommonBizDTO> strokeAllMultiItems(StrokeMultiMainItemRequest request) {
        return super.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_STROKE_ALL_MULTI);
    }

    /**
     * Allocation candidates are read through FULFILL_QUERY_ALLOCATION_ITEMS, and the result is
     * declared as StallFulfillDTO.
     */
    @Override
    public CommonBizResult<StallFulfillDTO> queryAllocationItems(QueryAllocationItemsRequest request) {
        return super.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_QUERY_ALLOCATION_ITEMS);
    }

    /**
     * Performs allocation or transfer through FULFILL_ALLOCATION_ITEMS, the command counterpart of
     * the query above.
     */
    @Override
    public CommonBizResult<CommonBizDTO> allocationItems(AllocationItemsRequest request) {
        return super.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_ALLOCATION_ITEMS);
    }

    /**
     * QUERY_WEIGHT_RECORD lacks the FULFILL_ prefix of most actions here but is still executed
     * under KdsBizType.KDS_FULFILL.
     */
    @Override
    public CommonBizResult<ItemWeightRecordDTO> queryModifyItemWeightRecords(QueryItemWeightRecordRequest request) {
        return super.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.QUERY_WEIGHT_RECORD);
    }

    /**
     * Monitor-station scan strokes use STROKE_BY_SCANCODE_ON_MONITOR_STATION, which is distinct
     * from FULFILL_STROKE_ITEM_BY_CODE used by the ordinary scan endpoint.
     */
    @Override
    public CommonBizResult<CommonBizDTO> strokeByScanCodeOnMonitorStation(StrokeByScanCodeOnMonitorStationRequest request) {
        return super.execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.STROKE_BY_SCANCODE_ON_MONITOR_STATION);
    }
}

/*
 * Declares the contract for calling order numbers and handing meals to customers, registered in
 * the KITCHEN_MODULE and mapped under the /fulfill/call prefix. Each operation takes one request
 * object and wraps its payload in CommonBizResult. Operations split into two groups. The actions
 * call a number or pick up meals singly, in batches, all at once, or by a customer's scanned code.
 * The queries return making progress and call, CDS and pickup-code lists.
 */
package com.ralrolia.saas.fulfill.facade;

import com.ralrolia.saas.fulfill.client.model.call.OrderCallDTO;
import com.ralrolia.saas.fulfill.client.request.call.BatchManualCallRequest;
import com.ralrolia.saas.fulfill.client.request.call.BatchPickMealRequest;
import com.ralrolia.saas.fulfill.client.request.call.MakeSpeedRequest;
import com.ralrolia.saas.fulfill.client.request.call.ManualCallRequest;
import com.ralrolia.saas.fulfill.client.request.call.PickMealAllRequest;
import com.ralrolia.saas.fulfill.client.request.call.PickMealRequest;
import com.ralrolia.saas.fulfill.client.request.call.QueryCallOrderListRequest;
import com.ralrolia.saas.fulfill.client.request.call.QueryCdsOrderListRequest;
import com.ralrolia.saas.fulfill.client.request.call.QueryVerifyCodePickRequest;
import com.ralrolia.saas.fulfill.client.request.call.VerifyCodePickRequest;
import com.ralrolia.saas.fulfill.client.response.call.BatchCallResult;
import com.ralrolia.saas.fulfill.client.response.call.BatchPickMealResult;
import com.ralrolia.saas.fulfill.client.response.call.CallResult;
import com.ralrolia.saas.fulfill.client.response.call.MakeSpeedResult;
import com.ralrolia.saas.fulfill.client.response.call.PickMealAllResult;
import com.ralrolia.saas.fulfill.client.response.call.QueryCallOrderListResult;
import com.ralrolia.saas.fulfill.client.response.call.QueryCdsOrderListResult;
import com.ralrolia.saas.fulfill.client.response.call.QueryVerifyCodePickOrderListResult;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

@RestController(
        module = "KITCHEN_MODULE"
)
@RequestMapping("/fulfill/call")
public interface FulfillCallFacade {

    /**
     * Calls a single order number and answers with a CallResult; batchManualCall below is the
     * multi-order form returning a BatchCallResult.
     */
    @RequestMapping(value = "/manualCall", describe = "叫号")
    CommonBizResult<CallResult> manualCall(ManualCallRequest request);

    @RequestMapping(value = "/batchManualCall", describe = "批量叫号")
    CommonBizResult<BatchCallResult> batchManualCall(BatchManualCallRequest request);

    /**
     * Marks one order's meal as picked up; the payload is a bare Boolean, unlike the batch and
     * pick-all variants that return result objects.
     */
    @RequestMapping(value = "/pickMeal", describe = "取餐")
    CommonBizResult<Boolean> pickMeal(PickMealRequest request);

    @RequestMapping(value = "/batchPickMeal", describe = "批量取餐")
    CommonBizResult<BatchPickMealResult> batchPickMeal(BatchPickMealRequest request);

    @RequestMapping(value = "/pickMealAll", describe = "一键取餐")
    CommonBizResult<PickMealAllResult> pickMealAll(PickMealAllRequest request);

    /**
     * Pick-up started by a customer scanning a code; returns the matched order as an OrderCallDTO.
     */
    @RequestMapping(value = "/verifyCodePick", describe = "顾客扫码取餐")
    CommonBizResult<OrderCallDTO> verifyCodePick(VerifyCodePickRequest request);

    @RequestMapping(value = "/getMakeSpeed", describe = "制作进度")
    CommonBizResult<MakeSpeedResult> getMakeSpeed(MakeSpeedRequest request);

    @RequestMapping(value = "/queryCallOrderList", describe = "叫号取餐列表")
    CommonBizResult<QueryCallOrderListResult> queryCallOrderList(QueryCallOrderListRequest request);

    /**
     * Supplies call and pick-up data for a CDS display, separate from the general call list above.
     */
    @RequestMapping(value = "/queryCdsOrderList", describe = "cds履约叫号取餐数据")
    CommonBizResult<QueryCdsOrderListResult> queryCdsOrderList(QueryCdsOrderListRequest request);

    @RequestMapping(value = "/queryVerifyCodePickList", describe = "取餐码核销列表")
    CommonBizResult<QueryVerifyCodePickOrderListResult> queryVerifyCodePickList(QueryVerifyCodePickRequest request);
}

/*
 * Declares table- and order-level dinner operations, each taking one request object and returning
 * a CommonBizResult. Opening, joining, merging, modifying and creating pre-pay orders return
 * OrderInfo, while most other operations report only a Boolean. validateJoinTable and
 * validateMergeOrder reuse the exact request types of joinTable and mergeOrder, so one payload can
 * be checked and then submitted; validateOpenTableAndOrder and validateOrderByBatch take their own
 * request types instead.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.AcceptOrRefusePrePayOrder;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.BatchOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.CancelJoinTableRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.CreateInitPrePayOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.CreateRejectedPrePayOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.DinnerModifyOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.GenSerialNoRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.qr.GeneralPreCheckoutQrCodeRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.JoinTableRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.MergeJoinTableRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.MergeOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.ModifyDiningConfigRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.ModifyDinnerNumRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.OpenTableAndOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.OpenTableRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.OrderByBatchRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.PrintPreCheckoutReceiptRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.PrintPreEvaluateReceiptRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.SaveQrPreSettlementRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.SwitchTableRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.UpdateCancelPrePayOrder;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.ValidateInventoryOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.ValidateOpenTableAndOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.ValidateOrderByBatchRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.takeaway.UpdateTakeawayExtRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderInfo;
import com.ralrolia.saas.pos.hall.order.prod.client.response.qr.GeneralPreCheckOutQrCodeResponse;

/**
 * The QR pre-checkout request type is imported from the cart facade package while its response
 * comes from this client's package, so that method's contract spans both.
 */
public interface DinnerOrderOperateClient {

    /**
     * Acceptance and refusal share one method; which outcome applies travels inside the request,
     * and the Boolean result does not say which was taken.
     */
    CommonBizResult<Boolean> acceptOrRefusePrePayOrder(AcceptOrRefusePrePayOrder request);

    /**
     * 加台
     */
    CommonBizResult<OrderInfo> joinTable(JoinTableRequest request);

    /**
     * 校验加台
     */
    CommonBizResult<Boolean> validateJoinTable(JoinTableRequest request);

    /**
     * 取消加台
     */
    CommonBizResult<Boolean> cancelJoinTable(CancelJoinTableRequest request);


    /**
     * 开台
     */
    CommonBizResult<OrderInfo> openTable(OpenTableRequest request);


    /**
     * 开台并下单
     */
    CommonBizResult<OrderInfo> openTableAndOrder(OpenTableAndOrderRequest request);

    /**
     * 校验开台并下单
     */
    CommonBizResult<Boolean> validateOpenTableAndOrder(ValidateOpenTableAndOrderRequest request);

    /**
     * 现场单，外卖单合单
     */
    CommonBizResult<OrderInfo> mergeOrder(MergeOrderRequest request);

    /**
     * 合台下单，打通台位的现场单，外卖单合单
     */
    CommonBizResult<OrderInfo> mergeJoinTableOrder(MergeJoinTableRequest request);

    /**
     * 校验现场单，外卖单合单
     */
    CommonBizResult<Boolean> validateMergeOrder(MergeOrderRequest request);

    /**
     * 从现有台位转至新的空余台位
     */
    CommonBizResult<Boolean> switchTable(SwitchTableRequest request);

    /**
     * 订单修改
     */
    CommonBizResult<OrderInfo> dinnerModifyOrder(DinnerModifyOrderRequest request);

    /**
     * 批量下单
     */
    CommonBizResult<Boolean> batchOrder(BatchOrderRequest request);

    /**
     * Takes OrderByBatchRequest, a different payload from batchOrder's BatchOrderRequest, so the
     * two batch entry points cannot be swapped by type.
     */
    CommonBizResult<Boolean> orderByBatch(OrderByBatchRequest request);

    /**
     * Checks orderByBatch with its own request type, so a caller holding an OrderByBatchRequest
     * cannot pass it here directly.
     */
    CommonBizResult<Boolean> validateOrderByBatch(ValidateOrderByBatchRequest request);

    /**
     * A standalone inventory check; this interface declares no non-validating inventory
     * counterpart.
     */
    CommonBizResult<Boolean> validateInventoryOrder(ValidateInventoryOrderRequest request);

    /**
     * 修改就餐配置
     */
    CommonBizResult<Boolean> modifyDiningConfig(ModifyDiningConfigRequest request);

    /**
     * Unlike the surrounding operations, returns the generated serial number itself as a String
     * rather than a success flag.
     */
    CommonBizResult<String> genSerialNo(GenSerialNoRequest request);

    /**
     * 打印预结账小票
     */
    CommonBizResult<Boolean> printPreCheckoutReceipt(PrintPreCheckoutReceiptRequest request);

    /**
     * 打印预评单小票
     */
    CommonBizResult<Boolean> printPreEvaluateReceipt(PrintPreEvaluateReceiptRequest request);

    /**
     * 修改就餐人数
     */
    CommonBizResult<Boolean> modifyDinnerNum(ModifyDinnerNumRequest request);

    /**
     * 保存扫码预结算
     */
    CommonBizResult<Boolean> saveQrPreSettlement(SaveQrPreSettlementRequest request);

    /**
     * 更新外卖扩展信息
     */
    CommonBizResult<Boolean> updateTakeawayExt(UpdateTakeawayExtRequest request);

    /**
     * Returns the created order as OrderInfo, as does createInitPrePayOrder with its own request
     * type.
     */
    CommonBizResult<OrderInfo> createRejectedPrePayOrder(CreateRejectedPrePayOrderRequest request);

    CommonBizResult<OrderInfo> createInitPrePayOrder(CreateInitPrePayOrderRequest request);

    /**
     * Returns no OrderInfo, unlike the two pre-pay create methods above.
     */
    CommonBizResult<Boolean> updateCancelPrePayOrder(UpdateCancelPrePayOrder request);

    /**
     * Its result is the only one in this interface that is neither OrderInfo, Boolean nor String.
     */
    CommonBizResult<GeneralPreCheckOutQrCodeResponse> generalPreCheckoutQrCode(GeneralPreCheckoutQrCodeRequest request);


}

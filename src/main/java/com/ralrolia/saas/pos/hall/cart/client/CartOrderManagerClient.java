/*
 * Defines order-level cart operations: moving a cart into and out of the wait-pay list, paying,
 * reversing, saving the order, two pre-checks, editing extension fields, and producing orders
 * through the dinner, scrap-transfer, free-order and mantissa-fee-cancel calls. Each method takes
 * one request and wraps its payload in CommonBizResult. Four calls return CartCompleteInfo, while
 * saveOrder returns OrderInfo.
 */
package com.ralrolia.saas.pos.hall.cart.client;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.cart.client.request.CartCheckOutPreCheckRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.CartMantissaFeeCancelRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.CartPreCheckRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.CartScrapChangeRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.DinnerOrderRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.FreeOrderRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.ModifyCartFieldRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.OrderPayRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.order.CartOrderSaveRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.order.CartQueryCloudOrderNoRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.order.ReverseRequest;
import com.ralrolia.saas.pos.hall.cart.client.response.AddToWaitPayResponse;
import com.ralrolia.saas.pos.hall.cart.client.response.CartCheckOutPreCheckResponse;
import com.ralrolia.saas.pos.hall.cart.client.response.CartCompleteInfo;
import com.ralrolia.saas.pos.hall.cart.client.response.CartPreCheckResponse;
import com.ralrolia.saas.pos.hall.cart.client.response.PullFromWaitPayResponse;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderInfo;

/**
 * The wait-pay pair shares the base CartBaseRequest, while every other method takes its own
 * request type; orderPay, queryCloudOrderNo and reverse all return a plain String payload, and
 * modifyCartField returns a Boolean.
 */
public interface CartOrderManagerClient {
    /**
     * 订单管理级请求:
     * 加入待付单
     */
    CommonBizResult<AddToWaitPayResponse> addCartToWaitPay(CartBaseRequest request);

    /**
     * 订单管理级请求:
     * 从待付单拉取购物车
     * @return
     */
    CommonBizResult<PullFromWaitPayResponse> pullCartFromWaitPay(CartBaseRequest request);

    /**
     * 订单管理级请求:
     * 支付结账
     */
    CommonBizResult<String> orderPay(OrderPayRequest request);

    /**
     * 查询端侧订单号
     */
    CommonBizResult<String> queryCloudOrderNo(CartQueryCloudOrderNoRequest request);

    /**
     * 反结账/挂单
     */
    CommonBizResult<String> reverse(ReverseRequest request);

    /**
     * 正式保存订单接口,成功后标记保存成功,后续可以二次结账/二次支付
     */
    CommonBizResult<OrderInfo> saveOrder(CartOrderSaveRequest request);

    /**
     * 预检，检测是否 免密， 免密额度
     * @param request
     * @return
     */
    CommonBizResult<CartCheckOutPreCheckResponse> cartCheckOutPreCheck(CartCheckOutPreCheckRequest request);
    /**
    * 修改扩展字段接口
    **/
    CommonBizResult<Boolean> modifyCartField(ModifyCartFieldRequest request);

    /**
     * 购物车预检
     */
    CommonBizResult<CartPreCheckResponse> cartPreCheck(CartPreCheckRequest request);

    /**
     * 挂单召回职责链后，调用该接口最终生成订单
     * @param request
     * @return
     */
    CommonBizResult<CartCompleteInfo> dinnerOrder(DinnerOrderRequest request);

    /**
     * 报废转移订单
     * @param request
     * @return
     */
    CommonBizResult<CartCompleteInfo> scrapChange(CartScrapChangeRequest request);

    /**
     * Takes its own FreeOrderRequest and, like dinnerOrder and scrapChange, returns
     * CartCompleteInfo inside CommonBizResult.
     */
    CommonBizResult<CartCompleteInfo> freeOrder(FreeOrderRequest request);

    /**
     * Takes CartMantissaFeeCancelRequest and, like the three calls before it, returns
     * CartCompleteInfo rather than OrderInfo or a String.
     */
    CommonBizResult<CartCompleteInfo> mantissaFeeCancel(CartMantissaFeeCancelRequest request);
}

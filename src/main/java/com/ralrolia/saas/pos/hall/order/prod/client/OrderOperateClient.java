package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.order.prod.client.request.IncreaseOrderVersionRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.abolish.AbolishOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.abolish.BatchAbolishOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.buy.CreateBuyOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.buy.PaySuccessRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.common.FixOrderDataRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.common.FixOrderDateRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.common.UpdateCommissionsUserRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.common.UpdateOrderMakeModeRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.compute.MantissaFeeCancelRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.compute.UpdateOrderFeeRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.lock.LockOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.lock.UnLockOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.promo.RemovePromoRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.promo.VerifyPromoRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.refund.TakeoutCancelOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.refund.TakeoutRejectOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.scanurl.QueryScanUrlByShortCodeRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.scrap.OrderScrapRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.takeaway.SaveTakeawayReconciliationRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.takeaway.TakeAwayConfirmRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.takeaway.TakeAwayImmediateFulfillRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.takeaway.TakeAwayReestablishOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.takeaway.TakeAwayRejectRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.takeaway.TakeAwayUpdateRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.verify.OrderCheckoutPreCheckRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.verify.OrderPreCheckRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.response.QueryScanUrlByShortCodeResponse;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderInfo;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderPreCheckInfo;
import com.ralrolia.saas.pos.hall.order.prod.client.response.sync.SyncHistoryFinishOrderResponse;
import com.ralrolia.saas.pos.hall.order.prod.client.response.verify.OrderCheckoutPreCheckResponse;

/**
 * @description 订单变更服务
 */
public interface OrderOperateClient {

    /**
     * 作废订单
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> abolishOrder(AbolishOrderRequest request);

    /**
     * 批量作废订单
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> batchAbolishOrder(BatchAbolishOrderRequest request);

    /**
     * 创建批量购买流水单
     *
     * @param request
     */
    CommonBizResult<OrderInfo> createBuyOrder(CreateBuyOrderRequest request);

    /**
     * 支付回调逻辑
     *
     * @param request
     * @return
     */
    public CommonBizResult<Boolean> orderPaySuccess(PaySuccessRequest request);

    /**
     * 修复订单不合理数据
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> fixOrderData(FixOrderDataRequest request);

    /**
     * 修复订单日期
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> fixOrderDate(FixOrderDateRequest request);

    /**
     * 订单自增版本
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> increaseOrderVersion(IncreaseOrderVersionRequest request);

    /**
     * 订单锁定
     *
     * @param request
     * @return
     */
    @Deprecated
    CommonBizResult<String> lockOrder(LockOrderRequest request);

    /**
     * 主动去除尾数
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> mantissaFeeCancel(MantissaFeeCancelRequest request);

    /**
     * 订单结账前校验
     *
     * @param request
     * @return
     */
    CommonBizResult<OrderCheckoutPreCheckResponse> orderCheckoutPreCheck(OrderCheckoutPreCheckRequest request);

    /**
     * 订单下单前校验
     *
     * @param request
     * @return
     */
    CommonBizResult<OrderPreCheckInfo> orderPreCheck(OrderPreCheckRequest request);

    /**
     * 根据短码查询扫描链接
     *
     * @param request
     * @return
     */
    CommonBizResult<QueryScanUrlByShortCodeResponse> queryScanUrlByShortCode(QueryScanUrlByShortCodeRequest request);

    /**
     * 清除优惠
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> removePromo(RemovePromoRequest request);

    /**
     * 保存外卖对账
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> saveTakeawayReconciliation(SaveTakeawayReconciliationRequest request);

    /**
     * 订单报损
     *
     * @param request
     * @return
     */
    CommonBizResult<OrderInfo> scrapChange(OrderScrapRequest request);

    /**
     * 历史订单同步完成后进行一些收尾工作，包括：
     * 1.重新根据外卖订单状态回调
     * 2.插入收银同步完成delay消息
     * 3.通知前台同步状态变化为“订单数据获取中”
     *
     * @param request
     * @return
     */
    CommonBizResult<SyncHistoryFinishOrderResponse> syncHistoryFinishOrder(BaseRequest request);

    /**
     * 外卖订单取消（无抹平操作）
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> takeAwayCancelWithPaymentRefund(TakeoutCancelOrderRequest request);

    /**
     * 已接单的外卖单，点击配货完成请求
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> takeAwayConfirm(TakeAwayConfirmRequest request);

    /**
     * 即时单或者已接单的预约单，点击”配货完成“确认出餐请求
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> takeAwayImmediateFulfill(TakeAwayImmediateFulfillRequest request);

    /**
     * 将无订单预约单转为普通外卖单
     *
     * @param request
     * @return
     */
    CommonBizResult<OrderInfo> takeAwayReestablishOrder(TakeAwayReestablishOrderRequest request);

    /**
     * 外卖订单拒单
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> takeAwayReject(TakeAwayRejectRequest request);

    /**
     * 外卖订单拒单（收款已退款）
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> takeAwayRejectWithPaymentRefund(TakeoutRejectOrderRequest request);

    /**
     * 外卖订单状态更新
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> takeAwayUpdate(TakeAwayUpdateRequest request);

    /**
     * 外卖即时单或者预约单（已接单），拆分状态是”配货中“，点击配货完成确认出餐
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> takeAwayUpdateFulfill(TakeAwayImmediateFulfillRequest request);

    /**
     * 订单解锁
     *
     * @param request
     * @return
     */
    @Deprecated
    CommonBizResult<Boolean> unLockOrder(UnLockOrderRequest request);

    /**
     * 更新分佣人
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> updateCommissionsUser(UpdateCommissionsUserRequest request);

    /**
     * 统一修改订单费用
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> updateOrderFee(UpdateOrderFeeRequest request);

    /**
     * 更新订单做法
     *
     * @param request
     * @return
     */
    CommonBizResult<OrderInfo> updateOrderMakeMode(UpdateOrderMakeModeRequest request);

    /**
     * 校验POS端优惠明细优惠信息请求处理
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> verifyPromoInfo(VerifyPromoRequest request);
}

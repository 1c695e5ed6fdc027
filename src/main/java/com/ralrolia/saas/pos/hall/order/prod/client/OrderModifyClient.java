package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.qr.QrLockDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.request.buy.ModifyOrderHasPendingDishFlagRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.buy.ModifyOrderPayStatusRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.buy.ModifyOrderRefundedRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.buy.ModifyOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.buy.ModifyOrderSimpleRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.buy.ModifyOrderStatusRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.buy.UpdateOrderExtraRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.promo.UpdateSyncRemovePromoRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.promo.ValidateCanAddSyncRemoveRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.qr.QrPayingAddFlagRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.qr.QrPayingQueryFlagRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.qr.QrPayingRemoveFlagRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderInfo;
import com.ralrolia.saas.pos.hall.order.prod.client.response.qr.QrPayingAddFlagResponse;
import com.ralrolia.saas.pos.hall.order.prod.client.response.qr.QrPayingRemoveFlagResponse;

/**
 * @description 订单变更接口
 */
public interface OrderModifyClient {

    /**
     * 修改订单属性值
     *
     * @param request
     * @return
     */
    CommonBizResult<OrderInfo> modifyOrder(ModifyOrderRequest request);

    /**
     * 修改订单是否推后厨标识
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> modifyOrderHasPendingDishFlag(ModifyOrderHasPendingDishFlagRequest request);

    /**
     * 修改订单退款状态
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> modifyOrderRefunded(ModifyOrderRefundedRequest request);

    /**
     * 修改订单简单字段
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> modifyOrderSimple(ModifyOrderSimpleRequest request);

    /**
     * 修改订单状态
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> modifyOrderStatus(ModifyOrderStatusRequest request);

    /**
     * 更新付款状态
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> modifyPayStatus(ModifyOrderPayStatusRequest request);

    /**
     * 待买单扫码设置标记
     *
     * @param request
     * @return
     */
    CommonBizResult<QrPayingAddFlagResponse> qrPayingAddFlag(QrPayingAddFlagRequest request);

    /**
     * 查询待买单标记
     *
     * @param request
     * @return
     */
    CommonBizResult<QrLockDTO> qrPayingQueryFlag(QrPayingQueryFlagRequest request);

    /**
     * 待买单（或退出待买单）移除待买单标记（客户支付成功前后调用）
     *
     * @param request
     * @return
     */
    CommonBizResult<QrPayingRemoveFlagResponse> qrPayingRemoveFlag(QrPayingRemoveFlagRequest request);

    /**
     * 更新订单extra
     *
     * @param request
     */
    CommonBizResult<Boolean> updateOrderExtra(UpdateOrderExtraRequest request);

    /**
     * 更新同步清优惠项目
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> updateOrderSyncRemovePromo(UpdateSyncRemovePromoRequest request);

    /**
     * 验证是否可以添加同步清优惠项目
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> validateCanAddSyncRemovePromo(ValidateCanAddSyncRemoveRequest request);
}

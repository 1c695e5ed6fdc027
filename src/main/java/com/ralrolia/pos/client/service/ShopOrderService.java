/*
 * Declares the operations on the sub-orders of a shop order: creating, deleting, checking and
 * validating them, updating product codes and reading points by code, renewing, and unbinding or
 * unlocking them against devices. Every operation returns its payload inside a CommonBizResult,
 * either a plain Boolean or a dedicated response type. Most operations take one request object;
 * only unBindSubOrder and unLock take bare id and string arguments instead.
 */
package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.request.CheckSubOrderRequest;
import com.ralrolia.pos.client.request.DeleteSubOrderRequest;
import com.ralrolia.pos.client.request.ExistValidSubOrderRequest;
import com.ralrolia.pos.client.request.GetPointByCodeRequest;
import com.ralrolia.pos.client.request.InsertSubOrderRequest;
import com.ralrolia.pos.client.request.RenewalOrderRequest;
import com.ralrolia.pos.client.request.ShopOrderRequest;
import com.ralrolia.pos.client.request.UpdateProductCodeRequest;
import com.ralrolia.pos.client.response.BooleanRespond;
import com.ralrolia.pos.client.response.CheckSubOrderRespond;
import com.ralrolia.pos.client.response.GetPointByCodeRespond;
import com.ralrolia.pos.client.response.ShopOrderConfirmResponse;
import com.ralrolia.pos.common.base.CommonBizResult;

public interface ShopOrderService {

    /**
     * Takes the tenant id, device id and sub-order number as separate arguments, unlike
     * unassignSubOrder and confirmUnassign, which both receive a ShopOrderRequest; the Boolean
     * payload carries the outcome.
     */
    CommonBizResult<Boolean> unBindSubOrder(Long tenantId, String deviceId, String subOrderNo);

    /**
     * 批量删除子订单
     * @param request
     * @return
     */
    CommonBizResult<Boolean> deleteSubOrder(DeleteSubOrderRequest request);

    /**
     * 新增子订单
     * @param request
     * @return
     */
    CommonBizResult<Boolean> insertSubOrder(InsertSubOrderRequest request);

    /**
     * 更新产品码
     * @param request
     * @return
     */
    CommonBizResult<Boolean> updateProductCode(UpdateProductCodeRequest request);

    /**
     * 根据产品码获取到产品积分
     * @param request
     * @return
     */
    CommonBizResult<GetPointByCodeRespond> getPointByCode(GetPointByCodeRequest request);

    /**
     * 检查子订单
     * @param request
     * @return
     */
    CommonBizResult<CheckSubOrderRespond> checkSubOrder(CheckSubOrderRequest request);

    /**
     * 新版续费
     * @param request
     * @return
     */
    CommonBizResult<Boolean> renewalOrder(RenewalOrderRequest request);

    /**
     * 子订单是否可用
     * @param request
     * @return
     */
    CommonBizResult<BooleanRespond> existValidSubOrder(ExistValidSubOrderRequest request);

    /**
     * 解绑子订单
     * @param request
     * @return
     */
    CommonBizResult<Boolean> unassignSubOrder(ShopOrderRequest request);

    /**
     * 未激活-解绑
     * @return
     */
    CommonBizResult<Boolean> unLock(String deviceId, String deviceKey);

    /**
     * 多端互斥解绑
     * @return
     */
    CommonBizResult<ShopOrderConfirmResponse> confirmUnassign(ShopOrderRequest request);
}

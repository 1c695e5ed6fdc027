package com.ralrolia.pos.bill.prod.offline.client.pay;

import com.ralrolia.pos.bill.prod.offline.client.pay.request.payresult.PayResultRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.query.PayDetailBatchQueryRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.query.PayDetailCaculateRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.query.PayDetailQueryRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.query.PayInfoBeforeDeadlineDateQueryRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.query.PayQueryBySpecifyRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.response.payresult.PayResultResponse;
import com.ralrolia.pos.bill.prod.offline.client.pay.response.query.FullOrderRefundPayInfo;
import com.ralrolia.pos.bill.prod.offline.client.pay.response.query.PayInfo;
import com.ralrolia.pos.bill.prod.offline.dto.pay.CloudPayResultDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

import java.util.List;

/**
 * 支付查询接口客户端
 */
public interface PayQueryClient {

    /**
     * 查询支付信息
     * @param request
     * @return
     */
    CommonBizResult<PayInfo> queryPayDetail(PayDetailQueryRequest request);

    /**
     * 是否支付中
     * @param request
     * @return
     */
    CommonBizResult<Boolean> isPaying(PayDetailQueryRequest request);

    /**
     * 查询并计算支付信息
     * @param request
     * @return
     */
    CommonBizResult<PayInfo> queryAndCaculatePayDetail(PayDetailCaculateRequest request);

    /**
     * 查询整单退款的支付信息
     * @param request
     * @return
     */
    CommonBizResult<FullOrderRefundPayInfo> queryFullOrderRefundPayInfo(PayDetailQueryRequest request);

    /**
     * 检查是否包含券
     * @param payInfo
     * @return
     */
    CommonBizResult<Boolean> containsCoupon(PayInfo payInfo);

    /**
     * 检查是否正在支付
     * @param payInfo
     * @return
     */
    CommonBizResult<Boolean> inPaying(PayInfo payInfo);

    /**
     * 检查门店支付方式
     * @param storeId
     * @return
     */
    CommonBizResult<Boolean> checkStorePayMethod(Long storeId);

    /**
     * 根据截止日期查询支付明细相关信息
     * @param queryRequest
     * @return
     */
    CommonBizResult<List<PayInfo>> queryPayInfoBeforeDeadlineDate(PayInfoBeforeDeadlineDateQueryRequest queryRequest);

    /**
     * 根据指定的字段查询支付单信息
     * @param queryBySpecifyRequest
     * @return
     */
    CommonBizResult<List<PayInfo>> queryBySpecifySearch(PayQueryBySpecifyRequest queryBySpecifyRequest);

    /**
     * 批量查询支付单
     *
     * @param payDetailBatchQueryRequest
     * @return
     */
    CommonBizResult<List<PayInfo>> batchQueryPayDetails(PayDetailBatchQueryRequest payDetailBatchQueryRequest);

    /**
     * 查询支付结果
     *
     * @param payResultRequest
     * @return
     */
    CommonBizResult<PayResultResponse> queryPayResult(PayResultRequest payResultRequest);

    /**
     * 查询云端支付单的支付结果
     *
     * @param authCode
     * @param baseRequest
     * @return
     */
    CommonBizResult<List<CloudPayResultDTO>> queryPaymentPayResult(String authCode, BaseRequest baseRequest);
}

package com.ralrolia.pos.bill.prod.offline.client.handover;

import com.ralrolia.pos.bill.prod.offline.client.handover.request.HandoverQueryRequest;
import com.ralrolia.pos.bill.prod.offline.client.handover.response.HandoverPayResponse;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

/**
 * @Description: 离线数据移交-查询服务接口
 */
public interface HandoverQueryClient {

    /**
     * 交款查询 - 1
     * @param request 查询条件
     * @return 查询结果
     */
    CommonBizResult<HandoverPayResponse> queryPayByOrderId(HandoverQueryRequest request);

    /**
     * 交款查询,accountType为complexAccount,并对应有交易订单 - 2
     * @param request 查询条件
     * @return 查询结果
     */
    CommonBizResult<HandoverPayResponse> queryPayDetailByOrderId(HandoverQueryRequest request);

    /**
     * 交款查询,accountType为非complexAccount,并对应有交易订单 - 3
     * @param request 查询条件
     * @return 查询结果
     */
    CommonBizResult<HandoverPayResponse> queryPayDetailByTime(HandoverQueryRequest request);

    /**
     * 退款查询 - 4
     * @param request 查询条件
     * @return 响应结果
     */
    CommonBizResult<HandoverPayResponse> queryPayRefundByOrderId(HandoverQueryRequest request);

    /**
     * 退款查询,正单5 - 5
     * @param request 查询条件
     * @return 响应结果
     */
    CommonBizResult<HandoverPayResponse> queryPayRefundByTime(HandoverQueryRequest request);

    /**
     * 交款查询,payDetailId在交易单里不存在 - 6
     * @param request 查询条件
     * @return 响应结果
     */
    CommonBizResult<HandoverPayResponse> listByRootPayDetailId(HandoverQueryRequest request);

    /**
     * 退款查询 (requestFlag = 1 && mode = cashplus 是移交前的单子,requestFlag = 2的单子要用userCode,operatorId去查)- 7
     * @param request 查询条件
     * @return 响应结果
     */
    CommonBizResult<HandoverPayResponse> listRefundByPayDetailId(HandoverQueryRequest request);

    /**
     * 未结算的付款流水 - 8
     * @param request 查询条件
     * @return 响应结果
     */
    CommonBizResult<HandoverPayResponse> listByUnSettleReversedPayData(HandoverQueryRequest request);

    /**
     * 未结算的退款流水 - 9
     * @param request 查询条件
     * @return 响应结果
     */
    CommonBizResult<HandoverPayResponse> listRefundByUnSettleReversedPayData(HandoverQueryRequest request);

    /**
     * 聚合支付未退款流水-10
     * @param request 查询条件
     * @return 响应结果
     */
    CommonBizResult<HandoverPayResponse> listNewPayByOrderIds(HandoverQueryRequest request);

    /**
     * 聚合支付未退款流水-11
     * @param request 查询条件
     * @return 响应结果
     */
    CommonBizResult<HandoverPayResponse> listRefundByOrderIds(HandoverQueryRequest request);

    /**
     * 第三方支付流水 - 12
     * @param request 查询条件
     * @return 响应结果
     */
    CommonBizResult<HandoverPayResponse> listClaimPay(HandoverQueryRequest request);

    /**
     * 聚合支付退款流水-13
     * @param request 查询条件
     * @return 响应结果
     */
    CommonBizResult<HandoverPayResponse> listClaimRefund(HandoverQueryRequest request);

    /**
     * 外卖第三方退款流水-14
     * @param request 查询条件
     * @return 响应结果
     */
    CommonBizResult<HandoverPayResponse> listPlatformTakeawayRefundOrderId(HandoverQueryRequest request);

    /**
     * 交款信息 -15
     * @param request 查询条件
     * @return 响应结果
     */
    CommonBizResult<HandoverPayResponse> listRefundByRefundFinishDateAndStatus(HandoverQueryRequest request);

    /**
     * financecode = EFC_BMO_002的未结算的交易单列表 -16
     * @param request
     * @return
     */
    CommonBizResult<HandoverPayResponse> listByOrderIdAndFinishData(HandoverQueryRequest request);

    /**
     * financecode = EFC_BMO_002的未结算的退款单列表 -17
     * @param request
     * @return
     */
    CommonBizResult<HandoverPayResponse> listRefundByOrderIdAndFinishData(HandoverQueryRequest request);

    /**
     * 自由交易的未结算的交易单列表 -18
     * @param request
     * @return
     */
    CommonBizResult<HandoverPayResponse> listPayOrderIdBySource(HandoverQueryRequest request);

    /**
     * 自由交易的未结算的退款单列表 -19
     * @param request
     * @return
     */
    CommonBizResult<HandoverPayResponse> listRefundOrderIdBySource(HandoverQueryRequest request);

}

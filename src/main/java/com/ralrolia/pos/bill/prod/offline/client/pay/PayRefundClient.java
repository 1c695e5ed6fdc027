/*
 * Declares the refund side of payment: starting a refund or revoke, and the asynchronous follow-up
 * after a refund.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay;

import com.ralrolia.pos.bill.prod.offline.client.pay.request.refund.BaseRefundRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.refund.DepositOuterRefundRequest;
import com.ralrolia.pos.bill.prod.offline.dto.pay.result.RefundResultDTO;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

/**
 * refund returns a RefundResultDTO payload, while depositOuterRefund returns only a String.
 */
public interface PayRefundClient {

    /**
     * 支付服务-退款/撤销
     *
     * @param baseRefundRequest
     * @return
     */
    CommonBizResult<RefundResultDTO> refund(BaseRefundRequest baseRefundRequest);

    /**
     * 退款后退款异步相关操作
     *
     * @param depositOuterRefundRequest
     * @return
     */
    CommonBizResult<String> depositOuterRefund(DepositOuterRefundRequest depositOuterRefundRequest);
}

/*
 * Input to PayClient.close: the pay detail to close, its order id, and a flag saying whether the
 * close result is returned synchronously.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.pos.bill.prod.offline.dto.base.YesOrNoEnum;
import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDetailDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

public class ClosePayDetailRequest extends BaseRequest {

    /**
     * 关闭支付明细信息，必传
     */
    private PayDetailDTO closePayDetail;

    /**
     * 订单号
     */
    private String orderId;

    /**
     * 关闭时是否同步调用结果，默认同步
     */
    private String syncResultFlag = YesOrNoEnum.Y.getCode();

    public void setClosePayDetail(PayDetailDTO closePayDetail) {
        this.closePayDetail = closePayDetail;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Passing null replaces the Y default. The value is meant to be a YesOrNoEnum code, but any
     * string is accepted here.
     */
    public void setSyncResultFlag(String syncResultFlag) {
        this.syncResultFlag = syncResultFlag;
    }

    public PayDetailDTO getClosePayDetail() {
        return closePayDetail;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSyncResultFlag() {
        return syncResultFlag;
    }
}

/*
 * Names a QR pre-settlement to cancel by two string keys, a cloud order number and a settlement
 * number. The class sets no rule on which one must be filled, so either may be null.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class CancelQrPreSettlementRequest extends BaseRequest {

    /**
     * 云闪付订单号（云闪付平台）
     */
    private String cloudOrderNo;

    /**
     * 银联商务结算单号   服务窗订单
     */
    private String settlementNo;

    public String getCloudOrderNo() {
        return cloudOrderNo;
    }

    public void setCloudOrderNo(String cloudOrderNo) {
        this.cloudOrderNo = cloudOrderNo;
    }

    public String getSettlementNo() {
        return settlementNo;
    }

    public void setSettlementNo(String settlementNo) {
        this.settlementNo = settlementNo;
    }
}

/*
 * Carries the pay details and refund records that canRefundHasMember inspects. Unlike most request
 * types here, it does not extend BaseRequest.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDetailDTO;
import com.ralrolia.pos.bill.prod.offline.dto.pay.PayRefundDTO;

import java.util.List;

/**
 * 是否可以退款 全部使用会员优惠券
 */
public class CanRefundHasMemberRequest {

    /**
     * 支付单列表
     */
    private List<PayDetailDTO> payDetailDTOList;

    /**
     * 退款单列表
     */
    private List<PayRefundDTO> payRefundDTOList;

    /**
     * Both lists start as null rather than empty, so a receiver must handle a request whose
     * setters were never called.
     */
    public List<PayDetailDTO> getPayDetailDTOList() {
        return payDetailDTOList;
    }

    public void setPayDetailDTOList(List<PayDetailDTO> payDetailDTOList) {
        this.payDetailDTOList = payDetailDTOList;
    }

    public List<PayRefundDTO> getPayRefundDTOList() {
        return payRefundDTOList;
    }

    public void setPayRefundDTOList(List<PayRefundDTO> payRefundDTOList) {
        this.payRefundDTOList = payRefundDTOList;
    }
}

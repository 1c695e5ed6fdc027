/*
 * Holds the pay details that findCouponZero searches. It does not extend BaseRequest.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDetailDTO;

import java.util.List;

public class FindCouponZeroRequest {

    /**
     * 支付明细
     */
    private List<PayDetailDTO> payDetailDTOList;


    public List<PayDetailDTO> getPayDetailDTOList() {
        return payDetailDTOList;
    }

    /**
     * The list is stored as passed, with no copy.
     */
    public void setPayDetailDTOList(List<PayDetailDTO> payDetailDTOList) {
        this.payDetailDTOList = payDetailDTOList;
    }
}

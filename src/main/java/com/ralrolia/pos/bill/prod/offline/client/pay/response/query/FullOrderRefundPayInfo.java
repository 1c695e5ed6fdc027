/*
 * Gathers the pay details of a full-order refund into one list, which is held by reference and
 * stays null, not empty, until the setter runs.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.response.query;

import java.util.List;

/**
 * 全额退款的支付信息
 */
public class FullOrderRefundPayInfo {

    private List<FullOrderRefundPayDetailDTO> payDetailDTOList;

    public List<FullOrderRefundPayDetailDTO> getPayDetailDTOList() {
        return payDetailDTOList;
    }

    public void setPayDetailDTOList(List<FullOrderRefundPayDetailDTO> payDetailDTOList) {
        this.payDetailDTOList = payDetailDTOList;
    }
}

/*
 * Result holding the payment detail entries identified as zero-value coupons. The list is stored
 * and returned by reference and stays null until it is set.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.response.operate;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDetailDTO;

import java.util.List;

public class FindCouponZeroResponse {
    /**
     * 零值券明细列表
     */
    private List<PayDetailDTO> zeroCouponList;

    public List<PayDetailDTO> getZeroCouponList() {
        return zeroCouponList;
    }

    public void setZeroCouponList(List<PayDetailDTO> zeroCouponList) {
        this.zeroCouponList = zeroCouponList;
    }
}

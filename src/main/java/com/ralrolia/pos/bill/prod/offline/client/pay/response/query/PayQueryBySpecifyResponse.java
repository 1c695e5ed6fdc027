/*
 * Stores the given list reference in the setter and returns it unchanged from the getter, so the
 * getter gives null if the setter never ran.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.response.query;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDetailDTO;

import java.util.List;

/**
 * 查询子单详情返回数据
 */
public class PayQueryBySpecifyResponse {

    /**
     * 子单信息
     */
    private List<PayDetailDTO> payDetailDTOS;


    public List<PayDetailDTO> getPayDetailDTOS() {
        return payDetailDTOS;
    }

    public void setPayDetailDTOS(List<PayDetailDTO> payDetailDTOS) {
        this.payDetailDTOS = payDetailDTOS;
    }
}

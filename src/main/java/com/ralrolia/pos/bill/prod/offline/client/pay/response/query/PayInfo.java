/*
 * Bundles one pay record with its pay detail list and its refund list as plain fields. Nothing
 * here checks that the details or refunds belong to that pay record.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.response.query;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDTO;
import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDetailDTO;
import com.ralrolia.pos.bill.prod.offline.dto.pay.PayRefundDTO;

import java.util.List;

/**
 * 聚合支付查询    支付记录信息
 */
public class PayInfo {

    private PayDTO payDTO;

    /**
     * Each field starts as null, and the getters return the stored references, so callers must
     * handle null and will see changes made through shared lists.
     */
    private List<PayDetailDTO> payDetailDTOList;

    private List<PayRefundDTO> payRefundDTOList;

    public PayDTO getPayDTO() {
        return payDTO;
    }

    public void setPayDTO(PayDTO payDTO) {
        this.payDTO = payDTO;
    }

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

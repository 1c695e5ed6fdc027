/*
 * Input to depositOuter for post-payment asynchronous work. It can carry the pay record, its pay
 * details and refund records, all optional, plus a switch and a scene code for the asynchronous
 * handling.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDTO;
import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDetailDTO;
import com.ralrolia.pos.bill.prod.offline.dto.pay.PayRefundDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.ToString;

import java.util.List;

/**
 * Lombok's toString prints these fields and appends BaseRequest's toString. The getters and
 * setters below are written by hand.
 */
@ToString(callSuper = true)
public class DepositOuterRequest extends BaseRequest {

    /**
     * 支付单对象，选传
     */
    private PayDTO payDTO;

    /**
     * 支付方式明细对象，选传
     */
    private List<PayDetailDTO> payDetailDTOList;

    /**
     * 退款单对象，选传
     */
    private List<PayRefundDTO> payRefundDTOList;

    /**
     * 是否异步处理
     */
    private boolean depositOuter = false;

    /**
     * 异步处理场景
     */
    private String depositScene;


    /**
     * A primitive boolean that defaults to false, so a request built without this call is never
     * treated as asynchronous, and it can never be null.
     */
    public void setDepositOuter(boolean depositOuter) {
        this.depositOuter = depositOuter;
    }

    /**
     * Free-text scene code; nothing here restricts its values.
     */
    public void setDepositScene(String depositScene) {
        this.depositScene = depositScene;
    }

    public void setPayDTO(PayDTO payDTO) {
        this.payDTO = payDTO;
    }

    public void setPayDetailDTOList(List<PayDetailDTO> payDetailDTOList) {
        this.payDetailDTOList = payDetailDTOList;
    }

    public void setPayRefundDTOList(List<PayRefundDTO> payRefundDTOList) {
        this.payRefundDTOList = payRefundDTOList;
    }

    public PayDTO getPayDTO() {
        return payDTO;
    }

    public List<PayDetailDTO> getPayDetailDTOList() {
        return payDetailDTOList;
    }

    public List<PayRefundDTO> getPayRefundDTOList() {
        return payRefundDTOList;
    }

    public boolean isDepositOuter() {
        return depositOuter;
    }

    public String getDepositScene() {
        return depositScene;
    }
}

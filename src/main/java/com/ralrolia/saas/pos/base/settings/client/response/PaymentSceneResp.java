/*
 * Describes one payment scene by its code and type, and lists the payment mode ids and ERP mode
 * ids tied to it. The getters and setters only read and write fields, so the lists are stored by
 * reference and stay null until set.
 */
package com.ralrolia.saas.pos.base.settings.client.response;

import java.util.List;

public class PaymentSceneResp {
    /**
     * 场景code
     */
    private String sceneCode;

    /**
     * 场景类型
     */
    private Integer sceneType;


    /**
     * 支付方式id
     */
    private List<Long> paymentIdList;

    public String getSceneCode() {
        return sceneCode;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public Integer getSceneType() {
        return sceneType;
    }

    public void setSceneType(Integer sceneType) {
        this.sceneType = sceneType;
    }

    public List<Long> getPaymentIdList() {
        return paymentIdList;
    }

    public void setPaymentIdList(List<Long> paymentIdList) {
        this.paymentIdList = paymentIdList;
    }

    /**
     * Both id lists hold Long values, while PaymentModeResp keeps its ids as String, so mapping
     * between them needs a conversion.
     */
    private List<Long> erpModeIdList;


    public List<Long> getErpModeIdList() {
        return erpModeIdList;
    }

    public void setErpModeIdList(List<Long> erpModeIdList) {
        this.erpModeIdList = erpModeIdList;
    }
}

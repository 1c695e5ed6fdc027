/*
 * Carries sub-merchant details for one payment as plain String fields: face amount, hot line,
 * sub-merchant number, merchant trade number, payment record id and pay mode type. It extends
 * BaseDTO and adds only getters, setters and a toString.
 */
package com.ralrolia.pos.order.manage.offline.dto.ordermanage;

import com.ralrolia.pos.bill.prod.offline.dto.BaseDTO;

public class OrderPaySubMerchantDTO extends BaseDTO {
    /**
     * A String here, unlike the Long faceFee in OrderPayDetailDTO, so copying between the two
     * classes needs an explicit conversion.
     */
    private String faceFee;
    private String hotLine;
    private String subMerchantNo;
    private String outTradeNo;
    private String payDetailId;
    private String payModeType;

    @Override
    public String toString() {
        // Lists super.toString() first and then the fields in declaration order, each read through
        // its getter.
        return "OrderPaySubMerchantDTO(super=" + super.toString() + ", faceFee=" + this.getFaceFee() + ", hotLine=" + this.getHotLine() + ", subMerchantNo=" + this.getSubMerchantNo() + ", outTradeNo=" + this.getOutTradeNo() + ", payDetailId=" + this.getPayDetailId() + ", payModeType=" + this.getPayModeType() + ")";
    }

    public String getFaceFee() {
        return this.faceFee;
    }

    public String getHotLine() {
        return this.hotLine;
    }

    public String getSubMerchantNo() {
        return this.subMerchantNo;
    }

    public String getOutTradeNo() {
        return this.outTradeNo;
    }

    public String getPayDetailId() {
        return this.payDetailId;
    }

    public String getPayModeType() {
        return this.payModeType;
    }

    public void setFaceFee(String faceFee) {
        this.faceFee = faceFee;
    }

    public void setHotLine(String hotLine) {
        this.hotLine = hotLine;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setPayDetailId(String payDetailId) {
        this.payDetailId = payDetailId;
    }

    public void setPayModeType(String payModeType) {
        this.payModeType = payModeType;
    }

    /**
     * Declared last among the setters, but it sets an independent field like the others, and none
     * of them checks its input.
     */
    public void setSubMerchantNo(String subMerchantNo) {
        this.subMerchantNo = subMerchantNo;
    }
}

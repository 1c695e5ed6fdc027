/*
 * Bundles promotion data for an order's payments. It holds one list per pay mode
 * (OrderPayMethodPromoDTO) and one list of single payments (OrderPayDetailPromoDTO). It also holds
 * overall shop, customer and excess amounts, each as a Long plus a separately set String. The
 * class only stores values and computes no totals from the lists, so whoever fills it must keep
 * the totals and the lists consistent.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.dto.promo;

import java.util.List;

public class OrderPayPromoDTO {

    /**
     * Both lists are null until set, and each setter stores the given list reference as is.
     */
    private List<OrderPayMethodPromoDTO> payMethodPromoDTOS;

    private List<OrderPayDetailPromoDTO> payDetailPromoDTOS;

    /**
     * The same name also appears on each OrderPayDetailPromoDTO. The fields are independent, and
     * nothing copies one into the other.
     */
    private String reconciliationFlag;

    private Long shopPayPromoFee;

    private String shopPayPromoFeeStr;

    private Long customerPayPromoFee;

    private String customerPayPromoFeeStr;

    /**
     * Has no default, like the other Long totals here, so it is null until set.
     */
    private Long excessFee;

    private String excessFeeStr;

    public Long getShopPayPromoFee() {
        return shopPayPromoFee;
    }

    public void setShopPayPromoFee(Long shopPayPromoFee) {
        this.shopPayPromoFee = shopPayPromoFee;
    }

    public String getShopPayPromoFeeStr() {
        return shopPayPromoFeeStr;
    }

    public void setShopPayPromoFeeStr(String shopPayPromoFeeStr) {
        this.shopPayPromoFeeStr = shopPayPromoFeeStr;
    }

    public Long getCustomerPayPromoFee() {
        return customerPayPromoFee;
    }

    public void setCustomerPayPromoFee(Long customerPayPromoFee) {
        this.customerPayPromoFee = customerPayPromoFee;
    }

    public String getCustomerPayPromoFeeStr() {
        return customerPayPromoFeeStr;
    }

    public void setCustomerPayPromoFeeStr(String customerPayPromoFeeStr) {
        this.customerPayPromoFeeStr = customerPayPromoFeeStr;
    }

    public List<OrderPayMethodPromoDTO> getPayMethodPromoDTOS() {
        return payMethodPromoDTOS;
    }

    public void setPayMethodPromoDTOS(List<OrderPayMethodPromoDTO> payMethodPromoDTOS) {
        this.payMethodPromoDTOS = payMethodPromoDTOS;
    }

    public List<OrderPayDetailPromoDTO> getPayDetailPromoDTOS() {
        return payDetailPromoDTOS;
    }

    public void setPayDetailPromoDTOS(List<OrderPayDetailPromoDTO> payDetailPromoDTOS) {
        this.payDetailPromoDTOS = payDetailPromoDTOS;
    }

    public String getReconciliationFlag() {
        return reconciliationFlag;
    }

    public void setReconciliationFlag(String reconciliationFlag) {
        this.reconciliationFlag = reconciliationFlag;
    }

    public Long getExcessFee() {
        return excessFee;
    }

    public void setExcessFee(Long excessFee) {
        this.excessFee = excessFee;
    }

    public String getExcessFeeStr() {
        return excessFeeStr;
    }

    public void setExcessFeeStr(String excessFeeStr) {
        this.excessFeeStr = excessFeeStr;
    }
}

/*
 * Groups promotion amounts for one pay mode. The shop, service and platform amounts are each kept
 * as a Long and as a separate String. Nothing links a Long to its String counterpart, so a caller
 * that sets one has to set the other to keep them matching.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.dto.promo;

public class OrderPayMethodPromoDTO {

    private String payModeId;

    private String payModeName ;

    /**
     * Has no default, unlike the amounts in OrderPayDetailPromoDTO, so this and the other Long
     * fields are null until set.
     */
    private Long shopPromoFee;

    /**
     * Set separately from shopPromoFee, and setting either one leaves the other unchanged.
     */
    private String shopPromoFeeStr;

    private Long servicePromoFee;

    private Long platformPromoFee;

    private String servicePromoFeeStr;

    private String platformPromoFeeStr;

    public String getPayModeId() {
        return payModeId;
    }

    public void setPayModeId(String payModeId) {
        this.payModeId = payModeId;
    }

    public String getPayModeName() {
        return payModeName;
    }

    public void setPayModeName(String payModeName) {
        this.payModeName = payModeName;
    }

    public Long getShopPromoFee() {
        return shopPromoFee;
    }

    public void setShopPromoFee(Long shopPromoFee) {
        this.shopPromoFee = shopPromoFee;
    }

    public String getShopPromoFeeStr() {
        return shopPromoFeeStr;
    }

    public void setShopPromoFeeStr(String shopPromoFeeStr) {
        this.shopPromoFeeStr = shopPromoFeeStr;
    }

    public Long getServicePromoFee() {
        return servicePromoFee;
    }

    public void setServicePromoFee(Long servicePromoFee) {
        this.servicePromoFee = servicePromoFee;
    }

    public Long getPlatformPromoFee() {
        return platformPromoFee;
    }

    public void setPlatformPromoFee(Long platformPromoFee) {
        this.platformPromoFee = platformPromoFee;
    }

    public String getServicePromoFeeStr() {
        return servicePromoFeeStr;
    }

    public void setServicePromoFeeStr(String servicePromoFeeStr) {
        this.servicePromoFeeStr = servicePromoFeeStr;
    }

    public String getPlatformPromoFeeStr() {
        return platformPromoFeeStr;
    }

    public void setPlatformPromoFeeStr(String platformPromoFeeStr) {
        this.platformPromoFeeStr = platformPromoFeeStr;
    }
}

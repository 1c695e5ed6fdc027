package com.ralrolia.saas.pos.hall.order.prod.client.dto.print;

import java.util.List;

/**
 * 支付优惠信息(用于打印客户支付sku分摊商家优惠).
 */
public class PrintPayPromoDTO {

    /**
     * 当需要调整支付金额的时候，值是“Y”，否则为null.
     */
    private String reconciliationFlag;

    /**
     * 客户支付总优惠总金额（分），跟商家优惠相差不到一分钱.
     */
    private Long customerPayPromoFee;

    /**
     * 客户支付总优惠的显示文案，不带负号(-xxx.xx).
     */
    private String customerPayPromoFeeStr;

    /**
     * 商家优惠总金额之和.
     */
    private List<String> shopPromoFees;

    public String getReconciliationFlag() {
        return reconciliationFlag;
    }

    public void setReconciliationFlag(String reconciliationFlag) {
        this.reconciliationFlag = reconciliationFlag;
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

    public List<String> getShopPromoFees() {
        return shopPromoFees;
    }

    public void setShopPromoFees(List<String> shopPromoFees) {
        this.shopPromoFees = shopPromoFees;
    }
}

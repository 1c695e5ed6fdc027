/*
 * Holds the per-order voucher count limit; the Integer reads null until set, and nothing here
 * rejects zero or negative values.
 */
package com.ralrolia.pos.promoprod.client.response.asset;

/**
 * 券的限制性条件
 * 
 *
 */
public class VoucherLimitDTO {

    /**
     * 单张订单券可用张数限制
     */
    private Integer orderVoucherLimitNum;

    public Integer getOrderVoucherLimitNum() {
        return orderVoucherLimitNum;
    }

    public void setOrderVoucherLimitNum(Integer orderVoucherLimitNum) {
        this.orderVoucherLimitNum = orderVoucherLimitNum;
    }
}

/*
 * Voucher part of an asset discount result: usable and unusable voucher lists, a per-order usage
 * limit and the total voucher discount. The total is stored as given. The class neither sums it
 * from the usable vouchers nor enforces the limit on the list sizes.
 */
package com.ralrolia.pos.promoprod.client.response.asset;

import com.ralrolia.saas.pos.hall.cart.dto.promo.VoucherDTO;

import java.util.List;

/**
 * 券优惠详情
 *
 *
 */
public class VoucherDiscountDTO {

    /**
     * 可用(选用)的券
     */
    private List<VoucherDTO> availableVoucherList;
    /**
     * 不可用(展示)的券
     */
    private List<VoucherDTO> unavailableVoucherList;
    /**
     * 券可用限制信息
     */
    private VoucherLimitDTO  voucherLimit;

    /**
     * 券优惠总金额
     */
    private Long             voucherDiscountAmount;

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this result; it
     * is null if never set.
     */
    public List<VoucherDTO> getAvailableVoucherList() {
        return availableVoucherList;
    }

    public void setAvailableVoucherList(List<VoucherDTO> availableVoucherList) {
        this.availableVoucherList = availableVoucherList;
    }

    public List<VoucherDTO> getUnavailableVoucherList() {
        return unavailableVoucherList;
    }

    public void setUnavailableVoucherList(List<VoucherDTO> unavailableVoucherList) {
        this.unavailableVoucherList = unavailableVoucherList;
    }

    public VoucherLimitDTO getVoucherLimit() {
        return voucherLimit;
    }

    public void setVoucherLimit(VoucherLimitDTO voucherLimit) {
        this.voucherLimit = voucherLimit;
    }

    public Long getVoucherDiscountAmount() {
        return voucherDiscountAmount;
    }

    public void setVoucherDiscountAmount(Long voucherDiscountAmount) {
        this.voucherDiscountAmount = voucherDiscountAmount;
    }
}

/*
 * Carries two deposit amounts for a booking order as nullable Long fields with plain accessors and
 * no validation, so nothing keeps the effective amount at or below the total.
 */
package com.ralrolia.saas.pos.business.booking.offline.dto.deposit;

public class BookingOrderDepositInfoDto {

    /**
     * 总定金金额
     */
    private Long totalDepositFee;

    /**
     * 有效期内已付定金总金额
     */
    private Long effectiveDepositFee;

    public Long getTotalDepositFee() {
        return totalDepositFee;
    }

    public void setTotalDepositFee(Long totalDepositFee) {
        this.totalDepositFee = totalDepositFee;
    }

    public Long getEffectiveDepositFee() {
        return effectiveDepositFee;
    }

    public void setEffectiveDepositFee(Long effectiveDepositFee) {
        this.effectiveDepositFee = effectiveDepositFee;
    }

    /**
     * Either amount prints as "null" when its setter was never called.
     */
    @Override
    public String toString() {
        return "BookingOrderDepositInfoDto{" +
                "totalDepositFee=" + totalDepositFee +
                ", effectiveDepositFee=" + effectiveDepositFee +
                '}';
    }
}

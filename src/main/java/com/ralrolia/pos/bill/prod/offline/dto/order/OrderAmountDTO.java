/*
 * Holds four order amounts as nullable Long values: total, exempt, promo and mantissa fees. No
 * method here derives one amount from another, so callers set and read each amount on its own.
 */
package com.ralrolia.pos.bill.prod.offline.dto.order;

/**
 * 去除九楼金额的dto
 */
public class OrderAmountDTO {
	private Long totalFee;
	private Long exemptFee;
	private Long promoFee;
	private Long mantissaFee;

	public void setExemptFee(Long exemptFee) {
		this.exemptFee = exemptFee;
	}

	public void setMantissaFee(Long mantissaFee) {
		this.mantissaFee = mantissaFee;
	}

	public void setPromoFee(Long promoFee) {
		this.promoFee = promoFee;
	}

	public void setTotalFee(Long totalFee) {
		this.totalFee = totalFee;
	}

	public Long getTotalFee() {
		return totalFee;
	}

	public Long getPromoFee() {
		return promoFee;
	}

	public Long getMantissaFee() {
		return mantissaFee;
	}

	public Long getExemptFee() {
		return exemptFee;
	}
}

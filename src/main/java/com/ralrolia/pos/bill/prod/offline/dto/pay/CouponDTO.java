/*
 * Holds one coupon's batch and template identifiers, its spending limits and its amounts as a
 * plain mutable bean, with each field read and written through its own getter and setter pair.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay;

/**
 * 优惠券实体
 */
public class CouponDTO {

	/**
	 * Every field starts as null until its setter runs, so callers must check the boxed numeric
	 * getters for null before unboxing them.
	 */
	private String voucherId;//券批次号
	private String templateId;//券模板编号
	private Long payRealAmount;//用券后实际实收金额
	private Integer maxConsume;//最高消费
	/**
	 * The consumption limits are Integer while the amounts are Long, so comparing a limit with an
	 * amount widens the Integer to long.
	 */
	private Integer minConsume;//最低消费
	private Long thirdSaleAmount;//券优惠金额

	public String getVoucherId() {
		return voucherId;
	}
	public void setVoucherId(String voucherId) {
		this.voucherId = voucherId;
	}
	public String getTemplateId() {
		return templateId;
	}
	public void setTemplateId(String templateId) {
		this.templateId = templateId;
	}
	public Long getPayRealAmount() {
		return payRealAmount;
	}
	public void setPayRealAmount(Long payRealAmount) {
		this.payRealAmount = payRealAmount;
	}
	public Integer getMaxConsume() {
		return maxConsume;
	}
	public void setMaxConsume(Integer maxConsume) {
		this.maxConsume = maxConsume;
	}
	public Integer getMinConsume() {
		return minConsume;
	}
	public void setMinConsume(Integer minConsume) {
		this.minConsume = minConsume;
	}
	public Long getThirdSaleAmount() {
		return thirdSaleAmount;
	}
	public void setThirdSaleAmount(Long thirdSaleAmount) {
		this.thirdSaleAmount = thirdSaleAmount;
	}
}

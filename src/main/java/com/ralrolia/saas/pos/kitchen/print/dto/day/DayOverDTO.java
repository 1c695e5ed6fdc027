/*
 * Collects every figure of one day-end report into a single message object: scalar totals and
 * counts, the period's start and end as strings, and nested sections built from the sibling DTOs.
 * Two DayIncomeDTO slots, two DayStoreDTO slots and many DayOverDetailDTO sections hang off it,
 * and each section in turn holds its own item rows. Nothing here computes, validates or
 * cross-checks values. Every field stays null until a setter, or a direct write for the two public
 * fields, fills it, and getters hand back the stored references unchanged.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.day;

import com.ralrolia.saas.pos.kitchen.print.dto.event.BaseMessageDTO;

public class DayOverDTO extends BaseMessageDTO {
    /**
     * Counts use Integer, so an unset count reads as null rather than 0, and unboxing it throws
     * NullPointerException.
     */
    private Integer shiftCount;
    /**
     * Times are kept as text; no format is parsed or checked here, so any string is accepted.
     */
    private String startTime;
    private String endTime;
    /**
     * Fee and amount fields are independent Long values; none is derived from another in this
     * class, so whoever fills them decides how they relate.
     */
    private Long actualFee;
    private Long realAmount;
    private Integer openTableCount;
    private Long customerPrice;
    private Long perIncome;
    private Long tableIncome;
    /**
     * Two income summaries of the same shape; which figures go into each is up to the code that
     * fills them.
     */
    private DayIncomeDTO dayIncome;
    private DayIncomeDTO dayIncomeOther;
	/**
	 * Stored as given, not summed from dayIncome and dayIncomeOther, so setting either income
	 * section leaves this total unchanged.
	 */
	private Long dayIncomesTotal;
    /**
     * Each DayOverDetailDTO section from here on shares one shape (count, refund count, total fee,
     * item rows), so the same handling fits each; any section left unset stays null rather than
     * empty.
     */
    private DayOverDetailDTO orderTypeInfo;
    private DayOverDetailDTO payTypeInfo;
    private DayOverDetailDTO discountInfo;
    /**
     * Store-value summaries, each able to carry its own detail section inside DayStoreDTO.
     */
    private DayStoreDTO storeInfo;
	private DayStoreDTO storeOtherInfo;
	private DayOverDetailDTO writeOffInfo;
	private DayOverDetailDTO attachInfo;
	private DayOverDetailDTO profitLossInfo;
	private DayOverDetailDTO distributionInfo;
	private DayOverDetailDTO dishSaleInfo;
    private DayOverDetailDTO dishTypeSaleInfo;
    private DayOverDetailDTO collections;//公司代收

	private String dayOverActor;//日结人

	private DayOverDetailDTO discountPaymentInfo; //优惠买单

	/**
	 * Declared public, so besides the accessors below these two can be read and written directly,
	 * and both routes reach the same field; as wrappers they read null, not zero, when never set.
	 */
	public Integer storeDiscountCount; //优惠买单次数
	public Long storeDiscountTotal; //优惠买单金额

	/**
	 * Kept as a String, so any value passes through exactly as given.
	 */
	private String batchNo;//批次号

    public Integer getShiftCount() {
        return shiftCount;
    }

    public void setShiftCount(Integer shiftCount) {
        this.shiftCount = shiftCount;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Long getActualFee() {
        return actualFee;
    }

    public void setActualFee(Long actualFee) {
        this.actualFee = actualFee;
    }

    public Long getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(Long realAmount) {
        this.realAmount = realAmount;
    }

    public Integer getOpenTableCount() {
        return openTableCount;
    }

    public void setOpenTableCount(Integer openTableCount) {
        this.openTableCount = openTableCount;
    }

    public Long getCustomerPrice() {
        return customerPrice;
    }

    public void setCustomerPrice(Long customerPrice) {
        this.customerPrice = customerPrice;
    }

    public Long getPerIncome() {
        return perIncome;
    }

    public void setPerIncome(Long perIncome) {
        this.perIncome = perIncome;
    }

    public Long getTableIncome() {
        return tableIncome;
    }

    public void setTableIncome(Long tableIncome) {
        this.tableIncome = tableIncome;
    }

    public DayIncomeDTO getDayIncome() {
        return dayIncome;
    }

    /**
     * Stores the caller's object by reference, so later edits to it are visible through
     * getDayIncome.
     */
    public void setDayIncome(DayIncomeDTO dayIncome) {
        this.dayIncome = dayIncome;
    }

    public DayIncomeDTO getDayIncomeOther() {
        return dayIncomeOther;
    }

    public void setDayIncomeOther(DayIncomeDTO dayIncomeOther) {
        this.dayIncomeOther = dayIncomeOther;
    }

    public Long getDayIncomesTotal() {
        return dayIncomesTotal;
    }

    public void setDayIncomesTotal(Long dayIncomesTotal) {
        this.dayIncomesTotal = dayIncomesTotal;
    }

    public DayOverDetailDTO getOrderTypeInfo() {
        return orderTypeInfo;
    }

    public void setOrderTypeInfo(DayOverDetailDTO orderTypeInfo) {
        this.orderTypeInfo = orderTypeInfo;
    }

    public DayOverDetailDTO getPayTypeInfo() {
        return payTypeInfo;
    }

    public void setPayTypeInfo(DayOverDetailDTO payTypeInfo) {
        this.payTypeInfo = payTypeInfo;
    }

    public DayOverDetailDTO getDiscountInfo() {
        return discountInfo;
    }

    public void setDiscountInfo(DayOverDetailDTO discountInfo) {
        this.discountInfo = discountInfo;
    }

    public DayStoreDTO getStoreInfo() {
        return storeInfo;
    }

    public void setStoreInfo(DayStoreDTO storeInfo) {
        this.storeInfo = storeInfo;
    }

    public DayStoreDTO getStoreOtherInfo() {
        return storeOtherInfo;
    }

    public void setStoreOtherInfo(DayStoreDTO storeOtherInfo) {
        this.storeOtherInfo = storeOtherInfo;
    }

    public DayOverDetailDTO getWriteOffInfo() {
        return writeOffInfo;
    }

    public void setWriteOffInfo(DayOverDetailDTO writeOffInfo) {
        this.writeOffInfo = writeOffInfo;
    }

    public DayOverDetailDTO getAttachInfo() {
        return attachInfo;
    }

    public void setAttachInfo(DayOverDetailDTO attachInfo) {
        this.attachInfo = attachInfo;
    }

	public DayOverDetailDTO getProfitLossInfo() {
		return profitLossInfo;
	}

	public void setProfitLossInfo(DayOverDetailDTO profitLossInfo) {
		this.profitLossInfo = profitLossInfo;
	}

	public DayOverDetailDTO getDistributionInfo() {
		return distributionInfo;
	}

	public void setDistributionInfo(DayOverDetailDTO distributionInfo) {
		this.distributionInfo = distributionInfo;
	}

    public DayOverDetailDTO getDishSaleInfo() {
        return dishSaleInfo;
    }

    public void setDishSaleInfo(DayOverDetailDTO dishSaleInfo) {
        this.dishSaleInfo = dishSaleInfo;
    }

    public DayOverDetailDTO getDishTypeSaleInfo() {
        return dishTypeSaleInfo;
    }

    public void setDishTypeSaleInfo(DayOverDetailDTO dishTypeSaleInfo) {
        this.dishTypeSaleInfo = dishTypeSaleInfo;
    }

    public DayOverDetailDTO getCollections() {
        return collections;
    }

    public void setCollections(DayOverDetailDTO collections) {
        this.collections = collections;
    }

    public String getDayOverActor() {
        return dayOverActor;
    }

    public void setDayOverActor(String dayOverActor) {
        this.dayOverActor = dayOverActor;
    }

    public DayOverDetailDTO getDiscountPaymentInfo() {
        return discountPaymentInfo;
    }

    public void setDiscountPaymentInfo(DayOverDetailDTO discountPaymentInfo) {
        this.discountPaymentInfo = discountPaymentInfo;
    }

    /**
     * Returns the public field itself, so a direct write to storeDiscountCount shows here at once.
     */
    public Integer getStoreDiscountCount() {
        return storeDiscountCount;
    }

    public void setStoreDiscountCount(Integer storeDiscountCount) {
        this.storeDiscountCount = storeDiscountCount;
    }

    public Long getStoreDiscountTotal() {
        return storeDiscountTotal;
    }

    public void setStoreDiscountTotal(Long storeDiscountTotal) {
        this.storeDiscountTotal = storeDiscountTotal;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }
}

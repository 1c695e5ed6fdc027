/*
 * Holds one SKU of a cookbook dish as a mutable bean: identity and codes, several Long price
 * fields, a spec, package data, an extension map, a list of coded prices, an order rule and a
 * diner list. Fields are filled only through setters and read through getters, with no validation,
 * so any field may be null. Only two methods add logic: getSelfDefinedPriceByCode searches the
 * coded price list, and getExtMap(String) reads one extension entry behind a null guard.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.goods.model.associate.MultiPriceModel;
import com.ralrolia.saas.pos.goods.model.associate.SpecModel;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class CookbookDishSkuModel {
	
	private String skuId;
	private String skuName;
	/**
	 * A BigDecimal quantity can hold a fractional amount, unlike the Integer packageNum below.
	 */
	private BigDecimal skuNumber;
	private String dishSkuCode;
	private String barCode;
	/**
	 * The prices are Long wrappers, so an unset price is null rather than zero, and unboxing it
	 * for arithmetic without a check throws a NullPointerException.
	 */
	private Long costPrice;
	private Long sellPrice;
	private String specId;
	private SpecModel specModel;
	private Integer sort;
	private String defaultSkuFlag;
	private Long originPrice;
	private Long memberPrice;
	private Long packagePrice;
	private String packageId;
	private Integer packageNum;
	private Map<String,String> extMap;

	/**
	 * Searched by getSelfDefinedPriceByCode, where list order decides between entries with the
	 * same price code.
	 */
	private List<MultiPriceModel> multiPriceModelList;

	private CookbookDishOrderRuleModel orderRuleConfig;
	private String skuCustomCode;
	
	private String nonSellReason;

	private Integer applicableNumber;

	private List<DinerInfoModel> dinerInfoList;

	public void setApplicableNumber(Integer applicableNumber) {
		this.applicableNumber = applicableNumber;
	}

	public void setBarCode(String barCode) {
		this.barCode = barCode;
	}

	public void setCostPrice(Long costPrice) {
		this.costPrice = costPrice;
	}

	public void setDefaultSkuFlag(String defaultSkuFlag) {
		this.defaultSkuFlag = defaultSkuFlag;
	}

	public void setDinerInfoList(List<DinerInfoModel> dinerInfoList) {
		this.dinerInfoList = dinerInfoList;
	}

	public void setDishSkuCode(String dishSkuCode) {
		this.dishSkuCode = dishSkuCode;
	}

	public void setExtMap(Map<String, String> extMap) {
		this.extMap = extMap;
	}

	public void setMemberPrice(Long memberPrice) {
		this.memberPrice = memberPrice;
	}

	public void setMultiPriceModelList(List<MultiPriceModel> multiPriceModelList) {
		this.multiPriceModelList = multiPriceModelList;
	}

	public void setNonSellReason(String nonSellReason) {
		this.nonSellReason = nonSellReason;
	}

	public void setOrderRuleConfig(CookbookDishOrderRuleModel orderRuleConfig) {
		this.orderRuleConfig = orderRuleConfig;
	}

	public void setOriginPrice(Long originPrice) {
		this.originPrice = originPrice;
	}

	public void setPackageId(String packageId) {
		this.packageId = packageId;
	}

	public void setPackageNum(Integer packageNum) {
		this.packageNum = packageNum;
	}

	public void setPackagePrice(Long packagePrice) {
		this.packagePrice = packagePrice;
	}

	public void setSellPrice(Long sellPrice) {
		this.sellPrice = sellPrice;
	}

	public void setSkuCustomCode(String skuCustomCode) {
		this.skuCustomCode = skuCustomCode;
	}

	public void setSkuId(String skuId) {
		this.skuId = skuId;
	}

	public void setSkuName(String skuName) {
		this.skuName = skuName;
	}

	public void setSkuNumber(BigDecimal skuNumber) {
		this.skuNumber = skuNumber;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}

	public void setSpecId(String specId) {
		this.specId = specId;
	}

	public void setSpecModel(SpecModel specModel) {
		this.specModel = specModel;
	}

	public String getSkuId() {
		return skuId;
	}

	public String getSkuName() {
		return skuName;
	}

	public BigDecimal getSkuNumber() {
		return skuNumber;
	}

	public Long getSellPrice() {
		return sellPrice;
	}

	public Long getCostPrice() {
		return costPrice;
	}

	public Long getMemberPrice() {
		return memberPrice;
	}

	public Long getOriginPrice() {
		return originPrice;
	}

	public String getPackageId() {
		return packageId;
	}

	public Integer getPackageNum() {
		return packageNum;
	}

	public String getBarCode() {
		return barCode;
	}

	public String getDishSkuCode() {
		return dishSkuCode;
	}

	public String getSpecId() {
		return specId;
	}

	public SpecModel getSpecModel() {
		return specModel;
	}

	public Integer getSort() {
		return sort;
	}

	public String getDefaultSkuFlag() {
		return defaultSkuFlag;
	}

	public Long getPackagePrice() {
		return packagePrice;
	}

	public Map<String, String> getExtMap() {
		return extMap;
	}

	/**
	 * Returns the stored list itself, not a copy, so a caller's edits change this SKU.
	 */
	public List<MultiPriceModel> getMultiPriceModelList() {
		return multiPriceModelList;
	}

	public CookbookDishOrderRuleModel getOrderRuleConfig() {
		return orderRuleConfig;
	}

	public String getSkuCustomCode() {
		return skuCustomCode;
	}

	public String getNonSellReason() {
		return nonSellReason;
	}

	public Integer getApplicableNumber() {
		return applicableNumber;
	}

	public List<DinerInfoModel> getDinerInfoList() {
		return dinerInfoList;
	}

	/**
	 * Scans multiPriceModelList in order and returns the price of the first entry whose price code
	 * equals code. It returns null when StringUtil reports code empty, when CollectionUtil reports
	 * the list empty, or when nothing matches. For entries coded A at 100 and B at 200, code B
	 * returns 200; if B appeared twice, the earlier entry would win.
	 */
	public Long getSelfDefinedPriceByCode(String code) {
		if (StringUtil.isEmpty(code) || CollectionUtil.isEmpty(multiPriceModelList)) {
			return null;
		}
		for (MultiPriceModel multiPriceModel : multiPriceModelList) {
			if (StringUtil.equals(code, multiPriceModel.getPriceCode())) {
				return multiPriceModel.getPrice();
			}
		}
		return null;
	}

	/**
	 * Overloads the bean getter to read a single entry. It returns null both when the map was
	 * never set and when the key is absent, so a caller cannot tell the two cases apart.
	 */
	public String getExtMap(String key) {
		// Needed because extMap stays null until setExtMap is called.
		if (extMap == null) {
			return null;
		}
		return extMap.get(key);
	}
}

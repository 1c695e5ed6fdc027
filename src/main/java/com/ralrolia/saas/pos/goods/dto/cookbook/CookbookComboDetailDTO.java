/*
 * Describes one item inside a combo dish group: the combo and group it belongs to, the single dish
 * and SKU, choose limits as an Integer and as BigDecimals, unit and weighing data, the SKU price
 * as a Long and as a String, and a sell-out flag. It nests a list of instances of its own type as
 * backups, so one item can carry alternates of the same shape. Accessors are hand-written and
 * store values as given.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import java.math.BigDecimal;
import java.util.List;

public class CookbookComboDetailDTO {

    private String  detailId;
    private String  comboDishId;
    private String  groupId;
    private String  singleDishId;
    private String  singleDishName;
    private String  singleDishType;
    private Integer sort;
    private String defaultFlag;//是否默认 Y N
    private String groupType;//分组类型
    private String dishSkuId;
    private String  optType;//是否可选或者必选
    private Integer fixChoose;//固定选择数
    /**
     * These are decimal counterparts of the choose limits, so fractional quantities fit. They are
     * separate from fixChoose, and nothing here keeps the Integer and decimal values in step.
     */
    private BigDecimal maxChooseDecimal;
    private BigDecimal minChooseDecimal;
    private BigDecimal fixChooseDecimal;
    private BigDecimal fixOrderChooseDecimal;
    private BigDecimal maxChooseServingDecimal;
    
    private String weighFlag;//称重菜
    private String unitId;//单位id
    private String unitName;//单位名称
    
    /**
     * startNumber and startInterval both begin at one, unlike the other BigDecimal fields, which
     * start null. A caller that never sets them reads 1, not null.
     */
    private  BigDecimal startNumber = BigDecimal.ONE;
    private  BigDecimal startInterval = BigDecimal.ONE;
    /**
     * The price as a Long, with a text form in dishSkuPriceStr; each is set on its own.
     */
    private  Long  dishSkuPrice;
    private String dishSkuPriceStr;
    private String  dishSkuPriceType;//价格类型
    
    /**
     * 售罄标识
     */
    private String sellOutFlag;

    /**
     * 备选组
     */
    private List<CookbookComboDetailDTO> backupChildDishModelList;

	/**
	 * Stores the given list reference itself, so later changes to that list show through this
	 * object. Entries can hold their own backup lists, so a recursive walk must stop where a list
	 * is null.
	 */
	public void setBackupChildDishModelList(List<CookbookComboDetailDTO> backupChildDishModelList) {
		this.backupChildDishModelList = backupChildDishModelList;
	}

	public void setComboDishId(String comboDishId) {
		this.comboDishId = comboDishId;
	}

	public void setDefaultFlag(String defaultFlag) {
		this.defaultFlag = defaultFlag;
	}

	public void setDetailId(String detailId) {
		this.detailId = detailId;
	}

	public void setDishSkuId(String dishSkuId) {
		this.dishSkuId = dishSkuId;
	}

	public void setDishSkuPrice(Long dishSkuPrice) {
		this.dishSkuPrice = dishSkuPrice;
	}

	public void setDishSkuPriceStr(String dishSkuPriceStr) {
		this.dishSkuPriceStr = dishSkuPriceStr;
	}

	public void setDishSkuPriceType(String dishSkuPriceType) {
		this.dishSkuPriceType = dishSkuPriceType;
	}

	/**
	 * Sets only the Integer limit; fixChooseDecimal is left as it was, so code that reads both
	 * must set both.
	 */
	public void setFixChoose(Integer fixChoose) {
		this.fixChoose = fixChoose;
	}

	public void setFixChooseDecimal(BigDecimal fixChooseDecimal) {
		this.fixChooseDecimal = fixChooseDecimal;
	}

	public void setFixOrderChooseDecimal(BigDecimal fixOrderChooseDecimal) {
		this.fixOrderChooseDecimal = fixOrderChooseDecimal;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public void setGroupType(String groupType) {
		this.groupType = groupType;
	}

	public void setMaxChooseDecimal(BigDecimal maxChooseDecimal) {
		this.maxChooseDecimal = maxChooseDecimal;
	}

	public void setMaxChooseServingDecimal(BigDecimal maxChooseServingDecimal) {
		this.maxChooseServingDecimal = maxChooseServingDecimal;
	}

	public void setMinChooseDecimal(BigDecimal minChooseDecimal) {
		this.minChooseDecimal = minChooseDecimal;
	}

	public void setOptType(String optType) {
		this.optType = optType;
	}

	public void setSellOutFlag(String sellOutFlag) {
		this.sellOutFlag = sellOutFlag;
	}

	public void setSingleDishId(String singleDishId) {
		this.singleDishId = singleDishId;
	}

	public void setSingleDishName(String singleDishName) {
		this.singleDishName = singleDishName;
	}

	public void setSingleDishType(String singleDishType) {
		this.singleDishType = singleDishType;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}

	/**
	 * Passing null replaces the default of one with null.
	 */
	public void setStartInterval(BigDecimal startInterval) {
		this.startInterval = startInterval;
	}

	/**
	 * Passing null replaces the default of one with null, so readers of startNumber can no longer
	 * rely on a value being present.
	 */
	public void setStartNumber(BigDecimal startNumber) {
		this.startNumber = startNumber;
	}

	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	public void setWeighFlag(String weighFlag) {
		this.weighFlag = weighFlag;
	}

	public String getComboDishId(){
		return comboDishId;
	}
	public String getDetailId(){
		return detailId;
	}
	public String getGroupId(){
		return groupId;
	}
	public String getSingleDishId(){
		return singleDishId;
	}
	public String getSingleDishName(){
		return singleDishName;
	}
	public String getSingleDishType(){
		return singleDishType;
	}
	public Integer getSort(){
		return sort;
	}    
	
	public String getDishSkuId(){
		return dishSkuId;
	}
	
	public String getOptType() {
		return optType;
	}
	
	public Integer getFixChoose() {
		return fixChoose;
	}
	
	public BigDecimal getStartNumber() {
		return startNumber;
	}
	
	public BigDecimal getStartInterval() {
		return startInterval;
	}
	
	public String getDefaultFlag(){
		return defaultFlag;
	}

	public String getGroupType() {
		return groupType;
	}
	
	public Long getDishSkuPrice() {
		return dishSkuPrice;
	}
	public String getDishSkuPriceStr() {
		return dishSkuPriceStr;
	}

	public String getWeighFlag() {
		return weighFlag;
	}
	public String getUnitId() {
		return unitId;
	}
	public String getUnitName() {
		return unitName;
	}
	
	public String getSellOutFlag() {
		return sellOutFlag;
	}
	
	public BigDecimal getMaxChooseDecimal() {
		return maxChooseDecimal;
	}
	
	public BigDecimal getMinChooseDecimal() {
		return minChooseDecimal;
	}
	
	public BigDecimal getFixChooseDecimal() {
		return fixChooseDecimal;
	}
	
	public BigDecimal getFixOrderChooseDecimal() {
		return fixOrderChooseDecimal;
	}
	
	public BigDecimal getMaxChooseServingDecimal() {
		return maxChooseServingDecimal;
	}
	
	public String getDishSkuPriceType() {
		return dishSkuPriceType;
	}
	
	/**
	 * Returns the stored list itself, or null when it was never set; there is no empty-list
	 * default.
	 */
	public List<CookbookComboDetailDTO> getBackupChildDishModelList() {
		return backupChildDishModelList;
	}
}

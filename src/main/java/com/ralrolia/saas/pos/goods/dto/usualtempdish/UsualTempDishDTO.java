/*
 * Holds one saved temporary dish, with its price, discount flag, save time, extra key-value data
 * and child dishes, as a plain mutable bean. Its getters and setters read and store fields
 * directly. The toString method is written by hand.
 */
package com.ralrolia.saas.pos.goods.dto.usualtempdish;

import java.util.List;
import java.util.Map;

public class UsualTempDishDTO {

    private String tempDishId;

    private String tempDishName;

    private String tempDishType;

    /**
     * Boxed, so it stays null when unset, and toString then prints "null".
     */
    private Long sellPrice;

    private String discountFlag;

    private String saveTime;

    /**
     * The setter keeps the caller's map itself and the getter hands back that same map, so edits
     * made through either reference show up in this DTO.
     */
    private Map<String, String> extInfo;
    
    /**
     * Stored and returned by reference like extInfo, so changes to the list outside also change
     * this DTO.
     */
    private List<UsualTempChildDishDTO> childDishInfo;

    public String getTempDishId() {
        return tempDishId;
    }

    public void setTempDishId(String tempDishId) {
        this.tempDishId = tempDishId;
    }

    public String getTempDishName() {
        return tempDishName;
    }

    public void setTempDishName(String tempDishName) {
        this.tempDishName = tempDishName;
    }

    public String getTempDishType() {
        return tempDishType;
    }

    public void setTempDishType(String tempDishType) {
        this.tempDishType = tempDishType;
    }

    public Long getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(Long sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getDiscountFlag() {
        return discountFlag;
    }

    public void setDiscountFlag(String discountFlag) {
        this.discountFlag = discountFlag;
    }

    public String getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(String saveTime) {
        this.saveTime = saveTime;
    }

    public Map<String, String> getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(Map<String, String> extInfo) {
        this.extInfo = extInfo;
    }

	public List<UsualTempChildDishDTO> getChildDishInfo() {
		return childDishInfo;
	}

	public void setChildDishInfo(List<UsualTempChildDishDTO> childDishInfo) {
		this.childDishInfo = childDishInfo;
	}

	/**
	 * Built by string concatenation, so null fields print as "null". The map and list print
	 * through their own toString, which means each child's text comes from that type's toString.
	 */
	@Override
	public String toString() {
		return "UsualTempDishDTO{" +
				"tempDishId='" + tempDishId + '\'' +
				", tempDishName='" + tempDishName + '\'' +
				", tempDishType='" + tempDishType + '\'' +
				", sellPrice=" + sellPrice +
				", discountFlag='" + discountFlag + '\'' +
				", saveTime='" + saveTime + '\'' +
				", extInfo=" + extInfo +
				", childDishInfo=" + childDishInfo +
				'}';
	}
}

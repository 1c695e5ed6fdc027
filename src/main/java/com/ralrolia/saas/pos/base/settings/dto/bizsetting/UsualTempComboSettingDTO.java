/*
 * Holds one temporary dish entry as a mutable bean: its id, name, type, price, discount flag and
 * save time as plain values, plus an extension map and a list of child dish settings nested under
 * it. Each field has a plain getter and setter with no checks, so null is stored and returned as
 * given. The setters keep the passed map and list by reference. Instances are gathered into the
 * list held by UsualTempDishSettingDTO.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import java.util.List;
import java.util.Map;

public class UsualTempComboSettingDTO {

    private String tempDishId;

    private String tempDishName;

    private String tempDishType;

    /**
     * The price is a boxed Long, so it may be null when unset, and no unit conversion happens
     * here.
     */
    private Long sellPrice;

    private String discountFlag;

    /**
     * The save time is kept as a String, and no parsing or format check is done on it.
     */
    private String saveTime;

    private Map<String, String> extInfo;

    /**
     * Child dishes nest under this entry; this stays null until the setter is called.
     */
    private List<UsualTempChildDishSettingDTO> childDishInfo;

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

    public List<UsualTempChildDishSettingDTO> getChildDishInfo() {
        return childDishInfo;
    }

    public void setChildDishInfo(List<UsualTempChildDishSettingDTO> childDishInfo) {
        this.childDishInfo = childDishInfo;
    }

    /**
     * Concatenates every field, printing null fields as "null". The map and list render through
     * their own toString, so child entries print nested inside.
     */
    @Override
    public String toString() {
        return "UsualTempDishSettingDTO{" +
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

/*
 * Mutable data model of a usual temp dish: its id, name, type, price, discount flag, save time, a
 * free-form extension map and a list of child dish items. The getters return the stored map and
 * list references as they are, so changes made through them show up in this object.
 */
package com.ralrolia.saas.pos.goods.model.usualtempdish;

import java.util.List;
import java.util.Map;

public class UsualTempDishModel {

    /**
     * 临时菜ID
     **/
    private String tempDishId;

    /**
     * 临时菜名称
     **/
    private String tempDishName;

    /**
     * 临时菜类型
     **/
    private String tempDishType;

    /**
     * 售价
     **/
    private Long sellPrice;

    /**
     * 散座优惠标志
     **/
    private String discountFlag;

    /**
     * 保存时间
     **/
    private String saveTime;

    /**
     * 扩展字段
     **/
    private Map<String, String> extInfo;

    /**
     * 菜品子项
     */
    private List<UsualTempChildDishModel> childDishInfo;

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

    /**
     * Includes extInfo and childDishInfo through their own toString, so the nested child models
     * appear in full in the output.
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

    public List<UsualTempChildDishModel> getChildDishInfo() {
        return childDishInfo;
    }

    public void setChildDishInfo(List<UsualTempChildDishModel> childDishInfo) {
        this.childDishInfo = childDishInfo;
    }
}

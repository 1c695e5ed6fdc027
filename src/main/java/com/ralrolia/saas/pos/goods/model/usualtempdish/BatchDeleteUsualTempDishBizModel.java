/*
 * Request body for deleting several usual temp dishes at once, pairing the list of dishes to
 * remove with a single type value that applies to the whole batch.
 */
package com.ralrolia.saas.pos.goods.model.usualtempdish;

import java.util.List;

public class BatchDeleteUsualTempDishBizModel {

    /**
     * 需要删除的常用临时菜列表
     */
    private List<UsualTempDishModel> usualTempDishModelList;

    /**
     * One type for the whole batch, kept apart from the tempDishType that each UsualTempDishModel
     * in the list also carries.
     */
    private String tempDishType;

    public List<UsualTempDishModel> getUsualTempDishModelList() {
        return usualTempDishModelList;
    }

    public void setUsualTempDishModelList(List<UsualTempDishModel> usualTempDishModelList) {
        this.usualTempDishModelList = usualTempDishModelList;
    }

    public String getTempDishType() {
        return tempDishType;
    }

    public void setTempDishType(String tempDishType) {
        this.tempDishType = tempDishType;
    }

    /**
     * Prints the list through its own toString, so each element shows as UsualTempDishModel
     * renders it.
     */
    @Override
    public String toString() {
        return "BatchDeleteUsualTempDishBizModel{" +
            "usualTempDishModelList=" + usualTempDishModelList +
            ", tempDishType='" + tempDishType + '\'' +
            '}';
    }
}

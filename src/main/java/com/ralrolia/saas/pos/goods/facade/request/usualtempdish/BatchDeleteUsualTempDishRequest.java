/*
 * Holds the ids and the temp-dish type for deleting usual temporary dishes in one call. It only
 * stores values and checks none of them, so a null or empty id list reaches the handler unchanged.
 */
package com.ralrolia.saas.pos.goods.facade.request.usualtempdish;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class BatchDeleteUsualTempDishRequest extends BaseRequest {
    private List<String> tempDishIds; //批量删除的id列表（如果传入一个id就是单个删除）

    private String tempDishType; //删除的临时菜品的类型

    public List<String> getTempDishIds() {
        return tempDishIds;
    }

    public void setTempDishIds(List<String> tempDishIds) {
        this.tempDishIds = tempDishIds;
    }

    public String getTempDishType() {
        return tempDishType;
    }

    public void setTempDishType(String tempDishType) {
        this.tempDishType = tempDishType;
    }

    @Override
    public String toString() {
        // Whatever BaseRequest's toString yields is appended after the closing brace, so inherited
        // request data follows this class's own fields.
        return "BatchDeleteUsualTempDishRequest{" +
                "tempDishIds=" + tempDishIds +
                ", tempDishType='" + tempDishType + '\'' +
                "} " + super.toString();
    }
}

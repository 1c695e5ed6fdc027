/*
 * Names one usual temporary dish by id and type for a detail lookup. Both are plain strings set
 * through setters and never checked, so either may be null.
 */
package com.ralrolia.saas.pos.goods.facade.request.usualtempdish;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class UsualTempDishDetailSearchRequest extends BaseRequest {
    private String tempDishId; //需要查询的id

    private String tempDishType; //查询的临时菜品类型

    public String getTempDishId() {
        return tempDishId;
    }

    public void setTempDishId(String tempDishId) {
        this.tempDishId = tempDishId;
    }

    public String getTempDishType() {
        return tempDishType;
    }

    public void setTempDishType(String tempDishType) {
        this.tempDishType = tempDishType;
    }

    @Override
    public String toString() {
        // Both strings are wrapped in single quotes, so a null value prints as 'null' inside
        // quotes; BaseRequest's text is appended last.
        return "UsualTempDishDetailSearchRequest{" +
                "tempDishId='" + tempDishId + '\'' +
                ", tempDishType='" + tempDishType + '\'' +
                "} " + super.toString();
    }
}

/*
 * Query request holding a dish type on top of BaseRequest, with no defaults or checks of its own.
 */
package com.ralrolia.saas.pos.goods.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * 可售临时菜分页查询
 */
public class TempDishQueryRequest extends BaseRequest {

    /**
     * 菜品类型
     */
    private String dishType;


    public String getDishType() {
        return dishType;
    }

    public void setDishType(String dishType) {
        this.dishType = dishType;
    }
}

/*
 * Names a cookbook by id and type, plus a list of dish ids, for a dish query; all three fields
 * start null.
 */
package com.ralrolia.saas.pos.goods.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class DishQueryRequest extends BaseRequest {

    private String cookbookId;

    private String cookbookType;

    private List<String> dishIds;

    public void setCookbookId(String cookbookId) {
        this.cookbookId = cookbookId;
    }

    public void setCookbookType(String cookbookType) {
        this.cookbookType = cookbookType;
    }

    public void setDishIds(List<String> dishIds) {
        this.dishIds = dishIds;
    }

    @Override
    public String toString() {
        // Lists the three fields after the superclass text; a null dishIds prints as null, and a
        // list prints through its own toString.
        return "DishQueryRequest(super=" + super.toString() + ", cookbookId=" + getCookbookId() + ", cookbookType="
                + getCookbookType() + ", dishIds=" + getDishIds() + ")";
    }

    public String getCookbookId() {
        return cookbookId;
    }

    public String getCookbookType() {
        return cookbookType;
    }

    public List<String> getDishIds() {
        return dishIds;
    }
}

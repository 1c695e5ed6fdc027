/*
 * Carries a count and a list of dish stock id strings as a response.
 */
package com.ralrolia.saas.pos.goods.client.response;

import java.util.List;

public class UploadDishStockQueryResp {

    /**
     * 商品的数量
     */
    private int count;

    /**
     * Set independently of count; nothing here keeps count equal to this list's size.
     */
    private List<String> dishStockIds;

    @Override
    public String toString() {
        return "UploadDishStockQueryResp(count=" + getCount() + ", dishStockIds=" + getDishStockIds() + ")";
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<String> getDishStockIds() {
        return dishStockIds;
    }

    public void setDishStockIds(List<String> dishStockIds) {
        this.dishStockIds = dishStockIds;
    }
}

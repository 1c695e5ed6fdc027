/*
 * Carries a list of dish SKU changes together with a flag saying whether the cookbook was deleted.
 */
package com.ralrolia.saas.pos.goods.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.goods.dto.stock.DishSkuChangeDTO;

import java.util.List;

/**
 * 同步下行数据变更
 */
public class SyncDownDataChangeRequest extends BaseRequest {

    /**
     * sku变更列表
     */
    private List<DishSkuChangeDTO> dishSkuChangeDTOList;

    /**
     * 菜谱是否删除
     */
    private boolean cookbookDeleted;


    public List<DishSkuChangeDTO> getDishSkuChangeDTOList() {
        return dishSkuChangeDTOList;
    }

    public void setDishSkuChangeDTOList(List<DishSkuChangeDTO> dishSkuChangeDTOList) {
        this.dishSkuChangeDTOList = dishSkuChangeDTOList;
    }

    /**
     * As a primitive boolean, cookbookDeleted starts false.
     */
    public boolean isCookbookDeleted() {
        return cookbookDeleted;
    }

    public void setCookbookDeleted(boolean cookbookDeleted) {
        this.cookbookDeleted = cookbookDeleted;
    }

    @Override
    public String toString() {
        // Prints only the change count, not the entries, the deleted flag or any superclass text.
        // A null list counts as 0, and a list of 3 entries gives the label followed by 3.
        return "sku变更数量：" + (dishSkuChangeDTOList == null ? 0 : dishSkuChangeDTOList.size());
    }
}

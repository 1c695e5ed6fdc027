/*
 * Serializable Lombok bean that holds SKU change entries and combo dishes, with three checks built
 * on CollectionUtil.isNotEmpty that tell callers which of the two lists has entries to process.
 */
package com.ralrolia.saas.pos.goods.model.stock;

import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.pos.goods.model.cookbook.CookbookDishModel;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * 同步下行数据变更Model
 */
@Data
@ToString
public class SyncDownDataChangeModel implements Serializable {

    private List<DishSkuChangeModel> dishSkuChangeModelList;

    private List<CookbookDishModel> comboDishList;

    public boolean needHandleSingleDishChange() {
        return CollectionUtil.isNotEmpty(dishSkuChangeModelList);
    }

    public boolean needHandleComboChange() {
        return CollectionUtil.isNotEmpty(comboDishList);
    }

    /**
     * True exactly when needHandleSingleDishChange or needHandleComboChange would return true.
     */
    public boolean hasDataChange() {
        return CollectionUtil.isNotEmpty(dishSkuChangeModelList)
                || CollectionUtil.isNotEmpty(comboDishList);
    }

}

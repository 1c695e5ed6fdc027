/*
 * Carries a stock reset request: stock models, combo dishes, business-day strings and a change
 * flag. getSkuIds gives callers a list of SKU ids whether or not stockSkuIds was filled in, and
 * builds that list from stockModels when it is needed.
 */
package com.ralrolia.saas.pos.goods.model.stock;

import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.pos.goods.common.utils.TransformUtil;
import com.ralrolia.saas.pos.goods.model.cookbook.CookbookDishModel;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class DishStockResetModel implements Serializable {

    private List<DishStockModel> stockModels;
    private List<String> stockSkuIds;
    private List<CookbookDishModel> comboDishList;
    private String businessDay;
    private String lastBusinessDay;
    private boolean changeDishStock;

    /**
     * Returns the stored sku ids, or derives and caches them from the stock models.
     */
    public List<String> getSkuIds() {
        // Only a non-empty stored list is returned as it is. An empty list is rebuilt from
        // stockModels on every call.
        if (CollectionUtil.isNotEmpty(stockSkuIds)) {
            return stockSkuIds;
        }
        // Maps each stock model to its dish SKU id and stores the result; for example, models with
        // SKU ids s1 and s2 give a list holding s1 and s2. Once this list is non-empty, later
        // edits to stockModels no longer change what is returned.
        return stockSkuIds = ListUtil.toList(TransformUtil.extractKeys(stockModels, new TransformUtil.Function<DishStockModel, String>() {
            @Override
            public String apply(DishStockModel dishStockModel) {
                return dishStockModel.getDishSkuId();
            }
        }));
    }

}

/*
 * Plain bean that holds a list of DishStockModel records in its deletedDishStockModels field; the
 * setter keeps the caller's list reference itself.
 */
package com.ralrolia.saas.pos.goods.model.stock;

import java.util.List;

public class FullSyncStockModel {

    private List<DishStockModel> deletedDishStockModels;

    public List<DishStockModel> getDeletedDishStockModels() {
        return deletedDishStockModels;
    }

    public void setDeletedDishStockModels(List<DishStockModel> deletedDishStockModels) {
        this.deletedDishStockModels = deletedDishStockModels;
    }
}

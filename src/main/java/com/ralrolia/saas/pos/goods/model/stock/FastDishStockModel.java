/*
 * Plain bean that wraps a list of DishStockSyncModel entries; the setter keeps the caller's list
 * reference rather than copying it.
 */
package com.ralrolia.saas.pos.goods.model.stock;

import java.util.List;

public class FastDishStockModel {

    private List<DishStockSyncModel> dishStockSyncModelList;

    public List<DishStockSyncModel> getDishStockSyncModelList() {
        return dishStockSyncModelList;
    }

    public void setDishStockSyncModelList(List<DishStockSyncModel> dishStockSyncModelList) {
        this.dishStockSyncModelList = dishStockSyncModelList;
    }
}

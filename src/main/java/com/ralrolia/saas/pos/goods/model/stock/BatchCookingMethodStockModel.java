/*
 * Wraps a list of DishStockSyncModel entries; Lombok generates its getter and setter.
 */
package com.ralrolia.saas.pos.goods.model.stock;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class BatchCookingMethodStockModel {

    private List<DishStockSyncModel> cookingMethodStockList;

}

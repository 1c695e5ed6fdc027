/*
 * Pairs a dish's stock sync record with its cookbook dish so that both travel together.
 */
package com.ralrolia.saas.pos.goods.model.stock;

import com.ralrolia.saas.pos.goods.model.cookbook.CookbookDishModel;
import lombok.Data;

@Data
public class DishStockCookbookDishModel {

    private DishStockSyncModel dishStockSyncModel;
    private CookbookDishModel cookbookDishModel;

}

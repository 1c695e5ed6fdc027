/*
 * Holds a batch of decrement lines plus a list of SKU ids.
 */
package com.ralrolia.saas.pos.goods.model.stock;

import lombok.Data;

import java.util.List;

@Data
public class DishStockDecrementModel {

    /**
     * Stock validation stays on unless a caller turns it off.
     */
    private boolean validateStock = true;
    private List<String> skuIdList;
    private List<DishStockDecrementItemModel> decrementItemModelList;

}

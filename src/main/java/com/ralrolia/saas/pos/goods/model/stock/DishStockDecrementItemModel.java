/*
 * One line of a stock decrement: which SKU, how much, its stock record and its state flags.
 */
package com.ralrolia.saas.pos.goods.model.stock;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class DishStockDecrementItemModel {

    private String skuId;
    private String skuName;
    private String dishType;
    private BigDecimal quantity;
    private DishStockModel dishStockModel;
    /**
     * onSale starts true, while selloutBefore and returnStock start false; dataVersion stays null
     * until it is set.
     */
    private boolean onSale = true;
    private boolean selloutBefore;
    private boolean returnStock;
    private Long dataVersion;

}

/*
 * Describes a change to one dish SKU: dish and SKU ids, dish type, stock type, two deletion flags
 * and an attached DishStockModel. Its accessors are written by hand rather than generated by
 * Lombok. Each setter stores its argument as given, and each getter returns the stored value
 * unchanged.
 */
package com.ralrolia.saas.pos.goods.model.stock;

import com.ralrolia.saas.pos.goods.common.enums.StockTypeEnum;

public class DishSkuChangeModel {

    private String dishId;
    private String skuId;
    private String dishType;
    private StockTypeEnum stockType;
    /**
     * Both deletion flags start false, so a newly built change reads as neither the SKU nor its
     * cookbook being deleted until a setter says otherwise.
     */
    private boolean deleted=false;
    private boolean cookbookDeleted=false;

    private DishStockModel dishStockModel;

    public void setCookbookDeleted(boolean cookbookDeleted) {
        this.cookbookDeleted = cookbookDeleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public void setDishStockModel(DishStockModel dishStockModel) {
        this.dishStockModel = dishStockModel;
    }

    public void setDishType(String dishType) {
        this.dishType = dishType;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setStockType(StockTypeEnum stockType) {
        this.stockType = stockType;
    }

    public String getDishId() {
        return dishId;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getDishType() {
        return dishType;
    }

    public StockTypeEnum getStockType() {
        return stockType;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isCookbookDeleted() {
        return cookbookDeleted;
    }

    public DishStockModel getDishStockModel() {
        return dishStockModel;
    }

    /**
     * The text form holds only skuId, dishType and the two flags. dishId, stockType and the stock
     * model are left out, and a null field prints as the word null.
     */
    @Override
    public String toString() {
        return "skuId: " + skuId + ";" + "dishType: " + dishType + ";" + "delete: " + deleted + ";" + "cookbookDeleted: " + cookbookDeleted;
    }

}

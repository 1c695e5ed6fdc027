/*
 * Serializable Lombok bean that carries stock records, each tagged with an upload status, next to
 * a separate list of SKU id strings.
 */
package com.ralrolia.saas.pos.goods.model.stock;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * @Classname DishStockSyncUploadModel
 */
@Data
@ToString
public class DishStockSyncUploadModel implements Serializable {

    private List<DishStockSyncUploadItem> uploadItemList;

    private List<String> skuIdList;

    /**
     * One list entry: a stock record plus a boolean status that stays false until set.
     */
    @Data
    @ToString
    public static class DishStockSyncUploadItem {
        private DishStockModel dishStockModel;
        private boolean uploadStatus;
    }
}

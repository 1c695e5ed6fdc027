/*
 * Serializable Lombok bean that pairs one DishStockModel with add, delete and earlier sell-out
 * flags, all false until set.
 */
package com.ralrolia.saas.pos.goods.model.stock;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

/**
 * @Classname DishStockSyncModel
 */
@Data
@ToString
public class DishStockSyncModel implements Serializable {

    /**
     * 新增标识
     */
    private boolean addFlag;

    /**
     * 是否已售罄
     */
    private boolean selloutBefore;

    /**
     * The stock record these flags refer to; null until set.
     */
    private DishStockModel dishStockModel;

    /**
     * 删除标志
     */
    private boolean deleteFlag;

}

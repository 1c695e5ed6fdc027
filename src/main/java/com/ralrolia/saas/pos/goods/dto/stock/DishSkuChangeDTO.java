/*
 * Records which SKU id a dish maps to after a change, together with the dish type and a deleted
 * flag.
 */
package com.ralrolia.saas.pos.goods.dto.stock;

import com.ralrolia.saas.pos.goods.dto.AbstractBaseDTO;
import lombok.Data;
import lombok.ToString;

/**
 * skuId变更后，商品和skuId变更关系DTO
 **/
@Data
@ToString
public class DishSkuChangeDTO extends AbstractBaseDTO {

    /**
     * 商品Id
     */
    private String dishId;

    /**
     * 服务端skuId
     */
    private String skuId;

    /**
     * 商品类型
     */
    private String dishType;

    /**
     * 是否删除
     */
    private boolean deleted;

    /**
     * deleted is a primitive, so a new instance starts with it false, and Lombok names its getter
     * isDeleted.
     */
    public DishSkuChangeDTO() {
    }
}

package com.ralrolia.saas.pos.goods.dto.stock;

import com.ralrolia.saas.pos.goods.dto.AbstractBaseDTO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * 沽清状态的 sku 临时缓存信息
 *
 */
@Data
public class StockSkuDTO extends AbstractBaseDTO {

    /**
     * skuId
     */
    private String skuId;

    /**
     * 菜品名称
     */
    private String skuName;

    /**
     * 菜品类别
     */
    private String dishType;

    /**
     * 菜品数量
     */
    private BigDecimal quantity;

    /**
     * 组合商品子品信息
     */
    private List<StockSkuDTO> subList;

}

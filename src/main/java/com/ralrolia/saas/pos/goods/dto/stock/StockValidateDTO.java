/*
 * Holds one SKU's stock-check values as a Lombok @Data bean with generated accessors; saleEnable
 * starts as "Y" unless set.
 */
package com.ralrolia.saas.pos.goods.dto.stock;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 库存sku临时缓存信息
 *
 */
@Data
public class StockValidateDTO {

    private String skuId;
    private String skuName;
    private BigDecimal quantity;
    private String dishType;
    private BigDecimal dishStockDecimal;
    private String dishStockOversold;
    private String saleEnable = "Y";
}

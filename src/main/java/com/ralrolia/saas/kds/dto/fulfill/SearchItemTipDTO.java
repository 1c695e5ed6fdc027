package com.ralrolia.saas.kds.dto.fulfill;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 搜索关键词dto
 */
@Data
public class SearchItemTipDTO {

    /**
     * 商品名称
     */
    private String itemName;

    /**
     * 待出
     */
    private BigDecimal itemNum;

    /**
     * 首字母
     */
    private String itemNameIndex;
}

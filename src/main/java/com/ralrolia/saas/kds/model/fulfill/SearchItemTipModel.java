package com.ralrolia.saas.kds.model.fulfill;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 搜索商品提示关联数据结构
 *
 */
@Data
public class SearchItemTipModel {
    /**
     * 商品名称
     */
    private String itemName;

    /**
     * 商品数量
     */
    private BigDecimal itemNum;

    /**
     * 名称首字母
     */
    private String itemNameIndex;

    /**
     * 是否称菜
     */
    private boolean unWeighDish;

    /**
     * 待制作数量
     */
    private BigDecimal unMakeNum;

    /**
     * 有效的数量
     */
    private BigDecimal validItemNum;
}

package com.ralrolia.saas.kds.entity.fulfill;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import lombok.Data;

import java.math.BigDecimal;

/**
 * @Description: 搜索历史
 */
@Data
public class SearchTipDO {

    /**
     * 上架名称
     */
    @Column(columnName = "item_name", columnType = "VARCHAR", columnLength = 128)
    private String itemName;

    /**
     * 数量
     */
    @Column(columnName = "item_num", columnType = "DOUBLE", columnLength = 64)
    private BigDecimal itemNum;

    /**
     * 上架名称简拼
     */
    @Column(columnName = "item_name_index", columnType = "VARCHAR", columnLength = 64)
    private String itemNameIndex;
}

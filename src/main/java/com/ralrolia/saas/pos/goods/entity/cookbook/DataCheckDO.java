/*
 * Base for entities that carry data-check results: an error level, a check-detail reference and a
 * data-module text of up to 1000 characters, on top of what MerchantDO supplies. DishCategoryDO,
 * DishUnitDO, DishDictGroupDO, DishDictDetailDO and CookbookMutualExclusionDO extend it. Their
 * mappings therefore all include the error_level, check_detail and data_module columns.
 */
package com.ralrolia.saas.pos.goods.entity.cookbook;

import com.ralrolia.saas.sqlite.common.base.ann.Column;

/**
 * 数据检查基类
 */
public class DataCheckDO extends MerchantDO {

    /**
     * 错误等级
     */
    @Column(columnLength = 20, columnType = "VARCHAR", columnName = "error_level")
    private String errorLevel;

    /**
     * 错误明细id
     */
    @Column(columnLength = 20, columnType = "VARCHAR", columnName = "check_detail")
    private String checkDetail;

    /**
     * 错误类型
     */
    @Column(columnLength = 1000, columnType = "VARCHAR", columnName = "data_module")
    private String dataModule;

    public void setCheckDetail(String checkDetail) {
        this.checkDetail = checkDetail;
    }

    /**
     * dataModule uses a 1000-character column, much wider than the 20 allowed for errorLevel and
     * checkDetail.
     */
    public void setDataModule(String dataModule) {
        this.dataModule = dataModule;
    }

    public void setErrorLevel(String errorLevel) {
        this.errorLevel = errorLevel;
    }

    public String getErrorLevel() {
        return errorLevel;
    }

    public String getCheckDetail() {
        return checkDetail;
    }

    public String getDataModule() {
        return dataModule;
    }
}

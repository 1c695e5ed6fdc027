/*
 * Maps one row of the supply_dish_config table, adding a business id, a config key and a string
 * value to the fields inherited from DataCheckDO. Each column's name, type and length come from
 * its Column annotation.
 */
package com.ralrolia.saas.pos.goods.entity.supply;

import com.ralrolia.saas.pos.goods.common.annotation.CustomizedColumn;
import com.ralrolia.saas.pos.goods.entity.cookbook.DataCheckDO;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

/**
 * SupplyDishConfig
 */
@Table(name = "supply_dish_config")
public class SupplyDishConfigDO extends DataCheckDO {

    /**
     * bizId and configKey are both marked updateIgnore through CustomizedColumn, and configValue
     * is not.
     */
    @Column(columnName = "biz_id",columnType = "VARCHAR",columnLength = 20)
    @CustomizedColumn(updateIgnore = true)
    private String bizId;

    @Column(columnName = "config_key",columnType = "VARCHAR",columnLength = 20)
    @CustomizedColumn(updateIgnore = true)
    private String configKey;

    /**
     * This is the longest text column here, at up to 200 characters against 20 for the id and the
     * key.
     */
    @Column(columnName = "config_value",columnType = "VARCHAR",columnLength = 200)
    private String configValue;


    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getConfigKey() {
        return configKey;
    }

    public void setConfigKey(String configKey) {
        this.configKey = configKey;
    }

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }
}

/*
 * Maps one row of the supply_dish_stock_flow table on top of DataCheckDO: a SKU, a change type, a
 * dish quantity and an operation timestamp tied to a bill id. bill_id and sku_id are marked
 * updateIgnore, and uniqueBizId reports billId as the row's business key.
 */
package com.ralrolia.saas.pos.goods.entity.supply;

import com.ralrolia.saas.pos.goods.common.annotation.CustomizedColumn;
import com.ralrolia.saas.pos.goods.entity.cookbook.DataCheckDO;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import java.math.BigDecimal;

/**
 * SupplyDishStockFlow
 */
@Table(name = "supply_dish_stock_flow")
public class SupplyDishStockFlowDO extends DataCheckDO {


    @Column(columnName = "bill_id",columnType = "VARCHAR",columnLength = 20)
    @CustomizedColumn(updateIgnore = true)
    private String billId;

    @Column(columnName = "sku_id",columnType = "VARCHAR",columnLength = 20)
    @CustomizedColumn(updateIgnore = true)
    private String skuId;

    /**
     * 操作
     */
    @Column(columnName = "change_type",columnType = "VARCHAR",columnLength = 20)
    private String changeType;

    /**
     * BigDecimal keeps fractional dish quantities exact, and the DECIMAL column is declared with
     * length 15.
     */
    @Column(columnName = "dish_qty",columnType = "DECIMAL",columnLength = 15)
    private BigDecimal dishQty;

    /**
     * The field name operateTimeStamp differs in case from the column operate_timestamp, because
     * the column is set by columnName and not by the field name.
     */
    @Column(columnName = "operate_timestamp",columnType = "BIGINT",columnLength = 20)
    private Long operateTimeStamp;


    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public BigDecimal getDishQty() {
        return dishQty;
    }

    public void setDishQty(BigDecimal dishQty) {
        this.dishQty = dishQty;
    }

    public Long getOperateTimeStamp() {
        return operateTimeStamp;
    }

    public void setOperateTimeStamp(Long operateTimeStamp) {
        this.operateTimeStamp = operateTimeStamp;
    }

    /**
     * Returns billId rather than skuId, so every flow row under the same bill reports the same
     * unique business id.
     */
    @Override
    public String uniqueBizId() {
        return billId;
    }
}

/*
 * Maps one stock_operate_record row that logs a stock operation. The row holds the business and
 * extra ids, stock type and mode, and the residual quantity. It also holds the operation type,
 * operator id and name, free-text operate and extension info, upload and sellout flags,
 * timestamps, a detail id and the shop. The id is an auto-increment primary key, and nothing in
 * the class assigns it. Accessors only read and write fields. transDetailId derives a detail
 * identifier, preferring the stored detail id and otherwise building one from the shop and row id.
 */
package com.ralrolia.saas.pos.goods.entity.stock;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import java.math.BigDecimal;
import java.util.Date;

@Table(name = "stock_operate_record")
public class StockOperateRecordDO {

    /**
     * A boxed Long, so it can be null before the row is inserted. transDetailId embeds this value
     * when no detail id is stored.
     */
    @Column(autoIncrement = true, primaryKey = true, columnName = "id", columnType = "BIGINT", columnLength = 20)
    private Long id;

    @Column(columnName = "biz_id", columnType = "VARCHAR", columnLength = 64)
    private String bizId;
    @Column(columnName = "extra_id", columnType = "VARCHAR", columnLength = 64)
    private String extraId;
    @Column(columnName = "stock_type", columnType = "VARCHAR", columnLength = 64)
    private String stockType;
    @Column(columnName = "stock_mode", columnType = "VARCHAR", columnLength = 64)
    private String stockMode;
    /**
     * Stock quantity recorded with the operation, held as BigDecimal in a DECIMAL column.
     */
    @Column(columnName = "current_residual", columnType = "DECIMAL", columnLength = 15)
    private BigDecimal currentResidual;
    @Column(columnName = "operate_type", columnType = "VARCHAR", columnLength = 64)
    private String operateType;
    @Column(columnName = "operator_id", columnType = "VARCHAR", columnLength = 64)
    private String operatorId;
    @Column(columnName = "operator_name", columnType = "VARCHAR", columnLength = 64)
    private String operatorName;
    /**
     * operateInfo and extInfo allow up to 512 characters, far more than the 64 used by the id and
     * type columns.
     */
    @Column(columnName = "operate_info", columnType = "VARCHAR", columnLength = 512)
    private String operateInfo;
    @Column(columnName = "ext_info", columnType = "VARCHAR", columnLength = 512)
    private String extInfo;
    /**
     * Both flag columns are one character wide, so each holds a single-character code.
     */
    @Column(columnName = "upload_flag", columnType = "VARCHAR", columnLength = 1)
    private String uploadFlag;
    @Column(columnName = "sellout_flag", columnType = "VARCHAR", columnLength = 1)
    private String selloutFlag;
    @Column(columnName = "gmt_create", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtCreate;
    @Column(columnName = "gmt_modified", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtModified;
    @Column(columnName = "stock_detail_id", columnType = "VARCHAR", columnLength = 64)
    private String stockDetailId;
    /**
     * The only sharding column in this table. It is also part of the fallback id built by
     * transDetailId.
     */
    @Column(columnName = "shop_id", columnType = "VARCHAR", columnLength = 20, sharding = true)
    private String shopId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getExtraId() {
        return extraId;
    }

    public void setExtraId(String extraId) {
        this.extraId = extraId;
    }

    public String getStockType() {
        return stockType;
    }

    public void setStockType(String stockType) {
        this.stockType = stockType;
    }

    public String getStockMode() {
        return stockMode;
    }

    public void setStockMode(String stockMode) {
        this.stockMode = stockMode;
    }

    public BigDecimal getCurrentResidual() {
        return currentResidual;
    }

    public void setCurrentResidual(BigDecimal currentResidual) {
        this.currentResidual = currentResidual;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getOperateInfo() {
        return operateInfo;
    }

    public void setOperateInfo(String operateInfo) {
        this.operateInfo = operateInfo;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getStockDetailId() {
        return stockDetailId;
    }

    public void setStockDetailId(String stockDetailId) {
        this.stockDetailId = stockDetailId;
    }

    public String getUploadFlag() {
        return uploadFlag;
    }

    public void setUploadFlag(String uploadFlag) {
        this.uploadFlag = uploadFlag;
    }

    public String getSelloutFlag() {
        return selloutFlag;
    }

    public void setSelloutFlag(String selloutFlag) {
        this.selloutFlag = selloutFlag;
    }

    /**
     * Returns stockDetailId when StringUtil.isNotBlank accepts it; otherwise it formats
     * ID:<shopId>:<id>, so shop S1 and id 42 give ID:S1:42. A null id or shop prints as null, as
     * in ID:S1:null for an unsaved record, so the fallback is only distinctive once id is set.
     */
    public String transDetailId() {
        if (StringUtil.isNotBlank(stockDetailId)) {
            return stockDetailId;
        }
        // %d takes the boxed Long directly, and Formatter prints null for a null argument instead
        // of throwing.
        return String.format("ID:%s:%d", shopId, id);
    }
}

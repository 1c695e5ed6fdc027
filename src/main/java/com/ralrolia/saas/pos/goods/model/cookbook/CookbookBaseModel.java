/*
 * Carries the tenant, brand and organization ids, business type and source, version, state,
 * timestamps and check results that cookbook records share, and CookbookCategoryModel extends it
 * to inherit them. It is Serializable, so these fields take part in Java serialization of any
 * subclass. It is a plain bean whose setters and getters add no validation or defaults.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

import java.io.Serializable;
import java.util.Date;

public class CookbookBaseModel implements Serializable {
    /**
     * 租户id
     */
    private String merchantId;

    /**
     * 品牌id
     */
    private String brandId;

    /**
     * 组织id
     */
    private String orgId;

    /**
     * 业务类型
     */
    private String bizType;

    /**
     * 业务来源
     */
    private String bizSource;

    /**
     * 版本
     */
    private Long version;

    /**
     * 状态
     */
    private String state;

    /**
     * 创建时间
     */
    private Long gmtCreate;

    /**
     * 更新时间
     */
    private Long gmtModified;

    /**
     * 下放、同步时间
     */
    private Date gmtSyncDown;

    /**
     * 检测等级
     */
    private String errorLevel;

    /**
     * 检测结果
     */
    private String checkDetail;

    public void setBizSource(String bizSource) {
        this.bizSource = bizSource;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setCheckDetail(String checkDetail) {
        this.checkDetail = checkDetail;
    }

    public void setErrorLevel(String errorLevel) {
        this.errorLevel = errorLevel;
    }

    /**
     * Creation and modification times are kept as Long values, unlike gmtSyncDown, which is a
     * Date. The setters do no conversion, so callers choose the unit and must keep the two
     * consistent.
     */
    public void setGmtCreate(Long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Long gmtModified) {
        this.gmtModified = gmtModified;
    }

    /**
     * Keeps the given Date object itself, and since Date is mutable, changing that object later
     * changes this model's sync time.
     */
    public void setGmtSyncDown(Date gmtSyncDown) {
        this.gmtSyncDown = gmtSyncDown;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * The version is stored as given, with no increment or comparison here.
     */
    public void setVersion(Long version) {
        this.version = version;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getBizType() {
        return bizType;
    }

    public String getBizSource() {
        return bizSource;
    }

    public Long getVersion() {
        return version;
    }

    public String getState() {
        return state;
    }

    public Long getGmtCreate() {
        return gmtCreate;
    }

    public Long getGmtModified() {
        return gmtModified;
    }

    public Date getGmtSyncDown() {
        return gmtSyncDown;
    }

    public String getErrorLevel() {
        return errorLevel;
    }

    public String getCheckDetail() {
        return checkDetail;
    }
}

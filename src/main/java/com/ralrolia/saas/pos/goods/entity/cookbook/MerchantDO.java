/*
 * Base row type for records scoped to a shop. It adds brand, enterprise and shop identifiers to
 * BaseDO and makes the shop id the value that sharding() returns, which matches the sharding flag
 * on the shop_id column.
 */
package com.ralrolia.saas.pos.goods.entity.cookbook;

import com.ralrolia.saas.pos.goods.common.annotation.CustomizedColumn;
import com.ralrolia.saas.sqlite.common.base.ann.Column;

public class MerchantDO extends BaseDO {
    @CustomizedColumn(updateIgnore = true)
    @Column(columnName = "brand_id", columnType = "VARCHAR", columnLength = 20)
    private String brandId;
    @CustomizedColumn(updateIgnore = true)
    @Column(columnName = "enterprise_id", columnType = "VARCHAR", columnLength = 20)
    private String enterpriseId;
    /**
     * This is the only field here marked condition = true on CustomizedColumn and sharding = true
     * on Column. sharding() reads this same field, so the two must stay in step.
     */
    @CustomizedColumn(updateIgnore = true, condition = true, columnName = "shop_id")
    @Column(columnName = "shop_id", columnType = "VARCHAR", columnLength = 20, sharding = true)
    private String shopId;

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getShopId() {
        return shopId;
    }

    @Override
    public String sharding() {
        return shopId;
    }
}

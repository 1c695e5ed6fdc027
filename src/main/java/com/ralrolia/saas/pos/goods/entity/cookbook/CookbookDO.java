/*
 * Row for the cookbook table. It adds a cookbook name and a side-dish independent-sales flag to
 * the shared cookbook fields.
 */
package com.ralrolia.saas.pos.goods.entity.cookbook;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

@Table(name = "cookbook")
public class CookbookDO extends CookbookBaseDO {
    @Column(columnName = "cookbook_name", columnLength = 20, columnType = "VARCHAR")
    private String cookbookName;//菜单名称
    @Column(columnName = "side_independent_sales_flag", columnLength = 20, columnType = "VARCHAR")
    private String sideIndependentSalesFlag;//配菜是否允许独立售卖

    public void setCookbookName(String cookbookName) {
        this.cookbookName = cookbookName;
    }
    public void setSideIndependentSalesFlag(String sideIndependentSalesFlag){
        this.sideIndependentSalesFlag = sideIndependentSalesFlag;
    }
    public String getCookbookName() {
        return cookbookName;
    }
    public String getSideIndependentSalesFlag(){
        return sideIndependentSalesFlag;
    }

    /**
     * Logs the inherited cookbookId with the name and shop id; sideIndependentSalesFlag is not
     * printed.
     */
    @Override
    public String toString(){
        return "CookbookDO{" +
                "cookbookId = " + getCookbookId()+
                ",cookbookName = " + cookbookName+
                ",shopId = " + getShopId()+
                "}";
    }


    @Override
    public String tableName() {
        return "cookbook";
    }
}

/*
 * Adds the cookbook link, cookbook type and sort order shared by the cookbook entities, on top of
 * DataCheckDO. It holds no logic beyond accessors.
 */
package com.ralrolia.saas.pos.goods.entity.cookbook;

import com.ralrolia.saas.pos.goods.common.annotation.CustomizedColumn;
import com.ralrolia.saas.sqlite.common.base.ann.Column;

public class CookbookBaseDO extends DataCheckDO {
    /**
     * cookbookId is the only field here marked condition = true in CustomizedColumn.
     * CookbookDO.toString and CookbookDishDO.uniqueBizId both read it.
     */
    @CustomizedColumn(columnName = "cookbook_id",condition = true)
    @Column(columnName = "cookbook_id", columnLength = 20, columnType = "VARCHAR")
    private String cookbookId;//关联的菜单ID
    @Column(columnName = "cookbook_type", columnLength = 20, columnType = "VARCHAR")
    private String cookbookType;//菜单类型
    @Column(columnName = "sort", columnLength = 10, columnType = "INTEGER")
    private Integer sort;//排序字段

    public void setCookbookId(String cookbookId){
        this.cookbookId = cookbookId;
    }
    public void setCookbookType(String cookbookType){
        this.cookbookType = cookbookType;
    }
    public void setSort(Integer sort){
        this.sort = sort;
    }
    public String getCookbookId() {
        return cookbookId;
    }
    public String getCookbookType() {
        return cookbookType;
    }
    public Integer getSort() {
        return sort;
    }
}

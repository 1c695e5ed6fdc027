/*
 * Holds a keyword search for dishes, with optional narrowing by area, category, cookbook and
 * cookbook type. Lombok @Getter generates the getters, while each setter is written by hand, and
 * toString includes BaseRequest's fields. If a setter is never called, the keyword, enum and lists
 * stay null.
 */
package com.ralrolia.saas.pos.goods.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.goods.common.enums.SearchModeEnum;

import java.util.List;

import lombok.Getter;
import lombok.ToString;

/**
 * 全类型菜单 商品搜索请求
 */
@ToString(callSuper = true)
@Getter
public class CookbookDishSearchRequest extends BaseRequest {
    private List<String> areaIds;
    private String keyword;
    private SearchModeEnum searchType;
    /**
     * 关键词匹配类型 example:拼音、名称
     */
    private List<String> keywordTypeList;
    private String categoryId;
    private String cookbookId;
    private String cookbookType;
    /**
     * Both flags are primitives and cannot be null: preciseMatch starts false and filterSideDish
     * starts true until their setters change them.
     */
    private boolean preciseMatch = false;
    private boolean filterSideDish = true;

    public void setAreaIds(List<String> areaIds) {
        this.areaIds = areaIds;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCookbookId(String cookbookId) {
        this.cookbookId = cookbookId;
    }

    public void setCookbookType(String cookbookType) {
        this.cookbookType = cookbookType;
    }

    public void setFilterSideDish(boolean filterSideDish) {
        this.filterSideDish = filterSideDish;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setKeywordTypeList(List<String> keywordTypeList) {
        this.keywordTypeList = keywordTypeList;
    }

    public void setPreciseMatch(boolean preciseMatch) {
        this.preciseMatch = preciseMatch;
    }

    public void setSearchType(SearchModeEnum searchType) {
        this.searchType = searchType;
    }
}

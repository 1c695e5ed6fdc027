/*
 * Carries a dish search within a cookbook: a keyword, a search mode, the keyword types, the areas,
 * an optional category, and two switches. The request only holds these values; how the mode, the
 * keyword types and the precise-match flag combine is up to whatever reads them. toString prints
 * every field after the superclass text.
 */
package com.ralrolia.saas.pos.goods.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.goods.common.enums.SearchModeEnum;

import java.util.List;

public class CookbookDishSearchRequest extends BaseRequest {

    private List<String> areaIds;

    private String keyword;

    /**
     * 模糊与精准
     */
    private SearchModeEnum searchType;

    /**
     * 检索类型
     */
    private List<String> keywordTypeList;

    private String categoryId;

    private String cookbookId;

    private String cookbookType;

    /**
     * 是否精准匹配
     */
    private boolean preciseMatch = false;

    /**
     * 是否过滤配菜
     */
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

    /**
     * filterSideDish starts true, so it reads false only after this setter is called with false.
     */
    public void setFilterSideDish(boolean filterSideDish) {
        this.filterSideDish = filterSideDish;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * The list is stored by reference, not copied, and stays null if never set.
     */
    public void setKeywordTypeList(List<String> keywordTypeList) {
        this.keywordTypeList = keywordTypeList;
    }

    /**
     * preciseMatch starts false and changes only through this setter.
     */
    public void setPreciseMatch(boolean preciseMatch) {
        this.preciseMatch = preciseMatch;
    }

    /**
     * searchType starts null. Nothing here ties it to preciseMatch, so each one is set on its own.
     */
    public void setSearchType(SearchModeEnum searchType) {
        this.searchType = searchType;
    }

    @Override
    public String toString() {
        return "CookbookDishSearchRequest(super=" + super.toString() + ", areaIds=" + getAreaIds() + ", keyword="
                + getKeyword() + ", searchType=" + getSearchType() + ", keywordTypeList=" + getKeywordTypeList()
                + ", categoryId=" + getCategoryId() + ", cookbookId=" + getCookbookId() + ", cookbookType="
                + getCookbookType() + ", preciseMatch=" + isPreciseMatch() + ", filterSideDish=" + isFilterSideDish()
                + ")";
    }

    public List<String> getAreaIds() {
        return areaIds;
    }

    public String getKeyword() {
        return keyword;
    }

    public SearchModeEnum getSearchType() {
        return searchType;
    }

    public List<String> getKeywordTypeList() {
        return keywordTypeList;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCookbookId() {
        return cookbookId;
    }

    public String getCookbookType() {
        return cookbookType;
    }

    public boolean isPreciseMatch() {
        return preciseMatch;
    }

    public boolean isFilterSideDish() {
        return filterSideDish;
    }
}

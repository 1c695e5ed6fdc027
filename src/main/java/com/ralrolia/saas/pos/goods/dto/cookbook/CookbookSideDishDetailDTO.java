/*
 * One selectable side dish inside a side-dish group: its ids, code, unit, name, extra price in
 * numeric and string form, sort position, its own pick bounds, and recommend and default flags.
 * Fields start null and are stored without checks. Most fields carry @OpenField; cookbookId,
 * sideDishCode, sideDishSkuId and sideDishName do not.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import com.ralrolia.saas.pos.common.annotations.OpenField;

public class CookbookSideDishDetailDTO {

    private String cookbookId;
    @OpenField
    private String detailId;
    @OpenField
    private String sideDishUuid;
    /**
     * Stored apart from the groupId of the enclosing CookbookSideDishGroupDTO; nothing here checks
     * that the two match.
     */
    @OpenField
    private String groupId;
    @OpenField
    private String sideDishId;
    /**
     * The owning dish id, kept separately from sideDishId, which names the side dish itself.
     */
    @OpenField
    private String dishId;
    private String sideDishCode;
    @OpenField
    private String sideDishUnitId;
    @OpenField
    private String sideDishUnitName;
    private String sideDishSkuId;
    private String sideDishName;
    // 加菜价
    @OpenField
    private Long addPrice;
    /**
     * The string and numeric add prices are set independently, and neither setter updates the
     * other, so both must be set to stay consistent.
     */
    @OpenField
    private String addPriceStr;
    /**
     * Boxed Integer, so sorting by it must handle null.
     */
    @OpenField
    private Integer sort;
    /**
     * These per-entry bounds are separate from the group's minChoose and maxChoose, and nothing
     * compares them; both pairs are nullable Integers.
     */
    @OpenField
    private Integer maxChoose;
    @OpenField
    private Integer minChoose;
    /**
     * recommendFlag and defaultFlag are free strings with no default, unlike the "N" defaults in
     * CookbookDishSkuDTO.
     */
    @OpenField
    private String recommendFlag;
    @OpenField
    private String defaultFlag;

    public void setAddPrice(Long addPrice) {
        this.addPrice = addPrice;
    }

    public void setAddPriceStr(String addPriceStr) {
        this.addPriceStr = addPriceStr;
    }

    public void setCookbookId(String cookbookId) {
        this.cookbookId = cookbookId;
    }

    public void setDefaultFlag(String defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setMaxChoose(Integer maxChoose) {
        this.maxChoose = maxChoose;
    }

    public void setMinChoose(Integer minChoose) {
        this.minChoose = minChoose;
    }

    public void setRecommendFlag(String recommendFlag) {
        this.recommendFlag = recommendFlag;
    }

    public void setSideDishCode(String sideDishCode) {
        this.sideDishCode = sideDishCode;
    }

    public void setSideDishId(String sideDishId) {
        this.sideDishId = sideDishId;
    }

    public void setSideDishName(String sideDishName) {
        this.sideDishName = sideDishName;
    }

    public void setSideDishSkuId(String sideDishSkuId) {
        this.sideDishSkuId = sideDishSkuId;
    }

    public void setSideDishUnitId(String sideDishUnitId) {
        this.sideDishUnitId = sideDishUnitId;
    }

    public void setSideDishUnitName(String sideDishUnitName) {
        this.sideDishUnitName = sideDishUnitName;
    }

    public void setSideDishUuid(String sideDishUuid) {
        this.sideDishUuid = sideDishUuid;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getCookbookId() {
        return cookbookId;
    }

    public String getDishId() {
        return dishId;
    }

    public String getDetailId() {
        return detailId;
    }

    public String getSideDishUuid() {
        return sideDishUuid;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getSideDishId() {
        return sideDishId;
    }

    public String getSideDishCode() {
        return sideDishCode;
    }

    public String getSideDishUnitId() {
        return sideDishUnitId;
    }

    public String getSideDishUnitName() {
        return sideDishUnitName;
    }

    public String getSideDishSkuId() {
        return sideDishSkuId;
    }

    public String getSideDishName() {
        return sideDishName;
    }

    public Long getAddPrice() {
        return addPrice;
    }

    public String getAddPriceStr() {
        return addPriceStr;
    }

    public Integer getSort() {
        return sort;
    }

    public Integer getMaxChoose() {
        return maxChoose;
    }

    public Integer getMinChoose() {
        return minChoose;
    }

    public String getRecommendFlag() {
        return recommendFlag;
    }

    public String getDefaultFlag() {
        return defaultFlag;
    }
}

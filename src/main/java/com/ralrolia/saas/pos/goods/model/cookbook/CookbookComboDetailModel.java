/*
 * Describes one selectable item inside a combo group: the single dish and SKU it points to, its
 * price and cost, selection limits and optional nested data. Instances nest recursively, because
 * backupChildDishModelList holds more of the same type and childDishDetail can carry a full
 * CookbookDishModel. Setters assign and getters return without checks, so the whole-number and
 * decimal limits sit side by side with nothing tying them together.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class CookbookComboDetailModel {
    /**
     * 组合明细id
     */
    private String detailId;

    /**
     * 单品菜品id
     */
    private String singleDishId;

    /**
     * 排序
     */
    private Integer sort;

    /**
     * 菜品规格id
     */
    private String dishSkuId;

    /**
     * 操作类型
     */
    private String optType;

    /**
     * 固定选择份数
     */
    private Integer fixChoose;

    /**
     * 是否默认选中
     */
    private String defaultFlag;

    /**
     * 售价
     */
    private Long dishSkuPrice;

    /**
     * 成本
     */
    private Long dishSkuCostPrice;

    /**
     * 固定选择（根据称重允许 可小数）
     */
    private BigDecimal fixChooseDecimal;

    /**
     * 固定下单份数
     */
    private BigDecimal fixOrderChooseDecimal;

    /**
     * 最多可选份数
     */
    private Integer maxChoose;

    /**
     * 最多可选份数（根据称重允许 可小数）
     */
    private BigDecimal maxChooseDecimal;

    /**
     * 最少可选份数
     */
    private Integer minChoose;

    /**
     * 最少可选份数（根据称重允许 可小数）
     */
    private BigDecimal minChooseDecimal;

    /**
     * Has no field comment. It is stored and returned like the other limits and is independent of
     * maxChoose and maxChooseDecimal.
     */
    private Integer maxChooseServing;

    /**
     * 扩展信息
     */
    private Map<String, String> extMap;

    /**
     * 备用子菜品
     */
    private List<CookbookComboDetailModel> backupChildDishModelList;

    /**
     * 是否称重
     */
    private String weighFlag;

    /**
     * 子菜品详情
     */
    private CookbookDishModel childDishDetail;

    /**
     * Stores the list reference as is. Each element may hold its own backup list, so code that
     * walks this recursively must stop on its own, because nothing here limits the depth.
     */
    public void setBackupChildDishModelList(List<CookbookComboDetailModel> backupChildDishModelList) {
        this.backupChildDishModelList = backupChildDishModelList;
    }

    public void setChildDishDetail(CookbookDishModel childDishDetail) {
        this.childDishDetail = childDishDetail;
    }

    public void setDefaultFlag(String defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public void setDishSkuCostPrice(Long dishSkuCostPrice) {
        this.dishSkuCostPrice = dishSkuCostPrice;
    }

    public void setDishSkuId(String dishSkuId) {
        this.dishSkuId = dishSkuId;
    }

    /**
     * Price and cost are Long values set independently, and neither setter checks the other value
     * or the sign. A null means unset.
     */
    public void setDishSkuPrice(Long dishSkuPrice) {
        this.dishSkuPrice = dishSkuPrice;
    }

    public void setExtMap(Map<String, String> extMap) {
        this.extMap = extMap;
    }

    /**
     * The Integer and BigDecimal forms of the fixed count are separate fields, and setting one
     * leaves the other unchanged. For example, setFixChoose(2) does not set fixChooseDecimal to 2.
     */
    public void setFixChoose(Integer fixChoose) {
        this.fixChoose = fixChoose;
    }

    /**
     * BigDecimal keeps the value with its own scale, so 1.5 and 1.50 are stored as given and
     * compare equal only through compareTo, not equals.
     */
    public void setFixChooseDecimal(BigDecimal fixChooseDecimal) {
        this.fixChooseDecimal = fixChooseDecimal;
    }

    public void setFixOrderChooseDecimal(BigDecimal fixOrderChooseDecimal) {
        this.fixOrderChooseDecimal = fixOrderChooseDecimal;
    }

    /**
     * As with the fixed count, maxChoose and maxChooseDecimal, and likewise minChoose and
     * minChooseDecimal, are stored apart, and no order between minimum and maximum is enforced.
     */
    public void setMaxChoose(Integer maxChoose) {
        this.maxChoose = maxChoose;
    }

    public void setMaxChooseDecimal(BigDecimal maxChooseDecimal) {
        this.maxChooseDecimal = maxChooseDecimal;
    }

    public void setMaxChooseServing(Integer maxChooseServing) {
        this.maxChooseServing = maxChooseServing;
    }

    public void setMinChoose(Integer minChoose) {
        this.minChoose = minChoose;
    }

    public void setMinChooseDecimal(BigDecimal minChooseDecimal) {
        this.minChooseDecimal = minChooseDecimal;
    }

    public void setOptType(String optType) {
        this.optType = optType;
    }

    public void setSingleDishId(String singleDishId) {
        this.singleDishId = singleDishId;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    /**
     * weighFlag is a String and is not consulted by any setter here, so it does not decide whether
     * the Integer or the decimal limits are filled.
     */
    public void setWeighFlag(String weighFlag) {
        this.weighFlag = weighFlag;
    }

    public String getDetailId() {
        return detailId;
    }

    public String getSingleDishId() {
        return singleDishId;
    }

    public Integer getSort() {
        return sort;
    }

    public String getDishSkuId() {
        return dishSkuId;
    }

    public String getOptType() {
        return optType;
    }

    public Integer getFixChoose() {
        return fixChoose;
    }

    public String getDefaultFlag() {
        return defaultFlag;
    }

    public Long getDishSkuPrice() {
        return dishSkuPrice;
    }

    public Long getDishSkuCostPrice() {
        return dishSkuCostPrice;
    }

    public CookbookDishModel getChildDishDetail() {
        return childDishDetail;
    }

    public BigDecimal getMaxChooseDecimal() {
        return maxChooseDecimal;
    }

    public BigDecimal getMinChooseDecimal() {
        return minChooseDecimal;
    }

    public BigDecimal getFixChooseDecimal() {
        return fixChooseDecimal;
    }

    public BigDecimal getFixOrderChooseDecimal() {
        return fixOrderChooseDecimal;
    }

    public Integer getMaxChooseServing() {
        return maxChooseServing;
    }

    public Map<String, String> getExtMap() {
        return extMap;
    }

    public List<CookbookComboDetailModel> getBackupChildDishModelList() {
        return backupChildDishModelList;
    }

    public Integer getMaxChoose() {
        return maxChoose;
    }

    public Integer getMinChoose() {
        return minChoose;
    }

    public String getWeighFlag() {
        return weighFlag;
    }
}

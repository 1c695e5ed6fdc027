/*
 * Filter settings for dish queries: seven Boolean switches that each decide whether a category of
 * dish or SKU is excluded, plus two id sets. The constructor sets all seven switches, so a new
 * instance starts with only the meal-voucher and banquet filters turned on. The two id sets start
 * as null and are set only through their setters.
 */
package com.ralrolia.saas.pos.goods.param;

import java.util.Set;

/**
 * 菜品域过滤因子
 */
public class DishFilterFactor {

    /**
     * Takes a Boolean wrapper, so passing null leaves getFilterBanquet returning null, and any
     * unboxing of that value throws NullPointerException.
     */
    public void setFilterBanquet(Boolean filterBanquet) {
        this.filterBanquet=filterBanquet;
    }

    public void setFilterCombo(Boolean filterCombo) {
        this.filterCombo=filterCombo;
    }

    public void setFilterMealVoucher(Boolean filterMealVoucher) {
        this.filterMealVoucher=filterMealVoucher;
    }

    public void setFilterNoOrder(Boolean filterNoOrder) {
        this.filterNoOrder=filterNoOrder;
    }

    public void setFilterNoSingleOrder(Boolean filterNoSingleOrder) {
        this.filterNoSingleOrder=filterNoSingleOrder;
    }

    public void setFilterPackingBox(Boolean filterPackingBox) {
        this.filterPackingBox=filterPackingBox;
    }

    public void setFilterSpice(Boolean filterSpice) {
        this.filterSpice=filterSpice;
    }

    /**
     * Gives every Boolean switch a value, so the getters never return null unless a setter is
     * later called with null.
     */
    public DishFilterFactor(){
        this.filterNoOrder=false;
        this.filterNoSingleOrder=false;
        this.filterCombo=false;
        this.filterSpice=false;
        this.filterPackingBox=false;
        // Chained assignment evaluates right to left: filterBanquet becomes true first, and that
        // same value is then stored in filterMealVoucher.
        this.filterMealVoucher=this.filterBanquet=true;
    }

    /**
     *  是否过滤统计编码类型为减免非结算金额的菜类
     */
    private Boolean filterNoOrder;

    /**
     *  是否过滤统计编码类型为减免免点码的菜类
     */
    private Boolean filterNoSingleOrder;

    /**
     *  是否过滤统计编码类型为减免免点套餐的菜类
     */
    private Boolean filterCombo;

    /**
     * 是否过滤商品类型为调料的sku
     */
    private Boolean filterSpice;

    /**
     * 是否过滤商品类型为打包盒(系统自带打包盒)
     */
    private Boolean filterPackingBox;

    /**
     * 是否过滤统计编码类型为优惠券的菜类
     */
    private Boolean filterMealVoucher;

    /**
     * 是否过滤统计编码类型为筵席宴会菜单的菜类
     */
    private Boolean filterBanquet;

    /**
     * 是否过滤菜品类目id
     */
    private Set<String> dishCategoryIds;

    /**
     * 是否过滤区域可售相关信息
     */
    private Set<String> areaSellSkuIds;


    public void setAreaSellSkuIds(Set<String> areaSellSkuIds) {
        this.areaSellSkuIds = areaSellSkuIds;
    }

    public void setDishCategoryIds(Set<String> dishCategoryIds) {
        this.dishCategoryIds = dishCategoryIds;
    }

    public Boolean getFilterNoOrder() {
        return filterNoOrder;
    }

    public Boolean getFilterNoSingleOrder() {
        return filterNoSingleOrder;
    }

    public Boolean getFilterCombo() {
        return filterCombo;
    }

    public Boolean getFilterSpice() {
        return filterSpice;
    }

    public Boolean getFilterPackingBox() {
        return filterPackingBox;
    }

    public Boolean getFilterMealVoucher() {
        return filterMealVoucher;
    }

    public Boolean getFilterBanquet() {
        return filterBanquet;
    }

    public Set<String> getDishCategoryIds() {
        return dishCategoryIds;
    }

    public Set<String> getAreaSellSkuIds() {
        return areaSellSkuIds;
    }
}

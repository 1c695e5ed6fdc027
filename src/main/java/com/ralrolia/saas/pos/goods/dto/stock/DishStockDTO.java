/*
 * Carries the stock state of one dish sale option, its identifiers, price, stock mode, remaining
 * counts, oversell and sell-out flags, weighing and unit settings, and a list of per-period stock
 * entries, as plain fields with getters and setters. Most quantities are held as strings, so no
 * arithmetic or parsing happens here. Equality and hashing are written out by hand over the
 * twenty-one fields declared in this class, and toString prints a shorter subset. No method
 * depends on another being called first, and no field is checked or defaulted, so every value
 * starts as null until a setter runs.
 */
package com.ralrolia.saas.pos.goods.dto.stock;

import com.ralrolia.saas.pos.goods.dto.AbstractBaseDTO;

import java.math.BigDecimal;
import java.util.List;

/**
 * Extends AbstractBaseDTO, but neither equals nor hashCode below calls the super implementation,
 * so inherited state never affects whether two instances match or how they hash.
 */
public class DishStockDTO extends AbstractBaseDTO {

    /** 菜品库存id */
    private String dishStockId;
    /** 菜品id */
    private String dishId;
    /** 菜品类型 */
    private String dishType;
    /** 售卖渠道或售卖模式id */
    private String dishSkuId;
    /** 售卖渠道或售卖模式 */
    private String dishSkuName;
    /** 售卖渠道或售卖模式对应的价格 */
    private String dishSkuPrice;
    /** 库存模式 */
    private String dishStockModel;
    /** 永久库存，剩余的数值 */
    private String dishStockTotalDecimal;
    /** 每日库存，剩余的数值 */
    private String dishStockDecimal;
    /** 当前剩余 */
    private String todayResidualDecimal;
    /** 是否允许超卖Y-是，N-否 */
    private String dishStockOversold;
    /** 菜品状态：N-未售罄，Y-售罄 */
    private String sellOutFlag;
    /** 单位名称 */
    private String unitName;
    /** 称重菜品起售量 */
    private BigDecimal startNumber;
    /** 称重模式 */
    private String weighFlag;
    /** 菜品改价标识 */
    private String modifyPriceFlag;
    /** 限制模式 */
    private String saleLimitMode;
    /** 分时库存列表 */
    private List<MealPeriodStockDTO> mealPeriodStockList;
    /** 是否为双单位称重菜 */
    private String doubleUnitWeighDishFlag;
    /** 售卖单位 */
    private String orderUnitName;
    /** 库存操作模式 */
    private String stockManageMode;

    /**
     * Lets a subclass that adds its own fields override this check and refuse equality with a
     * plain DishStockDTO. Without it, a.equals(b) and b.equals(a) could disagree across the class
     * hierarchy.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DishStockDTO;
    }

    /**
     * Compares the fields one by one in declaration order and returns false at the first mismatch.
     * Two null values count as equal, and a null never equals a non-null value. Because the values
     * are read through the getters, a subclass that overrides a getter changes what is compared.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference short-circuits to true without reading any field.
        if (o == this) {
            return true;
        } else if (!(o instanceof DishStockDTO)) {
            return false;
        }
        final DishStockDTO other = (DishStockDTO) o;
        // The argument is asked whether it accepts this object, not the other way round. A
        // subclass that narrows canEqual can therefore decline to match a base instance even when
        // every field below is equal.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$dishStockId = this.getDishStockId();
        final Object other$dishStockId = other.getDishStockId();
        // The null-safe pattern used for every field: if this side is null, the two match only
        // when the other side is also null; otherwise String.equals decides, which is
        // case-sensitive.
        if (this$dishStockId == null ? other$dishStockId != null : !this$dishStockId.equals(other$dishStockId)) {
            return false;
        }
        final Object this$dishId = this.getDishId();
        final Object other$dishId = other.getDishId();
        if (this$dishId == null ? other$dishId != null : !this$dishId.equals(other$dishId)) {
            return false;
        }
        final Object this$dishType = this.getDishType();
        final Object other$dishType = other.getDishType();
        if (this$dishType == null ? other$dishType != null : !this$dishType.equals(other$dishType)) {
            return false;
        }
        final Object this$dishSkuId = this.getDishSkuId();
        final Object other$dishSkuId = other.getDishSkuId();
        if (this$dishSkuId == null ? other$dishSkuId != null : !this$dishSkuId.equals(other$dishSkuId)) {
            return false;
        }
        final Object this$dishSkuName = this.getDishSkuName();
        final Object other$dishSkuName = other.getDishSkuName();
        if (this$dishSkuName == null ? other$dishSkuName != null : !this$dishSkuName.equals(other$dishSkuName)) {
            return false;
        }
        final Object this$dishSkuPrice = this.getDishSkuPrice();
        final Object other$dishSkuPrice = other.getDishSkuPrice();
        if (this$dishSkuPrice == null ? other$dishSkuPrice != null : !this$dishSkuPrice.equals(other$dishSkuPrice)) {
            return false;
        }
        final Object this$dishStockModel = this.getDishStockModel();
        final Object other$dishStockModel = other.getDishStockModel();
        if (this$dishStockModel == null ? other$dishStockModel != null : !this$dishStockModel.equals(other$dishStockModel)) {
            return false;
        }
        final Object this$dishStockTotalDecimal = this.getDishStockTotalDecimal();
        final Object other$dishStockTotalDecimal = other.getDishStockTotalDecimal();
        // The remaining-count fields are strings, so they compare as text: "5" and "5.0" are
        // unequal even though they hold the same number.
        if (this$dishStockTotalDecimal == null ? other$dishStockTotalDecimal != null : !this$dishStockTotalDecimal.equals(other$dishStockTotalDecimal)) {
            return false;
        }
        final Object this$dishStockDecimal = this.getDishStockDecimal();
        final Object other$dishStockDecimal = other.getDishStockDecimal();
        if (this$dishStockDecimal == null ? other$dishStockDecimal != null : !this$dishStockDecimal.equals(other$dishStockDecimal)) {
            return false;
        }
        final Object this$todayResidualDecimal = this.getTodayResidualDecimal();
        final Object other$todayResidualDecimal = other.getTodayResidualDecimal();
        if (this$todayResidualDecimal == null ? other$todayResidualDecimal != null : !this$todayResidualDecimal.equals(other$todayResidualDecimal)) {
            return false;
        }
        final Object this$dishStockOversold = this.getDishStockOversold();
        final Object other$dishStockOversold = other.getDishStockOversold();
        if (this$dishStockOversold == null ? other$dishStockOversold != null : !this$dishStockOversold.equals(other$dishStockOversold)) {
            return false;
        }
        final Object this$sellOutFlag = this.getSellOutFlag();
        final Object other$sellOutFlag = other.getSellOutFlag();
        if (this$sellOutFlag == null ? other$sellOutFlag != null : !this$sellOutFlag.equals(other$sellOutFlag)) {
            return false;
        }
        final Object this$unitName = this.getUnitName();
        final Object other$unitName = other.getUnitName();
        if (this$unitName == null ? other$unitName != null : !this$unitName.equals(other$unitName)) {
            return false;
        }
        final Object this$startNumber = this.getStartNumber();
        final Object other$startNumber = other.getStartNumber();
        // startNumber is a BigDecimal, and BigDecimal.equals also compares scale, so 1.0 and 1.00
        // are treated as different start quantities. hashCode uses BigDecimal.hashCode, which also
        // depends on scale, so the two methods stay consistent.
        if (this$startNumber == null ? other$startNumber != null : !this$startNumber.equals(other$startNumber)) {
            return false;
        }
        final Object this$weighFlag = this.getWeighFlag();
        final Object other$weighFlag = other.getWeighFlag();
        if (this$weighFlag == null ? other$weighFlag != null : !this$weighFlag.equals(other$weighFlag)) {
            return false;
        }
        final Object this$modifyPriceFlag = this.getModifyPriceFlag();
        final Object other$modifyPriceFlag = other.getModifyPriceFlag();
        if (this$modifyPriceFlag == null ? other$modifyPriceFlag != null : !this$modifyPriceFlag.equals(other$modifyPriceFlag)) {
            return false;
        }
        final Object this$saleLimitMode = this.getSaleLimitMode();
        final Object other$saleLimitMode = other.getSaleLimitMode();
        if (this$saleLimitMode == null ? other$saleLimitMode != null : !this$saleLimitMode.equals(other$saleLimitMode)) {
            return false;
        }
        final Object this$mealPeriodStockList = this.getMealPeriodStockList();
        final Object other$mealPeriodStockList = other.getMealPeriodStockList();
        // List.equals matches elements pairwise and in order. MealPeriodStockDTO does not override
        // equals, so two lists only match when they hold the very same entry objects. Separately
        // built entries with identical contents do not match, and neither do the same entries in a
        // different order.
        if (this$mealPeriodStockList == null ? other$mealPeriodStockList != null : !this$mealPeriodStockList.equals(other$mealPeriodStockList)) {
            return false;
        }
        final Object this$doubleUnitWeighDishFlag = this.getDoubleUnitWeighDishFlag();
        final Object other$doubleUnitWeighDishFlag = other.getDoubleUnitWeighDishFlag();
        if (this$doubleUnitWeighDishFlag == null ? other$doubleUnitWeighDishFlag != null : !this$doubleUnitWeighDishFlag.equals(other$doubleUnitWeighDishFlag)) {
            return false;
        }
        final Object this$orderUnitName = this.getOrderUnitName();
        final Object other$orderUnitName = other.getOrderUnitName();
        if (this$orderUnitName == null ? other$orderUnitName != null : !this$orderUnitName.equals(other$orderUnitName)) {
            return false;
        }
        final Object this$stockManageMode = this.getStockManageMode();
        final Object other$stockManageMode = other.getStockManageMode();
        if (this$stockManageMode == null ? other$stockManageMode != null : !this$stockManageMode.equals(other$stockManageMode)) {
            return false;
        }
        // Reached only when all twenty-one fields match.
        return true;
    }

    /**
     * Folds the same twenty-one fields as equals, in the same order, so two objects that equals
     * accepts always get the same hash. Changing the field list in one method without the other
     * would break hash-based collections such as HashMap or HashSet.
     */
    @Override
    public int hashCode() {
        // Starts at 1. For each field the running value is multiplied by 59, and then that field's
        // hash, or 43 when the field is null, is added. Example with dishStockId null: 1 * 59 + 43
        // = 102. If dishId is also null, the next step gives 102 * 59 + 43 = 6061.
        int result = 1;
        final Object $dishStockId = this.getDishStockId();
        result = result * 59 + (($dishStockId == null) ? 43 : $dishStockId.hashCode());
        final Object $dishId = this.getDishId();
        result = result * 59 + (($dishId == null) ? 43 : $dishId.hashCode());
        final Object $dishType = this.getDishType();
        result = result * 59 + (($dishType == null) ? 43 : $dishType.hashCode());
        final Object $dishSkuId = this.getDishSkuId();
        result = result * 59 + (($dishSkuId == null) ? 43 : $dishSkuId.hashCode());
        final Object $dishSkuName = this.getDishSkuName();
        result = result * 59 + (($dishSkuName == null) ? 43 : $dishSkuName.hashCode());
        final Object $dishSkuPrice = this.getDishSkuPrice();
        result = result * 59 + (($dishSkuPrice == null) ? 43 : $dishSkuPrice.hashCode());
        final Object $dishStockModel = this.getDishStockModel();
        result = result * 59 + (($dishStockModel == null) ? 43 : $dishStockModel.hashCode());
        final Object $dishStockTotalDecimal = this.getDishStockTotalDecimal();
        result = result * 59 + (($dishStockTotalDecimal == null) ? 43 : $dishStockTotalDecimal.hashCode());
        final Object $dishStockDecimal = this.getDishStockDecimal();
        result = result * 59 + (($dishStockDecimal == null) ? 43 : $dishStockDecimal.hashCode());
        final Object $todayResidualDecimal = this.getTodayResidualDecimal();
        result = result * 59 + (($todayResidualDecimal == null) ? 43 : $todayResidualDecimal.hashCode());
        final Object $dishStockOversold = this.getDishStockOversold();
        result = result * 59 + (($dishStockOversold == null) ? 43 : $dishStockOversold.hashCode());
        final Object $sellOutFlag = this.getSellOutFlag();
        result = result * 59 + (($sellOutFlag == null) ? 43 : $sellOutFlag.hashCode());
        final Object $unitName = this.getUnitName();
        result = result * 59 + (($unitName == null) ? 43 : $unitName.hashCode());
        final Object $startNumber = this.getStartNumber();
        // The same scale-sensitive BigDecimal hash that equals relies on.
        result = result * 59 + (($startNumber == null) ? 43 : $startNumber.hashCode());
        final Object $weighFlag = this.getWeighFlag();
        result = result * 59 + (($weighFlag == null) ? 43 : $weighFlag.hashCode());
        final Object $modifyPriceFlag = this.getModifyPriceFlag();
        result = result * 59 + (($modifyPriceFlag == null) ? 43 : $modifyPriceFlag.hashCode());
        final Object $saleLimitMode = this.getSaleLimitMode();
        result = result * 59 + (($saleLimitMode == null) ? 43 : $saleLimitMode.hashCode());
        final Object $mealPeriodStockList = this.getMealPeriodStockList();
        // The list hash is built from the element hashes. MealPeriodStockDTO keeps Object's
        // identity hash, so equal-looking lists made from different entry objects usually hash
        // differently.
        result = result * 59 + (($mealPeriodStockList == null) ? 43 : $mealPeriodStockList.hashCode());
        final Object $doubleUnitWeighDishFlag = this.getDoubleUnitWeighDishFlag();
        result = result * 59 + (($doubleUnitWeighDishFlag == null) ? 43 : $doubleUnitWeighDishFlag.hashCode());
        final Object $orderUnitName = this.getOrderUnitName();
        result = result * 59 + (($orderUnitName == null) ? 43 : $orderUnitName.hashCode());
        final Object $stockManageMode = this.getStockManageMode();
        result = result * 59 + (($stockManageMode == null) ? 43 : $stockManageMode.hashCode());
        // int arithmetic overflows silently across twenty-one steps. The value wraps and can be
        // negative, which hash-based collections accept.
        return result;
    }

    /**
     * Setters store the argument as given, with no validation or trimming. Setting a field that
     * equals or hashCode reads changes the hash, so an instance should not be mutated while it
     * sits in a HashSet or is a HashMap key.
     */
    public void setDishId(final String dishId) {
        this.dishId = dishId;
    }

    public void setDishSkuId(final String dishSkuId) {
        this.dishSkuId = dishSkuId;
    }

    public void setDishSkuName(final String dishSkuName) {
        this.dishSkuName = dishSkuName;
    }

    public void setDishSkuPrice(final String dishSkuPrice) {
        this.dishSkuPrice = dishSkuPrice;
    }

    public void setDishStockDecimal(final String dishStockDecimal) {
        this.dishStockDecimal = dishStockDecimal;
    }

    public void setDishStockId(final String dishStockId) {
        this.dishStockId = dishStockId;
    }

    public void setDishStockModel(final String dishStockModel) {
        this.dishStockModel = dishStockModel;
    }

    public void setDishStockOversold(final String dishStockOversold) {
        this.dishStockOversold = dishStockOversold;
    }

    public void setDishStockTotalDecimal(final String dishStockTotalDecimal) {
        this.dishStockTotalDecimal = dishStockTotalDecimal;
    }

    public void setDishType(final String dishType) {
        this.dishType = dishType;
    }

    public void setDoubleUnitWeighDishFlag(final String doubleUnitWeighDishFlag) {
        this.doubleUnitWeighDishFlag = doubleUnitWeighDishFlag;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list appear in
     * this object and change its equality and hash.
     */
    public void setMealPeriodStockList(final List<MealPeriodStockDTO> mealPeriodStockList) {
        this.mealPeriodStockList = mealPeriodStockList;
    }

    public void setModifyPriceFlag(final String modifyPriceFlag) {
        this.modifyPriceFlag = modifyPriceFlag;
    }

    public void setOrderUnitName(final String orderUnitName) {
        this.orderUnitName = orderUnitName;
    }

    public void setSaleLimitMode(final String saleLimitMode) {
        this.saleLimitMode = saleLimitMode;
    }

    public void setSellOutFlag(final String sellOutFlag) {
        this.sellOutFlag = sellOutFlag;
    }

    public void setStartNumber(final BigDecimal startNumber) {
        this.startNumber = startNumber;
    }

    public void setStockManageMode(final String stockManageMode) {
        this.stockManageMode = stockManageMode;
    }

    public void setTodayResidualDecimal(final String todayResidualDecimal) {
        this.todayResidualDecimal = todayResidualDecimal;
    }

    public void setUnitName(final String unitName) {
        this.unitName = unitName;
    }

    public void setWeighFlag(final String weighFlag) {
        this.weighFlag = weighFlag;
    }

    /**
     * Getters return the stored values directly. equals and hashCode read fields through them
     * rather than from the fields.
     */
    public String getDishStockId() {
        return this.dishStockId;
    }

    public String getDishId() {
        return this.dishId;
    }

    public String getDishType() {
        return this.dishType;
    }

    public String getDishSkuId() {
        return this.dishSkuId;
    }

    public String getDishSkuName() {
        return this.dishSkuName;
    }

    public String getDishSkuPrice() {
        return this.dishSkuPrice;
    }

    public String getDishStockModel() {
        return this.dishStockModel;
    }

    public String getDishStockTotalDecimal() {
        return this.dishStockTotalDecimal;
    }

    public String getDishStockDecimal() {
        return this.dishStockDecimal;
    }

    public String getTodayResidualDecimal() {
        return this.todayResidualDecimal;
    }

    public String getDishStockOversold() {
        return this.dishStockOversold;
    }

    public String getSellOutFlag() {
        return this.sellOutFlag;
    }

    public String getUnitName() {
        return this.unitName;
    }

    public BigDecimal getStartNumber() {
        return this.startNumber;
    }

    public String getWeighFlag() {
        return this.weighFlag;
    }

    public String getModifyPriceFlag() {
        return this.modifyPriceFlag;
    }

    public String getSaleLimitMode() {
        return this.saleLimitMode;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that modify it modify this object.
     */
    public List<MealPeriodStockDTO> getMealPeriodStockList() {
        return this.mealPeriodStockList;
    }

    public String getDoubleUnitWeighDishFlag() {
        return this.doubleUnitWeighDishFlag;
    }

    public String getOrderUnitName() {
        return this.orderUnitName;
    }

    public String getStockManageMode() {
        return this.stockManageMode;
    }

    /**
     * Covers only nine fields: dishId, dishSkuId, dishStockModel, dishStockTotalDecimal,
     * dishStockDecimal, sellOutFlag, dishStockOversold, doubleUnitWeighDishFlag and orderUnitName.
     * Ids, names, price, weighing settings and the period list are left out, and null values print
     * as the text null.
     */
    @Override
    public String toString() {
        // Only the first key, dishId, is followed by a colon. Every later key runs straight into
        // its value, for example ",dishSkuIdABC" when dishSkuId is ABC.
        return "{dishId:" + this.dishId + ",dishSkuId" + this.dishSkuId + ",dishStockModel" + this.dishStockModel
                + ",dishStockTotalDecimal" + this.dishStockTotalDecimal + ",dishStockDecimal" + this.dishStockDecimal
                + ",sellOutFlag" + this.sellOutFlag + ",dishStockOversold" + this.dishStockOversold
                + ",doubleUnitWeighDishFlag" + this.doubleUnitWeighDishFlag + ",orderUnitName" + this.orderUnitName
                + "}";
    }
}

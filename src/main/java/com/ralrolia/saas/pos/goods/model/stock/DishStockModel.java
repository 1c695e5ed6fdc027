/*
 * Holds one dish or SKU stock record and applies sales, returns and quick sell-out, refill and
 * resume actions to it. It keeps three quantities in step: the dish stock (dishStockDecimal), the
 * business-day residual (todayResidualDecimal) and, for CYCLE mode with a MEAL_PERIOD limit and a
 * non-empty period list in stockDetailExt, each meal period's residual and total. A null quantity
 * is skipped rather than computed on, and `resetResidual` notes that a null total stands for
 * unlimited stock. Time-based methods format the given Date as HH:mm:ss and ask each
 * MealPeriodStockModel whether that time falls in its period. Sell-out flags are computed only by
 * calSellOutFlag; the check methods and existSellOut read the stored flags, and none of the
 * stock-changing methods refresh them.
 */
package com.ralrolia.saas.pos.goods.model.stock;

import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.goods.common.constants.DishConstants;
import com.ralrolia.saas.pos.goods.common.enums.DishStockModeEnum;
import com.ralrolia.saas.pos.goods.common.enums.DishStockTypeEnum;
import com.ralrolia.saas.pos.goods.common.enums.SaleLimitModeEnum;
import com.ralrolia.saas.pos.goods.common.enums.StockManageModeEnum;
import com.ralrolia.saas.pos.goods.common.enums.YesOrNoEnum;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Lombok builds equals and hashCode from every field, including the quantities that the methods
 * below mutate, so an instance's hash changes whenever its stock changes.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class DishStockModel implements Serializable {

    /**
     * 门店ID
     */
    private String shopId;
    /**
     * 品牌ID
     */
    private String brandId;
    /**
     * 企业ID
     */
    private String enterpriseId;
    /**
     * 库存ID
     */
    private String dishStockId;
    /**
     * 商品ID
     */
    private String dishId;
    /**
     * 商品类型
     */
    private String dishType;
    /**
     * 商品规格ID
     */
    private String dishSkuId;
    /**
     * 商品库存模式
     *
     * @see DishStockModeEnum
     */
    private String dishStockModel;
    /**
     * 商品库存类型
     *
     * @see DishStockTypeEnum
     */
    private String dishStockType;
    /**
     * 商品库存总数
     */
    private BigDecimal dishStockTotalDecimal;
    /**
     * 商品库存数
     */
    private BigDecimal dishStockDecimal;
    /**
     * 今日剩余数量
     */
    private BigDecimal todayResidualDecimal;
    /**
     * 是否允许超卖
     *
     * @see YesOrNoEnum
     */
    private String dishStockOversold;

    private String uploadFlag;

    private Long gmtCreate;

    private Long gmtModified;

    private Long uploadTime;

    private Long failCount;
    /**
     * 售罄标志
     *
     * @see YesOrNoEnum
     */
    private String sellOutFlag;
    /**
     * 限售模式
     *
     * @see SaleLimitModeEnum
     */
    private String saleLimitMode;
    /**
     * 库存详细扩展
     *
     * @see StockDetailExtModel
     */
    private StockDetailExtModel stockDetailExt;
    /**
     * 库存类型
     */
    private String stockType;
    /**
     * 环境
     */
    private String env;

    /**
     * True when the stock type is NONE. checkSellOutFlag and existSellOut then report not sold
     * out, and calSellOutFlag skips it.
     */
    public boolean isInvalidStock() {
        return StringUtil.equals(DishStockTypeEnum.NONE.getCode(), this.dishStockType);
    }

    /**
     * Refills residuals from their totals, capped by dish stock. For valid meal-period stock, each
     * period with a total gets min(total, dishStock): a total of 20 with dish stock 12 gives a
     * residual of 12. Periods without a total keep their residual. Otherwise todayResidual becomes
     * min(dishStockTotal, dishStock).
     */
    public void resetResidual() {
        if (this.isValidMealPeriodStock()) {
            for (MealPeriodStockModel mealPeriodStockModel : this.stockDetailExt.getMealPeriodStockList()) {
                if (Objects.isNull(mealPeriodStockModel.getMealPeriodTotalDecimal())) {
                    continue;
                }
                BigDecimal residual = mealPeriodStockModel.getMealPeriodTotalDecimal();
                // 周期总数大于 每日商品总量
                if (Objects.nonNull(dishStockDecimal)) {
                    residual = residual.min(dishStockDecimal);
                }
                mealPeriodStockModel.setMealPeriodResidualDecimal(residual);
            }
        } else {
            // N/A 库存无限
            if (Objects.isNull(this.dishStockTotalDecimal)) {
                // With no total, the existing todayResidual is left unchanged.
                return;
            }
            BigDecimal residual = this.dishStockTotalDecimal;
            if (Objects.nonNull(dishStockDecimal)) {
                residual = residual.min(dishStockDecimal);
            }
            this.todayResidualDecimal = residual;
        }
    }

    /**
     * Rebuilds the period list from the given definitions. It carries over residual, total and
     * sell-out flag from an existing entry with the same meal period ID; IDs not already present
     * keep what the copy holds, and existing IDs missing from the argument are dropped. It does
     * nothing unless the record is already valid meal-period stock. A null or empty argument
     * replaces the list without copying anything.
     */
    public void resetStockMealPeriod(List<MealPeriodStockModel> mealPeriodStockList) {
        if (!this.isValidMealPeriodStock()) {
            return;
        }
        if (CollectionUtil.isEmpty(mealPeriodStockList)) {
            this.stockDetailExt.setMealPeriodStockList(ListUtil.list(true));
            return;
        }
        // The copies go into a fresh list, so the current list stays readable as the match source
        // throughout the loop.
        List<MealPeriodStockModel> copyMealPeriodStockList = ListUtil.list(true);
        mealPeriodStockList.forEach(mealPeriodStockModel -> {
            MealPeriodStockModel copyMealPeriodStockModel = mealPeriodStockModel.copy();
            for (MealPeriodStockModel origin : this.stockDetailExt.getMealPeriodStockList()) {
                // Only the first existing entry with an equal ID is used, because of the break.
                if (StringUtil.equals(mealPeriodStockModel.getMealPeriodId(), origin.getMealPeriodId())) {
                    copyMealPeriodStockModel.setMealPeriodResidualDecimal(origin.getMealPeriodResidualDecimal());
                    copyMealPeriodStockModel.setMealPeriodTotalDecimal(origin.getMealPeriodTotalDecimal());
                    copyMealPeriodStockModel.setSellOutFlag(origin.getSellOutFlag());
                    break;
                }
            }
            copyMealPeriodStockList.add(copyMealPeriodStockModel);
        });
        this.stockDetailExt.setMealPeriodStockList(copyMealPeriodStockList);
    }

    /**
     * Requires both CYCLE stock mode and MEAL_PERIOD limit mode; unlike isValidMealPeriodStock, it
     * does not look at stockDetailExt or the period list.
     */
    public boolean isMealPeriodStock() {
        return DishStockModeEnum.CYCLE.getCode().equals(this.dishStockModel)
                && SaleLimitModeEnum.MEAL_PERIOD.getCode().equals(this.saleLimitMode);
    }

    /**
     * Recomputes sellOutFlag and, in meal-period mode, each period's flag, starting from N. In
     * meal-period mode the dish-level flag becomes Y only when oversell is exactly N and dish
     * stock is set and at most zero. Each period becomes Y when its own residual is at most zero,
     * or when it has no residual and dish stock is at most zero, unless oversell is Y or the type
     * is NONE.
     */
    public void calSellOutFlag() {
        this.sellOutFlag = YesOrNoEnum.N.getCode();
        if (isMealPeriodStock()) {
            if (StringUtil.equals(YesOrNoEnum.N.getCode(), dishStockOversold)
                    && Objects.nonNull(this.dishStockDecimal) && dishStockDecimal.compareTo(BigDecimal.ZERO) <= 0) {
                sellOutFlag = YesOrNoEnum.Y.getCode();
            }
            // Without a period list, the dish-level flag set above is the whole result.
            if (Objects.isNull(stockDetailExt) || CollectionUtil.isEmpty(stockDetailExt.getMealPeriodStockList())) {
                return;
            }
            for (MealPeriodStockModel item : stockDetailExt.getMealPeriodStockList()) {
                item.setSellOutFlag(YesOrNoEnum.N.getCode());
                if (StringUtil.equals(YesOrNoEnum.Y.getCode(), dishStockOversold)
                        || StringUtil.equals(DishStockTypeEnum.NONE.getCode(), dishStockType)) {
                    continue;
                }
                // Example: a null residual with dish stock 0 marks the period sold out, while a
                // residual of 3 with dish stock 0 stays N, because once a residual is set only
                // that residual is checked.
                if (Objects.isNull(item.getMealPeriodResidualDecimal())
                        && Objects.nonNull(this.dishStockDecimal) && dishStockDecimal.compareTo(BigDecimal.ZERO) <= 0) {
                    item.setSellOutFlag(YesOrNoEnum.Y.getCode());
                }
                if (Objects.nonNull(item.getMealPeriodResidualDecimal())
                        && item.getMealPeriodResidualDecimal().compareTo(BigDecimal.ZERO) <= 0) {
                    item.setSellOutFlag(YesOrNoEnum.Y.getCode());
                }
            }
        } else if (!StringUtil.equals(YesOrNoEnum.Y.getCode(), dishStockOversold)
                && !StringUtil.equals(DishStockTypeEnum.NONE.getCode(), dishStockType)) {
            if (Objects.isNull(todayResidualDecimal) || todayResidualDecimal.compareTo(BigDecimal.ZERO) <= 0) {
                sellOutFlag = YesOrNoEnum.Y.getCode();
            }
        }
    }

    /**
     * For meal-period stock, reads the flag of the first period containing this time.
     */
    public boolean checkSellOutFlag(Date date) {
        return checkSellOutFlag(null, date);
    }

    /**
     * For meal-period stock, reads the flag of the period with this ID, regardless of time.
     */
    public boolean checkSellOutFlag(String mealPeriodId) {
        return checkSellOutFlag(mealPeriodId, null);
    }

    /**
     * Returns the literal strings "Y" and "N" from the date-based check.
     */
    public String getNowSellOutFlag(Date now) {
        return checkSellOutFlag(now) ? "Y" : "N";
    }

    /**
     * Takes the residual of the period containing now. Because the loop does not break, the last
     * matching period wins if several overlap. Outside meal-period mode it takes todayResidual. A
     * null choice, including when no period matches, falls back to dish stock, so null is returned
     * only when dish stock is also null.
     */
    public BigDecimal getCurrentResidual(Date now) {
        BigDecimal currentResidual = null;
        if (this.isValidMealPeriodStock()) {
            String nowStr = DateUtil.format(now, "HH:mm:ss");
            for (MealPeriodStockModel itemMealPeriodStock : this.stockDetailExt.getMealPeriodStockList()) {
                if (itemMealPeriodStock.belongsCurrentPeriod(nowStr)) {
                    currentResidual = itemMealPeriodStock.getMealPeriodResidualDecimal();
                }
            }
        } else {
            currentResidual = todayResidualDecimal;
        }
        return Objects.isNull(currentResidual) ? dishStockDecimal : currentResidual;
    }

    /**
     * Copies the first current period's total and residual into dishStockTotal and todayResidual,
     * overwriting them. If todayResidual is null afterwards, because no period matched or the
     * period's residual was null, it falls back to dish stock.
     */
    public void convertMealPeriodStockNowResidual(Date now) {
        if (this.isValidMealPeriodStock()) {
            String nowStr = DateUtil.format(now, "HH:mm:ss");
            for (MealPeriodStockModel itemMealPeriodStock : this.stockDetailExt.getMealPeriodStockList()) {
                if (itemMealPeriodStock.belongsCurrentPeriod(nowStr)) {
                    this.dishStockTotalDecimal = itemMealPeriodStock.getMealPeriodTotalDecimal();
                    this.todayResidualDecimal = itemMealPeriodStock.getMealPeriodResidualDecimal();
                    break;
                }
            }
        }
        if (Objects.isNull(this.todayResidualDecimal)) {
            this.todayResidualDecimal = this.dishStockDecimal;
        }
    }

    /**
     * Deducts saleCount from dish stock and todayResidual when they are set, then from the current
     * period's residual; every other period whose residual exceeds the new dish stock is lowered
     * to it. Example: dish stock 10, current period A at 8, other period B at 9, sale 3 gives dish
     * stock 7, A at 5 and B at 7. makeResidualZero then decides whether negatives are clamped.
     */
    public void subtractStock(BigDecimal saleCount, Date now, boolean substractNewly) {
        // 直接扣减商品库存和业务日库存
        if (Objects.nonNull(this.dishStockDecimal)) {
            this.dishStockDecimal = this.dishStockDecimal.subtract(saleCount);
        }
        if (Objects.nonNull(this.todayResidualDecimal)) {
            this.todayResidualDecimal = this.todayResidualDecimal.subtract(saleCount);
        }
        // 扣减当前周期库存及大于商品库存的多余周期库存
        if (this.isValidMealPeriodStock()) {
            String nowStr = DateUtil.format(now, "HH:mm:ss");
            for (MealPeriodStockModel item : this.stockDetailExt.getMealPeriodStockList()) {
                // Periods without a residual are neither deducted nor capped.
                if (Objects.isNull(item.getMealPeriodResidualDecimal())) {
                    continue;
                }
                if (item.belongsCurrentPeriod(nowStr)) {
                    item.subtractResidual(saleCount);
                    continue;
                }
                if (Objects.nonNull(this.dishStockDecimal) && item.getMealPeriodResidualDecimal().compareTo(this.dishStockDecimal) > 0) {
                    item.setMealPeriodResidualDecimal(this.dishStockDecimal);
                }
            }
        } else if (Objects.isNull(this.todayResidualDecimal)) {
            this.todayResidualDecimal = this.dishStockDecimal;
        }
        this.makeResidualZero(substractNewly);
    }

    /**
     * Adds returnCount to dish stock, todayResidual and the current period's residual only; other
     * periods are not adjusted. makeResidualMax then caps the results. Example: a period with
     * total 10 and residual 9 that gets 3 back reaches 12 and is capped to 10.
     */
    public void returnStock(BigDecimal returnCount, Date now) {
        // 直接增加商品库存和业务日库存
        if (Objects.nonNull(this.dishStockDecimal)) {
            this.dishStockDecimal = this.dishStockDecimal.add(returnCount);
        }
        if (Objects.nonNull(this.todayResidualDecimal)) {
            this.todayResidualDecimal = this.todayResidualDecimal.add(returnCount);
        }
        // 增加当前周期库存
        if (this.isValidMealPeriodStock()) {
            String nowStr = DateUtil.format(now, "HH:mm:ss");
            for (MealPeriodStockModel item : this.stockDetailExt.getMealPeriodStockList()) {
                if (Objects.isNull(item.getMealPeriodResidualDecimal())) {
                    continue;
                }
                if (item.belongsCurrentPeriod(nowStr)) {
                    item.addResidual(returnCount);
                }
            }
        } else if (Objects.isNull(this.todayResidualDecimal)) {
            this.todayResidualDecimal = this.dishStockDecimal;
        }
        this.makeResidualMax();
    }

    /**
     * Returns true if any period flag is Y (for valid meal-period stock) or the dish-level flag is
     * Y, and always false for type NONE. It reads the stored flags and computes nothing from the
     * quantities.
     */
    public boolean existSellOut() {
        if (StringUtil.equals(DishStockTypeEnum.NONE.getCode(), dishStockType)) {
            return false;
        }
        if (this.isValidMealPeriodStock()) {
            for (MealPeriodStockModel item : this.stockDetailExt.getMealPeriodStockList()) {
                if (StringUtil.equals(YesOrNoEnum.Y.getCode(), item.getSellOutFlag())) {
                    return true;
                }
            }
        }
        return StringUtil.equals(YesOrNoEnum.Y.getCode(), sellOutFlag);
    }

    /**
     * Sets the sellable quantity directly by mode. TOTAL sets both dish stock and todayResidual,
     * and BUSINESS_DAY sets only todayResidual. Meal-period stock sets the residual of the first
     * current period that has both total and residual. BUSINESS_DAY is tested before the
     * meal-period check, and a record that matches none of the branches is left unchanged.
     */
    public void fastSetDishResidual(Date now, BigDecimal stockDecimal) {
        boolean mealPeriodStockFlag = false;
        if (DishStockModeEnum.TOTAL.getCode().equals(dishStockModel)) {
            // 总量模式赋值 库存
            this.dishStockDecimal = stockDecimal;
            this.todayResidualDecimal = stockDecimal;
        } else if (SaleLimitModeEnum.BUSINESS_DAY.getCode().equals(this.saleLimitMode)) {
            // 业务日模式赋值 库存
            this.todayResidualDecimal = stockDecimal;
        } else if (this.isValidMealPeriodStock()) {
            // 周期模式-餐段 库存
            String nowStr = DateUtil.format(now, "HH:mm:ss");
            for (MealPeriodStockModel itemMealPeriodStock : this.stockDetailExt.getMealPeriodStockList()) {
                if (itemMealPeriodStock.belongsCurrentPeriod(nowStr)
                        && Objects.nonNull(itemMealPeriodStock.getMealPeriodTotalDecimal())
                        && Objects.nonNull(itemMealPeriodStock.getMealPeriodResidualDecimal())) {
                    itemMealPeriodStock.setMealPeriodResidualDecimal(stockDecimal);
                    mealPeriodStockFlag = true;
                    break;
                }
            }
            // 当前周期库存无限制时，转换为总量模式
            if (!mealPeriodStockFlag) {
                dishStockModel = DishStockModeEnum.TOTAL.getCode();
                dishStockDecimal = stockDecimal;
                todayResidualDecimal = stockDecimal;
                dishStockTotalDecimal = DishConstants.MAX_STOCK_INT_VALUE;
                saleLimitMode = null;
                stockDetailExt = null;
            }
        }
    }

    /**
     * Forces a sell-out by zeroing the quantities the mode relies on, then sets oversell to N and
     * the type to FIXED. As a result, makeResidualZero clamps later deductions and the NONE checks
     * no longer skip the record. It returns early when the date-based check already reports sold
     * out, and it never writes sellOutFlag.
     */
    public void fastSetDishSellout(Date now) {
        if (checkSellOutFlag(now)) {
            // 原本就售罄，跳过
            return;
        }
        if (DishStockModeEnum.TOTAL.getCode().equals(dishStockModel)) {
            // 总量模式直接把库存设置为0
            this.dishStockDecimal = BigDecimal.ZERO;
            this.todayResidualDecimal = BigDecimal.ZERO;
        } else if (SaleLimitModeEnum.BUSINESS_DAY.getCode().equals(this.saleLimitMode)) {
            // 业务日模式把业务日库存设置为0，负数的商品库存归零
            if (Objects.nonNull(this.dishStockDecimal) && this.dishStockDecimal.compareTo(BigDecimal.ZERO) < 0) {
                this.dishStockDecimal = BigDecimal.ZERO;
            }
            this.todayResidualDecimal = BigDecimal.ZERO;
        } else if (this.isValidMealPeriodStock()) {
            // 周期模式-餐段，把当前周期的库存置为0；若当前已经无周期，需要把所有周期和商品的库存统一设置为0
            String nowStr = DateUtil.format(now, "HH:mm:ss");
            // Records whether a current period was found and zeroed.
            boolean makeSellout = false;
            for (MealPeriodStockModel itemMealPeriodStock : this.stockDetailExt.getMealPeriodStockList()) {
                if (itemMealPeriodStock.belongsCurrentPeriod(nowStr)) {
                    if (Objects.nonNull(this.dishStockDecimal) && this.dishStockDecimal.compareTo(BigDecimal.ZERO) < 0) {
                        this.dishStockDecimal = BigDecimal.ZERO;
                    }
                    if (Objects.isNull(itemMealPeriodStock.getMealPeriodTotalDecimal())) {
                        itemMealPeriodStock.setMealPeriodTotalDecimal(BigDecimal.ZERO);
                    }
                    itemMealPeriodStock.setMealPeriodResidualDecimal(BigDecimal.ZERO);
                    makeSellout = true;
                    break;
                }
            }
            // With no current period, the dish stock and every period's residual are zeroed, and
            // null totals become 0, so the coming periods are sold out too.
            if (!makeSellout) {
                this.dishStockDecimal = BigDecimal.ZERO;
                for (MealPeriodStockModel mealPeriodStockModel : this.stockDetailExt.getMealPeriodStockList()) {
                    if (Objects.isNull(mealPeriodStockModel.getMealPeriodTotalDecimal())) {
                        mealPeriodStockModel.setMealPeriodTotalDecimal(BigDecimal.ZERO);
                    }
                    mealPeriodStockModel.setMealPeriodResidualDecimal(BigDecimal.ZERO);
                }
            }
        }
        // Reached for every mode, including when no branch above changed a quantity.
        this.dishStockOversold = YesOrNoEnum.N.getCode();
        this.dishStockType = DishStockTypeEnum.FIXED.getCode();
    }

    /**
     * Undoes a sell-out only when the type is not NONE and the date-based check reports sold out.
     * TOTAL mode just switches the type to NONE and leaves the quantities. BUSINESS_DAY refills
     * todayResidual from the total, capped by a positive dish stock; a non-positive dish stock is
     * first cleared to null. Example: with a total of 50, dish stock -2 gives null dish stock and
     * todayResidual 50, while dish stock 20 gives 20.
     */
    public void fastResumeDishStock(Date now) {
        if (StringUtil.equals(DishStockTypeEnum.NONE.getCode(), dishStockType)) {
            // 日常库存不恢复
            return;
        }
        if (!checkSellOutFlag(now)) {
            // 不是售罄，不做处理
            return;
        }
        if (DishStockModeEnum.TOTAL.getCode().equals(dishStockModel)) {
            // 总量模式，恢复为日常库存
            this.dishStockType = DishStockTypeEnum.NONE.getCode();
        } else if (SaleLimitModeEnum.BUSINESS_DAY.getCode().equals(this.saleLimitMode)) {
            // 业务日模式，清空已售，新放数量为限售数量
            if (Objects.isNull(this.dishStockDecimal)) {
                this.todayResidualDecimal = dishStockTotalDecimal;
            } else {
                // 库存可能被扣成负数，这时候使用库存总数，并且把库存设置为空
                if (this.dishStockDecimal.compareTo(BigDecimal.ZERO) <= 0) {
                    this.dishStockDecimal = null;
                    this.todayResidualDecimal = dishStockTotalDecimal;
                } else {
                    this.todayResidualDecimal = Objects.isNull(dishStockTotalDecimal)
                            ? this.dishStockDecimal : dishStockTotalDecimal.min(this.dishStockDecimal);
                }
            }
        } else if (this.isValidMealPeriodStock()) {
            // 周期模式-餐段 恢复当前周期库存
            String nowStr = DateUtil.format(now, "HH:mm:ss");
            boolean resumeSellout = false;
            // The first current period is refilled from its own total, capped by a positive dish
            // stock, and a non-positive dish stock is cleared. With a positive dish stock but a
            // null period total, the residual is left unchanged.
            for (MealPeriodStockModel itemMealPeriodStock : this.stockDetailExt.getMealPeriodStockList()) {
                if (itemMealPeriodStock.belongsCurrentPeriod(nowStr)) {
                    // 库存可能被扣成负数，这时候使用周期库存总数，并且把库存设置为空
                    if (Objects.isNull(this.dishStockDecimal)) {
                        itemMealPeriodStock.setMealPeriodResidualDecimal(itemMealPeriodStock.getMealPeriodTotalDecimal());
                    } else if (this.dishStockDecimal.compareTo(BigDecimal.ZERO) <= 0) {
                        this.dishStockDecimal = null;
                        itemMealPeriodStock.setMealPeriodResidualDecimal(itemMealPeriodStock.getMealPeriodTotalDecimal());
                    } else {
                        if (Objects.nonNull(itemMealPeriodStock.getMealPeriodTotalDecimal())) {
                            itemMealPeriodStock.setMealPeriodResidualDecimal(itemMealPeriodStock.getMealPeriodTotalDecimal().min(this.dishStockDecimal));
                        }
                    }
                    resumeSellout = true;
                    break;
                }
            }
            if (!resumeSellout) {
                // 无当前周期时，清空非正数的商品库存
                if (Objects.nonNull(this.dishStockDecimal) && this.dishStockDecimal.compareTo(BigDecimal.ZERO) <= 0) {
                    this.dishStockDecimal = null;
                }
            }
        }
    }

    /**
     * Guard used before every walk of the period list: the mode check plus a non-null
     * stockDetailExt and a non-empty list.
     */
    private boolean isValidMealPeriodStock() {
        return isMealPeriodStock() && Objects.nonNull(this.stockDetailExt)
                && CollectionUtil.isNotEmpty(this.stockDetailExt.getMealPeriodStockList());
    }

    /**
     * With meal-period mode, an ID selects the period by ID, otherwise the time selects the period
     * containing it, and the first match's flag is returned. With neither ID nor time, or with no
     * period list, it returns false without reading the dish-level flag. When no period matches,
     * and in all other modes, it returns the dish-level sellOutFlag.
     */
    private boolean checkSellOutFlag(String mealPeriodId, Date now) {
        if (StringUtil.equals(DishStockTypeEnum.NONE.getCode(), dishStockType)) {
            return false;
        }
        if (isMealPeriodStock()) {
            if (StringUtil.isEmpty(mealPeriodId) && Objects.isNull(now)) {
                return false;
            }
            if (Objects.isNull(stockDetailExt) || CollectionUtil.isEmpty(stockDetailExt.getMealPeriodStockList())) {
                return false;
            }
            String nowStr = DateUtil.format(now, "HH:mm:ss");
            // If the formatted time is null and no ID is given, the first period counts as
            // matched.
            for (MealPeriodStockModel itemMealPeriodStock : this.stockDetailExt.getMealPeriodStockList()) {
                // 指定餐段时按餐段ID匹配，否则按当前时间匹配
                boolean matched = StringUtil.isNotEmpty(mealPeriodId)
                        ? StringUtil.equals(itemMealPeriodStock.getMealPeriodId(), mealPeriodId)
                        : Objects.isNull(nowStr) || itemMealPeriodStock.belongsCurrentPeriod(nowStr);
                if (matched) {
                    return StringUtil.equals(YesOrNoEnum.Y.getCode(), itemMealPeriodStock.getSellOutFlag());
                }
            }
        }
        return StringUtil.equals(YesOrNoEnum.Y.getCode(), this.sellOutFlag);
    }

    /**
     * Upper clamps applied after a return: dish stock at MAX_STOCK_INT_VALUE, todayResidual at
     * dishStockTotal when both are set, and each period's residual at its own total. Null values
     * are left alone.
     */
    private void makeResidualMax() {
        //改变商品库存
        if (Objects.nonNull(this.dishStockDecimal) && this.dishStockDecimal.compareTo(DishConstants.MAX_STOCK_INT_VALUE) > 0) {
            this.dishStockDecimal = DishConstants.MAX_STOCK_INT_VALUE;
        }
        //改变业务日库存
        if (Objects.nonNull(this.todayResidualDecimal)
                && Objects.nonNull(this.dishStockTotalDecimal)
                && this.todayResidualDecimal.compareTo(this.dishStockTotalDecimal) > 0) {
            this.todayResidualDecimal = this.dishStockTotalDecimal;
        }
        //多个餐段库存
        if (!this.isValidMealPeriodStock()) {
            return;
        }
        for (MealPeriodStockModel item : this.stockDetailExt.getMealPeriodStockList()) {
            if (Objects.nonNull(item.getMealPeriodResidualDecimal())
                    && Objects.nonNull(item.getMealPeriodTotalDecimal())
                    && item.getMealPeriodResidualDecimal().compareTo(item.getMealPeriodTotalDecimal()) > 0) {
                item.setMealPeriodResidualDecimal(item.getMealPeriodTotalDecimal());
            }
        }
    }

    /**
     * Lower clamp to zero for todayResidual, dish stock and period residuals. It applies only when
     * substractNewly is false and oversell is exactly N, so an unset oversell flag keeps the
     * negatives.
     */
    private void makeResidualZero(boolean substractNewly) {
        if (BooleanUtil.isFalse(substractNewly) && StringUtil.equals(YesOrNoEnum.N.getCode(), dishStockOversold)) {
            // 业务日库存负数归零
            if (Objects.nonNull(this.todayResidualDecimal) && this.todayResidualDecimal.compareTo(BigDecimal.ZERO) < 0) {
                this.todayResidualDecimal = BigDecimal.ZERO;
            }
            // 商品库存负数归零
            if (Objects.nonNull(this.dishStockDecimal) && this.dishStockDecimal.compareTo(BigDecimal.ZERO) < 0) {
                this.dishStockDecimal = BigDecimal.ZERO;
            }
            // 周期库存负数归零
            if (!this.isValidMealPeriodStock()) {
                return;
            }
            for (MealPeriodStockModel item : this.stockDetailExt.getMealPeriodStockList()) {
                if (Objects.nonNull(item.getMealPeriodResidualDecimal())
                        && item.getMealPeriodResidualDecimal().compareTo(BigDecimal.ZERO) < 0) {
                    item.setMealPeriodResidualDecimal(BigDecimal.ZERO);
                }
            }
        }
    }

    /**
     * A missing stockDetailExt counts as POS_MANAGE mode; otherwise the mode stored in it is
     * compared.
     */
    public boolean stockManageModeEquals(String stockManageMode) {
        return StringUtil.equals(ObjectUtil.isNull(stockDetailExt)
                ? StockManageModeEnum.POS_MANAGE.getCode() : stockDetailExt.getStockManageMode(), stockManageMode);
    }

    /**
     * True only in SUPPLY_CHAIN_MANAGE mode with a positive data version.
     */
    public boolean supplyStockInitFinish() {
        return stockManageModeEquals(StockManageModeEnum.SUPPLY_CHAIN_MANAGE.getCode())
                && acquireStockDataVersion() > 0;
    }

    /**
     * Returns 0 when there is no stockDetailExt, which makes supplyStockInitFinish false.
     */
    public long acquireStockDataVersion() {
        return ObjectUtil.isNull(stockDetailExt) ? 0 : stockDetailExt.getStockDataVersion();
    }

    /**
     * A null version is ignored. Otherwise stockDetailExt is created if needed, so the version can
     * be stored even on a record with no extension data.
     */
    public void updateStockDataVersion(Long stockDataVersion) {
        if (ObjectUtil.isNull(stockDataVersion)) {
            return;
        }
        if (ObjectUtil.isNull(stockDetailExt)) {
            stockDetailExt = new StockDetailExtModel();
        }
        stockDetailExt.setStockDataVersion(stockDataVersion);
    }
}

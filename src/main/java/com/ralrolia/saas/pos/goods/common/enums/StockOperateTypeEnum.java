/*
 * Classifies the kind of stock operation performed. The kinds are staff sell-out and cancel,
 * automatic sell-out on decrement, and supply-chain additions and deductions. They also cover
 * periodic and meal-period resets, each with a separate start-up variant, plus dish-card shortcuts
 * and the decrement and return pairs with their error-compensation counterparts. Each code string
 * equals its constant name.
 */
package com.ralrolia.saas.pos.goods.common.enums;

public enum StockOperateTypeEnum {
    // 人工设置
    WAITER_STOCK_ON_SELL("WAITER_STOCK_ON_SELL", "服务员设置沽清"),
    WAITER_STOCK_SELL_OUT("WAITER_STOCK_SELL_OUT", "服务员设置售罄"),
    WAITER_STOCK_CANCEL("WAITER_STOCK_CANCEL", "服务员取消沽清"),
    // 自动扣减售罄
    AUTO_DECREMENT_SELL_OUT("AUTO_DECREMENT_SELL_OUT", "自动扣减售罄"),
    // 退菜恢复售卖
    RETURN_ON_SELL("RETURN_ON_SELL", "退菜恢复售卖"),
    // 供应链恢复库存
    SUPPLY_ADD_STOCK("SUPPLY_ADD_STOCK", "供应链增加库存"),
    // 供应链扣减库存
    SUPPLY_SUB_STOCK("SUPPLY_SUB_STOCK", "供应链扣减库存"),
    // 设置周期沽清
    CIRCLE_RESET("CIRCLE_RESET", "周期沽清重置"),
    // 启动时重置周期沽清
    START_UP_CIRCLE_RESET("START_UP_CIRCLE_RESET", "周期沽清重置"),
    // 设置下一个餐段
    MEAL_PERIOD_CHANGE("MEAL_PERIOD_CHANGE", "餐段变更"),
    // 启动时处理餐段变更
    START_UP_MEAL_PERIOD_CHANGE("START_UP_MEAL_PERIOD_CHANGE", "餐段变更"),

    // 菜品卡片沽清 菜品删除或停售
    DISH_INVALID_CANCEL("DISH_INVALID_CANCEL", "菜品删除或停售取消沽清"),
    // 菜品卡片长按 菜品卡片设置售罄
    FAST_SET_DISH_SELL_OUT("FAST_SET_DISH_SELL_OUT", "菜品卡片长按售罄"),
    // 菜品卡片长按 菜品卡片恢复售卖
    FAST_RESUME_DISH_STOCK("FAST_RESUME_DISH_STOCK", "菜品卡片长按恢复售卖"),
    // 设置菜品修改库存管理模式
    MODIFY_STOCK_MANAGE_MODE("MODIFY_STOCK_MANAGE_MODE", "修改库存管理模式"),

    // 设置做法沽清
    COOKING_METHOD_STOCK("COOKING_METHOD_STOCK", "做法沽清"),
    // 批量设置菜品余量
    BATCH_SET_DISH_RESIDUAL("BATCH_SET_DISH_RESIDUAL", "服务员批量设置菜品余量"),

    /**
     * The variants ending in an error suffix are compensating moves paired with STOCK_DECREMENT
     * and STOCK_RETURN; for example, STOCK_RETURN_AFTER_DECREMENT_ERROR gives amounts back when a
     * decrement failed.
     */
    STOCK_DECREMENT("STOCK_DECREMENT", "余量扣减"),
    STOCK_DECREMENT_AFTER_RETURN_ERROR("STOCK_DECREMENT_AFTER_RETURN_ERROR", "退菜异常后余量扣减"),

    STOCK_RETURN("STOCK_RETURN", "余量回补"),
    STOCK_RETURN_AFTER_DECREMENT_ERROR("STOCK_RETURN_AFTER_DECREMENT_ERROR", "扣减异常后余量回补"),

    CANCEL_STOCK_RETURN("CANCEL_STOCK_RETURN", "取消退菜"),

    STOCK_RETURN_AND_DECREMENT("STOCK_RETURN_AND_DECREMENT", "余量回补和扣减"),

    ;

    StockOperateTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Resolves a stored code by scanning values() in declaration order with case-sensitive equals.
     * A null or unknown code yields null instead of the exception Enum.valueOf would throw, so
     * callers must null-check.
     */
    public static StockOperateTypeEnum getByCode(String code) {
        for (StockOperateTypeEnum sote : StockOperateTypeEnum.values()) {
            if (sote.getCode().equals(code)) {
                return sote;
            }
        }
        return null;
    }

}

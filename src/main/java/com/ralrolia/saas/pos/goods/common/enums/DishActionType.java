/*
 * Action codes for dish operations. The enum implements ActionType, so a constant can be passed
 * wherever an ActionType is expected, such as GoodsDigestUtils.digestGoods, which records getCode
 * in the digest. The constants fall into groups: usual and hot-selling dishes, stock queries and
 * adjustments, menu content and search, sell-out and residual settings, saved temporary combos,
 * store data and logs, and temporary cooking methods. Each code matches its constant name, with
 * one exception.
 */
package com.ralrolia.saas.pos.goods.common.enums;

import com.ralrolia.saas.kds.prod.common.enums.ActionType;

public enum DishActionType implements ActionType {

    QUERY_USUAL_DISH("QUERY_USUAL_DISH","查询常点菜品"),
    SAVE_USUAL_DISH("SAVE_USUAL_DISH","保存常点菜品"),
    QUERY_HOTSELL_DISH("QUERY_HOTSELL_DISH","查询热销菜品"),
    /**
     * Stock actions cover listing, per-SKU lookup, batch sell-out and cancel, the default rule,
     * validation, decrement and return of counts, and syncing upload results.
     */
    QUERY_DISH_STOCK_LIST("QUERY_DISH_STOCK_LIST", "查询沽清数据列表"),
    QUERY_DISH_STOCK_SKU("QUERY_DISH_STOCK_SKU", "根据sku查询沽清信息"),
    BATCH_DISH_STOCK("BATCH_DISH_STOCK", "批量沽清"),
    BATCH_CANCEL_DISH_STOCK("BATCH_CANCEL_DISH_STOCK", "批量取消沽清"),
    QUERY_DEFAULT_STOCK_RULE("QUERY_DEFAULT_STOCK_RULE", "获取默认沽清规则"),
    VALIDATE_STOCK("VALIDATE_STOCK", "校验菜品沽清数"),
    BATCH_STOCK_DECREMENT("BATCH_STOCK_DECREMENT", "批量菜品沽清扣减"),
    BATCH_STOCK_RETURN("BATCH_STOCK_RETURN", "批量菜品沽清退回"),
    SYNC_UPLOAD_DISH_STOCK("SYNC_UPLOAD_DISH_STOCK","同步上翻结果"),
    QUERY_DISH_CONFIG("QUERY_DISH_CONFIG", "查询菜品配置"),
    QUERY_SKU_COOKBOOK_CONTENT("QUERY_SKU_COOKBOOK_CONTENT", "查询菜单SKU维度目录"),
    QUERY_SPU_COOKBOOK_CONTENT("QUERY_SPU_COOKBOOK_CONTENT", "查询菜单SPU维度目录"),
    QUERY_SIMPLE_SPU_COOKBOOK_CONTENT("QUERY_SIMPLE_SPU_COOKBOOK_CONTENT", "查询简化菜单SPU维度目录"),
    QUERY_COOKBOOK_DISH_INDEX("QUERY_COOKBOOK_DISH_INDEX", "查询菜品索引"),
    PAGE_QUERY_COOKBOOK_DISH("PAGE_QUERY_COOKBOOK_DISH", "分页查询菜品"),
    SEARCH_COOKBOOK_DISH("SEARCH_COOKBOOK_DISH", "搜索菜品"),
    SEARCH_COOKBOOK_DISH_SKU("SEARCH_COOKBOOK_DISH_SKU", "搜索菜品SKU"),
    QUERY_DISH_UNIT("QUERY_DISH_UNIT", "查询菜品单位"),
    QUERY_DISH_REMARK("QUERY_DISH_REMARK", "查询菜品单品备注"),
    QUERY_PRINT_CATEGORY("QUERY_PRINT_CATEGORY","查询打印出票口配置分类"),
    DISH_STOCK_RESET("DISH_STOCK_RESET","菜品沽清重置"),
    COOKBOOK_DISH_CHANGE("COOKBOOK_DISH_CHANGE","菜品变更"),
    /**
     * Its code is QUERY_DISH_STOCK_MAP, not QUERY_DISH_STOCK_SPU, so a digest or a lookup by code
     * shows the map name.
     */
    QUERY_DISH_STOCK_SPU("QUERY_DISH_STOCK_MAP", "查询沽清map"),

    /**
     * Sell-out, resume, residual quantities and printing, then the stock view and batch sell-out
     * for cooking method groups.
     */
    BATCH_SET_DISH_SELLOUT("BATCH_SET_DISH_SELLOUT", "批量设置菜品售罄"),
    BATCH_RESUME_DISH_STOCK("BATCH_RESUME_DISH_STOCK", "批量恢复菜品售卖"),
    PRINT_DISH_STOCK("PRINT_DISH_STOCK", "打印菜品沽清列表"),
    BATCH_SET_DISH_RESIDUAL("BATCH_SET_DISH_RESIDUAL", "批量设置菜品余量"),
    QUERY_DISH_STOCK_CONFIG("QUERY_DISH_STOCK_CONFIG", "查询菜品沽清配置"),
    QUERY_COOKING_METHOD_STOCK_LIST("QUERY_COOKING_METHOD_STOCK_LIST", "查询做法沽清分组列表"),
    QUERY_COOKING_METHOD_LIST("QUERY_COOKING_METHOD_LIST", "查询做法分组列表"),
    BATCH_COOKING_METHOD_STOCK("BATCH_COOKING_METHOD_STOCK", "做法批量沽清"),

    SAVE_USUAL_TEMP_DISH("SAVE_USUAL_TEMP_DISH", "保存常用临时套餐"),
    BATCH_DELETE_USUAL_TEMP_DISH("BATCH_DELETE_USUAL_TEMP_DISH", "批量删除常用临时套餐"),
    QUERY_USUAL_TEMP_DISH_LIST("QUERY_USUAL_TEMP_DISH_LIST", "获取门店下所有常用临时菜信息"),
    QUERY_USUAL_TEMP_DISH_DETAIL("QUERY_USUAL_TEMP_DISH_DETAIL", "根据id获取门店常用临时套餐详情信息"),
    /**
     * Store diagnostics: pulling and uploading store data, pulling logs, and dish diagnosis.
     */
    PULL_POS_DATA("PULL_POS_DATA", "拉取门店数据"),
    DISH_DIAGNOSE("DISH_DIAGNOSE", "菜品诊断"),
    UPLOAD_POS_DATA("UPLOAD_POS_DATA", "上传门店数据"),
    PULL_POS_LOGS("PULL_POS_LOGS", "拉取门店日志"),

    SAVE_TEMP_COOKING_METHOD("SAVE_TEMP_COOKING_METHOD","保存临时做法"),
    QUERY_TEMP_COOKING_METHOD("QUERY_TEMP_COOKING_METHOD", "查询临时做法"),
    BATCH_DELETE_TEMP_COOKING_METHOD("BATCH_DELETE_TEMP_COOKING_METHOD", "批量删除临时做法"),

    ;

    private String code;

    private String desc;

    DishActionType(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Both getters override ActionType and return the values fixed at construction.
     */
    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getDesc() {
        return this.desc;
    }
}

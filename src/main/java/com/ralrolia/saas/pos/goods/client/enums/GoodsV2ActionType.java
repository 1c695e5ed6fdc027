/*
 * Lists the goods-service operations as ActionType values, each pairing a string code with a
 * description that the two overriding getters return. The codes cover dish stock queries and batch
 * changes, stock decrement and return, price and limit validation, cookbook, category and index
 * queries, temporary dishes, and cache refresh. The enum has no lookup method of its own, so
 * mapping a code back to a constant happens wherever ActionType codes are read.
 */
package com.ralrolia.saas.pos.goods.client.enums;

import com.ralrolia.saas.kds.prod.common.enums.ActionType;

public enum GoodsV2ActionType implements ActionType {
    /**
     * For every constant except two, the code equals the constant name, so valueOf(code) finds it;
     * that shortcut fails for the two entries whose codes differ.
     */
    QUERY_DISH_STOCK_LIST("QUERY_DISH_STOCK_LIST", "查询沽清数据列表"),
    QUERY_HOT_SELL("QUERY_HOT_SELL", "查询热销菜"),
    PAGE_QUERY_DISH_STOCK_LIST("PAGE_QUERY_DISH_STOCK_LIST", "分页查询沽清数据列表"),
    QUERY_DISH_STOCK("QUERY_DISH_STOCK", "查询沽清数据"),
    CHECK_DISH_STOCK("CHECK_DISH_STOCK", "校验沽清数据"),
    QUERY_DISH_STOCK_SKU("QUERY_DISH_STOCK_SKU", "根据sku查询沽清信息"),
    /**
     * The code differs from the constant name here: name() yields QUERY_DISH_STOCK_SPU, but
     * getCode() yields QUERY_DISH_STOCK_MAP, and anything that matches on the code must use the
     * latter.
     */
    QUERY_DISH_STOCK_SPU("QUERY_DISH_STOCK_MAP", "查询沽清数据map"),
    BATCH_DISH_STOCK("BATCH_DISH_STOCK", "批量沽清"),
    BATCH_COOKING_METHOD_STOCK("BATCH_COOKING_METHOD_STOCK", "做法批量沽清"),
    BATCH_SET_DISH_SELLOUT("BATCH_SET_DISH_SELLOUT", "批量设置菜品售罄"),
    BATCH_RESUME_DISH_STOCK("BATCH_RESUME_DISH_STOCK", "批量恢复菜品售卖"),
    BATCH_CANCEL_COOKING_METHOD_STOCK("BATCH_CANCEL_COOKING_METHOD_STOCK", "做法批量取消沽清"),
    QUERY_COOKING_METHOD_COUNT("QUERY_COOKING_METHOD_COUNT", "查询做法数量"),
    BATCH_QUERY_COOKING_METHOD("BATCH_QUERY_COOKING_METHOD", "批量查询做法"),
    BATCH_CANCEL_DISH_STOCK("BATCH_CANCEL_DISH_STOCK", "批量取消沽清"),
    QUERY_DEFAULT_STOCK_RULE("QUERY_DEFAULT_STOCK_RULE", "获取默认沽清规则"),
    VALIDATE_STOCK("VALIDATE_STOCK", "校验菜品沽清数"),
    VALIDATE_ORDER_LIMIT_RULE("VALIDATE_ORDER_LIMIT_RULE", "校验限点规则"),
    VALIDATE_SIDE_CHOOSE_COMPLETED("VALIDATE_SIDE_CHOOSE_COMPLETED", "校验加料是否选齐"),

    VALIDATE_PRICE("VALIDATE_PRICE", "校验菜品价格"),
    QUERY_PRICE("QUERY_PRICE", "查询菜品价格"),
    VALIDATE_AREA_PRICE("VALIDATE_AREA_PRICE", "校验区域售卖价"),
    GET_AREA_SELL_PRICE("GET_AREA_SELL_PRICE", "获取区域售卖价"),


    BATCH_STOCK_DECREMENT("BATCH_STOCK_DECREMENT", "批量菜品沽清扣减"),
    BATCH_STOCK_RETURN("BATCH_STOCK_RETURN", "批量菜品沽清退回"),
    BATCH_STOCK_RETURN_AND_DECREMENT("BATCH_STOCK_RETURN_AND_DECREMENT", "批量菜品沽清退回及扣减"),
    SYNC_UPLOAD_DISH_STOCK("SYNC_UPLOAD_DISH_STOCK", "同步上翻结果"),
    /**
     * The code and name differ here as well: getCode() returns SYNC_UPLOAD_STOCK_OPERATE_RECORD,
     * which shares the SYNC_UPLOAD_ prefix with the entry above but is a separate code.
     */
    UPLOAD_STOCK_OPERATE_RECORD("SYNC_UPLOAD_STOCK_OPERATE_RECORD", "上翻沽清操作记录"),
    QUERY_DISH_CONFIG("QUERY_DISH_CONFIG", "查询菜品配置"),
    QUERY_SKU_COOKBOOK_CONTENT("QUERY_SKU_COOKBOOK_CONTENT", "查询菜单SKU维度目录"),
    QUERY_SPU_COOKBOOK_CONTENT("QUERY_SPU_COOKBOOK_CONTENT", "查询菜单SPU维度目录"),
    QUERY_COOKBOOK_DISH_INDEX("QUERY_COOKBOOK_DISH_INDEX", "查询菜品索引"),
    SEARCH_COOKBOOK_DISH("SEARCH_COOKBOOK_DISH", "搜索菜品"),
    QUERY_COOKBOOK_CATEGORY("QUERY_COOKBOOK_CATEGORY", "查询菜单分类"),
    QUERY_DISH_UNIT("QUERY_DISH_UNIT", "查询菜品单位"),
    DISH_STOCK_RESET("DISH_STOCK_RESET", "菜品沽清重置"),
    MEAL_PERIOD_CHANGE_RESET("MEAL_PERIOD_CHANGE_RESET", "餐段变更沽清重置"),
    COOKBOOK_DISH_CHANGE("COOKBOOK_DISH_CHANGE", "菜品变更"),
    QUERY_DISH_COUNT("QUERY_DISH_COUNT", "查询菜品数量"),
    QUERY_PRINT_CATEGORY_COUNT("QUERY_PRINT_CATEGORY_COUNT", "查询打印配置分类数量"),
    QUERY_DISH_SPU_INDEX("QUERY_DISH_SPU_INDEX", "查询菜品SPU索引"),
    QUERY_DISH_SKU_INDEX("QUERY_DISH_SKU_INDEX", "查询菜品SKU索引"),
    QUERY_DISH_BY_DISH_CATEGORY_ID("QUERY_DISH_BY_DISH_CATEGORY_ID", "根据菜品分类id查询菜品"),
    QUERY_TEMP_DISH("QUERY_TEMP_DISH", "查询临时菜"),
    QUERY_TEMP_DISH_BY_TYPE("QUERY_TEMP_DISH_BY_TYPE", "根据临时菜类型查询临时菜"),
    QUERY_UNUPLOAD_DISHSTOCK("QUERY_UNUPLOAD_DISHSTOCK", "查询未上翻的估清数据"),
    DISH_DATA_FIX("DISH_DATA_FIX", "商品数据订正"),
    PRINT_DISH_STOCK("PRINT_DISH_STOCK", "打印沽清列表"),
    BATCH_STOCK_BY_VERSION("BATCH_STOCK_BY_VERSION", "批量操作沽清增扣减"),
    BATCH_SET_DISH_RESIDUAL("BATCH_SET_DISH_RESIDUAL", "批量设置菜品余量"),
    BATCH_MODIFY_STOCK_MANAGE_MODE("BATCH_MODIFY_STOCK_MANAGE_MODE", "批量修改菜品沽清管理模式"),
    REFRESH_CACHE("REFRESH_CACHE", "刷新菜品缓存"),
    SAVE_USUAL_TEMP_DISH("SAVE_USUAL_TEMP_DISH", "保存常用临时套餐"),
    BATCH_DELETE_USUAL_TEMP_DISH("BATCH_DELETE_USUAL_TEMP_DISH", "批量删除常用临时套餐"),
    QUERY_DISH_PACKING_BOX_CONFIG("QUERY_DISH_PACKING_BOX_CONFIG", "查询餐盒配置"),
    QUERY_COOKBOOK_AND_MEAL_VOUCHER("QUERY_COOKBOOK_AND_MEAL_VOUCHER", "查询门店所有菜单及餐标"),
    QUERY_BANQUET_COMBO("QUERY_BANQUET_COMBO", "查询门店所有宴会套餐"),
    QUERY_COOKBOOK_CATEGORY_BY_ID("QUERY_COOKBOOK_CATEGORY_BY_ID", "根据菜单分类id查询菜单分类"),
    QUERY_COOKBOOK_AND_MEAL_VOUCHER_BY_COOKBOOK_ID("QUERY_COOKBOOK_AND_MEAL_VOUCHER_BY_COOKBOOK_ID", "根据菜单id查询门店菜单及餐标"),
    QUERY_INVALID_DISH("QUERY_INVALID_DISH", "查询无效菜品"),
    QUERY_TEMP_COOKING_METHOD_BY_ID("QUERY_TEMP_COOKING_METHOD_BY_ID", "根据临时做法id查询临时做法"),
    QUERY_DISH_BY_SKU_IDS("QUERY_DISH_BY_SKU_IDS", "根据skuId列表查询商品明细"),
    /**
     * The lone semicolon ends the constant list so that the fields and constructor can follow; new
     * constants go above it.
     */
    ;
    /**
     * Both values are fixed for each constant by the constructor and are only read through the
     * getters below.
     */
    private String code;
    private String desc;


    /**
     * Enum constructors are implicitly private, so these code and description pairs can only be
     * set in the constant list above.
     */
    GoodsV2ActionType(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Implements the ActionType contract; the code returned here, not name(), is the value to
     * compare against when matching actions.
     */
    @Override
    public String getCode() {
        return code;
    }

    /**
     * The description is free text, and the enum does not require it to be unique across
     * constants.
     */
    @Override
    public String getDesc() {
        return desc;
    }
}

/*
 * Lowercase table names for cookbook, dish, dictionary, supply-chain, stock and sync-record data.
 * SyncTableConfig maps twelve of them to sync modules, one of them as a child table; dish_stock,
 * dish_stock_config, stock_operate_record and dish_sync_record have no entry there. Some constant
 * names differ from their values: for example, DICT_GROUP holds "dish_dict_group".
 */
package com.ralrolia.saas.pos.goods.common.constants;

public interface DishTableNameConstants {

    /**
     * 菜谱表
     */
    String COOKBOOK = "cookbook";

    /**
     * 菜谱商品表
     */
    String COOKBOOK_DISH = "cookbook_dish";

    /**
     * 菜谱商品sku表
     */
    String COOKBOOK_DISH_SKU = "cookbook_dish_sku";
    /**
     * 商品单位表
     */
    String DISH_UNIT = "dish_unit";

    /**
     * 菜谱分类表
     */
    String COOKBOOK_CATEGORY = "cookbook_category";
    /**
     * 商品分类表
     */
    String DISH_CATEGORY = "dish_category";

    /**
     * 平台标品库
     */
    String PLATFORM_GOODS = "platform_goods";

    /**
     * 商品字典（分组）
     */
    String DICT_GROUP = "dish_dict_group";

    /**
     * 商品字典（明细）
     */
    String DICT_DETAIL = "dish_dict_detail";

    /**
     * 菜谱互斥商品关联表
     */
    String COOKBOOK_MUTUAL_EXCLUSION = "cookbook_mutual_exclusion";

    /**
     * 供应链商品配置表
     */
    String SUPPLY_DISH_CONFIG = "supply_dish_config";

    /**
     * 供应链商品库存流水表
     */
    String SUPPLY_DISH_STOCK_FLOW = "supply_dish_stock_flow";

    /**
     * 商品库存表
     */
    String DISH_STOCK = "dish_stock";

    /**
     * 商品库存配置表
     */
    String DISH_STOCK_CONFIG = "dish_stock_config";

    /**
     * 库存操作记录表
     */
    String STOCK_OPERATE_RECORD = "stock_operate_record";

    /**
     * 商品同步记录表
     */
    String DISH_SYNC_RECORD = "dish_sync_record";

}

/*
 * Module names used in sync-down, split into goods and supply-chain groups. These values are the
 * keys in SyncTableConfig's table maps, so renaming a value changes those lookups. Several values
 * differ from their constant names, such as "UNIT" and the two supply modules ending in "FORMULA".
 * The two lists group the nine goods modules and the two supply modules.
 */
package com.ralrolia.saas.pos.goods.common.constants;

import com.ralrolia.saas.pos.common.util.ListUtil;

import java.util.List;

/**
 * 商品同步下载模块名称定义
 * */
public interface SyncDownModuleNameConstants {

    /**
     * 商品相关
     */
    String COOKBOOK = "COOKBOOK";

    String COOKBOOK_DISH = "COOKBOOK_DISH";

    String DISH_CATEGORY = "DISH_CATEGORY";

    /**
     * The value is "UNIT", not "DISH_UNIT"; SyncTableConfig maps it to dish_unit.
     */
    String DISH_UNIT = "UNIT";

    String COOKBOOK_CATEGORY = "COOKBOOK_CATEGORY";

    String PLATFORM_GOODS = "PLATFORM_GOODS";

    /**
     * The value drops the DISH_ prefix; SyncTableConfig maps it to dish_dict_group.
     */
    String DISH_DICT_GROUP = "DICT_GROUP";

    String DISH_DICT_DETAIL = "DICT_DETAIL";

    String MUTUAL_EXCLUSION = "MUTUAL_EXCLUSION";

    /**
     * 供应链相关
     */
    String SUPPLY_DISH_CONFIG = "DISH_CONFIG_FORMULA";

    /**
     * Maps to supply_dish_stock_flow in SyncTableConfig; this constant and the one above make up
     * SUPPLY_MODULE_LIST.
     */
    String SUPPLY_DISH_STOCK_FLOW = "FLOW_FORMULA";

    /**
     * 商品同步模块名称
     */
    List<String> GOODS_MODULE_LIST = ListUtil.of(
            COOKBOOK,
            COOKBOOK_CATEGORY,
            COOKBOOK_DISH,
            DISH_UNIT,
            DISH_CATEGORY,
            PLATFORM_GOODS,
            DISH_DICT_DETAIL,
            DISH_DICT_GROUP,
            MUTUAL_EXCLUSION);

    /**
     * 供应链同步模块名称
     */
    List<String> SUPPLY_MODULE_LIST = ListUtil.of(
            SUPPLY_DISH_CONFIG,
            SUPPLY_DISH_STOCK_FLOW);
}

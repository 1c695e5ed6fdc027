/*
 * Static lookup from sync-down module names to the table names they fill, built once in the static
 * initializer. getTableName gives a module's main table and getChildTableNames gives extra tables
 * synced with it. Only COOKBOOK_DISH has a child table, cookbook_dish_sku. Both lookups return
 * null for a module with no entry. The keys are the SyncDownModuleNameConstants values, which do
 * not always match the table names: the module "UNIT" maps to dish_unit, and "DISH_CONFIG_FORMULA"
 * maps to supply_dish_config.
 */
package com.ralrolia.saas.pos.goods.common.config;

import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.pos.goods.common.constants.DishTableNameConstants;
import com.ralrolia.saas.pos.goods.common.constants.SyncDownModuleNameConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SyncTableConfig {
    /**
     * Module name to main table: eleven entries, covering the nine goods modules and the two
     * supply modules.
     */
    private static final Map<String, String> moduleAndTableMap = new HashMap<>(16);

    /**
     * Module name to additional tables; currently one entry.
     */
    private static final Map<String, List<String>> moduleAndChildTableMap = new HashMap<>(8);
    static{
        moduleAndTableMap.put(SyncDownModuleNameConstants.COOKBOOK, DishTableNameConstants.COOKBOOK);
        moduleAndTableMap.put(SyncDownModuleNameConstants.COOKBOOK_CATEGORY, DishTableNameConstants.COOKBOOK_CATEGORY);
        moduleAndTableMap.put(SyncDownModuleNameConstants.COOKBOOK_DISH, DishTableNameConstants.COOKBOOK_DISH);
        // COOKBOOK_DISH maps to cookbook_dish as its main table and to cookbook_dish_sku as its
        // child table, so callers need both lookups to get every table for this module.
        moduleAndChildTableMap.put(SyncDownModuleNameConstants.COOKBOOK_DISH, ListUtil.toList(DishTableNameConstants.COOKBOOK_DISH_SKU));
        moduleAndTableMap.put(SyncDownModuleNameConstants.DISH_CATEGORY, DishTableNameConstants.DISH_CATEGORY);
        moduleAndTableMap.put(SyncDownModuleNameConstants.DISH_UNIT, DishTableNameConstants.DISH_UNIT);
        moduleAndTableMap.put(SyncDownModuleNameConstants.PLATFORM_GOODS, DishTableNameConstants.PLATFORM_GOODS);
        moduleAndTableMap.put(SyncDownModuleNameConstants.DISH_DICT_GROUP, DishTableNameConstants.DICT_GROUP);
        moduleAndTableMap.put(SyncDownModuleNameConstants.DISH_DICT_DETAIL, DishTableNameConstants.DICT_DETAIL);
        moduleAndTableMap.put(SyncDownModuleNameConstants.MUTUAL_EXCLUSION, DishTableNameConstants.COOKBOOK_MUTUAL_EXCLUSION);
        moduleAndTableMap.put(SyncDownModuleNameConstants.SUPPLY_DISH_CONFIG, DishTableNameConstants.SUPPLY_DISH_CONFIG);
        moduleAndTableMap.put(SyncDownModuleNameConstants.SUPPLY_DISH_STOCK_FLOW, DishTableNameConstants.SUPPLY_DISH_STOCK_FLOW);
    }

    /**
     * Returns null for an unknown or null module name.
     */
    public static String getTableName(String moduleName) {
        return moduleAndTableMap.get(moduleName);
    }

    /**
     * Returns null, not an empty list, for every module except COOKBOOK_DISH.
     */
    public static List<String> getChildTableNames(String moduleName) {
        return moduleAndChildTableMap.get(moduleName);
    }
}

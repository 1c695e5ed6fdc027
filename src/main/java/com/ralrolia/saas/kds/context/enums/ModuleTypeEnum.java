/*
 * Startup modules, each with a name equal to its constant, a description and an integer load
 * order. Orders are unique and rise with declaration order from 10 to 90, and the cache loaders
 * occupy 30 to 39. getModuleTypeEnum maps either a name or a description back to its constant.
 */
package com.ralrolia.saas.kds.context.enums;

/**
 * 模块类型枚举，执行体按order升序加载，终止时逆序
 */
public enum ModuleTypeEnum {
    BASE_BASIC("BASE_BASIC", "基础模块", 10),
    ACCS_CHANNEL("ACCS_CHANNEL", "ACCS消息通道", 20),
    LOAD_CACHE("LOAD_CACHE", "加载缓存", 30),
    LOAD_SETTINGS_CACHE("LOAD_SETTINGS_CACHE", "加载设置缓存", 31),
    LOAD_STATION_CACHE("LOAD_STATION_CACHE", "加载站点缓存", 32),
    LOAD_STALL_CACHE("LOAD_STALL_CACHE", "加载档口缓存", 33),
    LOAD_PRINTER_CACHE("LOAD_PRINTER_CACHE", "加载打印机缓存", 34),
    LOAD_TABLE_AREA_CACHE("LOAD_TABLE_AREA_CACHE", "加载桌台区域缓存", 35),
    LOAD_DISH_WARN_CACHE("LOAD_DISH_WARN_CACHE", "加载菜品预警缓存", 36),
    LOAD_WORKER_CACHE("LOAD_WORKER_CACHE", "加载员工缓存", 37),
    LOAD_WORKER_STALL_CACHE("LOAD_WORKER_STALL_CACHE", "加载员工档口缓存", 38),
    LOAD_SMART_ALLOCATION_CACHE("LOAD_SMART_ALLOCATION_CACHE", "加载智能分配缓存", 39),
    ORDER_TEMP_SYNC_DB("ORDER_TEMP_SYNC_DB", "订单临时文件同步DB", 40),
    LOAD_ORDER_INFO_CACHE("LOAD_ORDER_INFO_CACHE", "加载订单缓存", 41),
    ORDER("ORDER", "订单模块", 50),
    KDS_ORDER_SYNC("KDS_ORDER_SYNC", "KDS订单同步", 60),
    DATA_SYNC_CHECK("DATA_SYNC_CHECK", "数据同步检查", 70),
    ORDER_TEMP_CLEAR("ORDER_TEMP_CLEAR", "订单临时文件清理", 80),
    START_PULL_EXECUTE_EVENT("START_PULL_EXECUTE_EVENT", "启动拉单及履约事件执行", 90);

    /**
     * Holds the same text as the constant's name(), so getName and name() agree for every
     * constant.
     */
    private final String name;
    private final String desc;
    /**
     * 加载顺序，小的先加载
     */
    private final Integer order;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getOrder() {
        return order;
    }

    ModuleTypeEnum(String name, String desc, Integer order) {
        this.name = name;
        this.desc = desc;
        this.order = order;
    }

    /**
     * 按名称或描述(健康信息以描述为模块名)查找，找不到返回null
     */
    public static ModuleTypeEnum getModuleTypeEnum(String nameOrDesc) {
        // Null returns at once. Without this check the loop would still return null, since
        // equals(null) is false.
        if (nameOrDesc == null) {
            return null;
        }
        for (ModuleTypeEnum typeEnum : ModuleTypeEnum.values()) {
            // Checks the name, then the description, on each constant and returns the first hit.
            // Descriptions are all distinct and never equal a name, so "订单模块" resolves only to
            // ORDER.
            if (typeEnum.name.equals(nameOrDesc) || typeEnum.desc.equals(nameOrDesc)) {
                return typeEnum;
            }
        }
        return null;
    }
}

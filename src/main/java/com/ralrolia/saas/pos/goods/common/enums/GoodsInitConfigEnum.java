/*
 * Pairs each initialization-state config name with the value that marks it done.
 * DISH_STOCK_INIT_NEW has no completion value, so getInitCompleteValue() returns null for it.
 */
package com.ralrolia.saas.pos.goods.common.enums;

public enum GoodsInitConfigEnum {

    DISH_STOCK_INIT("DISH_STOCK_INIT_STATE", "DISH_STOCK_INIT_DONE", "沽清初始化标识"),

    /**
     * With a null completion value, calling equals on the returned value throws, so comparisons
     * for this constant must put the stored value first.
     */
    DISH_STOCK_INIT_NEW("DISH_STOCK_INIT_NEW_STATE", null, "沽清初始化标识"),

    SYNC_DOWN_INIT("SYNC_DOWN_INIT_STATE", "SYNC_DOWN_INIT_DONE", "同步下行初始化标识"),

    ;
    private final String configName;

    private final String initCompleteValue;

    /**
     * The description is neither final nor exposed by a getter.
     */
    private String desc;

    GoodsInitConfigEnum(String configName, String initCompleteValue, String desc) {
        this.configName = configName;
        this.initCompleteValue = initCompleteValue;
        this.desc = desc;
    }

    public String getConfigName() {
        return configName;
    }

    public String getInitCompleteValue() {
        return initCompleteValue;
    }
}

/*
 * Lists the goods search filters (all, on sale, sold out, stock-limited); each constant carries a
 * string value identical to its name plus a Chinese description.
 */
package com.ralrolia.saas.pos.goods.common.enums;

public enum SearchModeEnum {

    ALL("ALL", "查询所有"),
    ON_SELL("ON_SELL", "查询在售"),
    SELL_OUT("SELL_OUT", "查询售磬"),
    STOCK("STOCK", "查询沽清"),
    ;

    private final String value;
    private final String desc;

    SearchModeEnum(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}

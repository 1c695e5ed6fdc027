/*
 * Names the kinds of order list filtering, each with a code equal to its name and a description.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.event;

/**
 * 订单列表过滤类型
 */
public enum OrderListSelectTypeEnum {
    STATUS_FILTER("STATUS_FILTER", "状态&筛选"),
    SEARCH_FILTER("SEARCH_FILTER", "搜索&筛选"),
    /**
     * SEARCH, FILTER and STATUS share SEARCH_FILTER's description, so only the code tells them
     * apart.
     */
    SEARCH("SEARCH", "搜索&筛选"),
    FILTER("FILTER", "搜索&筛选"),
    STATUS("STATUS","搜索&筛选"),

    ;

    private String code;

    private String desc;

    OrderListSelectTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}

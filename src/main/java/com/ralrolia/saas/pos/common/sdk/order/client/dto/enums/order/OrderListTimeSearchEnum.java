/*
 * Lists the time dimensions an order list can be filtered by: order time, checkout time and
 * business date. Each carries its code, a label, a date pattern and the column name used for
 * ordering. getByCode resolves a request's code to a constant. All three share the pattern
 * yyyy-MM-dd HH:mm:ss and use their own code as the sort column.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 订单列表搜索时间维度：下单时间、结账时间、营业日期
 */
public enum OrderListTimeSearchEnum {
    OPEN_TIME("open_time","下单时间", "yyyy-MM-dd HH:mm:ss", "open_time"),
    SETTLE_TIME("settle_time","结账时间", "yyyy-MM-dd HH:mm:ss", "settle_time"),
    CLOSE_TIME("close_time","营业日期", "yyyy-MM-dd HH:mm:ss", "close_time");


    private String code;
    private String desc;

    /**
     * 时间格式
     */
    private String format;

    /**
     * 排序字段
     */
    private String orderBy;

    public String getCode() {
        return code;
    }

    /**
     * These setters replace a field on the shared constant for all callers, so a changed format or
     * orderBy applies to every later use of that constant.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    OrderListTimeSearchEnum(String code, String desc,  String format, String orderBy) {
        this.code = code;
        this.desc = desc;
        this.format = format;
        this.orderBy = orderBy;
    }

    /**
     * Blank codes, and codes that match no constant exactly (case-sensitive), both give null.
     */
    public static OrderListTimeSearchEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (OrderListTimeSearchEnum orderListTimeSearchEnum : OrderListTimeSearchEnum.values()) {
            if (code.equals(orderListTimeSearchEnum.getCode())) {
                return orderListTimeSearchEnum;
            }
        }

        return null;
    }
}

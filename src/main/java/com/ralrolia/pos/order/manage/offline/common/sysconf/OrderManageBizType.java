/*
 * Business operation types, each pairing a code with a Chinese description and exposing both
 * through BizType. The code does not always match the constant name: ORDER_OPERATE_LIST carries
 * "ORDER_Operate_LIST" and ORDER_ACCEPT_REFUSE carries "ACCEPT_REFUSE_ORDER". Any matching on
 * getCode() must therefore use those strings, not name().
 */
package com.ralrolia.pos.order.manage.offline.common.sysconf;

import com.ralrolia.saas.kds.prod.common.enums.BizType;

/**
 * 业务操作类型枚举
 */
public enum OrderManageBizType implements BizType {
    ORDER_DETAIL("ORDER_DETAIL", "订单详情"),
    ORDER_LIST("ORDER_LIST", "订单列表"),
    ORDER_LIST_DETAIL("ORDER_LIST_DETAIL", "订单列表及详情"),
    ORDER_INDEX_LIST("ORDER_INDEX_LIST","索引订单列表"),
    ORDER_INDEX_LIST_COUNT("ORDER_INDEX_LIST_COUNT","索引订单数量"),
    ORDER_UPDATE("ORDER_UPDATE", "订单状态"),
    ORDER_OPERATE_LIST("ORDER_Operate_LIST", "订单操作列表"),
    ORDER_INVALID("ORDER_INVALID", "订单作废"),
    ORDER_REPEAT_PRINT("ORDER_REPEAT_PRINT", "订单补打"),
    ORDER_ACCEPT_REFUSE("ACCEPT_REFUSE_ORDER", "订单接单或者拒绝"),
    ORDER_FILTER_CONFIG("ORDER_FILTER_CONFIG", "订单列表筛选配置"),
    ORDER_PRINT_CONFIG("ORDER_PRINT_CONFIG", "订单打印选配置"),
    HISTORY_ORDER_SYNC("HISTORY_ORDER_SYNC", "同步历史完结订单"),
    QUERY_ATTACHE_FEE_DETAIL("QUERY_ATTACHE_FEE_DETAIL", "查询附加费明细")
    ;
    private String code;
    private String desc;

    OrderManageBizType( String code, String desc ) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

}

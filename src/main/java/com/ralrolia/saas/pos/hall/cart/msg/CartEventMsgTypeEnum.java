/*
 * Defines the fixed set of cart and preview-order event message types, each exposed through the
 * EventMessageType interface. Each constant carries a code string, a readable description and an
 * event level. The first three constants cover cart changes, cart flow and save-order triggers,
 * and they use the ORDER level; every other constant uses COMMON. Each code string equals its
 * constant's name, so name() and getCode() give the same text.
 */
package com.ralrolia.saas.pos.hall.cart.msg;

import com.ralrolia.saas.pos.common.event.EventLevelEnum;
import com.ralrolia.saas.pos.common.event.EventMessageType;

public enum CartEventMsgTypeEnum implements EventMessageType {

    MODIFY_CART_SUCCESS("MODIFY_CART_SUCCESS", "购物车变动消息", EventLevelEnum.ORDER),
    CART_FLOW("CART_FLOW", "购物车变更消息", EventLevelEnum.ORDER),
    CART_SAVE_ORDER("CART_SAVE_ORDER", "购物车触发保存订单消息", EventLevelEnum.ORDER),

    /**
     * 购物车历史数据清理
     */
    CART_HISTORY_CLEAN("CART_HISTORY_CLEAN", "购物车历史数据清理", EventLevelEnum.COMMON),

    /**
     * 预点单信息发生变更
     */
    CART_PREVIEW_ORDER_MODIFY("CART_PREVIEW_ORDER_MODIFY", "预点单信息发生变更", EventLevelEnum.COMMON),

    /**
     * 预点单历史数据清理
     */
    CART_PREVIEW_ORDER_HISTORY_CLEAN("CART_PREVIEW_ORDER_HISTORY_CLEAN", "购物车排菜预点单历史数据清理", EventLevelEnum.COMMON),

    /**
     * 预点单历史数据恢复重试处理
     */
    CART_PREVIEW_ORDER_RECOVER_RETRY("CART_PREVIEW_ORDER_RECOVER_RETRY", "购物车排菜预点单还原重试", EventLevelEnum.COMMON),

    /**
     * 预点单恢复成功
     */
    CART_PREVIEW_ORDER_RECOVER_SUC("CART_PREVIEW_ORDER_RECOVER_SUC", "购物车排菜预点单还原重试成功", EventLevelEnum.COMMON),

    /**
     * 预点单备份重试
     */
    CART_PREVIEW_ORDER_BACKUP_RETRY("CART_PREVIEW_ORDER_BACKUP_RETRY", "购物车排菜预点单备份重试", EventLevelEnum.COMMON),

    /**
     * The lone semicolon closes the constant list, so new constants go above it, each ending with
     * a comma.
     */
    ;

    /**
     * 事件消息类型编码
     */
    private String code;

    /**
     * 事件消息类型描述
     */
    private String desc;

    /**
     * 事件消息级别
     */
    private EventLevelEnum level;

    CartEventMsgTypeEnum(String code, String desc, EventLevelEnum level){
        this.code = code;
        this.desc = desc;
        this.level = level;
    }
    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    @Override
    public EventLevelEnum getLevel() {
        return level;
    }
}

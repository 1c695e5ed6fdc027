/*
 * Lists the order, dish and service-check actions the kitchen access layer handles, each with a
 * code string and a Chinese description returned through ActionType's getCode and getDesc.
 */
package com.ralrolia.saas.pos.kitchen.access.common.conf;

import com.ralrolia.saas.kds.prod.common.enums.ActionType;

/**
 * 功能：订单动作类型
 */
public enum AccessActionType implements ActionType {
    /**
     * 创建订单
     */
    ORDER_CREATE("ORDER_CREATE", "创建订单"),
    /**
     * 合单
     */
    ORDER_MERGE("ORDER_MERGE", "合单"),
    /**
     * 作废订单
     */
    ORDER_ABOLISH("ORDER_ABOLISH", "作废订单"),
    /**
     * 订单反结账
     */
    ORDER_REPAY("ORDER_REPAY", "订单反结账"),
    /**
     * 切换桌台
     */
    TABLE_SWITCH("TABLE_SWITCH", "切换桌台"),
    /**
     * 加菜
     */
    DISH_ADD("DISH_ADD", "加菜"),
    /**
     * 删菜
     */
    DISH_DEL("DISH_DEL", "删菜(弃用)"),
    /**
     * 退菜
     */
    DISH_REFUND("DISH_DEL", "退菜"),
    /**
     * 撤销退菜
     */
    DISH_CANCEL_REFUND("DISH_CANCEL_DEL", "撤销退菜"),
    /**
     * 移菜
     */
    DISH_MOVE("DISH_MOVE", "移菜"),
    /**
     * 叫起
     */
    DISH_CALL("DISH_CALL", "叫起"),
    /**
     * 催菜
     */
    DISH_URGE("DISH_URGE", "催菜"),
    /**
     * 拆菜
     */
    DISH_DIVIDE("DISH_DIVIDE", "拆菜"),
    /**
     * 改菜
     */
    DISH_MODIFY("DISH_MODIFY", "改菜"),

    /**
     * 检查kms服务是否开通
     */
    CHECK_KMS_SERVICE("CHECK_KMS_SERVICE", "检查是否开通kms服务");


    /**
     * Codes need not match constant names or be unique: DISH_REFUND reuses "DISH_DEL" and
     * DISH_CANCEL_REFUND carries "DISH_CANCEL_DEL".
     */
    private String code;
    private String desc;

    /**
     * Enum constructors are implicitly private; each constant supplies its code and description
     * once, when the enum class loads.
     */
    AccessActionType(String code, String desc) {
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

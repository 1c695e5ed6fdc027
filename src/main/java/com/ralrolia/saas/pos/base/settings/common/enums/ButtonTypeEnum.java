/*
 * Lists the action buttons offered while handling an order, such as discounts, urging or returning
 * dishes, reprints and deposits, each with a string code and a display description. There is no
 * lookup method, so callers read getCode or getDesc from a constant they already hold.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

public enum ButtonTypeEnum {
    PREFER("PREFER", "偏好"),
    ADD_SPICE("ADD_SPICE", "加料"),
    PREFER_SPICE("PREFER_SPICE", "规格/加料/做法"),
    SINGLE_REMARK("SINGLE_REMARK", "单品备注"),
    CHANGE_PRICE("CHANGE_PRICE", "改价"),
    WAIT_CALL("WAIT_CALL", "等叫"),
    WAIT_CALL_BY_CATEGORY("WAIT_CALL_BY_CATEGORY", "按类等叫"),
    DISCOUNT("DISCOUNT", "打折/赠送"),
    DELETE("DELETE", "删除"),
    WHOLE_REMARK("WHOLE_REMARK", "整单备注"),
    SURCHARGE("SURCHARGE", "附加费"),
    SHARE_TABLE("SHARE_TABLE", "拼桌"),
    CANCEL("CANCEL", "作废"),
    PREPARE_DISH("PREPARE_DISH", "起菜"),
    PREPARE_DISH_BY_CATEGORY("PREPARE_DISH_BY_CATEGORY", "按类起菜"),
    URGE_DISH("URGE_DISH", "催菜"),
    DONE_DISH("DONE_DISH", "划菜"),
    /**
     * The code here is "REMOVE_ORDER" while name() gives "REMOVE_DISH", so anything matching on
     * code must use the code string, not the constant's name.
     */
    REMOVE_DISH("REMOVE_ORDER", "移菜"),
    RETURN_DISH("RETURN_DISH", "退菜"),
    SINGLE_NOTIFY("SINGLE_NOTIFY", "单品通知"),
    COMBO_ADD_CHILD_ITEM("COMBO_ADD_CHILD_ITEM", "套餐加子菜"),
    REPRINT_COOKING_ORDER("REPRINT_COOKING_ORDER", "补打后厨单"),
    DISH_DEDUCT_PERSON("DISH_DEDUCT_PERSON", "菜品提成人"),
    WHOLE_DISCOUNT("WHOLE_DISCOUNT", "整单打折"),
    SALES_PROMOTION("SALES_PROMOTION", "促销活动"),
    REPRINT_CUSTOMER_ORDER("REPRINT_CUSTOMER_ORDER", "补打客看单"),
    WHOLE_NOTIFY("WHOLE_NOTIFY", "整单通知"),
    CREDIT_ORDER("CREDIT_ORDER", "挂单"),
    MODIFY_WEIGHT("MODIFY_WEIGHT", "修改重量"),
    PACKAGE("PACKAGE", "打包"),
    PRINT_PREVIEW_ORDER("PRINT_PREVIEW_ORDER", "打印预览单"),
    DEPOSIT_ETICKET_CREATE("DEPOSIT_ETICKET_CREATE", "收订金"),
    DEPOSIT_ETICKET_BACK("DEPOSIT_ETICKET_BACK", "退订金"),
    PREPAYMENT("PREPAYMENT", "押金"),
    ORDER_LOCK_TABLE("ORDER_LOCK_TABLE", "订单锁台"),
    PRINT_PREPAYMENT_TICKET("PRINT_PREPAYMENT_TICKET", "打印押金单"),
    EXPEDITED("EXPEDITED", "加急"),
    PRINT_EVALUATE_TICKET("PRINT_EVALUATE_TICKET", "打印评价单");

    private String code;
    private String desc;

     /**
      * Pairs a stored code with a description. For every constant except REMOVE_DISH, the code
      * equals name().
      */
     ButtonTypeEnum(String code, String desc) {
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

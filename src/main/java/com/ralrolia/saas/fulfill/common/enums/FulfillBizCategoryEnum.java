/*
 * Tags fulfillment business categories such as timeout pickup, event handling and asynchronous
 * tasks. Unlike most enums here, the codes are camelCase and differ from the constant names, so
 * name() and getCode() are not interchangeable, and no code lookup is provided.
 */
package com.ralrolia.saas.fulfill.common.enums;

public enum FulfillBizCategoryEnum {

    AUTO_ORDER_PICK("autoOrderPick", "超时出餐"),
    CALL_AUTO_DISH_MAKE("callAutoDishMake", "菜品超时制作"),
    FULFILL_TASK_EXECUTE("fulfillTaskExecute", "履约任务执行"),
    QUERY_CALL_SETTING("queryCallSetting", "叫号取餐配置"),
    PULL_MAKE_SPEED("pullMakeSpeed", "制作状态拉取"),
    QR_PICK_MEAL("qrPickMeal", "二代码取餐"),
    KITCHEN_EVENT("kitchenEvent", "履约事件"),
    FULFILL_CORE_ORDER_EVENT("fulfillCoreOrderEvent", "履约订单事件"),
    FULFILL_CALL_EVENT("fulfillCallEvent", "履约叫号事件"),
    KDS_FULFILL_EVENT("kdsFulfillEvent", "kds履约事件"),
    FULFILL_UPLOAD_EVENT("fulfillUploadEvent", "履约上翻"),
    FULFILL_PICK_MEAL_FAIL_TASK("fulfillPickMealFailTask", "异步取餐失败")
    ;



    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    FulfillBizCategoryEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

}

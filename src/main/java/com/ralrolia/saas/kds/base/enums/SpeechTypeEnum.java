/*
 * Enumerates speech broadcast types, each pairing a code string with a Chinese description, and
 * offers getters only, with no code lookup.
 */
package com.ralrolia.saas.kds.base.enums;

public enum SpeechTypeEnum {
    /**
     * Every code equals its constant's name, so SpeechTypeEnum.valueOf(code) finds the same
     * constant, though valueOf throws for unknown codes.
     */
    FIRST_TASK_SPEECH("FIRST_TASK_SPEECH", "首任务语音播报"),
    REFUND_DISH_SPEECH("REFUND_DISH_SPEECH", "退菜语音播报"),
    CALL_DISH_SPEECH("CALL_DISH_SPEECH", "起菜语音播报"),
    URGING_DISH_SPEECH("URGING_DISH_SPEECH","催菜语音播报"),
    OUTTIME_DISH_SPEECH("OUTTIME_DISH_SPEECH","超时菜品语音播报"),
    NEW_ORDER_SPEECH("NEW_ORDER_SPEECH","新订单语音播报"),
    KDS_CALL("KDS_CALL","kds叫号");

    private String code;
    private String desc;

    SpeechTypeEnum(String code, String desc){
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

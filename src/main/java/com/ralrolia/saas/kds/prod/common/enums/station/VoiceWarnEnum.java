/*
 * Lists the voice announcement kinds a station can play, each with a code, a display name, a
 * default play count and example phrases. getMonitorVoiceWarnList returns the subset offered to
 * monitor stations, and getDefaultPlayTimes turns a code into its default count.
 */
package com.ralrolia.saas.kds.prod.common.enums.station;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 站点语音播报类型：code、名称、默认播报次数及播报示例
 */
public enum VoiceWarnEnum {
    /**
     * Every constant defaults to one play, and unknown codes also get 1 from getDefaultPlayTimes,
     * so the count alone cannot tell a known code from an unknown one.
     */
    NEW_ORDER_VOICE("NEW_ORDER_VOICE", "新订单提醒", 1, Arrays.asList("您有新的订单")),
    FIRST_TASK("FIRST_TASK", "首任务提醒", 1, Arrays.asList("您有新的制作任务")),
    URGE_DISH("URGE_DISH", "催菜提醒", 1, Arrays.asList("A01桌催菜：宫保鸡丁")),
    REFUND_DISH("REFUND_DISH", "退菜提醒", 1, Arrays.asList("A01桌退菜：宫保鸡丁")),
    EARLY_WARNING("EARLY_WARNING", "预警提醒", 1, Arrays.asList("A01桌宫保鸡丁即将超时")),
    OVERTIME("OVERTIME", "超时提醒", 1, Arrays.asList("A01桌宫保鸡丁已超时")),
    CALL_DISH_VOICE("CALL_DISH_VOICE", "出餐叫号", 1, Arrays.asList("请001号顾客取餐")),
    FOR_HERE_SING_VOICE("FOR_HERE_SING_VOICE", "堂食单品出餐播报", 1, Arrays.asList("A01桌宫保鸡丁已出餐")),
    FOR_HERE_ORDER_VOICE("FOR_HERE_ORDER_VOICE", "堂食整单出餐播报", 1, Arrays.asList("A01桌菜品已上齐")),
    KDS_MANUAL_CALL_VOICE("KDS_MANUAL_CALL_VOICE", "手动叫号", 1, Arrays.asList("请001号顾客取餐"));

    private final String code;

    private final String desc;

    /**
     * 默认播报次数
     */
    private final Integer playTimes;

    /**
     * 播报示例
     */
    private final List<String> exampleDesc;

    VoiceWarnEnum(String code, String desc, Integer playTimes, List<String> exampleDesc) {
        this.code = code;
        this.desc = desc;
        this.playTimes = playTimes;
        this.exampleDesc = exampleDesc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getPlayTimes() {
        return playTimes;
    }

    /**
     * This is the fixed-size list made by Arrays.asList for the constant, so calling add or remove
     * on it throws UnsupportedOperationException.
     */
    public List<String> getExampleDesc() {
        return exampleDesc;
    }

    /**
     * 出餐(监控)站点可配置的播报类型
     */
    public static List<VoiceWarnEnum> getMonitorVoiceWarnList() {
        // A new ArrayList is built on each call, so a caller can add or remove entries without
        // changing what later calls return.
        return new ArrayList<>(Arrays.asList(CALL_DISH_VOICE, FOR_HERE_SING_VOICE, FOR_HERE_ORDER_VOICE,
            KDS_MANUAL_CALL_VOICE));
    }

    /**
     * 类型对应的默认播报次数，未知类型返回1
     */
    public static Integer getDefaultPlayTimes(String code) {
        // Uses exact, case-sensitive matching; a null code matches nothing and falls through to
        // the default of 1.
        for (VoiceWarnEnum value : VoiceWarnEnum.values()) {
            if (value.code.equals(code)) {
                return value.playTimes;
            }
        }
        return 1;
    }
}

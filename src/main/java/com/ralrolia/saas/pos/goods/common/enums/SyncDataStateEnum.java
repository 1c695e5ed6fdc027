/*
 * Availability state of synced data: online, paused (taken off shelf), or deleted.
 */
package com.ralrolia.saas.pos.goods.common.enums;

public enum SyncDataStateEnum {

    ONLINE("ONLINE", "可用"),
    PAUSE("PAUSE", "下架"),
    INVALID("INVALID", "删除"),
    ;


    SyncDataStateEnum(String state, String desc) {
        this.state = state;
        this.desc = desc;
    }

    private final String state;
    private final String desc;

    public String getState() {
        return state;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Null counts as valid; otherwise only ONLINE passes, so PAUSE is invalid here.
     */
    public static boolean isValid(String state) {
        return state == null ? true : ONLINE.getState().equals(state);
    }

    /**
     * Unlike isValid, PAUSE also maps to 1; only INVALID or an unknown string gives 0.
     */
    public static Integer getStatusFlag(String state) {
        // 默认为可用
        return (state == null || ONLINE.getState().equals(state) || PAUSE.getState().equals(state)) ? 1 : 0;
    }
}

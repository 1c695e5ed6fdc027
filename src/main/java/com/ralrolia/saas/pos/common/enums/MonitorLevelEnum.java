/*
 * Lists monitoring severity levels and parses one from its text form.
 */
package com.ralrolia.saas.pos.common.enums;

public enum MonitorLevelEnum {

    ERROR,
    WARN,
    DEFAULT,
    IGNORE
    ;


    public static MonitorLevelEnum getByLevelStr(String t){
        if(t == null || "".equals(t)){
            return null;
        }
        for(MonitorLevelEnum mle: MonitorLevelEnum.values()) {
            // Matches the constant's name exactly, so "WARN" resolves but "warn" returns null.
            if(t.equals(mle.toString())) {
                return mle;
            }
        }
        return null;
    }
}

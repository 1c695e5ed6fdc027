/*
 * Lists the states of a database check-and-repair cycle, from checking through waiting for repair
 * and repairing to waiting for a reboot. getByCode maps a stored code back to a state.
 */
package com.ralrolia.saas.pos.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * sqlite数据库质检状态枚举
 *
 */
public enum SqliteCheckEnum {

    /**
     * 检测中
     */
    CHECKING_DB("CHECKING_DB", "检测中"),

    /**
     * 不需修复
     */
    NO_NEED_REPAIR("NO_NEED_REPAIR", "不需修复"),

    /**
     * 发现异常，等待修复数据库
     */
    WAITING_FOR_REPAIR("WAITING_FOR_REPAIR", "发现异常，等待修复数据库"),

    /**
     * 修复中
     */
    REPAIRING("REPAIRING", "修复中"),

    /**
     * 修复完成，待重启
     */
    WAITING_FOR_REBOOT("WAITING_FOR_REBOOT", "修复完成，待重启");

    private final String code;

    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    SqliteCheckEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Unlike most lookups in these enums, this one never returns null. Any unresolved input yields
     * CHECKING_DB, so "REPAIRING" gives REPAIRING but "DONE" gives CHECKING_DB.
     */
    public static SqliteCheckEnum getByCode(String code){
        //如果code为空，默认为检测中
        if(StringUtil.isNotEmpty(code)){
            // A non-empty code that matches no constant also falls through to CHECKING_DB, not
            // only an empty one. Matching uses String.equals and is case-sensitive.
            for(SqliteCheckEnum status : SqliteCheckEnum.values()){
                if(status.code.equals(code)){
                    return status;
                }
            }
        }
        return CHECKING_DB;
    }
}

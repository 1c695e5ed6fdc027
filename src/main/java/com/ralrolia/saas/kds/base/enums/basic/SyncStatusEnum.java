/*
 * Tracks the stages of a data sync, waiting, loading, failed and complete, each with only a
 * description.
 */
package com.ralrolia.saas.kds.base.enums.basic;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum  SyncStatusEnum {

    DOWN("等待同步"),
    LOADING("数据同步中"),
    FAIL("同步失败"),
    COMPLETE("同步完成"),
    ;

    private String desc;

    public String getDesc() {
        return desc;
    }

    SyncStatusEnum(String desc) {
        this.desc = desc;
    }

    /**
     * Matches on name() since no code field exists, so case counts: "COMPLETE" matches but
     * "complete" gives null.
     */
    public static SyncStatusEnum getByName(String name){
        if (StringUtil.isBlank(name)){
            return null;
        }
        for (SyncStatusEnum ete : SyncStatusEnum.values()){
            if (ete.name().equals(name)){
                return ete;
            }
        }
        return null;
    }
}

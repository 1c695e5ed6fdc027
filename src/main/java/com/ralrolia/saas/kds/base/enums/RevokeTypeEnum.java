/*
 * Defines the ways to revoke: the previous operation, a chosen record, or chosen dishes. getByCode
 * resolves a code and gives null for unknown ones.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum RevokeTypeEnum {
    REVOKE_PRE("REVOKE_PRE", "撤销上一次"),//撤销上一次
    REVOKE_RECORD("REVOKE_RECORD", "按记录撤销"),//按记录撤销
    REVOKE_DISHES("REVOKE_DISHES", "按菜品撤销");//按菜品撤销
    private String code;
    private String desc;

    RevokeTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Uses an exact match. Each code equals its constant name, so "REVOKE_PRE" resolves directly,
     * and anything else returns null.
     */
    public static RevokeTypeEnum getByCode(String code){
        for (RevokeTypeEnum rte : RevokeTypeEnum.values()){
            if (StringUtil.equals(rte.getCode(), code)){
                return rte;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

}

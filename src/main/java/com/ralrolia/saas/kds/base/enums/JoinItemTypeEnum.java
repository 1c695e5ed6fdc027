/*
 * Defines the roles of dishes in joined-item groups: main or joined, either plain or multi-eating.
 * getByCode turns a stored code back into a role.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum JoinItemTypeEnum {
    MAIN("MAIN","主菜"),//拼菜正常情况 - 主菜
    JOINED("JOINED", "拼菜"),//拼菜子菜
    MULTI_EATING_MAIN("ME_MAIN", "一品多吃主菜"), //一品多吃主菜
    MULTI_EATING_JOINED("ME_JOINED", "一品多吃子菜");//一品多吃子菜

    private String code;
    private String desc;
    JoinItemTypeEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * For the multi-eating pair, codes differ from constant names. "ME_MAIN" resolves to
     * MULTI_EATING_MAIN, while "MULTI_EATING_MAIN" returns null.
     */
    public static JoinItemTypeEnum getByCode(String code){
        for (JoinItemTypeEnum type : JoinItemTypeEnum.values()){
            if (StringUtil.equals(code, type.getCode())){
                return type;
            }
        }
        return null;
    }
}

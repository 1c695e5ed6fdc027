/*
 * Marks whether an operation record writes or revokes, with a code and a label for each state.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum OperateStatusEnum {
    WRITE("WRITE","写入"), // 写入
    REVOKE("REVOKE","撤销"); // 撤销

    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    OperateStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * This method is not static, so it must be called on some constant; the result depends only on
     * the argument. Unknown codes return null.
     */
    public OperateStatusEnum getEnumByCode(String code){
        for (OperateStatusEnum ose : OperateStatusEnum.values()){
            if (StringUtil.equals(ose.getCode(), code)){
                return ose;
            }
        }
        return null;
    }
}

/*
 * Names the two operations on a station, unbinding and deleting, and maps an incoming code string
 * back to its constant.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum StationOperateEnum {
    UNBIND("UNBIND", "解绑站点"),
    DELETE("DELETE", "删除站点");

    private String code;
    private String desc;

    StationOperateEnum(String code, String desc){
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
     * Scans values() in declaration order and returns the first constant whose code
     * StringUtil.equals the argument; an unmatched code yields null, so callers must check the
     * result before use.
     */
    public static StationOperateEnum getByCode(String code){
        for(StationOperateEnum soe : StationOperateEnum.values()){
            if (StringUtil.equals(code, soe.getCode())) {
                return soe;
            }
        }
        return null;
    }
}

/*
 * Names the three work modes a station can run in, each with a code, a description and a sort
 * rank, and looks a mode up by its code.
 */
package com.ralrolia.saas.kds.prod.common.enums;

public enum WorkModeEnum {

    SIDE_DISH("SIDE_DISH", "配菜", 0),

    MAKE_DISH("MAKE_DISH", "制作", 1),

    PASS_DISH("PASS_DISH", "传菜", 2);

    private String code;

    private String desc;

    /**
     * The ranks are 0, 1 and 2 in declaration order, so sorting by getSort gives the same order as
     * ordinal().
     */
    private int sort;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public int getSort() { return sort; }

    WorkModeEnum(String code, String desc, int sort) {
        this.code = code;
        this.desc = desc;
        this.sort = sort;
    }

    /**
     * A null code never matches because equals(null) is false, so null and unknown codes both
     * return null.
     */
    public static WorkModeEnum getByCode(String code){
        for (WorkModeEnum wme : WorkModeEnum.values()) {
            if (wme.getCode().equals(code)){
                return wme;
            }
        }
        return null;
    }
}

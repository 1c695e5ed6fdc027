/*
 * Load states for a single module; the set is smaller than ContainerStatusEnum's and has no UP or
 * ERROR.
 */
package com.ralrolia.saas.pos.common.context.enums;

public enum ModuleStatusEnum {

    DOWN("DOWN", "不可用"),
    LOADING("LOADING", "加载中"),
    FAIL("FAIL", "加载失败"),
    READY("READY", "已就绪"),

    ;

    private final String name;
    private final String desc;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    ModuleStatusEnum(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    /**
     * True for both READY and FAIL, so it shows that loading has ended but not whether it
     * succeeded.
     */
    public Boolean isFinalStep() {
        return this.equals(READY) || this.equals(FAIL);
    }

    public Boolean isLoading() {
        return this.equals(LOADING);
    }

}

/*
 * Lists container lifecycle states and offers checks for the READY and LOADING states.
 */
package com.ralrolia.saas.kds.context.enums;

public enum ContainerStatusEnum {
    DOWN("DOWN", "LS容器未启动"),
    UP("UP", "LS容器已启动，可对外提供请求"),
    LOADING("LOADING", "LS容器加载中，未准备就绪"),
    FAIL("FAIL", "模块数据启动失败"),
    READY("READY", "LS容器已准备就绪"),
    ERROR("ERROR", "LS容器启动失败");
    private final String name;
    private final String desc;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    ContainerStatusEnum(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    /**
     * Returns a boxed Boolean; UP, FAIL, ERROR and the rest give false, so only READY counts as
     * ready.
     */
    public Boolean isReady(){
        return this.equals(ContainerStatusEnum.READY);
    }

    public Boolean isLoading(){
        return this.equals(ContainerStatusEnum.LOADING);
    }
}

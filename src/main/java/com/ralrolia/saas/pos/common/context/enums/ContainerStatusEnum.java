/*
 * Startup states of a service container, each with a code string and a Chinese description;
 * isReady and isLoading return boxed Booleans that are true only for READY and LOADING
 * respectively.
 */
package com.ralrolia.saas.pos.common.context.enums;

public enum ContainerStatusEnum {

    DOWN("DOWN", "服务未启动"),
    UP("UP", "服务已启动，可对外提供请求"),
    LOADING("LOADING", "服务启动中，请稍后"),
    FAIL("FAIL", "模块数据启动失败"),
    READY("READY", "服务已准备就绪"),
    ERROR("ERROR", "服务启动失败"),
    ;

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

    public Boolean isReady() {
        return this.equals(READY);
    }

    public Boolean isLoading() {
        return this.equals(LOADING);
    }

}

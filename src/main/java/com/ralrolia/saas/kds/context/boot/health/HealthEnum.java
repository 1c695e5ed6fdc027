/*
 * Names the startup components that report health. Each constant's display label becomes a
 * BootHealthInfo name and so a key in BootMetrics' maps.
 */
package com.ralrolia.saas.kds.context.boot.health;

/**
 * 上报健康信息的模块
 * 
 */
public enum HealthEnum {

    LS_CONTEX("KPOS容器"),

    SPRING("Sping容器"),

    KOUBEI_SERVER("TCP服务器"),

    HEALTH_FACADE("健康服务"),

    HTTP_SERVER("HTTP服务"),

    LS_ENVIRONMENT("设备信息"),

    BIZ_FACADE("业务服务"),

    LAN_SERVER("推送服务"),;

    private String name;

    private HealthEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

/*
 * Lists the working states of a sync service, busy or idle plus success or failed outcomes, each
 * with a lowercase code and a description.
 */
package com.ralrolia.pos.client.enums;

/**
 * @Description 同步 service 的工作状态
 */
public enum SyncStatusEnum {

    SERVICE_BUSY("service_busy","正在工作中"),
    SERVICE_IDLE("service_idle","空闲中"),

    SERVICE_SUCCESS("service_success","成功"),
    SERVICE_FAILED("service_failed","失败"),
    ;

    private String code;
    private String desc;

    SyncStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}

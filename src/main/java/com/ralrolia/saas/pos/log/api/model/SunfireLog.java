/*
 * A mutable bean of string fields with Lombok-generated accessors and toString. Every field is a
 * String that starts as null, including status and rt.
 */
package com.ralrolia.saas.pos.log.api.model;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 监控日志（sunfire）的业务字段
 */
@Getter
@Setter
@ToString
public class SunfireLog {

    private String bizAction;

    private String bizCategory;

    private String bizProperty;

    private String bizExtra1;

    private String bizExtra2;

    /**
     * 状态，Y成功 N失败
     */
    private String status;

    /**
     * 耗时
     */
    private String rt;

    private String errorCode;

    private String errorMessage;

    private String logLevel;
}

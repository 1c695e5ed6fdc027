/*
 * Matching rule for failed-log compensation: action, category, property and error code to match,
 * and the data type reported on a match.
 */
package com.ralrolia.saas.pos.component.log.sunfire;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 失败日志补偿上报的匹配配置，为null的字段匹配任意值
 */
@Getter
@Setter
@ToString(callSuper = true)
public class SunfireLogRetryConfig {

    private String action;

    private String category;

    private String property;

    private String errorCode;

    /**
     * 匹配后上报的数据类型
     */
    private String dataType;
}

/*
 * Serializable request for a log compensation report, carrying shop and device ids, data type and
 * source, and the reported data as string key-value pairs.
 */
package com.ralrolia.saas.pos.component.log.request;

import java.io.Serializable;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 日志补偿上报请求
 */
@Getter
@Setter
@ToString(callSuper = true)
public class ConsistencyRequest implements Serializable {

    private String shopId;

    private String deviceId;

    /**
     * 数据类型
     */
    private String dataType;

    /**
     * 数据来源
     */
    private String dataSource;

    /**
     * 上报数据
     */
    private Map<String, String> data;
}

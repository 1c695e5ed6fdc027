/*
 * Carries one warning instance's settings: owning application, creator and owner, check rate and
 * condition, data source, usage status and timestamps, with the last query time held as an Integer
 * count of seconds.
 */
package com.ralrolia.saas.kposops.client.monitor.dto;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates a getter and setter for each field, so any field can be read or set on its own.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class WarnInstanceDTO {

    /**
     * 应用 id
     */
    private Long appId;

    /**
     * 预警实例 id
     */
    private Long instcId;

    /**
     * 实例名称
     */
    private String instcName;

    /**
     * 实例创建人
     */
    private String instcCreator;

    /**
     * 实例负责人
     */
    private String instcOwner;

    /**
     * 检测频率
     */
    private String checkRate;

    /**
     * 数据源 id
     */
    private Long dsId;

    /**
     * 上次查询时间（秒）
     */
    private Integer lastQueryS;

    /**
     * 检测条件
     */
    private String checkCond;

    /**
     * 使用状态
     */
    private String useStat;

    /**
     * 创建时间
     */
    private Date gmtCreate;

    /**
     * 更新时间
     */
    private Date gmtModified;
}

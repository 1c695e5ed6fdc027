/*
 * Carries one business baseline threshold record; Lombok @Data generates its accessors, equals,
 * hashCode and toString.
 */
package com.ralrolia.saas.kposops.client.category.dto;

import lombok.Data;

import java.util.Date;

@Data
public class KposBizBaselineThresholdDTO
{
    /**
     * Record identifier; as a boxed Long it stays null until assigned.
     */
    private Long id;
    /**
     * Creation and modification times use mutable java.util.Date, which the generated getters and
     * setters pass by reference.
     */
    private Date gmtCreate;
    private Date gmtModified;

    /**
     * 产品标记
     */
    private String bizModule;

    /**
     * 业务名称
     */
    private String bizName;

    /**
     * 业务接口
     */
    private String bizUrl;

    /**
     * 基线阈值
     */
    private Long threshold;

    /**
     *卡片描述
     */
    private String bizDescribe;

    /**
     * 业务子分类code
     */
    private String bizCategoryCode;

    /**
     * 日志统计状态 0日志/统计 1日志 2统计,建议日志/统计状态和日志状态数值对应
     */
    private String statisticsFlag;

    /**
     * 创建人
     */
    private String creatorId;

    /**
     * 创建人名称
     */
    private String createName;

    /**
     * 修改人
     */
    private String modifierId;

    /**
     * 修改人名称
     */
    private String modifierName;

    /**
     * ARMS业务分类Tag
     */
    private String bizTag;

    /**
     * 上一个页面
     */
    private String parentBiz;
}

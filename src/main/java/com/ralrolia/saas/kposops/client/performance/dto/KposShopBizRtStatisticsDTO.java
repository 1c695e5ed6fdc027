/*
 * Carries per-shop business response-time statistics for one device and app version: standard and
 * non-standard counts, success and failure counts and a BigDecimal reaching rate. The children
 * list holds nested instances of the same type, so one record can head a tree of finer rows; the
 * list is null until set.
 */
package com.ralrolia.saas.kposops.client.performance.dto;

import lombok.Data;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, including the
 * recursive children list, so their cost grows with the size of the tree.
 */
@Data
@ToString
public class KposShopBizRtStatisticsDTO {

    /**
     * id
     */
    private Long id;

    private Long shopId;

    private String shopName;

    private Long brandId;

    private String brandName;

    /**
     * 设备id
     */
    private String deviceId;
    /**
     * 设备型号
     */
    private String deviceModel;
    /**
     * 应用版本code
     */
    private String versionCode;
    /**
     * 应用版本name
     */
    private String versionName;
    /**
     * 业务分类
     */
    private String bizCategory;
    /**
     * 额外2
     */
    private String bizExtra2;
    /**
     * 交易完成耗时
     */
    private String rt;
    /**
     * 交易完成状态
     */
    private String status;
    /**
     * 达标数
     */
    private Long upToStandardNum;


    /**
     * 不达标
     */
    private Long notUpToStandardNum;


    /**
     * 成功数
     */
    private Long successNum;


    /**
     * 失败数
     */
    private Long failNum;


    /**
     * 有80%的时间超过阈值
     */
    private Long overThreshold80Num;

    /**
     * 达标比
     */
    private BigDecimal standardReachingRate;


    /**
     * Plain Long, while rt is kept as a String, so any comparison between them needs the caller to
     * parse rt first.
     */
    private Long threshold;
    /**
     * 业务模块
     */
    private String bizModule;
    /**
     * 精细业务类型
     */
    private String bizName;

    /***
     * 子节点
     */
    private List<KposShopBizRtStatisticsDTO> children;

}

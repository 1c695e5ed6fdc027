package com.ralrolia.saas.kposops.client.performance.dto;

import java.util.Date;

import lombok.Data;

/**
 * Lombok generates accessors, equals and hashCode over every field. Counts are boxed Longs, so an
 * unset bucket reads null rather than 0, and sums must guard for it. ds is a plain String whose
 * format is set by whoever fills it.
 */
@Data
public class KposVersionStandardReachingRateDTO {

    /**
     * ID(数据库 ID)
     */
    private Long       id;

    /**
     * 创建时间(数据库创建时间)
     */
    private Date       gmtCreate;

    /**
     * 更新时间(数据库更新时间)
     */
    private Date       gmtModified;

    /**
     * 版本名称
     */
    private String     versionName;

    /**
     * 统计门店数
     */
    private Long       shopNum;

    /**
     * 业务达标率 100%的门店数
     */
    private Long       standardReachingRate100;

    /**
     * 业务达标率 80%的门店数
     */
    private Long       standardReachingRate80;

    /**
     * 业务达标率 70%的门店数
     */
    private Long       standardReachingRate70;

    /**
     * 业务达标率 60%的门店数
     */
    private Long       standardReachingRate60;

    /**
     * 业务达标率 50%的门店数
     */
    private Long       standardReachingRate50;

    /**
     * 业务达标率 40%的门店数
     */
    private Long       standardReachingRate40;

    /**
     * 业务达标率小于 40%的门店数
     */
    private Long       standardReachingRateLess40;

    /**
     * 数据统计日ds
     */
    private String     ds;

    /**
     * 业务达标率 30%的门店数
     */
    private Long       standardReachingRate30;

    /**
     * 业务达标率 20%的门店数
     */
    private Long       standardReachingRate20;

    /**
     * 业务达标率 10%的门店数
     */
    private Long       standardReachingRate10;

    /**
     * 业务达标率小于 10%的门店数
     */
    private Long       standardReachingRateLess10;


}

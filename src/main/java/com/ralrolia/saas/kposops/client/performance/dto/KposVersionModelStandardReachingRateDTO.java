/*
 * Holds one row per development version and device model: a shop count, a set of Long values
 * bucketed by reaching-rate thresholds from 100 down to below 10, and a date-partition string.
 */
package com.ralrolia.saas.kposops.client.performance.dto;

import java.util.Date;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString in field declaration order, so the 30,
 * 20, 10 and below-10 buckets come after ds; all fields are boxed and stay null unless set.
 */
@Data
public class KposVersionModelStandardReachingRateDTO {
    //数据编号
    private Long id;

    //创建时间
    private Date gmtCreate;

    //修改时间
    private Date gmtModified;

    //开发版本
    private String versionName;

    //设备型号
    private String deviceModel;

    //商户数量
    private Long shopNum;

    //100达标率
    private Long standardReachingRate100;

    //80达标率
    private Long standardReachingRate80;

    //70达标率
    private Long standardReachingRate70;

    //60达标率
    private Long standardReachingRate60;

    //50达标率
    private Long standardReachingRate50;

    //40达标率
    private Long standardReachingRate40;

    //40以下达标率
    private Long standardReachingRateLess40;

    //日期分区
    private String ds;

    //30达标率
    private Long standardReachingRate30;

    //20达标率
    private Long standardReachingRate20;

    //10达标率
    private Long standardReachingRate10;

    //小于10达标率
    private Long standardReachingRateLess10;
}

/*
 * Holds one device model's record: a shop count and a series of Long band fields for reaching
 * rates from 100 down to below 10, with creation and modification dates.
 */
package com.ralrolia.saas.kposops.client.performance.dto;

import java.util.Date;

import lombok.Data;

@Data
public class KposModelStandardReachingRateDTO {
    private Long id;

    private Date gmtCreate;

    private Date gmtModified;

    private String deviceModel;

    private Long shopNum;

    private Long standardReachingRate100;

    private Long standardReachingRate80;

    private Long standardReachingRate70;

    private Long standardReachingRate60;

    private Long standardReachingRate50;

    private Long standardReachingRate40;

    private Long standardReachingRateLess40;

    private String ds;
    /**
     * 业务达标率30%
     * */
    private Long standardReachingRate30;
    /**
     * 业务达标率20%
     * */
    private Long standardReachingRate20;
    /**
     * 业务达标率10%
     * */
    private Long standardReachingRate10;
    /**
     * 业务达标率低于10%
     * */
    private Long standardReachingRateLess10;
}

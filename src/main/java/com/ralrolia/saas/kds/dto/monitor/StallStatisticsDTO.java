/*
 * Carries per-stall dish counts; the four counters default to zero, while stall ID and name stay
 * null until set.
 */
package com.ralrolia.saas.kds.dto.monitor;

import lombok.Data;

@Data
public class StallStatisticsDTO {

    /** 档口 ID */
    private Long stallId;

    /** 档口名 */
    private String stallName;

    /** 催菜菜品数 */
    private Integer urgingDishCount = 0;

    /** 超时菜品数 */
    private Integer overTimeDishCount = 0;

    /** 预警菜品数 */
    private Integer warnDishCount = 0;

    /** 制作中菜品数 */
    private Integer fulfillingDishCount = 0;

}

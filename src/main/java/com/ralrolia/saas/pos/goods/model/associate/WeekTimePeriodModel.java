/*
 * Weekly time window implementing ITimePeriod: a list of weekday numbers plus start and end times.
 */
package com.ralrolia.saas.pos.goods.model.associate;

import lombok.Data;

import java.util.List;

/**
 * 按周售卖时段：weeks 为适用的星期，时间为 HH:mm
 */
@Data
public class WeekTimePeriodModel implements ITimePeriod {

    private List<Integer> weeks;

    private String startTime;

    private String endTime;
}

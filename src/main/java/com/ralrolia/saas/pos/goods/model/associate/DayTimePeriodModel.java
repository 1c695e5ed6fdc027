/*
 * Daily time window as start and end strings, implementing ITimePeriod.
 */
package com.ralrolia.saas.pos.goods.model.associate;

import lombok.Data;

/**
 * 每日售卖时段，时间为 HH:mm
 */
@Data
public class DayTimePeriodModel implements ITimePeriod {

    private String startTime;

    private String endTime;
}

/*
 * Holds a start and end date, a start and end time, and a Long sell price.
 */
package com.ralrolia.saas.pos.goods.model.associate;

public class TimePeriodSkuModel {

    private String endDate;

    private String endTime;

    private Long sellPrice;

    private String startDate;

    private String startTime;
}

/*
 * Lombok data holder with no-arg and all-args constructors; the all-args order is start date, end
 * date, start time, end time, then the price list.
 */
package com.ralrolia.saas.pos.goods.model.associate;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 命中的售卖时段：日期范围、时段起止时间与时段价格
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TimePeriodSpuModel {

    private String startDate;

    private String endDate;

    private String startTime;

    private String endTime;

    private List<TimePeriodPriceModel> timePeriodPriceModelList;
}

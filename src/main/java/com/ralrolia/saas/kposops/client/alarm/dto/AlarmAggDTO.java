/*
 * Response for the rank query: the queried time, paging counters and one aggregate entry per shop.
 */
package com.ralrolia.saas.kposops.client.alarm.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class AlarmAggDTO {

    private Long time;

    private Integer pageSize;

    private Integer pageNo;

    private Integer totalSize;

    private List<ShopAlarmAggDTO> shopAlarmList;
}

/*
 * One shop's entry in the alarm ranking, with its rank, alarm counts per severity and a per-alarm
 * detail list.
 */
package com.ralrolia.saas.kposops.client.alarm.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class ShopAlarmAggDTO {

    private String shopId;

    private String shopName;

    private String shopFlag;

    private String cityName;

    private Integer rank;

    private Integer rankPrevChange;

    private String bizMainTypeL3;

    /**
     * Four severity counts follow: serious, high, middle and low.
     */
    private Integer seriousCount;

    private Integer highCount;

    private Integer middleCount;

    private Integer lowCount;

    private List<AlarmInfoDTO> detailList;

}

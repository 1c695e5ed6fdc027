/*
 * One alarm record in a shop's detail list; level and module type each appear as a value and a
 * display name, and alert time is text.
 */
package com.ralrolia.saas.kposops.client.alarm.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class AlarmInfoDTO {
    private String alarmId;
    private String moduleType;
    private String moduleTypeName;
    private String alertTime;
    private String alarmLevel;
    private String alarmLevelName;
    private String bizAction;
    private String bizCategory;
    private String errCode;
    private String traceId;
    private String errMessage;
}

/*
 * Holds one device upgrade status record as a serializable bean; Lombok's @Data generates its
 * getters, setters, equals, hashCode and toString.
 */
package com.ralrolia.pos.client.request.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import lombok.Data;

@Data
public class DeviceUpgradeRecordDTO implements Serializable{
    // 升级状态
    private String status;
    // 状态变更通知时间
    private Date recordTime;
    // 失败原因
    private String errorDescription;
    // 扩展信息
    private Map<String, String> extInfo;
}

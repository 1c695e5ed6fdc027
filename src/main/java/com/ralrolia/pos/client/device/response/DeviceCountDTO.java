/*
 * Holds device count statistics: total, offline and online counts, plus per-key tallies by screen
 * type and by client version.
 */
package com.ralrolia.pos.client.device.response;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

// 设备数量统计
@Getter
@Setter
@ToString(callSuper = true)
public class DeviceCountDTO {
    private Integer totalCount;
    // 离线数
    private Integer offlineCount;
    // 在线数
    private Integer onlineCount;
    // 设备类型（画面类型）数量统计
    private Map<String, Integer> screenTypeCount;
    // 客户端版本数量统计
    private Map<String, Integer> appVersionCount;

    /**
     * Builds an instance with every count at zero and both maps empty and mutable, so callers can
     * add to it or return it with no null field.
     */
    public static DeviceCountDTO getDef() {
        DeviceCountDTO deviceCountDTO = new DeviceCountDTO();
        deviceCountDTO.setTotalCount(0);
        deviceCountDTO.setOfflineCount(0);
        deviceCountDTO.setOnlineCount(0);
        deviceCountDTO.setScreenTypeCount(new HashMap<>());
        deviceCountDTO.setAppVersionCount(new HashMap<>());
        return deviceCountDTO;
    }
}

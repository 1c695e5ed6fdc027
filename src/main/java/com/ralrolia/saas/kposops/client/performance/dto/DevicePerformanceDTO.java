package com.ralrolia.saas.kposops.client.performance.dto;

import lombok.Data;

import java.util.List;

/**
 * 描述 : DevicePerformanceDTO
 *
 */
@Data
public class DevicePerformanceDTO extends BasePerformanceDTO{

    /**
     * 具体内容
     */
    List<KposShopBizRtStatisticsDTO> list;
}

/*
 * Holds per-shop version-and-model statistics records as a list, extending the base performance
 * payload.
 */
package com.ralrolia.saas.kposops.client.performance.dto;

import java.util.List;

import lombok.Data;

@Data
public class ShopVersionModelPerformanceDTO extends BasePerformanceDTO {

    /**
     * 业务机型评价表列表
     */
    private List<KposShopBizVersionModelStatisticsDTO> list;



}

/*
 * Wraps a list of per-version standard reaching rate records with the inherited base performance
 * fields.
 */
package com.ralrolia.saas.kposops.client.performance.dto;

import java.util.List;

import lombok.Data;

@Data
public class VersionStandardReachingRateDTO extends BasePerformanceDTO {

    /**
     * 版本达标率列表
     */
    private List<KposVersionStandardReachingRateDTO> list;
}

/*
 * Metric values for one key combination, extending its descriptive keys with counts and Rt figures
 * (average, max, min) for all, ok and failed calls.
 */
package com.ralrolia.saas.kposops.client.bizstat.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class BizStatBaseDTO extends TypeNameDTO {

    private Long avgRt;

    private Long okAvgRt;

    private Long failAvgRt;

    private Long maxRt;

    private Long minRt;

    private Long okMaxRt;

    private Long okMinRt;

    private Long failMaxRt;

    private Long failMinRt;

    private Long cnt;

    private Long okCnt;

    private Long failCnt;

}

/*
 * Bundles three EnumKvDTO lists, transactStat, checkRate and warnLevel, as returned by
 * WarnInstanceClient.queryWarnExtraConfig.
 */
package com.ralrolia.saas.kposops.client.monitor.dto;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString(callSuper = true)
@Builder(buildMethodName = "build", builderMethodName = "builder", builderClassName = "WarnInstExtraDTOBuilder")
public class WarnInstExtraDTO {
    private List<EnumKvDTO> transactStat;
    private List<EnumKvDTO> checkRate;
    private List<EnumKvDTO> warnLevel;

    public void setTransactStat(List<EnumKvDTO> transactStat) {
        this.transactStat = transactStat;
    }

    public void setCheckRate(List<EnumKvDTO> checkRate) {
        this.checkRate = checkRate;
    }

    public void setWarnLevel(List<EnumKvDTO> warnLevel) {
        this.warnLevel = warnLevel;
    }
}

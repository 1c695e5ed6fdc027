/*
 * Gathers the inputs and outcome of a silent-upgrade check: the target version, switch state, a
 * long-unused flag, the current period, the last call timestamp, per-action call counts and the
 * inactive periods, with canUpgrade as the outcome. It holds no logic. Lombok provides the getters
 * and toString, and the setters store exactly what they receive.
 */
package com.ralrolia.saas.pos.base.capability.dto;

import lombok.Getter;
import lombok.ToString;

import java.util.List;
import java.util.Map;

/**
 * desc : 静默升级
 *
 */
@Getter
@ToString(callSuper = true)
public class SilentUpgradeDTO {
    /**
     * 是否可以静默升级
     */
    private Boolean canUpgrade;
    /**
     * 升级的版本
     */
    private String version;
    /**
     * 开启开关
     */
    private Boolean switchOpen;

    /**
     * 很久没有使用了
     */
    private Boolean unUsed;
    /**
     * 当前时段
     * 如08:30-09:30
     */
    private String currentPeriod;

    /**
     * 上次调用静默接口的时间戳
     */
    private Long lastInvokeTs;

    /**
     * api调用次数统计
     */
    private Map<String, Long> actionsInvokeTimes;

    /**
     * 所有不生效时段
     */
    private List<ActivePeriodDTO> inActivePeriods;

    /**
     * Stores the caller's map by reference, so later changes the caller makes to that map show
     * through this object. The keys are action names and the values are counts.
     */
    public void setActionsInvokeTimes(Map<String, Long> actionsInvokeTimes) {
        this.actionsInvokeTimes = actionsInvokeTimes;
    }

    public void setCanUpgrade(Boolean canUpgrade) {
        this.canUpgrade = canUpgrade;
    }

    public void setCurrentPeriod(String currentPeriod) {
        this.currentPeriod = currentPeriod;
    }

    public void setInActivePeriods(List<ActivePeriodDTO> inActivePeriods) {
        this.inActivePeriods = inActivePeriods;
    }

    public void setLastInvokeTs(Long lastInvokeTs) {
        this.lastInvokeTs = lastInvokeTs;
    }

    public void setSwitchOpen(Boolean switchOpen) {
        this.switchOpen = switchOpen;
    }

    public void setUnUsed(Boolean unUsed) {
        this.unUsed = unUsed;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}

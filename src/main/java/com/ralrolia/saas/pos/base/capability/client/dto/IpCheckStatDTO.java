/*
 * Tracks a run of IP check steps: whether checking is under way, the step objects, and per-step
 * records that are marked checked by step code. The fields are volatile, so a newly assigned flag
 * or list is visible across threads, though the lists' contents are not guarded.
 */
package com.ralrolia.saas.pos.base.capability.client.dto;

import com.ralrolia.saas.pos.base.capability.client.IpCheckStep;
import com.ralrolia.saas.pos.base.capability.dto.CheckStepDTO;
import com.ralrolia.saas.pos.base.capability.enums.IpCheckStepEnum;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.List;

import lombok.Getter;
import lombok.ToString;

@ToString(callSuper = true)
public class IpCheckStatDTO {
    @Getter
    private volatile Boolean checking;
    @Getter
    private volatile List<IpCheckStep> steps;
    @Getter
    private volatile List<CheckStepDTO> checks;

    public void setChecking(Boolean checking) {
        this.checking = checking;
    }

    public void setChecks(List<CheckStepDTO> checks) {
        this.checks = checks;
    }

    public void setSteps(List<IpCheckStep> steps) {
        this.steps = steps;
    }

    /**
     * 标记步骤为已检测
     */
    public void markAsChecked(IpCheckStepEnum icse) {
        if(ObjectUtil.isNull(icse)) {
            return;
        }
        // Marks every record whose code matches the enum's code. checks must be set first, or this
        // throws NullPointerException.
        for(CheckStepDTO item : checks) {
            if(item.getStepCode().equals(icse.getCode())) {
                item.setChecked(true);
            }
        }
    }
}

/*
 * Holds the outcome of looking up the master's IP: the address, a checking flag and the
 * CheckStepDTO results of each check run. Lombok supplies the getters.
 */
package com.ralrolia.saas.pos.base.capability.dto;

import lombok.Getter;
import lombok.ToString;

import java.util.List;

@Getter
@ToString(callSuper = true)
public class MasterIpFindResultDTO {
    private String ipAddress;

    /**
     * 存在
     * 可连接
     */
    private Boolean checking;
    /**
     * 测试结果
     */
    private List<CheckStepDTO> checks;

    public void setChecking(Boolean checking) {
        this.checking = checking;
    }

    public void setChecks(List<CheckStepDTO> checks) {
        this.checks = checks;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }
}

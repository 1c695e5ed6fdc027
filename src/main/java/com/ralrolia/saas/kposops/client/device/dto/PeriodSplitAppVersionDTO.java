/*
 * Count node that keeps list in its own field; the generated setList and the overriding getList
 * both use it, not the parent's.
 */
package com.ralrolia.saas.kposops.client.device.dto;

import java.util.List;

import lombok.Setter;
import lombok.ToString;

@Setter
@ToString(callSuper = true)
public class PeriodSplitAppVersionDTO extends DeviceCountDTO{
    private List<DeviceCountDTO> list;

    @Override
    public List<DeviceCountDTO> getList() {
        return list;
    }
}

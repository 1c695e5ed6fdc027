/*
 * One KDS setting row, stored as a module code with its string value and tied to a device id.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.sync;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * KDS设置
 */
@ToString(callSuper = true)
@Getter
@Setter
public class SyncSettingsDTO extends SyncBaseDTO {
    private String moduleCode;
    private String moduleValue;
    private String deviceId;
}

/*
 * Reports a device's upgrade result as two strings; Lombok @Data generates all accessors.
 */
package com.ralrolia.saas.pos.base.settings.dto.notify;

import lombok.Data;

@Data
public class FirmwareUpgradeFinishNotifyDTO {
    private String deviceId;
    private String upgradeStatus;
}

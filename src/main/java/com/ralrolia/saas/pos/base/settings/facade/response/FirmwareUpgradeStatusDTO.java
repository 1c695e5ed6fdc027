/*
 * Reports a printer's firmware upgrade progress and status; Lombok @Data generates the accessors.
 */
package com.ralrolia.saas.pos.base.settings.facade.response;

import lombok.Data;

@Data
public class FirmwareUpgradeStatusDTO {

    private String printerId;

    private int upgradeProgress;

    private String upgradeStatus;

}

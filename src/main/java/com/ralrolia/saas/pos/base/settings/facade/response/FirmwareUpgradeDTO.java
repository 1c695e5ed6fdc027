/*
 * Names the printer for a firmware upgrade; Lombok @Data generates the accessors.
 */
package com.ralrolia.saas.pos.base.settings.facade.response;

import lombok.Data;

@Data
public class FirmwareUpgradeDTO {

    private String printerId;

}

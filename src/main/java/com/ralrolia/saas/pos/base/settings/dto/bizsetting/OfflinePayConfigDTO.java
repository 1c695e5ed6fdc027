/*
 * Carries an offline-payment config string and its version on top of the shared setting fields.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class OfflinePayConfigDTO extends BaseBizSettingDTO{

    private String config;
    private String configVersion;
}

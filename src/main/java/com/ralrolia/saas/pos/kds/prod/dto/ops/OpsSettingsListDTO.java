/*
 * Pairs a brand and shop with the list of settings entries kept for them.
 */
package com.ralrolia.saas.pos.kds.prod.dto.ops;

import com.ralrolia.saas.pos.kds.prod.dto.setting.KdsSettingsDTO;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class OpsSettingsListDTO {

    private String brandId;

    private String shopId;

    private List<KdsSettingsDTO> settingList;

}

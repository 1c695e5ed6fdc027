/*
 * Response with a string-keyed map of brand asset settings and a third-member support flag, using
 * Lombok-generated accessors.
 */
package com.ralrolia.saas.pos.base.settings.client.response;

import com.ralrolia.saas.pos.base.settings.dto.bizsetting.BrandAssetSettingDTO;
import lombok.Data;

import java.util.Map;

@Data
public class BrandAssetsConfigResp {

    private Map<String, BrandAssetSettingDTO> brandAssetSettingData;

    private boolean supportThirdMember;

}

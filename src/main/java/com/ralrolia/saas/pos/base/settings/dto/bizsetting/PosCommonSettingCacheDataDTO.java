/*
 * Holds a string-to-string config map alongside the inherited base settings fields.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Data;
import lombok.ToString;

import java.util.Map;

@Data
@ToString(callSuper = true)
public class PosCommonSettingCacheDataDTO extends BaseBizSettingDTO {

    private Map<String,String> config;
}

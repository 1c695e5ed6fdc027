/*
 * Business setting with one continuous-weigh switch, which is false until set.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ContinuousWeighSettingDTO extends BaseBizSettingDTO {

    private Boolean continuousWeighSwitch = false;
}

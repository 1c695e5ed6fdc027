/*
 * Business setting that carries one stored value as a string, plus its last-modified time.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

@Getter
@Setter
@ToString(callSuper = true)
public class CommonSettingDTO extends BaseBizSettingDTO {

    private String settingValue;

    private Date gmtModified;

}

/*
 * Business setting that carries a setting business ID and a large value string, plus its
 * last-modified time.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

@Getter
@Setter
@ToString(callSuper = true)
public class CommonSettingExtDTO extends BaseBizSettingDTO {

    private String settingBizId;

    private String bigValue;

    private Date gmtModified;

}

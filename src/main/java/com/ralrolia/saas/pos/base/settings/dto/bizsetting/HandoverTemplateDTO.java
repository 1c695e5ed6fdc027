/*
 * Holds handover print template metadata as one string; the default is a new instance whose
 * templateData is null.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Data;
import lombok.ToString;

/**
 * 交接班模版dto
 */
@Data
@ToString(callSuper = true)
public class HandoverTemplateDTO extends BaseBizSettingDTO {

    /**
     * 交接班打印模版元数据
     */
    private String templateData;

    public static HandoverTemplateDTO getDefault() {
        return new HandoverTemplateDTO();
    }
}

/*
 * Wraps the ringtone settings in a single list; Lombok generates the getter and the setter is
 * hand-written.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import java.util.List;

import lombok.Getter;
import lombok.ToString;

/**
 * 铃音配置
 */
@ToString(callSuper = true)
public class ToneDTO {
    /**
     * 铃音配置
     */
    @Getter
    private List<ToneInfoDTO> list;

    public void setList(List<ToneInfoDTO> list) {
        this.list = list;
    }
}

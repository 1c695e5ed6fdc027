/*
 * Describes one voice warning by type and play count, with a per-type fallback for the count.
 */
package com.ralrolia.saas.kds.model.setting.station;

import com.ralrolia.saas.kds.prod.common.enums.station.VoiceWarnEnum;
import lombok.Data;

@Data
public class VoiceWarnModel {

    private String type;

    private Integer playTimes;

    /**
     * Returns the stored play count when set; otherwise the default that VoiceWarnEnum gives for
     * this type.
     */
    public Integer getPlayTimesIfNullGetDefaultValue() {
        if (playTimes != null) {
            return playTimes;
        }
        return VoiceWarnEnum.getDefaultPlayTimes(this.type);
    }
}

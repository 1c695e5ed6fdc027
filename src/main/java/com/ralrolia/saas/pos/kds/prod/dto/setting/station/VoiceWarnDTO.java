/*
 * Pairs a voice warning type with explanatory text and a play count.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.station;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class VoiceWarnDTO {
    private String type;
    private String  explain;
    /**
     * Integer rather than int, so playTimes can be null.
     */
    private Integer  playTimes;
}

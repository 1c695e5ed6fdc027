/*
 * Holds one busy-period band, an order-count range from startCount to endCount with its make
 * duration. Lombok generates the setters, while the getters are written out.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Setter;
import lombok.ToString;

@Setter
@ToString(callSuper = true)
public class BusyCookTimeDto {
    /**
     * 起始单量
     */
    private Integer startCount;
    /**
     * 结束单量
     */
    private Integer endCount;
    /**
     * 制作时长
     */
    private Integer makeDuration;

    public Integer getStartCount() {
        return startCount;
    }

    public Integer getEndCount() {
        return endCount;
    }

    public Integer getMakeDuration() {
        return makeDuration;
    }
}

/*
 * Holds one named shop period with text start and end times, with Lombok accessors and a copy
 * constructor.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString(callSuper = true)
public class ShopPeriodTimeDTO {
    private String peroidId;
    private String peroidName;
    private String startTime;
    private String endTime;

    /**
     * A null source leaves all four fields null instead of throwing. The String fields are shared
     * with the source, which is harmless because strings are immutable.
     */
    public ShopPeriodTimeDTO(ShopPeriodTimeDTO shopPeriodTimeDTO) {
        if (shopPeriodTimeDTO != null) {
            this.peroidId = shopPeriodTimeDTO.peroidId;
            this.peroidName = shopPeriodTimeDTO.peroidName;
            this.startTime = shopPeriodTimeDTO.startTime;
            this.endTime = shopPeriodTimeDTO.endTime;
        }

    }

    public ShopPeriodTimeDTO() {}
}

/*
 * Holds four call switches as primitive booleans, so each defaults to false and is never null.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.station;

import lombok.Data;

@Data
public class CallSettingDTO {
    /**
     * Lombok names these getters isX, for example isCallByOrderFinish.
     */
    private boolean callByOrderFinish;
    private boolean callByItemFinish;
    private boolean orderCallSwitch;
    private boolean manualCallSwitch;
}

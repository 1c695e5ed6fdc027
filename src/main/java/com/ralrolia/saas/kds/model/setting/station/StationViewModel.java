/*
 * Wraps one string naming a station's view type.
 */
package com.ralrolia.saas.kds.model.setting.station;

import lombok.Data;

@Data
public class StationViewModel {
    /**
     * 档口视图类型
     */
    private String viewType;
}

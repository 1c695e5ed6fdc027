/*
 * Request carrying three nullable Boolean display switches for tare, clear and weight. Its
 * equals/hashCode include the BaseRequest fields because callSuper is true.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class SaveWeightSettingShowRequest extends BaseRequest {

    /**
     * 去皮显示
     */
    private Boolean showTare;

    /**
     * 清零显示
     */
    private Boolean showClear;

    /**
     * 重量显示
     */
    private Boolean showWeight;

}

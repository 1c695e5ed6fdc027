/*
 * Request toggling whether dinner-panel areas are hidden and listing which area ids to hide, with
 * Lombok generating accessors and equals and toString that include base fields.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class DinnerPanelHideAreaSettingRequest extends BaseRequest {

    /**
     * 是否隐藏区域
     */
    private Boolean hideAreaFlag;

    /**
     * 隐藏的区域id列表
     */
    private List<String> hideAreas;

}

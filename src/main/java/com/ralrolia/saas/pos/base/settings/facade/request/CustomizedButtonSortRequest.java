/*
 * Sends a new order of customized buttons for one device, client type and view mode. Lombok
 * generates the accessors, and toString includes the BaseRequest fields through callSuper.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.base.settings.dto.setting.CustomizedButtonDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class CustomizedButtonSortRequest extends BaseRequest {
    private String deviceId;

    /**
     * 端类型
     */
    private String type;

    /**
     * 用户模式
     */
    private String viewMode;

    private List<CustomizedButtonDTO> buttonSortList;
}

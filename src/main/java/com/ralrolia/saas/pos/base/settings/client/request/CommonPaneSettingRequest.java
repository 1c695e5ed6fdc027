/*
 * Lombok data request carrying menu pane display preferences, with toString including the base
 * request's fields.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class CommonPaneSettingRequest extends BaseRequest {

    //菜单卡片大小
    private Integer dishCardSize;

    //菜单分类显示模式
    private String menuCategoryDisplayMode;

}

/*
 * Extends BaseRequest with two lists of simple config entries, one for the cart area and one for
 * the middle area of the screen; both fields are package-private and the accessors do no copying.
 */
package com.ralrolia.saas.pos.base.settings.client.request.possetting;

import com.ralrolia.saas.pos.base.settings.dto.setting.possetting.SimpleConfigDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class PanelConfigRequest extends BaseRequest {
    /**
     * 购物车区域配置信息
     */
    List<SimpleConfigDTO> cartViewConfig;
    /**
     * 中间区域配置信息
     */
    List<SimpleConfigDTO> middleViewConfig;

    /**
     * Returns the same list object that was set, so a change made through it also changes this
     * request.
     */
    public List<SimpleConfigDTO> getMiddleViewConfig() {
        return middleViewConfig;
    }

    public void setMiddleViewConfig(List<SimpleConfigDTO> middleViewConfig) {
        this.middleViewConfig = middleViewConfig;
    }

    public List<SimpleConfigDTO> getCartViewConfig() {
        return cartViewConfig;
    }

    public void setCartViewConfig(List<SimpleConfigDTO> cartViewConfig) {
        this.cartViewConfig = cartViewConfig;
    }
}

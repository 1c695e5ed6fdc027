/*
 * Declares one client query that takes a base request and returns the dinner panel's hidden-area
 * setting wrapped in a common business result.
 */
package com.ralrolia.saas.pos.base.settings.client.business;

import com.ralrolia.saas.pos.base.settings.dto.bizsetting.DinnerPanelHideAreaSettingDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

public interface BizSettingClient {

    /**
     * 查询正餐面板隐藏区域设置
     * @param request
     * @return
     */
    CommonBizResult<DinnerPanelHideAreaSettingDTO> queryDinnerPanelHideAreaSetting(BaseRequest request);

}

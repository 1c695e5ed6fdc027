/*
 * Contract that fetches silent upgrade information for the requesting context, wrapped in a common
 * business result.
 */
package com.ralrolia.saas.pos.base.capability.client;

import com.ralrolia.saas.pos.base.capability.dto.SilentUpgradeDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

public interface SysStatClient {
    CommonBizResult<SilentUpgradeDTO> querySilentUpgradeInfo(BaseRequest request);
}

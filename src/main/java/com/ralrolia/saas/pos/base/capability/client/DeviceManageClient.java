/*
 * Contract for the main POS device. One call compares a device against the main POS and returns a
 * comparison DTO. The other initializes base configuration and returns the resulting main POS
 * details.
 */
package com.ralrolia.saas.pos.base.capability.client;

import com.ralrolia.saas.pos.base.capability.client.dto.MainPosDTO;
import com.ralrolia.saas.pos.base.capability.dto.CompareMainPosDTO;
import com.ralrolia.saas.pos.base.capability.request.CompareMainPosRequest;
import com.ralrolia.saas.pos.base.capability.request.InitMainPosBaseConfigRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

public interface DeviceManageClient {
    CommonBizResult<CompareMainPosDTO> compareMainPos(CompareMainPosRequest request);

    CommonBizResult<MainPosDTO> initMainPosBaseConfig(InitMainPosBaseConfigRequest request);
}

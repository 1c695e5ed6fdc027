/*
 * Client contract with one query that takes a BaseRequest and returns a MakeSpeedConfigDto wrapped
 * in CommonBizResult.
 */
package com.ralrolia.saas.pos.base.settings.client;

import com.ralrolia.saas.pos.base.settings.dto.capp.MakeSpeedConfigDto;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

public interface CappBizClient {
    CommonBizResult<MakeSpeedConfigDto> queryMakeSpeedConfig(BaseRequest request);
}

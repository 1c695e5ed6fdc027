/*
 * Declares two calls, dataGuard and dataRecover, each taking its own request type and returning
 * its result DTO wrapped in a CommonBizResult.
 */
package com.ralrolia.saas.pos.kds.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.dto.DataGuardDTO;
import com.ralrolia.saas.pos.kds.dto.DataRecoverDTO;
import com.ralrolia.saas.pos.kds.dto.request.DataGuardRequest;
import com.ralrolia.saas.pos.kds.dto.request.DataRecoveryRequest;

public interface KDSGuardClient {

    CommonBizResult<DataGuardDTO> dataGuard(DataGuardRequest request);

    CommonBizResult<DataRecoverDTO> dataRecover(DataRecoveryRequest request);
}

/*
 * Contract for fetching a cluster device result: both calls take a base request and return the
 * device DTO in a common business result.
 */
package com.ralrolia.saas.pos.base.capability.client;

import com.ralrolia.saas.pos.base.capability.dto.ClusterDeviceDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

public interface ClusterClient {
    CommonBizResult<ClusterDeviceDTO> getEletedDevice(BaseRequest request);
    CommonBizResult<ClusterDeviceDTO> queryEletedDevice(BaseRequest request);
}

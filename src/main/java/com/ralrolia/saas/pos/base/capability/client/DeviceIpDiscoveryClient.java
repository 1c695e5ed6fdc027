/*
 * Contract for finding devices and their IP addresses on the network. Every operation takes a
 * request carrying the caller's context and returns its data wrapped in a common business result.
 */
package com.ralrolia.saas.pos.base.capability.client;

import com.ralrolia.saas.pos.base.capability.dto.DeviceIpDTO;
import com.ralrolia.saas.pos.base.capability.dto.IpTableDTO;
import com.ralrolia.saas.pos.base.capability.dto.MasterIpFindResultDTO;
import com.ralrolia.saas.pos.base.capability.request.DeviceQueryRequest;
import com.ralrolia.saas.pos.base.capability.request.FindDeviceIpRequest;
import com.ralrolia.saas.pos.base.capability.response.DeviceIpFindRespond;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

import java.util.List;
import java.util.Set;

public interface DeviceIpDiscoveryClient {
    CommonBizResult<DeviceIpDTO> queryDevice(DeviceQueryRequest request);

    /**
     * Returns a list rather than the single DTO of queryDevice, so callers must handle several
     * entries.
     */
    CommonBizResult<List<DeviceIpDTO>> queryOtherDevice(BaseRequest request);

    CommonBizResult<IpTableDTO> queryDeviceList(BaseRequest request);

    /**
     * Reports only whether a device matching the request exists, not which device it is.
     */
    CommonBizResult<Boolean> hasDeviceByType(DeviceQueryRequest request);

    /**
     * Uses its own request and response types rather than the DTOs shared by the other lookups.
     */
    CommonBizResult<DeviceIpFindRespond> findDeviceEffectiveIp(FindDeviceIpRequest request);

    CommonBizResult<MasterIpFindResultDTO> opsFindMasterIp(BaseRequest request);

    /**
     * Returns a Set of type strings, so each type appears once however many devices share it.
     */
    CommonBizResult<Set<String>> queryShopDeviceTypes(BaseRequest req);

    CommonBizResult<DeviceIpDTO> queryKdsMaster(BaseRequest req);
}

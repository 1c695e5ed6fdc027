package com.ralrolia.pos.client.device;

import com.ralrolia.pos.client.device.request.CreateOutDeviceIdRequest;
import com.ralrolia.pos.client.device.response.DeviceCountDTO;
import com.ralrolia.pos.client.device.response.DeviceOnlineStatusDetailResponse;
import com.ralrolia.pos.client.device.response.DeviceOnlineStatusResponse;
import com.ralrolia.pos.client.device.response.DeviceSearchDTO;
import com.ralrolia.pos.client.device.response.GenDeviceDTO;
import com.ralrolia.pos.client.domain.DeviceRunStatusDTO;
import com.ralrolia.pos.client.request.DeviceRunStateQueryRequest;
import com.ralrolia.pos.client.request.DeviceSearchBaseRequest;
import com.ralrolia.pos.client.request.DeviceSearchRequest;
import com.ralrolia.pos.client.request.QueryMainDeviceRequest;
import com.ralrolia.pos.client.response.DeviceVersionModelResponse;
import com.ralrolia.pos.common.base.CommonBizResult;
import com.ralrolia.pos.common.base.Pagination;

import java.util.List;

/**
 * queryDeviceVersionAndModel and queryDeviceOnlineStatus are overloaded on whether a deviceId is
 * passed. queryDeviceVersionAndModel returns the same response type either way.
 * queryDeviceOnlineStatus returns a Boolean for one device and a List of
 * DeviceOnlineStatusResponse for the whole shop, so adding or dropping the deviceId argument
 * changes the result type. The online-status Boolean payloads are boxed and the type allows null,
 * so check before unboxing. queryPosDevice, queryUnBindDevice and querySimpleUnbindDevice share
 * the same (shopId, deviceId) signature and return type and differ only by name, so calling the
 * wrong one still compiles.
 */
public interface DeviceQueryClient {

    /**
     * 查询设备列表（包含对外，综合、筛选，标签管理）
     *
     * @param searchRequest
     * @return
     */
    CommonBizResult<Pagination<DeviceSearchDTO>> search(DeviceSearchRequest searchRequest);

    /**
     * 统计设备数量
     *
     * @param deviceSearchBaseRequest
     * @return
     */
    CommonBizResult<DeviceCountDTO> deviceCount(DeviceSearchBaseRequest deviceSearchBaseRequest);

    /**
     * 查询门店主收银设备
     *
     * @param shopId
     * @return
     */
    CommonBizResult<GenDeviceDTO> queryMainPos(Long shopId);


    /**
     * 获取设备对外的设备编号
     *
     * @param request
     * @return
     */
    CommonBizResult<String> getDeviceOutDeviceId(CreateOutDeviceIdRequest request);


    /**
     * 查询某一台设备的版本-模版
     *
     * @param shopId
     * @param deviceId
     * @return
     */
    CommonBizResult<DeviceVersionModelResponse> queryDeviceVersionAndModel(Long shopId, String deviceId);


    /**
     * 查询设备的版本-模版
     *
     * @param shopId
     * @return
     */
    CommonBizResult<DeviceVersionModelResponse> queryDeviceVersionAndModel(Long shopId);


    /**
     * 查询门店中绑定状态中主设备列表
     *
     * @param queryMainDeviceRequest
     * @return
     */
    CommonBizResult<GenDeviceDTO> queryMainDevice(QueryMainDeviceRequest queryMainDeviceRequest);


    /**
     * 查询门店下收银类型的绑定状态的设备
     *
     * @param shopId
     * @param deviceId
     * @return
     */
    CommonBizResult<GenDeviceDTO> queryPosDevice(Long shopId, String deviceId);

    /**
     * 查询门店下非未绑定状态的设备
     *
     * @param shopId
     * @param deviceId
     * @return
     */
    CommonBizResult<GenDeviceDTO> queryUnBindDevice(Long shopId, String deviceId);

    /**
     * 查询门店下的未绑定状态的设备（简单通过shopid查询）
     *
     * @param shopId
     * @param deviceId
     * @return
     */
    CommonBizResult<GenDeviceDTO> querySimpleUnbindDevice(Long shopId, String deviceId);

    /**
     * 查询设备在线状态
     *
     * @param shopId
     * @return
     */
    CommonBizResult<Boolean> queryMainPosDeviceOnlineStatus(Long shopId);

    /**
     * 查询设备在线状态
     *
     * @param shopId
     * @param deviceId
     * @return
     */
    CommonBizResult<Boolean> queryDeviceOnlineStatus(Long shopId, String deviceId);

    /**
     * 查询设备在线状态
     *
     * @param shopId
     * @return
     */
    CommonBizResult<List<DeviceOnlineStatusResponse>> queryDeviceOnlineStatus(Long shopId);

    /**
     * 查询设备在线详情
     * @param shopId
     * @param deviceId
     * @return
     */
    CommonBizResult<DeviceOnlineStatusDetailResponse> queryDeviceOnlineStatusDetail(Long shopId, String deviceId);

    /**
     * 查询设备最新运行状态
     *
     * @param shopId
     * @param deviceId
     * @return
     */
    CommonBizResult<DeviceRunStatusDTO> queryDeviceRunStatus(Long shopId, String deviceId);

    /**
     * 查询门店主设备运行状态
     *
     * @param deviceRunStateQueryRequest
     * @return
     */
    CommonBizResult<DeviceRunStatusDTO> queryMainDeviceRunState(DeviceRunStateQueryRequest deviceRunStateQueryRequest);
}

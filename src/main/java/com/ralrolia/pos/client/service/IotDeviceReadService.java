package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.device.response.GenDeviceDTO;
import com.ralrolia.pos.client.domain.DeviceDTO;
import com.ralrolia.pos.client.domain.MobileDeviceDTO;
import com.ralrolia.pos.client.request.DevicePhysModelQueryRequest;
import com.ralrolia.pos.client.request.GetDeviceByIdRequest;
import com.ralrolia.pos.client.request.GetDeviceListRequest;
import com.ralrolia.pos.client.request.MobileDeviceQueryRequest;
import com.ralrolia.pos.client.request.QueryDeviceStatusRequest;
import com.ralrolia.pos.client.request.QueryKDS2InfoRequest;
import com.ralrolia.pos.client.request.QueryUnbindWorkflowRequest;
import com.ralrolia.pos.client.request.UploadDeviceAckInfoRequest;
import com.ralrolia.pos.client.response.IotDeviceAckRespond;
import com.ralrolia.pos.client.response.QueryDeviceStatusResponse;
import com.ralrolia.pos.client.response.QueryKDS2InfoRespond;
import com.ralrolia.pos.client.response.QueryMainKdsRespond;
import com.ralrolia.pos.client.response.QueryUnbindWorkflowRespond;
import com.ralrolia.pos.common.base.CommonBizResult;

import java.util.List;

/**
 * iot device 平台对接服务
 */
public interface IotDeviceReadService {

    /**
     * 根据服务商的信息查询设备列表
     *
     * @param param 包含bindOrgId
     * @return 成功或失败的结果
     */
    public CommonBizResult<List<DeviceDTO>> listByBindOrgId(GetDeviceListRequest param);

    /**
     * 根据设备key查询设备详情
     *
     * @param param 包含iotIds
     * @return 成功或失败的结果
     */
     public CommonBizResult<DeviceDTO> getByDeviceId(GetDeviceByIdRequest param);

    /**
     * 查看pos机列表
     *
     * @param param 包含deviceType、ids
     * @return 成功或失败的结果
     */
     public CommonBizResult<List<DeviceDTO>> listPosDevice(GetDeviceListRequest param);

    /**
     * 查看移动设备控制信息
     *
     * @param param 包含terminalId
     * @return 成功或失败的结果
     */
    public CommonBizResult<List<MobileDeviceDTO>> listMobileDevice(MobileDeviceQueryRequest param);

    /**
     * 根据shopId查询移动设备
     *
     * @param param 包含shopId
     * @return
     */
     public CommonBizResult<List<MobileDeviceDTO>> listByShopId(MobileDeviceQueryRequest param);
    /**
     * 通过设备外部id查档口信息
     *
     * @param param 包含deviceKey
     * @return 成功或失败的结果
     */
    public CommonBizResult<QueryKDS2InfoRespond> queryKDS2Info(QueryKDS2InfoRequest param);

    /**
     * 查询主kds档口信息
     *
     * @param param 包含deviceKey
     * @return 成功或失败的结果
     */
    public CommonBizResult<QueryMainKdsRespond> queryMainKds(QueryKDS2InfoRequest param);

    /**
     * 根据esn、物理型号、设备类型查询设备列表
     * @param param
     * @return 成功或失败的结果
     */
    public CommonBizResult<List<GenDeviceDTO>> queryByPhysModel(DevicePhysModelQueryRequest param);
    /**
     * 提供根据物理信息查询设备的信息
     * @param param
     * @return 设备状态
     */
    CommonBizResult<QueryDeviceStatusResponse> queryDeviceStatus(QueryDeviceStatusRequest param);

    /**
     * 提供批量查询设备安装包下载地址
     * @param param
     * @return CommonBizResult<IotDeviceAckRespond>
     */
    CommonBizResult<IotDeviceAckRespond> queryDeviceAck(UploadDeviceAckInfoRequest param);

    /**
     * 查询解绑流程
     * @param param
     * @return unbindType
     */
    CommonBizResult<QueryUnbindWorkflowRespond> queryUnbindWorkflow(QueryUnbindWorkflowRequest param);

}

/*
 * Declares the device management contract: listing and paging devices and bound-device summaries,
 * brand and shop warning totals, and expiry and abnormal-device data. It also covers unbinding
 * (directly or by contract), renewal, updates to basic, account, mode, order and NFC data,
 * online-status updates, and primary/secondary switch logs. Every method returns a
 * CommonBizResult, several of them holding a Pagination, except queryDeviceByShopIdAndOutDeviceId,
 * which returns a bare list, and bindUnbindCheck, which returns nothing. queryDeviceOnline and
 * queryMainDeviceOnlineStatus are marked deprecated.
 */
package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.device.response.GenDeviceDTO;
import com.ralrolia.pos.client.domain.BindDeviceSummaryDTO;
import com.ralrolia.pos.client.domain.BrandDeviceSummaryDTO;
import com.ralrolia.pos.client.domain.BrandShopSummaryListDTO;
import com.ralrolia.pos.client.domain.DeviceAbnormalDTO;
import com.ralrolia.pos.client.domain.DeviceAbnormalTipsDTO;
import com.ralrolia.pos.client.domain.DeviceAdditionCustomDTO;
import com.ralrolia.pos.client.domain.DeviceBindUnbindCheckDTO;
import com.ralrolia.pos.client.domain.DeviceCollectDTO;
import com.ralrolia.pos.client.domain.DeviceDTO;
import com.ralrolia.pos.client.domain.DeviceExpireDTO;
import com.ralrolia.pos.client.domain.DeviceIntegrateDTO;
import com.ralrolia.pos.client.domain.DeviceModelBriefInfoDTO;
import com.ralrolia.pos.client.domain.DeviceOperateContractDTO;
import com.ralrolia.pos.client.domain.DevicePosVersionDTO;
import com.ralrolia.pos.client.domain.DeviceSwitchRecordDTO;
import com.ralrolia.pos.client.domain.DeviceUpdateNfcDTO;
import com.ralrolia.pos.client.domain.MobileDeviceDTO;
import com.ralrolia.pos.client.enums.DeviceModeEnum;
import com.ralrolia.pos.client.request.BatchDeviceQueryRequest;
import com.ralrolia.pos.client.request.BindDeviceQueryRequest;
import com.ralrolia.pos.client.request.BrandShopSummaryRequest;
import com.ralrolia.pos.client.request.CheckExistDeviceRequest;
import com.ralrolia.pos.client.request.CheckOnlineStatusRequest;
import com.ralrolia.pos.client.request.DeviceAbnormalRequest;
import com.ralrolia.pos.client.request.DeviceNfcUpdateRequest;
import com.ralrolia.pos.client.request.DeviceQueryRequest;
import com.ralrolia.pos.client.request.DeviceUntieRequest;
import com.ralrolia.pos.client.request.DeviceUpdateRequest;
import com.ralrolia.pos.client.request.ExchangeMainSubOrderRequest;
import com.ralrolia.pos.client.request.HasMainPosRequest;
import com.ralrolia.pos.client.request.IotDeviceQueryRequest;
import com.ralrolia.pos.client.request.IotMasterSlaveOperateRequest;
import com.ralrolia.pos.client.request.MobileDeviceQueryRequest;
import com.ralrolia.pos.client.request.QueryDeviceExpireRequest;
import com.ralrolia.pos.client.request.QueryDeviceModelInfoRequest;
import com.ralrolia.pos.client.request.QueryDeviceStatusRequest;
import com.ralrolia.pos.client.request.QueryDevicesPosVersionRequest;
import com.ralrolia.pos.client.request.QueryMainDeviceRequest;
import com.ralrolia.pos.client.request.SuggestNameRequest;
import com.ralrolia.pos.client.request.UploadAccsInfoRequest;
import com.ralrolia.pos.client.request.UploadBasicInfoRequest;
import com.ralrolia.pos.client.request.UploadDeviceAckInfoRequest;
import com.ralrolia.pos.client.response.QueryDeviceStatusResponse;
import com.ralrolia.pos.common.base.CommonBizResult;
import com.ralrolia.pos.common.base.Pagination;
import com.taobao.eagleeye.RpcContext_inner;

import java.util.Date;
import java.util.List;

/**
 * 设备信息管理服务
 */
public interface DeviceManageService {

    /**
     * 查询设备列表
     *
     * @param deviceQueryRequest
     * @return
     */
    CommonBizResult<List<DeviceDTO>> queryDeviceList(DeviceQueryRequest deviceQueryRequest);


    /**
     * 批量查询设备列表
     */
    CommonBizResult<List<DeviceAdditionCustomDTO>> queryDeviceListByShopIds(BatchDeviceQueryRequest batchDeviceQueryRequest);


    /**
     * 查询设备详情
     *
     * @param deviceQueryRequest
     * @return
     */
    CommonBizResult<DeviceDTO> queryDeviceDetail(DeviceQueryRequest deviceQueryRequest);


    /**
     * 查询当前用户所有设备详情
     *
     * @param deviceQueryRequest
     * @return
     */
    CommonBizResult<List<DeviceDTO>> queryAllStatusDeviceDetail(DeviceQueryRequest deviceQueryRequest);


    /**
     * 查询当前用户激活未移除的设备详情
     *
     * @param deviceQueryRequest
     * @return
     */
    CommonBizResult<Pagination<BindDeviceSummaryDTO>> queryBindDeviceListDetail(BindDeviceQueryRequest deviceQueryRequest);

    /**
     * 查询移动设备列表
     *
     * @param mobileDeviceQueryRequest
     * @return
     */
    CommonBizResult<List<MobileDeviceDTO>> queryMobileDeviceList(MobileDeviceQueryRequest mobileDeviceQueryRequest);

    /**
     * 查询品牌门店下已注册的设备
     *
     * @param deviceQueryRequest
     * @return
     */
    CommonBizResult<Pagination<BindDeviceSummaryDTO>> queryBindDeviceListByCondition(BindDeviceQueryRequest deviceQueryRequest);

    /**
     * 查询当前设备过期预警信息
     *
     * @param deviceQueryRequest
     * @return
     */
    CommonBizResult<List<DeviceExpireDTO>> queryDeviceExpireInfo(QueryDeviceExpireRequest deviceQueryRequest);


    /**
     * 查询当前门店异常预警信息
     *
     * @param shopId
     * @return
     */
    CommonBizResult<DeviceAbnormalTipsDTO> totalAbnormalDeviceTipsByShop(BrandShopSummaryRequest shopId);

    /**
     * 统计品牌设备总览
     *
     * @param brandShopSummaryRequest
     * @return
     */
    CommonBizResult<BrandDeviceSummaryDTO> totalBrandDeviceSummary(BrandShopSummaryRequest brandShopSummaryRequest);

    /**
     * 根据门店Id发送异常设备检查消息
     *
     * @param shopId
     * @return
     */
    CommonBizResult<Boolean> sendAbnormalCheckMessage(DeviceQueryRequest shopId);

    /**
     * 查询当前品牌下的门店预警信息
     *
     * @param brandShopSummaryRequest
     * @return
     */
    CommonBizResult<Pagination<BrandShopSummaryListDTO>> queryBrandShopDeviceByPage(BrandShopSummaryRequest brandShopSummaryRequest);

    /**
     * 查询设备总览信息
     *
     * @param deviceQueryRequest
     * @return
     */
    CommonBizResult<DeviceIntegrateDTO> queryDeviceIntegrateInfo(DeviceQueryRequest deviceQueryRequest);

    /**
     * 设备解绑
     *
     * @param deviceUntieRequest
     * @return
     */
    CommonBizResult<Boolean> deviceUntie(DeviceUntieRequest deviceUntieRequest);

    /**
     * 通过契约进行设备解绑
     *
     * @param deviceUntieRequest
     * @return
     */
    CommonBizResult<Boolean> deviceUntieByContract(DeviceUntieRequest deviceUntieRequest);


    /**
     * 设备ack信息上传
     */
    CommonBizResult<Boolean> uploadDeviceAckInfo(UploadDeviceAckInfoRequest uploadDeviceAckInfoRequest);


    /**
     * 设备更新
     */
    CommonBizResult<Boolean> deviceUpdate(DeviceUpdateRequest deviceUpdateRequest);


    /**
     * 对设备进行续费
     *
     * @param outShopId
     * @param outDeviceId
     * @param shopId
     * @return
     */
    CommonBizResult<Boolean> deviceRenewal(String outShopId, String outDeviceId, Long shopId, String effectiveTime, String expirationTime);

    /**
     * 更新设备基础信息
     *
     * @param updateBasicInfoRequest
     * @return
     */
    CommonBizResult<Boolean> updateBasicInfo(UploadBasicInfoRequest updateBasicInfoRequest);

    /**
     * 根据店铺id查询设备详情IOT空间
     */
    CommonBizResult<DeviceDTO> queryIotDeviceDetail(IotDeviceQueryRequest iotDeviceQueryRequest);

    /**
     * 更新设备绑定上线信息
     */
    CommonBizResult<Boolean> updateDeviceOnlineStatus(Long shopId, String installCode, Boolean online, Date lastModifyTime);


    /**
     * 更新设备账号参数信息
     */
    CommonBizResult<Boolean> updateDeviceAccsInfo(UploadAccsInfoRequest updateAccsInfoRequest);

    /**
     * 根据店铺ID和设备ID查询设备
     */
    List<DeviceDTO> queryDeviceByShopIdAndOutDeviceId(Long shopId, String installCode);

    /**
     * 更新设备版本模式
     *
     * @param shopId            店铺ID
     * @param outDeviceId       设备ID
     * @param deviceModeEnmName 设备模式
     * @return
     */
    CommonBizResult<Boolean> updateDeviceMode(Long shopId, String outDeviceId, DeviceModeEnum deviceModeEnmName);

    /**
     * 设备数据采集
     *
     * @param deviceQueryRequest
     * @return
     */
    CommonBizResult<DeviceCollectDTO> queryDeviceCollect(DeviceQueryRequest deviceQueryRequest);

    /**
     * 生成设备建议名称
     *
     * @param suggestNameRequest
     * @return
     */
    CommonBizResult<String> generateSuggestName(SuggestNameRequest suggestNameRequest);

    /**
     * 查询主设备
     *
     * @param queryMainDeviceRequest
     * @return
     */
    CommonBizResult<GenDeviceDTO> queryMainDevice(QueryMainDeviceRequest queryMainDeviceRequest);


    /**
     * 设备状态查询
     *
     * @param queryDeviceStatusRequest
     * @return
     */
    CommonBizResult<QueryDeviceStatusResponse> queryDeviceStatus(QueryDeviceStatusRequest queryDeviceStatusRequest);


    /**
     * Takes the IOT shop ID plus an inner IP, an order ID and an order status, all three as plain
     * strings, so the type system places no limit on the status values passed in.
     */
    CommonBizResult<Boolean> updateOrderInfo(Long iotShopId, String innerIp, String orderId, String orderStatus);

    /**
     * Takes one request object and returns a list of DevicePosVersionDTO, so a single call can
     * return entries for more than one device.
     */
    CommonBizResult<List<DevicePosVersionDTO>> queryDevicesPosVersion(QueryDevicesPosVersionRequest posVersionRequest);

    /**
     * kpos设备模式切换
     *
     * @param contract
     * @return
     */
    CommonBizResult<Boolean> kposUpdateDeviceMode(DeviceOperateContractDTO contract);

    /**
     * Returns its yes/no answer as the Boolean payload of a CommonBizResult, so callers must
     * unwrap the result rather than test a plain boolean; the boxed Boolean also allows a null
     * payload.
     */
    CommonBizResult<Boolean> checkExistDevice(CheckExistDeviceRequest request);

    /**
     * Unlike the other update methods here, which return a Boolean, this batch call returns a list
     * of DeviceUpdateNfcDTO rather than one overall flag.
     */
    CommonBizResult<List<DeviceUpdateNfcDTO>> batchUploadNfc(DeviceNfcUpdateRequest request);

    /**
     * 查询门店是否存在主pos设备
     * @param request
     * @return
     */
    CommonBizResult<Boolean> hasMainPos(HasMainPosRequest request);

    /**
     * 判断设备是否在线
     * @param request
     * @return
     */
    @Deprecated
    CommonBizResult<Boolean> queryDeviceOnline(CheckOnlineStatusRequest request);

    /**
     * 判断门店主设备是否在线
     * @param shopId
     * @param deviceType
     * @return
     */
    @Deprecated
    CommonBizResult<Boolean> queryMainDeviceOnlineStatus(Long shopId, Integer deviceType);

    /**
     * 删除设备异常状态
     * @param shopId
     * @param abnormalDeviceList
     * @return
     */
    CommonBizResult<Boolean> deleteDeviceAbnormal(Long shopId, List<String> abnormalDeviceList, RpcContext_inner context);

    /**
     * 同步设备异常信息
     * @param request
     * @return
     */
    CommonBizResult<Boolean> syncDeviceAbnormalMessage(DeviceAbnormalRequest request);

    /**
     * 查询设备异常详情
     * @param queryRequest
     * @return
     */
    CommonBizResult<DeviceAbnormalDTO> queryDeviceAbnormalDetail(DeviceUpdateRequest queryRequest);

    /**
     * 更新设备批量主子单
     * @param exchangeMainSubOrderRequest
     * @return
     */
    CommonBizResult<Boolean> updateMainSubOrder(ExchangeMainSubOrderRequest exchangeMainSubOrderRequest);

    /**
     * Overload keyed by IOT shop ID, install code and device type; the overload taking an
     * IotMasterSlaveOperateRequest returns the same single DeviceSwitchRecordDTO from a request
     * object instead.
     */
    CommonBizResult<DeviceSwitchRecordDTO> queryMasterSlaveSwitchLog(Long iotShopId, String installCode, Integer deviceType);

    /**
     * 新增IOT的主mac切换结果
     * @param switchRequestList
     * @return
     */
    CommonBizResult<Boolean> createMasterSlaveSwitchLog(List<IotMasterSlaveOperateRequest> switchRequestList);

    /**
     * Request-object form of the lookup above; the same request type feeds
     * createMasterSlaveSwitchLog as a list and updateMasterSlaveSwitchLog one at a time.
     */
    CommonBizResult<DeviceSwitchRecordDTO> queryMasterSlaveSwitchLog(IotMasterSlaveOperateRequest switchRequest);

    /**
     * Updates one switch log per call, whereas createMasterSlaveSwitchLog accepts a list of
     * requests.
     */
    CommonBizResult<Boolean> updateMasterSlaveSwitchLog(IotMasterSlaveOperateRequest switchRequest);

    /**
     * Counterpart to updateDeviceOnlineStatus that identifies the device by uuid and a type string
     * instead of an install code. networkStatus is a boxed Boolean, so a null value can reach the
     * implementation.
     */
    CommonBizResult<Boolean> updateMobileDeviceOnlineStatus(Long shopId, String uuid, String type, Boolean networkStatus, Date lastModifyTime);

    /**
     * Returns brief model data as a list of DeviceModelBriefInfoDTO for the given request.
     */
    CommonBizResult<List<DeviceModelBriefInfoDTO>> queryDeviceModelInfo(QueryDeviceModelInfoRequest request);

    /**
     * Has the same shape as DeviceActiveService.bindUnbindCheck: it takes a
     * DeviceBindUnbindCheckDTO and returns void, so it can signal a failed check only by throwing
     * or by side effects.
     */
    void bindUnbindCheck(DeviceBindUnbindCheckDTO bindCheckDTO);
}

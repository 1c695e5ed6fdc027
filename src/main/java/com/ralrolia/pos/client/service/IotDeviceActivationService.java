package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.domain.ShopInfoDTO;
import com.ralrolia.pos.client.request.CheckIsvRequest;
import com.ralrolia.pos.client.request.IotActiveStatusRequest;
import com.ralrolia.pos.client.request.IotContractPosRequest;
import com.ralrolia.pos.client.request.IotDeviceActivationRequest;
import com.ralrolia.pos.client.request.IotDeviceChangeBindRequest;
import com.ralrolia.pos.client.request.IotDeviceUnbindRequest;
import com.ralrolia.pos.client.request.OutDeviceRelationRequest;
import com.ralrolia.pos.client.request.QueryShopInfoRequest;
import com.ralrolia.pos.client.request.RenewalRequest;
import com.ralrolia.pos.client.response.BooleanRespond;
import com.ralrolia.pos.client.response.IotActiveStatusResponse;
import com.ralrolia.pos.client.response.IotDeviceActivationResponse;
import com.ralrolia.pos.client.response.OrganizationResponse;
import com.ralrolia.pos.client.response.RenewalRespond;
import com.ralrolia.pos.common.base.CommonBizResult;

/**
 * iot digital平台对接服务
 */
public interface IotDeviceActivationService {

    /**
     * 校验isv是否激活
     * @param param
     * @return
     */
    CommonBizResult<Boolean> checkIsvActive(CheckIsvRequest param);

    /**
     * 标记pos机状态为活跃状态
     * @param param
     * @return
     */
    CommonBizResult<Boolean> markContractPos(IotContractPosRequest param);

    /**
     * 转移合同pos
     * @param param
     * @return
     */
    CommonBizResult<Boolean> transferContractPos(IotContractPosRequest param);

    /**
     * 工具 查凯若
     * @param shopId
     * @param outId
     * @return
     */
    CommonBizResult<String> testQueryKpos(long shopId, long outId);

    /**
     * 工具 查询门店初始化信息
     * @param param
     * @return
     */
    CommonBizResult<ShopInfoDTO> getInitShopInfo(QueryShopInfoRequest param);

    /**
     * 工具，根据组织查询底层结构
     * @param orgId
     * @param orgCode
     * @return
     */
    OrganizationResponse queryOrganization(Long orgId, String orgCode);
    /**
     * 根据outdeviceKey和outId查询设备关系
     *
     * @param param 包含outdeviceKey和outId
     * @return 成功或失败的结果
     */
    CommonBizResult<IotActiveStatusResponse> getOutDeviceRelation(OutDeviceRelationRequest param);

    /**
     * 根据outdeviceKey和outId查询设备激活状态
     *
     * @param param 包含outdeviceKey和outId
     * @return 成功或失败的结果
     */
    CommonBizResult<IotActiveStatusResponse> getActiveStatus(IotActiveStatusRequest param);

    /**
     * 更新解绑状态
     *
     * @param param
     */
    CommonBizResult<Boolean> unbind(IotDeviceUnbindRequest param);

    /**
     * 查询激活状态（带cac校验）
     *
     * @param param
     * @return
     */
    CommonBizResult<IotActiveStatusResponse> queryActive(IotActiveStatusRequest param);

    /**
     * 设备初次激活
     *
     * @param param 包含outdeviceKey和outId
     * @return 成功或失败的结果
     */
    CommonBizResult<IotDeviceActivationResponse> activate(IotDeviceActivationRequest param);

    /**
     * 设备换绑，并更新分组
     *
     * @param param 包含iotId和terminalId
     * @return 成功或失败的结果
     */
    CommonBizResult<String> changeBinding(IotDeviceChangeBindRequest param);

    /**
     * 续费
     * @param param
     * @return
     */
    CommonBizResult<BooleanRespond> renewal(RenewalRequest param);

    /**
     * 金优续费
     * @param param
     * @return
     */
    CommonBizResult<RenewalRespond> renewalWithContract(RenewalRequest param);
}

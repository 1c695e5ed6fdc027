package com.ralrolia.saas.pos.kds.client.ops;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.client.ops.request.QueryOpsDishFlowRequest;
import com.ralrolia.saas.pos.kds.client.ops.request.QueryOpsOrderInfoRequest;
import com.ralrolia.saas.pos.kds.client.ops.request.QueryOpsStationRequest;
import com.ralrolia.saas.pos.kds.client.ops.request.UploadOpsDataRequest;
import com.ralrolia.saas.pos.kds.client.ops.request.UploadOpsOrderFulfillRequest;
import com.ralrolia.saas.pos.kds.client.setting.printer.request.SwitchPrintChannelRequest;
import com.ralrolia.saas.pos.kds.prod.dto.ops.OpsDishFlowDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.OpsSettingsListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.OpsStationListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.order.OpsOrderDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.order.OpsStallCacheDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.printer.PrintChannelDTO;

/**
 * 运营管理客户端
 */

public interface KdsOpsClient {

    // 查询档口列表
    CommonBizResult<OpsStationListDTO> queryOpsStation(QueryOpsStationRequest request);

    // 档口配置/工艺流向查询
    CommonBizResult<OpsDishFlowDTO> queryOpsDishFlow(QueryOpsDishFlowRequest request);

    // 上传配置数据
    CommonBizResult<CommonBizDTO> uploadOpsData(UploadOpsDataRequest request);

    // 上传订单状态流转信息
    CommonBizResult<CommonBizDTO> uploadOrderFulfillInfo(UploadOpsOrderFulfillRequest request);

    // 切换出票通道
    CommonBizResult<PrintChannelDTO> switchPrintChannel(SwitchPrintChannelRequest request);

    // 查询订单履约信息
    CommonBizResult<OpsOrderDTO> getOpsOrderFulfillInfo(QueryOpsOrderInfoRequest request);

    // 查询门店配置
    CommonBizResult<OpsSettingsListDTO> queryShopSettings(BaseRequest request);

    // 查询kds各档口订单缓存情况
    CommonBizResult<OpsStallCacheDTO> queryStationStallFulfillCache(BaseRequest request);

    // 重置KDS档口订单缓存
    CommonBizResult<CommonBizDTO> resetStallCache(BaseRequest request);

    // 功能项配置完整性检测
    CommonBizResult<CommonBizDTO> checkFulfillConfig(BaseRequest request);
}

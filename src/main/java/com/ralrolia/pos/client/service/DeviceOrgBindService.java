package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.domain.DeviceOrgBindDTO;
import com.ralrolia.pos.client.domain.DeviceOrgBindDetailDTO;
import com.ralrolia.pos.client.request.AddPrinterOrgBindRequest;
import com.ralrolia.pos.client.request.DeviceOrgBindDetailQueryRequest;
import com.ralrolia.pos.client.request.DeviceOrgBindQueryRequest;
import com.ralrolia.pos.client.request.PadOrgBindQueryRequest;
import com.ralrolia.pos.client.request.PrinterOrgBindQueryRequest;
import com.ralrolia.pos.client.request.UnbindPrinterOrgBindRequest;
import com.ralrolia.pos.client.request.UnbindWorkflowRequest;
import com.ralrolia.pos.common.base.CommonBizResult;

/**
 * 设备绑组织服务接口
 */
public interface DeviceOrgBindService {

    /**
     * 解绑打印机组织绑定
     * @param request
     * @return
     */
    CommonBizResult<Boolean> UnbindPrinterOrgBind(UnbindPrinterOrgBindRequest request);

    /**
     * 根据设备信息查询绑定详情
     * @param request
     * @return
     */
    CommonBizResult<DeviceOrgBindDTO> queryDeviceOrgBindDetail(DeviceOrgBindQueryRequest request);

    /**
     * 新增打印机组织绑定
     * @param request
     * @return
     */
    CommonBizResult<Boolean> insertPrinterOrgBind(AddPrinterOrgBindRequest request);

    /**
     * 缓存信息查询（未删除）
     * @param request
     * @return
     */
    CommonBizResult<DeviceOrgBindDetailDTO> queryDeviceOrgBindDetailByCache(DeviceOrgBindDetailQueryRequest request);

    /**
     * 查询打印机绑定详情
     * @param request
     * @return
     */
    CommonBizResult<DeviceOrgBindDTO> queryPrinterOrgBindDetail(PrinterOrgBindQueryRequest request);

    /**
     * 查询PAD绑定详情
     * @param request
     * @return
     */
    CommonBizResult<DeviceOrgBindDTO> queryPadOrgBindDetail(PadOrgBindQueryRequest request);




    /**
     * 更新解绑工作流
     * @return
     */
    CommonBizResult<Boolean> updateUnbindWorkflow(UnbindWorkflowRequest request);
}

package com.ralrolia.saas.pos.base.settings.facade;

import com.ralrolia.saas.pos.base.common.annotation.DataChangeNotify;
import com.ralrolia.saas.pos.base.settings.client.request.TicketDefaultPrintSettingOfDeviceQueryRequest;
import com.ralrolia.saas.pos.base.settings.dto.print.DevicePrintSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.PrintErrDialogConfigDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.PrintErrorSopDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.PrintErrorTutorialDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.TakeOutTimerDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.TicketDefaultPrintSettingDTO;
import com.ralrolia.saas.pos.base.settings.facade.request.DevicePrintSettingSaveRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.PrintErrorDialogConfigQueryRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.PrintErrorSopQueryRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.PrintErrorTutorialQueryRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.SetTakeOutTimerRequest;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

/**
 * @Description 打印配置 api
 */
@RestController(module = "BASE_MODULE")
@RequestMapping("/print/setting")
public interface PrintSettingFacade {

    /**
     * 设置外卖定时打印时间
     *
     * @param request
     * @return
     */
    @RequestMapping(describe = "设置外卖定时打印时间", value = "/setTakeOutTimer")
    CommonBizResult<Boolean> setTakeOutTimer(SetTakeOutTimerRequest request);

    /**
     * 获取外卖定时打印时间
     *
     * @param baseReq
     * @return
     */
    @RequestMapping(describe = "获取外卖定时打印时间", value = "/getTakeOutTimer")
    CommonBizResult<TakeOutTimerDTO> getTakeOutTimer(BaseRequest baseReq);

    /**
     * 查询设备维度的票据默认配置
     *
     * @param request
     * @return
     */
    @DataChangeNotify
    @RequestMapping(describe = "查询指定设备的票据默认打印配置", value = "/getTicketDefaultPrintSettingOfDevice")
    CommonBizResult<TicketDefaultPrintSettingDTO> getTicketDefaultPrintSettingOfDevice(TicketDefaultPrintSettingOfDeviceQueryRequest request);

    /**
     * 查询设备维度的打印配置
     *
     * @param baseRequest
     * @return
     */
    @RequestMapping(describe = "查询设备纬度的打印配置", value = "/queryDevicePrintSetting")
    CommonBizResult<DevicePrintSettingDTO> queryDevicePrintSetting(BaseRequest baseRequest);

    /**
     * 保存设备维度的打印配置
     *
     * @param orderPrintSettingSaveRequest
     * @return
     */
    @RequestMapping(describe = "保存设备纬度的打印配置", value = "/saveDevicePrintSetting")
    CommonBizResult<Boolean> saveDevicePrintSetting(DevicePrintSettingSaveRequest orderPrintSettingSaveRequest);


    /**
     * 通过异常码等信息查询打印的sop信息
     *
     * @param query
     * @return
     */
    @RequestMapping(describe = "通过异常码等信息查询打印的sop信息", value = "/queryErrorSop")
    CommonBizResult<PrintErrorSopDTO> queryErrorSop(PrintErrorSopQueryRequest query);

    /**
     * 通过异常码等信息查询打印的sop教程
     *
     * @param query
     * @return
     */
    @RequestMapping(describe = "通过异常码等信息查询打印的sop信息", value = "/queryErrorTutorial")
    CommonBizResult<PrintErrorTutorialDTO> queryErrorTutorial(PrintErrorTutorialQueryRequest query);

    /**
     * 通过异常码等信息查询打印异常配置弹窗信息
     *
     * @param query
     * @return
     */
    @RequestMapping(describe = "通过异常码等信息查询打印异常配置弹窗信息", value = "/queryPrintErrDialogConfig")
    CommonBizResult<PrintErrDialogConfigDTO> queryPrintErrDialogConfig(PrintErrorDialogConfigQueryRequest query);


}

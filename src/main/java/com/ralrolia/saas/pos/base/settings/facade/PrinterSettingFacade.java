/*
 * Declares the printer-settings service for BASE_MODULE under /printer/setting. Each method takes
 * one request object and returns its result wrapped in CommonBizResult, and each mapped path is
 * the prefix plus the method's value. The methods cover the printer list; adding, editing,
 * deleting and enabling printers; picking a free name; brand, kind and model lookups; USB lookup
 * by PID and VID; proxy printer port and status; template sizes; and backup printers. Only
 * addOrModifyPrinter, deletePrinter and updatePrinterEnable carry @Permission, each naming
 * KPOS_PRINTER_EDIT as both value and fallback. As an interface it holds no state and fixes no
 * call order.
 */
package com.ralrolia.saas.pos.base.settings.facade;

import com.ralrolia.saas.pos.base.annotation.Permission;
import com.ralrolia.saas.pos.base.basic.dto.enums.AuthResourceEnum;
import com.ralrolia.saas.pos.base.settings.client.request.GetEnableTemplateRequest;
import com.ralrolia.saas.pos.base.settings.client.request.GetPrintTicketObjectRequest;
import com.ralrolia.saas.pos.base.settings.client.request.GetPrinterByIdRequest;
import com.ralrolia.saas.pos.base.settings.client.request.PrinterKindRequest;
import com.ralrolia.saas.pos.base.settings.client.request.PrinterSuitableTemplateSizeRequest;
import com.ralrolia.saas.pos.base.settings.dto.print.PrintKindDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.PrintTemplateDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.PrintTemplateSizeDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.PrintTicketObjectDTO;
import com.ralrolia.pos.client.domain.PrinterBrandDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.PrinterDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.PrinterModelDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.UploadPrinterInfoResponse;
import com.ralrolia.saas.pos.base.settings.dto.print.UsbPrinterInfoDTO;
import com.ralrolia.saas.pos.base.settings.facade.request.AddOrModifyPrinterRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.BackupPrinterListRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.BackupPrinterQueryRequest;
import com.ralrolia.pos.client.request.DeletePrinterRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.GetPrinterListRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.GetPrinterModelByDeviceModelRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.GetSupportPrinterModelRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.GetUsbPrinterRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.GetValidPrinterNameRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.UpdatePrinterByParamSelectiveRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.UpdatePrinterEnableRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.UpdateProxyPrinterPortRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.UpdateProxyPrinterStatusRequest;
import com.ralrolia.pos.client.request.UploadPrinterInfoRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

import java.util.List;

/**
 * <pre>
 *     打印机设置服务
 * </pre>
 */
@RestController(module = "BASE_MODULE")
@RequestMapping("/printer/setting")
public interface PrinterSettingFacade {
    /**
     * 获取当前门店的打印机列表
     */
    @RequestMapping(describe = "获取打印机列表", value = "/getPrinterList")
    CommonBizResult<List<PrinterDTO>> getPrinterList(GetPrinterListRequest request);


    /**
     * 增加或修改打印机
     */
    @Permission(value = AuthResourceEnum.KPOS_PRINTER_EDIT, fallback = AuthResourceEnum.KPOS_PRINTER_EDIT)
    @RequestMapping(describe = "新增修改打印机", value = "/addOrModifyPrinter")
    CommonBizResult<PrinterDTO> addOrModifyPrinter(AddOrModifyPrinterRequest request);


    /**
     * 删除打印机
     */
    @Permission(value = AuthResourceEnum.KPOS_PRINTER_EDIT, fallback = AuthResourceEnum.KPOS_PRINTER_EDIT)
    @RequestMapping(describe = "删除打印机", value = "/deletePrinter")
    CommonBizResult<Boolean> deletePrinter(DeletePrinterRequest request);


    /**
     * 获取一个可用的打印机名称
     */
    @RequestMapping(describe = "获取一个可用的打印机名称", value = "/getValidPrinterName")
    CommonBizResult<String> getValidPrinterName(GetValidPrinterNameRequest request);

    /**
     * 获取支持的打印机型号
     */
    @RequestMapping(describe = "获取支持的打印机型号", value = "/getPrinterModel")
    CommonBizResult<PrinterModelDTO> getPrinterModelByDeviceModel(GetPrinterModelByDeviceModelRequest request);


    /**
     * 获取支持的打印机品牌
     */
    @RequestMapping(describe = "获取支持的打印机品牌", value = "/getSupportPrinterBrand")
    CommonBizResult<List<PrinterBrandDTO>> getSupportPrinterBrand(SupportPrinterBrandRequest request);

    /**
     * 获取支持的打印机型号
     */
    @RequestMapping(describe = "获取支持的打印机型号", value = "/getSupportPrinterModel")
    CommonBizResult<List<PrinterModelDTO>> getSupportPrinterModel(GetSupportPrinterModelRequest request);


    /**
     * 获取USB打印机信息
     */
    @RequestMapping(describe = "根据PID&VID查询打印机信息", value = "/getUsbPrinter")
    CommonBizResult<UsbPrinterInfoDTO> getUsbPrinter(GetUsbPrinterRequest request);


    @RequestMapping(describe = "打印机端上报打印机信息", value = "/uploadPrinterInfo")
    CommonBizResult<UploadPrinterInfoResponse> uploadPrinterInfo(UploadPrinterInfoRequest request);


    /**
     * 修改代理打印机端口
     */
    @RequestMapping(describe = "修改代理打印机端口", value = "/updateProxyPrinterPort")
    CommonBizResult<Boolean> updateProxyPrinterPort(UpdateProxyPrinterPortRequest request);


    /**
     * 修改代理打印机状态
     */
    @RequestMapping(describe = "修改代理打印机状态", value = "/updateProxyPrinterStatus")
    CommonBizResult<Boolean> updateProxyPrinterStatus(UpdateProxyPrinterStatusRequest request);


    @Deprecated
    CommonBizResult<PrintTemplateDTO> getEnableTemplate(GetEnableTemplateRequest request);


    @Deprecated
    CommonBizResult<List<PrintTicketObjectDTO>> getPrintTicketObjectList(GetPrintTicketObjectRequest request);


    /**
     * Its describe text says it returns the ticket template sizes suited to a printer type, here
     * as a list of PrintTemplateSizeDTO.
     */
    @RequestMapping(describe = "通过打印机类型获取适配的票据", value = "/getSuitableTemplateSize")
    CommonBizResult<List<PrintTemplateSizeDTO>> getSuitableTemplateSize(PrinterSuitableTemplateSizeRequest request);

    /**
     * Lists backup printers in the same PrinterDTO shape as getPrinterList; compare
     * queryAvailableBackupPrinters, which lists candidates for one printer.
     */
    @RequestMapping(describe = "获取备用打印机列表", value = "/queryBackupPrinterList")
    CommonBizResult<List<PrinterDTO>> queryBackupPrinterList(BackupPrinterListRequest request);

    /**
     * Fetches one printer by id as a PrinterDTO, the same type that addOrModifyPrinter and
     * updatePrinterByParamSelective return.
     */
    @RequestMapping(describe = "通过id获取打印机信息", value = "/getPrinterById")
    CommonBizResult<PrinterDTO> getPrinterById(GetPrinterByIdRequest request);

    /**
     * Its describe text says it lists the printer kinds under one brand id; the brands themselves
     * come from getSupportPrinterBrand.
     */
    @RequestMapping(describe = "根据品牌id查询打印机类型", value = "/getPrinterKind")
    CommonBizResult<List<PrintKindDTO>> getPrinterKind(PrinterKindRequest request);

    /**
     * Given a printer id, lists the printers that may be chosen as its backups. It takes a
     * BackupPrinterQueryRequest, whereas queryBackupPrinterList takes a BackupPrinterListRequest.
     */
    @RequestMapping(describe = "通过打印机id查询改打印机可选的备用打印机列表", value = "/queryAvailableBackupPrinters")
    CommonBizResult<List<PrinterDTO>> queryAvailableBackupPrinters(BackupPrinterQueryRequest request);


    /**
     * 启用/停用打印机
     */
    @Permission(value = AuthResourceEnum.KPOS_PRINTER_EDIT, fallback = AuthResourceEnum.KPOS_PRINTER_EDIT)
    @RequestMapping(describe = "启用/停用打印机", value = "/updatePrinterEnable")
    CommonBizResult<Boolean> updatePrinterEnable(UpdatePrinterEnableRequest request);

    @RequestMapping(describe = "通过参数选择性更新打印机信息", value = "/updatePrinterByParamSelective")
    CommonBizResult<PrinterDTO> updatePrinterByParamSelective(UpdatePrinterByParamSelectiveRequest request);

}

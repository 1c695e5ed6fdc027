/*
 * Client contract for printer settings: printer lookup, print templates and ticket objects,
 * abnormal-record queries, printer configuration, device bind tests, IP changes, test printing and
 * liveness checks. Every call returns its payload inside CommonBizResult. Lookups return DTOs,
 * lists or a count, most write and test calls return a Boolean, and the local-IP test and
 * ping-message calls return a String.
 */
package com.ralrolia.saas.pos.base.settings.client;

import com.ralrolia.saas.pos.base.settings.client.request.AbnormalRecordQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.BatchPrinterAbnormalRecordRequest;
import com.ralrolia.saas.pos.base.settings.client.request.GenPingMessageRequest;
import com.ralrolia.saas.pos.base.settings.client.request.GetEnableTemplateRequest;
import com.ralrolia.saas.pos.base.settings.client.request.GetPrintTicketObjectRequest;
import com.ralrolia.saas.pos.base.settings.client.request.GetPrinterByIdRequest;
import com.ralrolia.saas.pos.base.settings.client.request.PrinterAbnormalRecordQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.PrinterAliveCheckRequest;
import com.ralrolia.saas.pos.base.settings.client.request.PrinterConfigureQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.PrinterConfigureSaveRequest;
import com.ralrolia.saas.pos.base.settings.client.request.PrinterModelQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.PrinterModifyRequest;
import com.ralrolia.saas.pos.base.settings.client.request.TestCommonPrintRequest;
import com.ralrolia.saas.pos.base.settings.client.request.TestUpdateLocalIpAddressRequest;
import com.ralrolia.saas.pos.base.settings.client.request.UpdateDeviceHardwareRequest;
import com.ralrolia.saas.pos.base.settings.client.response.AbnormalRecordQueryResp;
import com.ralrolia.saas.pos.base.settings.client.response.PrinterAliveCheckResp;
import com.ralrolia.saas.pos.base.settings.dto.print.PrintTemplateDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.PrintTicketObjectDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.PrinterAbnormalRecordDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.PrinterConfigureDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.PrinterDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.PrinterModelDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

import java.util.List;

public interface PrinterSettingClient {
    /**
     * getPrinterList and queryPrinterListForInfo both take no argument and return PrinterDTO
     * lists, so the caller cannot narrow either result.
     */
    CommonBizResult<List<PrinterDTO>> getPrinterList();

    CommonBizResult<PrinterDTO> getPrinterById(GetPrinterByIdRequest request);

    /**
     * Returns only a count, with no request to narrow it.
     */
    CommonBizResult<Integer> getPrintTemplateStoreCount();

    CommonBizResult<List<PrintTicketObjectDTO>> getPrintTicketObjectList(GetPrintTicketObjectRequest request);

    CommonBizResult<PrintTemplateDTO> getEnableTemplate(GetEnableTemplateRequest request);

    CommonBizResult<List<PrinterDTO>> queryPrinterListForInfo();

    CommonBizResult<PrinterModelDTO> getPrinterModelById(PrinterModelQueryRequest request);

    /**
     * queryPrinterAbnormalRecord is overloaded. This form takes AbnormalRecordQueryRequest and
     * returns AbnormalRecordQueryResp, while the later form takes
     * PrinterAbnormalRecordQueryRequest and returns one PrinterAbnormalRecordDTO. The compiler
     * picks the form by the argument's static type, so a bare null argument does not compile.
     */
    CommonBizResult<AbnormalRecordQueryResp> queryPrinterAbnormalRecord(AbnormalRecordQueryRequest request);

    /**
     * Batch form that returns a list of the same PrinterAbnormalRecordDTO the single-record
     * overload returns.
     */
    CommonBizResult<List<PrinterAbnormalRecordDTO>> batchPrinterAbnormalRecords(BatchPrinterAbnormalRecordRequest request);

    CommonBizResult<PrinterAbnormalRecordDTO> queryPrinterAbnormalRecord(PrinterAbnormalRecordQueryRequest request);

    CommonBizResult<PrinterConfigureDTO> queryPrinterConfigure(PrinterConfigureQueryRequest request);

    CommonBizResult<Boolean> updatePrinterHardware(UpdateDeviceHardwareRequest request);

    /**
     * posIpChange, testDeviceBind and testDeviceUnbind take only a BaseRequest, so no
     * printer-specific field goes with them.
     */
    CommonBizResult<Boolean> posIpChange(BaseRequest request);

    CommonBizResult<Boolean> testDeviceBind(BaseRequest request);

    CommonBizResult<Boolean> testDeviceUnbind(BaseRequest request);

    CommonBizResult<Boolean> savePrinterConfigure(PrinterConfigureSaveRequest request);

    /**
     * 测试更新局域网IP地址
     */
    CommonBizResult<String> testUpdateLocalIpAddress(TestUpdateLocalIpAddressRequest request);

    CommonBizResult<Boolean> modifyPrinter(PrinterModifyRequest request);
    /**
     * 测试打印
     */
    CommonBizResult<Boolean> testCommonPrint(TestCommonPrintRequest request);


    /**
     * printerAliveCheck returns a structured PrinterAliveCheckResp, while genPingMessage returns
     * only a String.
     */
    CommonBizResult<PrinterAliveCheckResp> printerAliveCheck(PrinterAliveCheckRequest request);

    CommonBizResult<String> genPingMessage(GenPingMessageRequest request);
}

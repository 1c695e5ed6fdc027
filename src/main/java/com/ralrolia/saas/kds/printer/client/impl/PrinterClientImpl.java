/*
 * Exposes the print-task entry point: sendPrinterTask hands the request and an anonymous
 * ClientCallBack to the inherited execute template. The callback's before method checks every
 * task, its printer and its tickets with AssertUtil. Its execute method passes the whole request
 * to the injected PrinterService and reports TRUE. The printer service is supplied once through
 * the constructor.
 */
package com.ralrolia.saas.kds.printer.client.impl;

import com.ralrolia.saas.kds.printer.client.PrinterClient;
import com.ralrolia.saas.kds.printer.client.request.SendTaskRequest;
import com.ralrolia.saas.kds.printer.dto.PrinterTaskDTO;
import com.ralrolia.saas.kds.printer.dto.TicketDataDTO;
import com.ralrolia.saas.kds.printer.service.PrinterService;
import com.ralrolia.saas.kds.printer.template.BizServiceTemplate;
import com.ralrolia.saas.kds.printer.template.ClientCallBack;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.PrinterDeviceTypeEnum;
import com.ralrolia.saas.kds.prod.common.enums.PrinterKindEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;

public class PrinterClientImpl extends BizServiceTemplate implements PrinterClient {

    private PrinterService printerService;

    public PrinterClientImpl(PrinterService printerService) {
        this.printerService = printerService;
    }

    @Override
    public CommonBizResult<Boolean> sendPrinterTask(final SendTaskRequest request) {
        return execute(request, new ClientCallBack<Boolean>() {

            @Override
            public void before() {
                AssertUtil.isNotEmpty(request.getTaskList(), "打印任务不能为空");
                // 校验打印任务
                for (PrinterTaskDTO task : request.getTaskList()) {
                    AssertUtil.isNotNull(task, "打印任务不能为空");
                    AssertUtil.isNotNull(task.getPrinterDTO(), "打印机信息不能为空");
                    AssertUtil.isNotNull(task.getPrinterDTO().getPaperWidth(), "纸张宽度不能为空");
                    // The printer kind is checked by mapping its raw value through
                    // PrinterKindEnum.toEnum and asserting the mapped enum is not null, so an
                    // unknown kind fails just like a missing one.
                    AssertUtil.isNotNull(PrinterKindEnum.toEnum(task.getPrinterDTO().getPrinterKind()), "");
                    PrinterDeviceTypeEnum printerDeviceTypeEnum = PrinterDeviceTypeEnum.toEnum(task.getPrinterDTO().getDeviceType());
                    AssertUtil.isNotNull(printerDeviceTypeEnum, "打印机连接方式为空或错误");
                    // Only network printers need an address and port; other connection types pass
                    // with those fields empty.
                    if (PrinterDeviceTypeEnum.NETWORK == printerDeviceTypeEnum) {
                        AssertUtil.isNotBlank(task.getPrinterDTO().getAddress(), "打印机地址不能为空");
                        AssertUtil.isNotNull(task.getPrinterDTO().getPort(), "打印机端口不能为空");
                    }
                    AssertUtil.isNotEmpty(task.getTicketList(), "打印票据信息不能为空");
                    // ticket
                    for (TicketDataDTO ticket : task.getTicketList()) {
                        AssertUtil.isNotBlank(ticket.getTaskId(), "");
                        AssertUtil.isNotBlank(ticket.getTemplateData(), "模板数据不能为空");
                        AssertUtil.isNotBlank(ticket.getTicketData(), "业务数据不能为空");
                    }
                }
            }

            @Override
            public Boolean execute() {
                printerService.sendPrinterTask(request);
                // TRUE means only that the service call returned without throwing.
                return Boolean.TRUE;
            }

        });
    }

}

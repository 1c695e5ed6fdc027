/*
 * Turns a send request into queue tasks: for every printer entry and each of its tickets, it
 * renders the ticket into printer bytes with the template parser for that printer's kind and
 * builds a queue task carrying the request id and a shared callback wrapper. All rendered data is
 * saved through the configured adapter before the batch is handed to the queue manager in one
 * call.
 */
package com.ralrolia.saas.kds.printer.service.impl;

import com.ralrolia.saas.kds.printer.client.request.SendTaskRequest;
import com.ralrolia.saas.kds.printer.common.base.PrinterState;
import com.ralrolia.saas.kds.printer.config.PrinterConfigManager;
import com.ralrolia.saas.kds.printer.covert.PrinterTaskConvert;
import com.ralrolia.saas.kds.printer.dto.PrinterDataDTO;
import com.ralrolia.saas.kds.printer.dto.PrinterTaskDTO;
import com.ralrolia.saas.kds.printer.dto.TicketDataDTO;
import com.ralrolia.saas.kds.printer.model.PrinterModel;
import com.ralrolia.saas.kds.printer.model.QueueTaskModel;
import com.ralrolia.saas.kds.printer.model.TemplateDataModel;
import com.ralrolia.saas.kds.printer.queue.PrinterListener;
import com.ralrolia.saas.kds.printer.queue.PrinterQueueManager;
import com.ralrolia.saas.kds.printer.service.PrinterService;
import com.ralrolia.saas.kds.printer.template.PrinterTemplateFactory;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;

import java.util.List;

public class PrinterServiceImpl implements PrinterService {

    @Override
    public void sendPrinterTask(SendTaskRequest request) {

        String requestId = request.getRequestId();
        List<QueueTaskModel> queueList = ListUtil.toLinkedList();
        List<PrinterDataDTO> dataList = ListUtil.toLinkedList();
        // 将请求回调包装为打印监听器
        PrinterListener printerListener = request.getCallback() != null
                ? new PrinterListener() {
            @Override
            public void onMessage(String taskId, PrinterState printerState) {
                request.getCallback().callback(taskId, printerState);
            }
        } : null;

        // One wrapper serves every task of the request; with no request callback, null is passed
        // on as the listener.
        for (PrinterTaskDTO taskDTO : request.getTaskList()) {
            for (TicketDataDTO dataDTO : taskDTO.getTicketList()) {
                // Converted once per ticket rather than once per printer entry.
                PrinterModel printerModel = PrinterTaskConvert.toPrinterModel(taskDTO.getPrinterDTO());
                // Data and queue lists are filled in step, one entry of each per ticket.
                dataList.add(this.buildPrinterData(printerModel, dataDTO));
                queueList.add(PrinterTaskConvert.toQueueTaskModel(requestId, printerModel, dataDTO, printerListener));
            }
        }

        // 保存打印机数据
        PrinterConfigManager.getInstance().getPrinterDataAdapter().savePrinterData(dataList);

        // 放入对应队列
        PrinterQueueManager.getInstance().addQueue(queueList);
    }

    /**
     * Renders one ticket with the parser chosen by printer kind and keeps only the task id and the
     * resulting bytes.
     */
    private PrinterDataDTO buildPrinterData(PrinterModel printerModel, TicketDataDTO dataDTO) {
        TemplateDataModel dataModel = PrinterTaskConvert.toTemplateDataModel(dataDTO);
        byte[] bytes = PrinterTemplateFactory.getInstance()
                .getTicketTemplateParser(printerModel.getPrinterKind()).parser(printerModel, dataModel);
        PrinterDataDTO printerDataDTO = new PrinterDataDTO();
        printerDataDTO.setTaskId(dataDTO.getTaskId());
        printerDataDTO.setPrinterData(bytes);
        return printerDataDTO;
    }
}

/*
 * Static copy helpers that move printer fields between the PrinterDTO request form and the
 * PrinterModel used by drivers, and build the queue task and template models from a TicketDataDTO.
 * toQueueTaskModel is where a task gets its printer, trace id, listener and start time before a
 * driver handles it.
 */
package com.ralrolia.saas.kds.printer.covert;

import com.ralrolia.saas.kds.printer.dto.PrinterDTO;
import com.ralrolia.saas.kds.printer.dto.TicketDataDTO;
import com.ralrolia.saas.kds.printer.model.PrinterModel;
import com.ralrolia.saas.kds.printer.model.QueueTaskModel;
import com.ralrolia.saas.kds.printer.model.TemplateDataModel;
import com.ralrolia.saas.kds.printer.queue.PrinterListener;

public class PrinterTaskConvert {

    /**
     * Copies the nine printer fields one by one. A field added to either class must be added here
     * and in toPrinterDTO, or it is dropped in the round trip. A null request throws
     * NullPointerException.
     */
    public static PrinterModel toPrinterModel(PrinterDTO request){
        PrinterModel printerModel = new PrinterModel();
        printerModel.setPrinterId(request.getPrinterId());
        printerModel.setPrinterName(request.getPrinterName());
        printerModel.setPrinterKind(request.getPrinterKind());
        printerModel.setDeviceType(request.getDeviceType());
        printerModel.setPaperWidth(request.getPaperWidth());
        printerModel.setPaperHeight(request.getPaperHeight());
        printerModel.setAddress(request.getAddress());
        printerModel.setDeviceBrandId(request.getDeviceBrandId());
        printerModel.setPort(request.getPort());
        return printerModel;
    }

    public static PrinterDTO toPrinterDTO(PrinterModel printerModel){
        PrinterDTO request = new PrinterDTO();
        request.setPrinterId(printerModel.getPrinterId());
        request.setPrinterName(printerModel.getPrinterName());
        request.setPrinterKind(printerModel.getPrinterKind());
        request.setDeviceType(printerModel.getDeviceType());
        request.setPaperWidth(printerModel.getPaperWidth());
        request.setPaperHeight(printerModel.getPaperHeight());
        request.setDeviceBrandId(printerModel.getDeviceBrandId());
        request.setAddress(printerModel.getAddress());
        request.setPort(printerModel.getPort());
        return request;
    }

    /**
     * No print data is set here, so AbstractDriverTemplate.getPrintData later loads it through the
     * data adapter by this task id.
     */
    public static QueueTaskModel toQueueTaskModel(String traceId, PrinterModel printer, TicketDataDTO reqVO, PrinterListener listener) {
        QueueTaskModel queueTaskModel = new QueueTaskModel();
        queueTaskModel.setPrinter(printer);
        queueTaskModel.setTaskId(reqVO.getTaskId());
        queueTaskModel.setTraceId(traceId);
        queueTaskModel.setBusinessNo(reqVO.getBusinessNo());
        queueTaskModel.setReceiptName(reqVO.getReceiptName());
        // The start time is taken at conversion, in epoch milliseconds, not when printing begins.
        queueTaskModel.setStartTime(System.currentTimeMillis());
        queueTaskModel.setOpenBoxFlag(reqVO.getOpenBoxFlag());
        queueTaskModel.setRetryFlag(reqVO.getRetryFlag());
        queueTaskModel.setListener(listener);
        return queueTaskModel;
    }

    public static TemplateDataModel toTemplateDataModel(TicketDataDTO req) {
        TemplateDataModel model = new TemplateDataModel();
        model.setTemplateData(req.getTemplateData());
        // The ticket data is stored as the model's business data, beside the template and the file
        // path map.
        model.setBusinessData(req.getTicketData());
        model.setFilePathMap(req.getFilePathMap());
        return model;
    }
}

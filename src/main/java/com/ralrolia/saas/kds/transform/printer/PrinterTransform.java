/*
 * Declares printer conversions: a printer request to a KDS printer model and from that model to
 * the client request type, printer task models to DTOs, and failed printer task records with a
 * fail count and error message into a failure model and then a DTO.
 */
package com.ralrolia.saas.kds.transform.printer;

import com.ralrolia.saas.kds.entity.printer.PrinterTaskDO;
import com.ralrolia.saas.kds.facade.setting.request.PrinterRequest;
import com.ralrolia.saas.kds.model.printer.task.PrinterTaskModel;
import com.ralrolia.saas.kds.model.printer.task.TaskFailListModel;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.pos.kds.prod.dto.setting.printer.PrinterFailTaskDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.printer.PrinterTaskDTO;

import java.util.List;

/**
 * @DESC：印表機
 **/

public interface PrinterTransform {

    KdsPrinterModel toKdsPrinterModel(PrinterRequest printerRequest);

    PrinterTaskDTO toPrinterTaskDTO(PrinterTaskModel printerTaskModel);

    List<PrinterTaskDTO> toPrinterTaskDTOList(List<PrinterTaskModel> list);

    /**
     * Fully qualified because the imported PrinterRequest is a different class.
     */
    com.ralrolia.saas.pos.kds.client.setting.printer.request.PrinterRequest toPrinterRequest(KdsPrinterModel printerModel);

    TaskFailListModel toTaskFailListModel(List<PrinterTaskDO> printerTaskDOList, Integer failCount, String errorMsg);

    PrinterFailTaskDTO toPrinterFailTaskDTO(TaskFailListModel model);
}

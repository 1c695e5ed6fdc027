/*
 * Declares printer task handling: sending batches to printers with a callback, handing tasks to
 * kpos, querying and resetting failed tasks, tracking printer state and stored printer data,
 * looking up ticket templates, and clearing old records by a time value.
 */
package com.ralrolia.saas.kds.service.printer;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.model.printer.task.BatchTaskModel;
import com.ralrolia.saas.kds.model.printer.task.BatchTicketModel;
import com.ralrolia.saas.kds.model.printer.task.PrinterTaskModel;
import com.ralrolia.saas.kds.model.printer.task.TaskFailListModel;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.kds.printer.client.request.PrinterCallback;
import com.ralrolia.saas.kds.printer.common.base.PrinterState;
import com.ralrolia.saas.kds.printer.dto.PrinterDataDTO;

import java.util.List;

public interface PrinterTaskService {
    /**
     * Both send methods report outcomes through the given PrinterCallback rather than a return
     * value; this one takes task models, while sendPrinter takes ticket models.
     */
    void sendBatchTaskList(List<BatchTaskModel> models, PrinterCallback printerCallback);

    void sendPrinter(List<BatchTicketModel> models, PrinterCallback printerCallback);

    /**
     * 发送任务给pos打印
     */
    Boolean sendPrintTaskToKpos(PrinterTaskModel printTaskModels);

    /**
     * 查询任务失败信息
     */
    TaskFailListModel queryTaskFailList(String printerId, int size);


    /**
     * 更新打印机状态
     */
    void updatePrinterStatus(String printerId, PrinterState state);

    /**
     * 按打印机id + 打印状态+创建时间 查询小于时间的失败的任务
     */
    List<PrinterTaskModel> queryTaskFailList();

    /**
     * 未打印任务 clear server 打印机根据任务id查询打印任务
     */
    List<PrinterTaskModel> queryPrinterTaskByTaskId(List<String> taskIdList);

    /**
     * 读取失败任务并改为未打印 table_store扫描失败打印机Id
     */
    void readFailTask();

    /**
     * 忽略失败任务并清理打印机日志
     */
    void ignorePrintFailTask();

    /***
     * 小票所有打印机都失败弹屏
     */
    boolean checkFailTask();

    void batchUpdatePrinterData(List<PrinterDataDTO> printerDataDTOList);

    /**
     * Stored printer data comes back as raw bytes keyed by printer id.
     */
    byte[] getPrinterDataById(String printerId);

    /**
     * Template text is chosen per printer and ticket type.
     */
    String getTemplateData(KdsPrinterModel printer, TicketTypeEnum type);

    int clearByTime(String time);

}

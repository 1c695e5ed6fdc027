package com.ralrolia.saas.kds.repository.fulfill;

import com.ralrolia.saas.kds.model.printer.task.PrinterTaskModel;
import com.ralrolia.saas.kds.model.printer.task.TaskFailListModel;

import java.util.List;

/**
 * @description: 打印任务
 **/
public interface PrinterTaskRepository {

    /**
     * 批量查询任务
     * @param ids
     * @return
     */
    List<PrinterTaskModel> queryPrinterTaskByTaskId(List<String> ids);

    /**
     * 忽略打印失败的任务
     */
    void ignorePrintFailTask();

    /**
     *  获取打印数据
     * @param id
     * @return
     */
    String getPrinterData(String id);

    /**
     * 批量更新打印状态
     * @param printerTaskModelList
     */
    int batchUpdatePrintStatus(List<PrinterTaskModel> printerTaskModelList);

    /**
     * 根据id查询打印任务
     * @param id
     * @return
     */
    PrinterTaskModel getPrinterTaskById(String id);

    /**
     * 查询打印机失败的任务
     * @param printerId
     * @return
     */
    List<PrinterTaskModel> queryTaskFailList(String printerId);

    /**
     * 读取失败的任务
     * @param id
     */
    void readFailTask(String id);

    /**
     * 批量处理打印任务
     *
     * @param data
     */
    void batchPrinterTaskList(List<PrinterTaskModel> data);

    /**
     * 批量更新打印任务
     * @param timeOutTask
     * @return
     */
    int batchUpdatePrintStatusAndReadFlag(List<PrinterTaskModel> timeOutTask);

    /**
     * 批量更新打印数据
     * @param printerTaskModels
     */
    void batchUpdatePrinterData(List<PrinterTaskModel> printerTaskModels);

    /**
     * 查询失败的打印任务
     * @param printerId
     * @param pageSize
     * @param index
     * @return
     */
    TaskFailListModel queryTaskFailList(String printerId, int pageSize, String index);

    /**
     * 检索打印任务
     * @param printerId
     * @param taskIds
     * @return
     */
    boolean checkFailTask(List<String> taskIds, String printerId);

    /**
     * 删除指定时间之前的数据
     * @param minTime
     * @return
     */
    int deleteByTime(String minTime);

    /**
     * 更新打印状态
     * @param printerTaskModel
     * @return
     */
    int updatePrintStatus(PrinterTaskModel printerTaskModel);
}

/*
 * Declares the KDS printer operations: listing printers, resolving a bar code to order item
 * numbers, checking, ignoring and re-running failed print tasks, and sending a print task to KPOS.
 */
package com.ralrolia.saas.kds.kpos.printer;

import com.ralrolia.saas.kds.model.printer.task.PrinterTaskModel;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.prod.dto.setting.printer.PrinterDTO;

import java.util.List;

public interface PrinterServiceFacade {

    /**
     * 查询打印机列表
     */
    @Deprecated
    List<PrinterDTO> queryPrinterList();

    /**
     * 根据条码查询菜品列表
     */
    List<String> queryItemByCode(String orderItem);

    /**
     * 查询是否有打印失败的菜品
     */
    boolean checkPrintFailTask();

    /**
     * 忽略所有失败打印任务
     */
    boolean printFailTaskIgnore();

    /**
     * 打印任务记录重新执行
     */
    boolean repairTask(List<String> recordNos);

    /**
     * KPOS打印
     */
    CommonBizResult<Boolean> printVimKpos(PrinterTaskModel taskModel);
}

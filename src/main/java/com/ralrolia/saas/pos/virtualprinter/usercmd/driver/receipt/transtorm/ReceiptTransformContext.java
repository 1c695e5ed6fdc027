/*
 * Prepares a print task's receipt for output: it checks the task, picks a graphical or normal
 * transform strategy from the ticket's print mode, runs it, stores the resulting ticket back into
 * the same task and wraps that task in a ReceiptOrderGenerateContext. The task object is changed
 * in place, so anyone holding it sees the new ticket once transform returns.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.transtorm;

import com.ralrolia.saas.pos.virtualprinter.usercmd.common.utils.CheckUtils;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.generate.ReceiptOrderGenerateContext;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.transtorm.graph.ReceiptGraphTransformStrategy;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.transtorm.normal.ReceiptNormalTransformStrategy;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.ReceiptTicketTask;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.printer.PrinterDevice;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptTicket;

public class ReceiptTransformContext {

    /**
     * Public and mutable; transform replaces the ticket held inside this task.
     */
    public ReceiptTicketTask ticketTask ;

    /**
     * The task is stored unchecked, so a null task is only caught when transform runs.
     */
    public ReceiptTransformContext(ReceiptTicketTask ticketTask) {
        this.ticketTask = ticketTask;
    }

    /**
     * 根据小票的打印模式，转换小票内容
     * （1）非图形化打印模式，使用普通变换
     * （2）图形化打印模式，生成小票图像
     * @return 小票生成上下文
     * @throws Exception
     */
    public final ReceiptOrderGenerateContext transform() throws Exception{
        // The task is checked before its ticket and device are read, and the row list must be
        // non-empty, all before a strategy is chosen.
        CheckUtils.nonNullCheck(ticketTask, "ticketTask is null");
        ReceiptTicket inputTicket = ticketTask.getReceiptTicket();
        PrinterDevice printerDevice = ticketTask.getPrinterDevice();
        CheckUtils.nonNullCheck(inputTicket, "receiptTicket is null");
        CheckUtils.nonNullCheck(printerDevice, "printerDevice is null");
        CheckUtils.notEmptyCheck(inputTicket.getReceiptRowList(), "receiptRowList is empty");

        // 选择变换策略
        IReceiptTransformStrategy strategy;
        // 图形化小票打印模式
        if(inputTicket.isGraphicalPrintMode()) {
            // This strategy renders all rows into one image and returns the same ticket object
            // with its rows replaced.
            strategy = new ReceiptGraphTransformStrategy();
        } else {
            strategy = new ReceiptNormalTransformStrategy();
        }

        ReceiptTicket outputTicket = strategy.onTransform(inputTicket);
        // The output is checked before it replaces the task's ticket.
        CheckUtils.nonNullCheck(outputTicket, "receiptTicket is null");
        // 替换变换后的新小票
        ticketTask.setReceiptTicket(outputTicket);
        // 创建小票生成上下文
        return new ReceiptOrderGenerateContext(ticketTask);
    }
}

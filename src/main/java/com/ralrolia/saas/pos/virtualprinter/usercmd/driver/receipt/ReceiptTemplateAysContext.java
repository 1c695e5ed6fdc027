/*
 * Validates an incoming receipt task before layout: the task, its ticket, its printer and the
 * ticket's style must be present, the printer kind must be accepted, the ticket must have at least
 * one row, and a ticket decoration is allowed only with BITMAP conversion. When every check
 * passes, the task is wrapped in a ReceiptContentLayoutContext; each check goes through CheckUtils
 * with its own message.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt;

import cn.hutool.core.util.ArrayUtil;

import com.ralrolia.saas.pos.virtualprinter.usercmd.common.utils.CheckUtils;
import com.ralrolia.saas.pos.virtualprinter.usercmd.common.utils.GsonUtil;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.DescEnumConstant.PrinterKind;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.DescEnumConstant.TicketConvertMode;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ReceiptTaskDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.printerdesc.PrinterDeviceDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc.ReceiptTicketDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.layout.ReceiptContentLayoutContext;
import com.ralrolia.saas.pos.virtualprinter.usercmd.log.PLog;

/**
 * 票据模板排版
 */
public class ReceiptTemplateAysContext {

    /**
     * Printer kinds the layout accepts; templateAys rejects any other kind with the message
     * "printerKind mismatch".
     */
    private static final int[] SUPPORT_PRINTER_KIND = {
            PrinterKind.RECEIPT,
            PrinterKind.NEEDLE
    };

    /**
     * 校验任务描述并生成排版上下文
     *
     * @param taskDesc
     * @return
     */
    public final ReceiptContentLayoutContext templateAys(ReceiptTaskDesc taskDesc) {
        PLog.info("收到的数据：{}", GsonUtil.objectToJson(taskDesc));
        // The task is checked before its ticket and printer are read, and each of those before it
        // is dereferenced, so this order has to be kept.
        CheckUtils.nonNullCheck(taskDesc, "taskDesc is null");
        ReceiptTicketDesc receiptTicketDesc = taskDesc.getReceiptTicket();
        PrinterDeviceDesc printerDesc = taskDesc.getPrinterDevice();
        CheckUtils.nonNullCheck(receiptTicketDesc, "ticketDesc is null");
        CheckUtils.nonNullCheck(printerDesc, "printerDesc is null");
        CheckUtils.trueCheck(ArrayUtil.contains(SUPPORT_PRINTER_KIND, printerDesc.getPrinterKind()), "printerKind mismatch");
        CheckUtils.notEmptyCheck(receiptTicketDesc.getReceiptRowList(), "ticketDesc.getReceiptRowList() is empty");
        // The style has to be checked here because the decoration rule that follows reads it
        // twice.
        CheckUtils.nonNullCheck(receiptTicketDesc.getReceiptStyle(), "ticketDesc.getReceiptStyle() is null");

        /* 排版局限性 */
        // 票据背景不支持文字模式
        CheckUtils.trueCheck(receiptTicketDesc.getReceiptStyle().getTicketDecoration() == null
                        || receiptTicketDesc.getReceiptStyle().getTicketConvertMode() == TicketConvertMode.BITMAP,
                "ticket background only support  graphicalPrint");

        // The context receives the whole task, not only the parts checked above.
        return new ReceiptContentLayoutContext(taskDesc);
    }
}

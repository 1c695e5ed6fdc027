/*
 * Validates an incoming label print task and wraps it in a measure context for the next stage. The
 * single method checks, in order, that the task has a label ticket and a printer device, that the
 * device kind is a supported label kind, and that rows and a label style exist. Each check throws
 * with a short message on failure.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label;

import cn.hutool.core.util.ArrayUtil;

import com.ralrolia.saas.pos.virtualprinter.usercmd.common.utils.CheckUtils;
import com.ralrolia.saas.pos.virtualprinter.usercmd.common.utils.GsonUtil;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.DescEnumConstant.PrinterKind;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.LabelTaskDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelTicketDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.printerdesc.PrinterDeviceDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.measure.LabelContentMeasureContext;
import com.ralrolia.saas.pos.virtualprinter.usercmd.log.PLog;

/**
 * @Description: 标签ticket指令模板上下文
 */
public class LabelTemplateAysContext {

    /**
     * 支持的打印机种类
     */
    private final static int[] SUPPORT_PRINTER_KIND = new int[]{
        PrinterKind.LABEL
    };

    /**
     * 解析模板数据源
     */
    public LabelContentMeasureContext templateAys(LabelTaskDesc taskDesc) {
        // The whole incoming task is logged as JSON before any of the checks below run.
        PLog.info("收到的标签打印数据源：{}", GsonUtil.objectToJson(taskDesc));
        CheckUtils.nonNullCheck(taskDesc, "taskDesc is null");
        LabelTicketDesc ticketDesc = taskDesc.getLabelTicket();
        PrinterDeviceDesc printerDeviceDesc = taskDesc.getPrinterDevice();
        CheckUtils.nonNullCheck(ticketDesc, "ticketDesc is null");
        CheckUtils.nonNullCheck(printerDeviceDesc, "printerDeviceDesc is null");
        // LABEL is the only supported kind, so any other printer kind fails here with "printerKind
        // mismatch".
        CheckUtils.trueCheck(ArrayUtil.contains(SUPPORT_PRINTER_KIND, printerDeviceDesc.getPrinterKind()), "printerKind mismatch");
        CheckUtils.notEmptyCheck(ticketDesc.getLabelRowList(), "labelRowList is empty");
        CheckUtils.nonNullCheck(ticketDesc.getLabelStyle(), "labelStyle is null");
        // The task's own validation runs last, only after the ticket, device, row list and style
        // have been checked.
        taskDesc.validate();
        return new LabelContentMeasureContext(taskDesc);
    }
}

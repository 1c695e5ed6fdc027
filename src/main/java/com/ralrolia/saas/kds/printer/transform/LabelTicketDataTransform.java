/*
 * Contract for turning a printer's settings plus a filled label template into one label print task
 * description for the virtual printer layer.
 */
package com.ralrolia.saas.kds.printer.transform;

import com.ralrolia.saas.kds.printer.model.PrinterModel;
import com.ralrolia.saas.kds.printer.template.custom.dto.LabelFillTemplate;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.LabelTaskDesc;

/**
 * 标签模板纸张大小是40*30（宽*高），打印数据单位是0.125mm,所以放大8倍
 *
 */
public interface LabelTicketDataTransform {

    LabelTaskDesc transformToLabelTskDesc(PrinterModel printerModel, LabelFillTemplate renderDataTemplate);

}

/*
 * Mutable bundle of a print channel, printers keyed by string, a list of printer tasks and a list
 * of task ids, with Lombok @Data accessors and equality.
 */
package com.ralrolia.saas.kds.model.printer.task;

import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
public class RetryTaskModel {
    private PrintChannelEnum printChannelEnum;
    private Map<String, KdsPrinterModel> printerMap;
    private List<PrinterTaskModel> taskList;
    private List<String> printTaskIds;
}

/*
 * Wraps the printer list returned by a printer query; the list stays null until it is set.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.printer;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@ToString(callSuper = true)
@Getter
@Setter
public class QueryPrinterListDTO {
    /**
     * 打印机列表
     */
    private List<PrinterDTO> printerList;
}

/*
 * Groups one printer model with a list of printers.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import lombok.Builder;
import lombok.Data;

import java.util.List;

/**
 * @ClassName: UsbPrinterInfoDTO
 * @Description: usb打印机信息
 */
@Data
@Builder
public class UsbPrinterInfoDTO {
    private PrinterModelDTO         printerModel;
    /**
     * Left null unless set through the builder.
     */
    private List<PrinterDTO>        printerList;
}

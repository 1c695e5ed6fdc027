/*
 * Maps the kds printer model onto the printer device description used when building print tasks.
 */
package com.ralrolia.saas.kds.printer.transform.convert;

import com.ralrolia.saas.kds.printer.model.PrinterModel;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.printerdesc.PrinterDeviceDesc;

import org.mapstruct.factory.Mappers;

/**
 * 打印机设备转换
 */
public interface PrinterDeviceCovert {
    /**
     * Resolved by MapStruct to PrinterDeviceCovertImpl.
     */
    PrinterDeviceCovert INSTANCE = Mappers.getMapper(PrinterDeviceCovert.class);

    PrinterDeviceDesc covertPrinterDevice(PrinterModel printerModel);

}

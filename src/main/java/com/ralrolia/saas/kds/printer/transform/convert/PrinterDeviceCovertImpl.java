/*
 * Copies vendor, kind and paper width from a printer model into a new device description.
 */
package com.ralrolia.saas.kds.printer.transform.convert;

import com.ralrolia.saas.kds.printer.model.PrinterModel;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.printerdesc.PrinterDeviceDesc;

/**
 * printerModel to printerDeviceDesc
 */
public class PrinterDeviceCovertImpl implements PrinterDeviceCovert {

    @Override
    public PrinterDeviceDesc covertPrinterDevice(PrinterModel printerModel) {
        if (printerModel == null) {
            return null;
        }
        PrinterDeviceDesc printerDeviceDesc = new PrinterDeviceDesc();
        // Each field is set only when non-null, so an absent value leaves whatever the
        // description's constructor gives; the brand id becomes the vendor, and paper height is
        // not copied.
        if (printerModel.getDeviceBrandId() != null) {
            printerDeviceDesc.setPrinterVendor(printerModel.getDeviceBrandId());
        }
        if (printerModel.getPrinterKind() != null) {
            printerDeviceDesc.setPrinterKind(printerModel.getPrinterKind());
        }
        if (printerModel.getPaperWidth() != null) {
            printerDeviceDesc.setPaperWidth(printerModel.getPaperWidth());
        }
        return printerDeviceDesc;
    }

}

/*
 * Holds the printer device and receipt ticket descriptions of one receipt print job, set through
 * the constructor or chainable setters. Equality and hashing compare both fields by value, and two
 * nulls count as equal.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.desc;

import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.printerdesc.PrinterDeviceDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc.ReceiptTicketDesc;

/**
 * 小票打印任务
 *
 */
public class ReceiptTaskDesc {

    private PrinterDeviceDesc printerDevice;

    private ReceiptTicketDesc receiptTicket;

    /**
     * Both fields start null; the setters can fill them in any order.
     */
    public ReceiptTaskDesc() {
    }

    public ReceiptTaskDesc(PrinterDeviceDesc printerDevice, ReceiptTicketDesc receiptTicket) {
        this.printerDevice = printerDevice;
        this.receiptTicket = receiptTicket;
    }

    public PrinterDeviceDesc getPrinterDevice() {
        return this.printerDevice;
    }

    public ReceiptTicketDesc getReceiptTicket() {
        return this.receiptTicket;
    }

    /**
     * Returns this so it can be chained with setReceiptTicket.
     */
    public ReceiptTaskDesc setPrinterDevice(PrinterDeviceDesc printerDevice) {
        this.printerDevice = printerDevice;
        return this;
    }

    public ReceiptTaskDesc setReceiptTicket(ReceiptTicketDesc receiptTicket) {
        this.receiptTicket = receiptTicket;
        return this;
    }

    @java.lang.Override
    public String toString() {
        return "ReceiptTaskDesc(printerDevice=" + this.getPrinterDevice() + ", receiptTicket=" + this.getReceiptTicket() + ")";
    }

    /**
     * Lets a subclass opt out of equality with this class by overriding it; equals asks the other
     * object, not this one.
     */
    protected boolean canEqual(final java.lang.Object other) {
        return other instanceof ReceiptTaskDesc;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object o) {
        if (o == this) return true;
        if (!(o instanceof ReceiptTaskDesc)) return false;
        final ReceiptTaskDesc other = (ReceiptTaskDesc) o;
        if (!other.canEqual((java.lang.Object) this)) return false;
        final java.lang.Object this$printerDevice = this.getPrinterDevice();
        final java.lang.Object other$printerDevice = other.getPrinterDevice();
        // Two null printer devices count as equal; a null on only one side makes the objects
        // unequal.
        if (this$printerDevice == null ? other$printerDevice != null : !this$printerDevice.equals(other$printerDevice)) return false;
        final java.lang.Object this$receiptTicket = this.getReceiptTicket();
        final java.lang.Object other$receiptTicket = other.getReceiptTicket();
        if (this$receiptTicket == null ? other$receiptTicket != null : !this$receiptTicket.equals(other$receiptTicket)) return false;
        return true;
    }

    @java.lang.Override
    public int hashCode() {
        // Same scheme as the label job, with 59 as the multiplier and 43 for a null field; with
        // printerDevice null and a receipt ticket hashing to 7, the result is (1*59+43)*59+7 =
        // 6025.
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $printerDevice = this.getPrinterDevice();
        result = result * PRIME + ($printerDevice == null ? 43 : $printerDevice.hashCode());
        final java.lang.Object $receiptTicket = this.getReceiptTicket();
        result = result * PRIME + ($receiptTicket == null ? 43 : $receiptTicket.hashCode());
        return result;
    }
}

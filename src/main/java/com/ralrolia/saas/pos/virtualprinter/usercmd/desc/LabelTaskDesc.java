/*
 * Pairs a printer device description with a label ticket description as one label print job.
 * Fields are set through the constructor or chainable setters, then validate() checks that both
 * parts exist before delegating to each part's own validate(). Equality and hashing are
 * value-based over both fields.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.desc;

import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelTicketDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.printerdesc.PrinterDeviceDesc;

/**
 * 标签描述信息
 *
 */
public class LabelTaskDesc {
    /**
     * 打印机信息
     */
    private PrinterDeviceDesc printerDevice;

    /**
     * 标签信息
     */
    private LabelTicketDesc labelTicket;

    /**
     * Leaves both parts null, so validate() fails until both setters have been called.
     */
    public LabelTaskDesc() {
    }

    public LabelTaskDesc(PrinterDeviceDesc printerDevice,
                         LabelTicketDesc labelTicket) {
        this.printerDevice = printerDevice;
        this.labelTicket = labelTicket;
    }

    public PrinterDeviceDesc getPrinterDevice() {
        return this.printerDevice;
    }

    public LabelTicketDesc getLabelTicket() {
        return this.labelTicket;
    }

    /**
     * Returns this so setters can be chained, as in new
     * LabelTaskDesc().setPrinterDevice(d).setLabelTicket(t).
     */
    public LabelTaskDesc setLabelTicket(LabelTicketDesc labelTicket) {
        this.labelTicket = labelTicket;
        return this;
    }

    public LabelTaskDesc setPrinterDevice(PrinterDeviceDesc printerDevice) {
        this.printerDevice = printerDevice;
        return this;
    }

    /**
     * The null checks come before the nested calls, so a missing part yields a named
     * IllegalArgumentException instead of a NullPointerException; the printer is checked first, so
     * when both parts are missing the message names printerDevice.
     */
    public void validate() throws IllegalArgumentException {
        if (printerDevice == null) {
            throw new IllegalArgumentException("printerDevice is invalid");
        }
        if (labelTicket == null) {
            throw new IllegalArgumentException("labelTicket is invalid");
        }
        printerDevice.validate();
        labelTicket.validate();
    }

    @java.lang.Override
    public String toString() {
        return "LabelTaskDesc(printerDevice=" + this.getPrinterDevice() + ", labelTicket=" + this.getLabelTicket() + ")";
    }

    /**
     * A subclass can override canEqual to refuse equality with plain instances, which keeps equals
     * symmetric.
     */
    protected boolean canEqual(final java.lang.Object other) {
        return other instanceof LabelTaskDesc;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LabelTaskDesc)) {
            return false;
        }
        final LabelTaskDesc other = (LabelTaskDesc) o;
        if (!other.canEqual((java.lang.Object) this)) {
            return false;
        }
        final java.lang.Object this$printerDevice = this.getPrinterDevice();
        final java.lang.Object other$printerDevice = other.getPrinterDevice();
        if (this$printerDevice == null ? other$printerDevice != null : !this$printerDevice.equals(other$printerDevice)) {
            return false;
        }
        final java.lang.Object this$labelTicket = this.getLabelTicket();
        final java.lang.Object other$labelTicket = other.getLabelTicket();
        if (this$labelTicket == null ? other$labelTicket != null : !this$labelTicket.equals(other$labelTicket)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public int hashCode() {
        // Starts at 1 and folds in each field with multiplier 59, using 43 for a null field; with
        // both fields null the hash is (1*59+43)*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $printerDevice = this.getPrinterDevice();
        result = result * PRIME + ($printerDevice == null ? 43 : $printerDevice.hashCode());
        final java.lang.Object $labelTicket = this.getLabelTicket();
        result = result * PRIME + ($labelTicket == null ? 43 : $labelTicket.hashCode());
        return result;
    }
}

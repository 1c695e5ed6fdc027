/*
 * Plain printer state built from a matched result code. When the builder leaves state unset it is
 * false, which NetworkDriver.checkDirect reads as not successful.
 */
package com.ralrolia.saas.kds.printer.direct;

import com.ralrolia.saas.kds.printer.common.base.PrinterState;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class CustomPrinterState implements PrinterState {
    private String code;
    private String desc;
    private boolean state;

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    @Override
    public boolean getState() {
        return state;
    }
}

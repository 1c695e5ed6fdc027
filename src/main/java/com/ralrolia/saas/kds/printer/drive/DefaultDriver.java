/*
 * Driver that does no I/O: print reports SUCCESS for every task and closeConn does nothing, so a
 * task sent here is treated as printed.
 */
package com.ralrolia.saas.kds.printer.drive;

import com.ralrolia.saas.kds.printer.common.base.PrinterState;
import com.ralrolia.saas.kds.printer.common.base.enums.PrintStateEnum;
import com.ralrolia.saas.kds.printer.model.QueueTaskModel;

public class DefaultDriver implements IDriver {
    @Override
    public PrinterState print(QueueTaskModel queueTaskModel) {
        return PrintStateEnum.SUCCESS;
    }

    @Override
    public void closeConn() {

    }
}

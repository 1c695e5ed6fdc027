/*
 * Callback that receives the final print state for one task id.
 */
package com.ralrolia.saas.kds.printer.queue;

import com.ralrolia.saas.kds.printer.common.base.PrinterState;

public interface PrinterListener {

    void onMessage(String taskId, PrinterState printerState);

}

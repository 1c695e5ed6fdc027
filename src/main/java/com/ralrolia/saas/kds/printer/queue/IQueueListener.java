/*
 * Callbacks a queue uses to report each attempt's print result and that it has drained.
 */
package com.ralrolia.saas.kds.printer.queue;

import com.ralrolia.saas.kds.printer.common.base.PrinterState;
import com.ralrolia.saas.kds.printer.model.QueueTaskModel;

public interface IQueueListener {

    void finish(IQueue queue);

    void onMessage(QueueTaskModel taskModel, PrinterState printerState, Boolean isFinish);

}

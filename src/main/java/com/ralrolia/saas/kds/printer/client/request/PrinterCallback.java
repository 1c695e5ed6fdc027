/*
 * Callback that receives a print task id together with its resulting state.
 */
package com.ralrolia.saas.kds.printer.client.request;

import com.ralrolia.saas.kds.printer.common.base.PrinterState;

public interface PrinterCallback {

    void callback(String taskId, PrinterState state);

}

/*
 * Contract for printer drivers: print runs one queued task and returns its state, and closeConn
 * drops any held connection.
 */
package com.ralrolia.saas.kds.printer.drive;

import com.ralrolia.saas.kds.printer.common.base.PrinterState;
import com.ralrolia.saas.kds.printer.model.QueueTaskModel;

public interface IDriver {

    PrinterState print(QueueTaskModel queueTaskModel);
    
    void closeConn();
}

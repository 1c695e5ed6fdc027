/*
 * Contract of a print task queue: enqueue, report pending tasks, shut down.
 */
package com.ralrolia.saas.kds.printer.queue;

import com.ralrolia.saas.kds.printer.model.QueueTaskModel;

public interface IQueue {

    void addTask(QueueTaskModel taskModel);

    boolean checkTask();

    void close();

}

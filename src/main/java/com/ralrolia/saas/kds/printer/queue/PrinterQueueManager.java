/*
 * Lazily created singleton that routes print tasks to per-printer queues keyed by device type and
 * address. Queues live in a pool of distribution entries, each pairing a queue with the printer
 * keys it serves; an entry with no keys is idle and is handed to the next new printer before
 * another queue is created. When a queue reports it has drained, its keys are unmapped and, while
 * the pool exceeds the configured core size, the queue is closed and dropped. Only final task
 * results are passed on to the task's listener and the configured event hook.
 */
package com.ralrolia.saas.kds.printer.queue;

import com.ralrolia.saas.kds.printer.common.base.PrinterState;
import com.ralrolia.saas.kds.printer.config.PrinterConfigManager;
import com.ralrolia.saas.kds.printer.model.PrinterModel;
import com.ralrolia.saas.kds.printer.model.QueueDistributeModel;
import com.ralrolia.saas.kds.printer.model.QueueTaskModel;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.concurrent.ConcurrentHashMap;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 打印队列管理
 *  1、为不同打印机构建打印队列，按先进先出原则顺序出列打印,及重试机制
 *  2、接收打印任务，自动进入对应的队列
 *  3、空闲队列可被其他打印机复用
 */
public class PrinterQueueManager implements IQueueListener {

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile PrinterQueueManager instance;

    /**
     * 打印任务队列
     * key:设备类型:地址 Value：流转队列
     */
    private ConcurrentHashMap<String, IQueue> queueMap = new ConcurrentHashMap<>();


    /**
     * Pool of queue entries; a LinkedList that is only read or changed while queueLock is held.
     */
    private List<QueueDistributeModel> distributeList = new LinkedList<>();

    /**
     * Serialises routing and release so a queue cannot be handed to a new printer while finish is
     * detaching it.
     */
    private ReentrantLock queueLock = new ReentrantLock();

    /**
     * Source of the number passed to each new PrinterQueue, which puts it in its thread name.
     */
    private AtomicLong count = new AtomicLong(0);

    public static PrinterQueueManager getInstance() {
        if (instance == null) {
            synchronized (PrinterQueueManager.class) {
                if (instance == null) {
                    instance = new PrinterQueueManager();
                }
            }
        }
        return instance;
    }

    public void addQueue(List<QueueTaskModel> queueTaskModels) {
        // The whole batch is routed under one lock, so finding or building each task's queue
        // cannot interleave with finish.
        queueLock.lock();
        try {
            for (QueueTaskModel taskModel : queueTaskModels) {
                IQueue queue = buildQueue(taskModel);
                queue.addTask(taskModel);
            }
        } finally {
            queueLock.unlock();
        }
    }

    private IQueue buildQueue(QueueTaskModel taskModel) {
        String key = buildPrinterKey(taskModel.getPrinter());
        // A printer already mapped keeps its queue, so its tasks stay in order on one worker.
        IQueue queue = queueMap.get(key);
        if (queue != null) {
            // 已存在指定队列，直接返回
            return queue;
        }
        // 寻找未使用的队列
        QueueDistributeModel reuseDistribute = null;
        // The first entry with an empty key list is idle; reusing it avoids starting another
        // thread.
        for (QueueDistributeModel distributeModel : distributeList) {
            if (CollectionUtil.isEmpty(distributeModel.getKeys())) {
                reuseDistribute = distributeModel;
                break;
            }
        }
        // Example: printer A builds queue 1; after A's queue drains and is kept, printer B finds
        // its key list empty and takes queue 1 instead of creating queue 2.
        if (reuseDistribute == null) {
            queue = new PrinterQueue(this, count.incrementAndGet());
            reuseDistribute = new QueueDistributeModel(ListUtil.toLinkedList(key), queue);
            distributeList.add(reuseDistribute);
        } else {
            reuseDistribute.getKeys().add(key);
        }
        queueMap.put(key, reuseDistribute.getQueue());
        return reuseDistribute.getQueue();
    }

    @Override
    public void finish(IQueue queue) {
        queueLock.lock();
        try {
            // New tasks arrived after the worker saw an empty queue, so the queue stays mapped and
            // busy.
            if (queue.checkTask()) {
                return;
            }
            int core = PrinterConfigManager.getInstance().getCommonConfig().getCorePoolSize();
            QueueDistributeModel reuseDistribute = null;
            for (QueueDistributeModel distributeModel : distributeList) {
                if (ObjectUtil.equal(distributeModel.getQueue(), queue)) {
                    reuseDistribute = distributeModel;
                    break;
                }
            }
            if (reuseDistribute != null) {
                // Unmapping the keys sends the next task for these printers through buildQueue
                // again, where it may land on another idle queue.
                for (String key : reuseDistribute.getKeys()) {
                    queueMap.remove(key);
                }
                reuseDistribute.getKeys().clear();
                // Queues above the core size are closed and removed; up to core size they stay
                // idle for reuse. Example: with core 2 and three entries, the drained one is
                // closed, leaving 2.
                if (distributeList.size() > core) {
                    queue.close();
                    distributeList.remove(reuseDistribute);
                }
            }
            // Once the pool is within core size, the next queue built is numbered core plus one.
            if (distributeList.size() <= core){
                count.set(core);
            }
        } finally {
            queueLock.unlock();
        }
    }

    private String buildPrinterKey(PrinterModel printer) {
        // Device type and address joined by a colon; tasks with the same pair share a queue.
        return printer.getDeviceType() + ":" + printer.getAddress();
    }

    @Override
    public void onMessage(QueueTaskModel taskModel, PrinterState printerState, Boolean isFinish) {
        // Failed attempts that will be retried carry isFinish false and are not forwarded, so
        // callers only see each task's final state.
        if (BooleanUtil.isFalse(isFinish)) {
            return;
        }
        if (taskModel.getListener() != null){
            taskModel.getListener().onMessage(taskModel.getTaskId(), printerState);
        }
        // 回调事件
        PrinterConfigManager.getInstance().triggerPrinterEvent(taskModel.getTaskId(), printerState);
    }

}

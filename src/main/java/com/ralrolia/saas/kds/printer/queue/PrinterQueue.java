/*
 * Runs one worker thread per queue that prints tasks strictly in arrival order through a printer
 * driver. addTask appends a task, starts the thread on first use and wakes it. The thread peeks
 * the head task and prints it under the lock. It removes the task only on success, when retry is
 * off, or once the retry window has passed; otherwise the task stays at the head and the thread
 * backs off. Every attempt is reported to the listener with a finished flag, and when the queue
 * drains the driver is closed and the listener's finish is called. close stops the loop and
 * discards pending tasks.
 */
package com.ralrolia.saas.kds.printer.queue;

import com.ralrolia.device.base.trace.enums.TraceTypeEnum;
import com.ralrolia.saas.kds.printer.common.base.PrinterState;
import com.ralrolia.saas.kds.printer.config.PrinterConfigManager;
import com.ralrolia.saas.kds.printer.drive.IDriver;
import com.ralrolia.saas.kds.printer.drive.PrinterDriverManager;
import com.ralrolia.saas.kds.printer.model.QueueTaskModel;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.trace.PosEagleEye;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 打印队列模式
 *  1、按先进先出的原则，将打印任务依次出列进行打印；
 *  2、每次打印在互斥锁内执行，打印成功则将任务移出队列；
 *  3、打印失败后，会一直重试，直到不允许重试或超过重试时长；
 */
public class PrinterQueue implements IQueue, Runnable {

    private final static Logger LOGGER = LoggerFactory.getLogger("PRINT");



    // 缺省休眠时间
    private static final long SLEEP_TIME = 20 * 1000;
    // 失败最大休眠时间
    private static final long FAIL_MAX_SLEEP = 10 * 1000;
    // 失败休眠间隔时间
    private static final long FAIL_STEP_TIME = 500;

    // 打印连接对象
    private IDriver drive;

    /**
     * Whether the worker loop should run; set true by start and false by close, which makes the
     * loop exit at its next check.
     */
    private boolean status = Boolean.FALSE;
    private final ConcurrentLinkedQueue<QueueTaskModel> tasks = new ConcurrentLinkedQueue<>();
    /**
     * Guards the print-and-remove step so checkTask and close wait for an attempt in progress
     * instead of acting in the middle of it.
     */
    private final ReentrantLock lock = new ReentrantLock();
    /**
     * Consecutive failed attempts on the head task, reset to 0 when a task leaves the queue; it
     * sets the back-off length.
     */
    private int failCount = 0;
    // 队列监听器
    private IQueueListener listener;

    /**
     * Created in the constructor but started only on the first addTask, so a queue that never gets
     * a task runs no thread.
     */
    private Thread thread;

    public PrinterQueue(IQueueListener listener, long num) {
        this.listener = listener;
        thread = new Thread(this, "printer-queue-thread-" + num);
        status = Boolean.FALSE;
    }

    private void start() {
        if (status) {
            return;
        }

        // Double-checked: the unlocked read skips locking once running, and the check under the
        // lock keeps two concurrent adders from starting the thread twice.
        lock.lock();
        try {
            if (!status) {
                status = Boolean.TRUE;
                thread.start();
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void addTask(QueueTaskModel taskModel) {
        if (taskModel == null) {
            return;

        }
        try {
            tasks.add(taskModel);
            start();
            // Wakes the worker if it is parked in the empty-queue sleep, so the new task starts at
            // once instead of after up to 20 seconds.
            LockSupport.unpark(thread);
        }catch (Throwable e){
            LoggerUtil.error(e, LOGGER, "add task error");
        }
    }


    @Override
    public void run() {
        while (status) {
            try {
                // Peek, not poll: the task stays at the head until it finishes, so a failed task
                // is retried before any later one.
                QueueTaskModel taskModel = tasks.peek();

                if (taskModel == null) {
                    // 进入休眠状态
                    LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(SLEEP_TIME));
                    continue;
                }

                lock.lock();
                boolean isFail = false;
                Boolean isFinish = Boolean.FALSE;
                try {
                    String traceId = StringUtil.defaultString(taskModel.getTraceId(), taskModel.getTaskId());
                    PosEagleEye.setTraceContext(TraceTypeEnum.NORMAL, traceId);
                    LoggerUtil.info(LOGGER, "打印开始：{0} - {1} - {2}", taskModel.getTaskId(), taskModel.getBusinessNo(), taskModel.getReceiptName());
                    // The driver is built from the head task's printer only when none is held; it
                    // is then reused until the queue drains, a print fails or an error occurs,
                    // each of which closes it.
                    if (drive == null) {
                        // 构建链接
                        drive = PrinterDriverManager.getInstance().getDriver(taskModel.getPrinter());
                    }
                    PrinterState state = drive.print(taskModel);
                    if (state.getState() || BooleanUtil.isFalse(taskModel.getRetryFlag()) || checkTimeOut(taskModel)) {// 打印成功、不重试或已超时
                        tasks.poll();
                        isFinish = Boolean.TRUE;
                        isFail = false;
                        failCount = 0;
                    } else {
                        // The task stays at the head; failCount is capped at 100000 so it never
                        // wraps, and beyond 20 failures the sleep is already at its maximum.
                        isFail = true;
                        if (failCount < 100000) {
                            failCount++;
                        }
                    }
                    LoggerUtil.info(LOGGER, "打印结束：{0} - {1} - {2} - {3}", taskModel.getTaskId(), taskModel.getBusinessNo(), taskModel.getReceiptName(), state.getDesc());
                    // 发送打印信息
                    sendPrinterMessage(taskModel, state, isFinish);
                } finally {
                    lock.unlock();
                    PosEagleEye.clearTraceContext();
                }

                // Checked after unlocking, so finish runs without this queue's lock held; the
                // manager's finish takes its own lock and then calls checkTask, which takes this
                // one. A task added between this check and finish makes checkTask true, and the
                // manager then keeps the queue mapped.
                if (tasks.isEmpty()) {
                    //打印完成，关闭连接，释放资源
                    closeDriver();
                    sendFinish();

                } else {
                    if (isFail) {
                        //  打印失败，释放连接，按失败次数递增休眠，最长不超过 FAIL_MAX_SLEEP
                        closeDriver();
                        // Back-off grows by 500 ms per consecutive failure: 3 failures sleep 1500
                        // ms, and 20 or more reach the 10000 ms cap.
                        long sleep = FAIL_STEP_TIME * failCount;
                        if (sleep > FAIL_MAX_SLEEP) {
                            sleep = FAIL_MAX_SLEEP;
                        }
                        LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(sleep));
                    }
                }

            }catch (Throwable e){
                // Any error leaves the head task in place, so the next pass retries it with a
                // freshly built driver.
                LoggerUtil.error(e, LOGGER, "print task error");
                closeDriver();
            }
        }
    }

    /**
     * Closes the connection, logging any error, and clears the field in every case so the next
     * attempt builds a new driver.
     */
    private void closeDriver() {
        try {
            if (drive != null){
                drive.closeConn();
            }
        }catch (Throwable e){
            LoggerUtil.error(e, LOGGER, "print task closeDriver error");
        }
        drive = null;
    }

    @Override
    public boolean checkTask() {
        // Waits for an attempt in progress, so the answer reflects whether the worker has already
        // removed that task.
        lock.lock();
        try {
            return !tasks.isEmpty();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void close() {
        // Cleared before locking so the loop exits at its next check; the lock then waits for a
        // print in progress before the driver is closed and remaining tasks dropped.
        status = false;
        lock.lock();
        try {
            closeDriver();
            tasks.clear();
        } finally {
            lock.unlock();
        }
    }


    private boolean checkTimeOut(QueueTaskModel taskModel) {
        // Elapsed milliseconds since the task's start time against the configured retry duration:
        // started at 1000 with duration 60000, it times out once the clock passes 61000.
        int duration = PrinterConfigManager.getInstance().getCommonConfig().getRetryDurationTime();
        return System.currentTimeMillis() - taskModel.getStartTime() > duration;
    }


    private void sendPrinterMessage(QueueTaskModel taskModel, PrinterState printerState, Boolean isFinish) {
        if (listener != null) {
            listener.onMessage(taskModel, printerState, isFinish);
        }
    }

    private void sendFinish() {
        if (listener != null) {
            listener.finish(this);
        }
    }
}

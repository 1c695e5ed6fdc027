/*
 * Drives a CardReader from a single-thread executor, so opening the device and polling for a card
 * number stay off the caller's thread. Read outcomes and open exceptions are posted to the main
 * looper. connectDevice must run first: it builds the reader and queues an open task.
 * startReadCardNumber then checks the open state, makes a fresh uuid for log lines, and queues one
 * ReadCardTask guarded by isRead. That task polls every 500 ms until it gets a non-empty number or
 * 60 seconds pass. It then posts the outcome and calls closeDevice, which stops the task, clears
 * isRead and closes the reader so a later read can start.
 */
package alsc.saas.pos.android.pos.hm.cardreader.watchdata;

import alsc.saas.pos.android.pos.hm.cardreader.interfaces.IReadCardCallback;
import alsc.saas.pos.android.pos.hm.errorcode.CardReaderErrorCode;
import alsc.saas.pos.android.pos.hm.utlis.Standard;
import alsc.saas.pos.peripheral.common.help.Utils;
import alsc.saas.pos.peripheral.common.log.LogUtils;
import alsc.saas.pos.peripheral.common.log.PTracer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.garbebex.wdreader.CardException;
import com.garbebex.wdreader.CardReader;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WatchDataManager {
    private static final String TAG = "WatchDataManager";
    /**
     * Created lazily under the class lock in getInstance.
     */
    private static WatchDataManager INSTANCE;
    /**
     * Replaced by every connectDevice call and dereferenced by startReadCardNumber, so
     * connectDevice must have run before any read.
     */
    private CardReader mCardReader;
    /**
     * 读卡超时时间
     */
    private static final long READ_CARD_TIMEOUT = 60 * 1000;
    /**
     * 读卡未超时时, 线程休眠时间间隔
     */
    private static final long SLEEP_INTERVAL = 500;
    /**
     * Used only in log lines; regenerated by each startReadCardNumber and reset to empty by
     * closeDevice.
     */
    private String mUuid = "";
    /**
     * Single worker thread, so open and read tasks run one after another in submission order; a
     * read queued behind an open waits for it to finish.
     */
    private ExecutorService mExecutorService;
    private OpenCardTask mOpenCardTask;
    /**
     * Set just before the open task is queued, so that task can report onConnectFailed if open()
     * throws.
     */
    private IReadCardCallback mConnectCallback;
    /**
     * Bound to the main looper, so every posted result reaches callers on the UI thread.
     */
    private Handler mHandler;
    /**
     * Holds only the latest read task, and stopReadCardTask stops only this one.
     */
    private ReadCardTask mReadCardTask;
    /**
     * Guarded by the manager's monitor, so overlapping startReadCardNumber calls queue only one
     * task; only closeDevice clears it.
     */
    private boolean isRead = false;

    public static synchronized WatchDataManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new WatchDataManager();
        }
        return INSTANCE;
    }

    private WatchDataManager() {
        mExecutorService = Executors.newSingleThreadExecutor();
        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 开启设备
     */
    public void connectDevice(final Context context, final IReadCardCallback callback) {
        // The anonymous subclass sends the open result straight to this call's callback: status 0
        // means success, and any other value fails with the connect error code.
        mCardReader = new CardReader(context.getApplicationContext()) {
            @Override
            public void onDevOpen(int status) {
                if (status == 0) {
                    LogUtils.i(TAG, "connect, onDevOpen返回0,连接成功");
                    callback.onConnectSuccess("");
                } else {
                    LogUtils.i(TAG, "connect, onDevOpen返回非0,连接失败,status=" + status, true);
                    callback.onConnectFailed(CardReaderErrorCode.THIRDSDK_CONNECT_DEVICE_ERROR.getCode(), CardReaderErrorCode.THIRDSDK_CONNECT_DEVICE_ERROR.getMessage());
                }
            }

            @Override
            public void onDevClose(int status) {
                LogUtils.i(TAG, "connect, onDevClose, 设备关闭回调," + "[uuid]=" + mUuid + ",status=" + status);
            }
        };
        // 获取终端打开的状态，true-打开，false-未打开
        if (!mCardReader.getopenstate()) {
            // Reached only when the reader reports closed; if it is already open, no open task is
            // queued.
            LogUtils.i(TAG, "connect, openDevice 开启读卡器启动线程, [uuid]=" + mUuid);
            if (mOpenCardTask == null) {
                mOpenCardTask = new OpenCardTask();
            }
            mConnectCallback = callback;
            mExecutorService.execute(mOpenCardTask);
        }
    }

    /**
     * 开始读卡
     */
    public void startReadCardNumber(IReadCardCallback callback) {
        // Regenerated even for an attempt that is then rejected as not connected.
        mUuid = Utils.genOnlyIdentifier();
        // 判断设备是否打开
        if (mCardReader.getopenstate()) {
            LogUtils.i(TAG, "startReadCardNumber, 设备已打开，调用读卡方法, uuid=" + mUuid);
            // Check-and-set under the manager's lock: a call made while a read is active queues
            // nothing, and its callback receives nothing.
            synchronized (this) {
                LogUtils.i(TAG, "startReadCardNumber, 开始读卡, uuid=" + mUuid + ",isRead=" + isRead);
                if (!isRead) {
                    isRead = true;
                    startReadCardTask(callback);
                }
            }
        } else {
            LogUtils.i(TAG, "startReadCardNumber, 设备未打开, uuid=" + mUuid, true);
            // Reported directly on the caller's thread, not through the handler.
            callback.onReadFailed(CardReaderErrorCode.THIRDSDK_DEVICE_NOT_CONNECT_ERROR.getCode(), CardReaderErrorCode.THIRDSDK_DEVICE_NOT_CONNECT_ERROR.getMessage());
        }
    }

    /**
     * A new task is built for each read with its own start time, so the 60-second timeout counts
     * from this call rather than from connect.
     */
    private void startReadCardTask(IReadCardCallback callback) {
        LogUtils.i(TAG, "startReadCardTask, 开始读卡线程, uuid=" + mUuid + ",(mExecutorService == null) is " + (mExecutorService == null));
        if (mExecutorService != null) {
            mReadCardTask = new ReadCardTask(mHandler, callback);
            mReadCardTask.setRunning(true);
            mExecutorService.execute(mReadCardTask);
        }
    }

    private void stopReadCardTask() {
        // Only flips the flag: a readCardNumber or sleep already in progress finishes, and the
        // loop exits at its next check.
        if (mExecutorService != null && !mExecutorService.isShutdown() && mReadCardTask != null) {
            mReadCardTask.setRunning(false);
        }
    }

    /**
     * Runs after every posted read outcome and from disconnectDevice; clearing isRead is what lets
     * the next startReadCardNumber queue a task.
     */
    public void closeDevice() {
        stopReadCardTask();
        synchronized (this) {
            isRead = false;
        }
        if (mCardReader != null) {
            mCardReader.close();
        }
        mUuid = "";
    }

    /**
     * Calls open() on the executor thread. Success is reported by the onDevOpen override, while a
     * thrown error is posted to the main thread as a connect failure.
     */
    private class OpenCardTask implements Runnable {
        @Override
        public void run() {
            synchronized (this) {
                try {
                    // 开启读卡器线程启动
                    mCardReader.open();
                } catch (Throwable e) {
                    LogUtils.e(TAG, "握奇W5181-PLUS, 开启读卡任务异常: " + e, e);
                    PTracer.traceFailure("cardReader", "read_number", "third_sdk", "1005",
                            CardReaderErrorCode.THIRDSDK_READ_CARDNUMBER_ERROR, "握奇W5181-PLUS, 开启读卡任务异常, Throwable: " + e);
                    // Copied to a final local so the posted runnable uses the callback current
                    // when the failure happened.
                    final IReadCardCallback connectCallback = mConnectCallback;
                    if (connectCallback != null) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                connectCallback.onConnectFailed(CardReaderErrorCode.THIRDSDK_CONNECT_DEVICE_ERROR.getCode(), CardReaderErrorCode.THIRDSDK_CONNECT_DEVICE_ERROR.getMessage());
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Polling loop for one read attempt. It keeps its own handler and callback references, so a
     * later task does not change where this one reports.
     */
    private class ReadCardTask implements Runnable {
        private Handler mHandler;
        private IReadCardCallback mCallback;
        private volatile boolean running = true;
        private long mStartReadCardTime;

        public ReadCardTask(Handler handler, IReadCardCallback callback) {
            this.mHandler = handler;
            this.mCallback = callback;
            this.running = true;
            this.mStartReadCardTime = Standard.Time.currentTime();
        }

        public void run() {
            // The catch sits outside the loop, so any Throwable not handled inside ends polling
            // with a single read failure.
            try {
                LogUtils.i(TAG, "startReadCardTask, 读卡线程执行中, uuid=" + mUuid + ",running" + running);
                while (running) {
                    String cardNumber = "";
                    try {
                        LogUtils.i(TAG, "startReadCardTask, 读卡线程，读卡结果前, uuid=" + mUuid);
                        cardNumber = mCardReader.readCardNumber();
                        LogUtils.i(TAG, "startReadCardTask, 读卡线程，读卡结果后, uuid=" + mUuid + ", cardNumber=" + cardNumber);
                    } catch (CardException ex) {
                        // A message containing 6200 is not logged. Any CardException leaves
                        // cardNumber empty, so the loop treats it like a missing card.
                        boolean isSearchCardError = ex.getMessage() != null && ex.getMessage().contains("6200");
                        if (!isSearchCardError) {
                            LogUtils.e(TAG, "startReadCardTask, 读卡线程，读卡报错, uuid=" + mUuid + ",cardNumber=" + cardNumber + ",errorMessage=" + ex.getMessage(), true);
                        }
                    }
                    if (TextUtils.isEmpty(cardNumber)) {
                        // Example: started at t=0, an empty read at t=59,800 ms sleeps, and the
                        // next empty read at t≥60,000 ms times out. Elapsed time includes each
                        // blocking readCardNumber call.
                        if ((Standard.Time.currentTime() - mStartReadCardTime) >= READ_CARD_TIMEOUT) {
                            LogUtils.i(TAG, "startReadCardTask, 读卡线程，卡号为空，已超时，返回异常，关闭设备, uuid=" + mUuid);
                            // Cleared before posting so this thread leaves the loop; the posted
                            // runnable reports the timeout and then closes the device.
                            running = false;
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (mCallback != null) {
                                        mCallback.onReadFailed(CardReaderErrorCode.THIRDSDK_READ_TIMEOUT_ERROR.getCode(), CardReaderErrorCode.THIRDSDK_READ_TIMEOUT_ERROR.getMessage());
                                    }
                                    WatchDataManager.this.closeDevice();
                                }
                            });
                        } else {
                            try {
                                LogUtils.i(TAG, "startReadCardTask, 读卡线程，卡号为空，未超时，休眠500毫秒, uuid=" + mUuid);
                                // 未超时, 休眠500毫秒
                                Thread.sleep(SLEEP_INTERVAL);
                            } catch (InterruptedException e) {
                                // An interrupt is only logged, and the loop keeps polling while
                                // running is true.
                                LogUtils.e(TAG, "startReadCardTask, 读卡循环休眠超时, error: " + e.getMessage());
                            }
                        }
                    } else {
                        LogUtils.i(TAG, "startReadCardTask, 读卡线程，卡号不为空，返回卡号结果，关闭设备, uuid=" + mUuid + ",cardNumber=" + cardNumber);
                        // Clearing running makes the number be delivered once; cardNo is a final
                        // copy for the posted runnable.
                        running = false;
                        final String cardNo = cardNumber;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mCallback != null) {
                                    mCallback.onReadSuccess(cardNo);
                                }

                                WatchDataManager.this.closeDevice();
                            }
                        });
                        // Traced on the worker thread, possibly before the posted success callback
                        // has run.
                        PTracer.traceSuccess("cardReader", "read_number", "third_sdk", "1005", cardNumber);
                    }
                }
            } catch (Throwable e) {
                // This failure callback is posted through the handler and followed by closeDevice.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCallback != null) {
                            mCallback.onReadFailed(CardReaderErrorCode.THIRDSDK_READ_CARDNUMBER_ERROR.getCode(), CardReaderErrorCode.THIRDSDK_READ_CARDNUMBER_ERROR.getMessage());
                        }
                        WatchDataManager.this.closeDevice();
                    }
                });
                // Logging and tracing happen after the failure runnable is already posted.
                LogUtils.e(TAG, "startReadCardTask, 读卡线程，读卡过程中发生异常, uuid: " + mUuid + ", error: " + e, e);
                PTracer.traceFailure("cardReader", "read_number", "third_sdk", "1005",
                        CardReaderErrorCode.THIRDSDK_READ_CARDNUMBER_ERROR, "握奇W5181-PLUS, 读卡异常, Throwable: " + e);
            }
        }

        /**
         * Called by startReadCardTask before queuing and by stopReadCardTask; the field is
         * volatile so the worker thread sees the change.
         */
        public void setRunning(boolean running) {
            this.running = running;
        }
    }
}

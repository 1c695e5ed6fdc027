/*
 * Turns barcode input from three sources into OnReceiveDataListener callbacks: results from a USB
 * serial scanner, text changes in a registered EditText, and Enter key presses in that EditText.
 * Text changes are timed: more than COUNT changes less than TIME_PERIOD apart mark the input as a
 * scanner burst, and a DelayThread posted on the main thread delivers the text once changes stop
 * for TIME_PERIOD ms. The paths share count, preTime, isScanMode, lastKeyword and the EditText tag
 * "ok", which marks text written by the serial path so the watcher skips it. Call getInstance,
 * then registerScancodeListener, and undo it with unRegisterScancodeListener.
 */
package alsc.saas.pos.android.pos.hm.scanner.impl.hid;

import alsc.saas.pos.android.pos.hm.scanner.impl.entity.ScannerResult;
import alsc.saas.pos.android.pos.hm.scanner.impl.usbcom.ScannerUsbCenter;
import alsc.saas.pos.android.pos.hm.scanner.impl.usbcom.UsbComScannerManager;
import alsc.saas.pos.android.pos.hm.scanner.interfaces.OnReceiveDataListener;
import alsc.saas.pos.peripheral.common.log.LogUtils;
import alsc.saas.pos.peripheral.common.log.PTracer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.concurrent.atomic.AtomicLong;

public class ScancodeAndTextChangeManager {
    /**
     * Created once by getInstance; every later call returns this instance and ignores its context
     * argument.
     */
    private static ScancodeAndTextChangeManager mInstance;
    private EditText mEditText;
    public final String TAG = "ScannerCodeAndText";
    private Context mContext;
    private OnReceiveDataListener mScanCodeListener;
    /**
     * Bound to the main looper, so each posted DelayThread runs on the main thread.
     */
    private Handler mHandler;
    final int TIME_PERIOD = 100;//连续数据接收每100ms为一组
    final int COUNT = 3;//识别扫码枪数据的接收阈值，连续快速输入超过该次数才判定为扫码枪数据，否则算键盘输入

    private TextWatcher mTextWatcher;
    /**
     * One reusable Runnable; its keyword is overwritten before each post, and pending posts are
     * removed before it is rescheduled.
     */
    private DelayThread delayThread;
    /**
     * Time of the last counted text change; 0 means no burst is in progress, and the next change
     * then starts counting instead of being treated as a slow gap.
     */
    private long preTime = 0;
    private boolean isScanCodeKeyDown = false;
    private boolean isSupportScancode = true;


    private ScancodeAndTextChangeManager(Context context) {
        // Only the application context is kept, so the instance outlives whatever context the
        // first caller passed.
        this.mContext = context.getApplicationContext();
        mHandler = new Handler(Looper.getMainLooper());
    }

    public static ScancodeAndTextChangeManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (ScancodeAndTextChangeManager.class) {
                if (mInstance == null) {
                    mInstance = new ScancodeAndTextChangeManager(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * 注册EditText实现HID协议扫码枪
     *
     * @param textChangeTimeout true:textChange监听实现hid协议扫码枪，false : OnKeyListener监听扫码枪或键盘输入
     */
    public void registerScancodeListener(EditText editText, boolean textChangeTimeout, OnReceiveDataListener listener) {
        LogUtils.i(TAG, "registerScancodeListener, editText: " + editText + ", textCTimeout: " + textChangeTimeout);
        mEditText = editText;
        mScanCodeListener = listener;

        //串口扫码串口注册
        UsbComScannerManager.getInstance(mContext).start();
        // Each serial result runs the lambda below; unRegisterScancodeListener undoes these three
        // calls.
        UsbComScannerManager.getInstance(mContext).registerReceiver();
        UsbComScannerManager.getInstance(mContext).registerReceiveDataListener((ScannerResult -> {
            // Recorded before the support check, so the raw serial text becomes the last keyword
            // even when it is then ignored.
            lastKeyword = ScannerResult.getResult();
            if (!isSupportScancode) {
                LogUtils.i(TAG, "isSupportScancode->false");
                return;
            }
            if(mEditText != null) {
                // setText makes the text watcher run afterTextChanged; the "ok" tag tells it to
                // clear the tag and skip this change, so the scan is not delivered a second time.
                mEditText.setTag("ok");
                mEditText.setText(ScannerResult.getResult());
            }

            if (mScanCodeListener != null) {
                // The EditText gets the raw text, but the listener gets it with line breaks and
                // tabs removed and marked as a scan.
                ScannerResult.setResult(replaceSpeSymbol(ScannerResult.getResult()));
                ScannerResult.setScan(true);
                mScanCodeListener.onReceiveData(ScannerResult);
                LogUtils.i(TAG, "registerScancodeListener, 从串口中获取数据: " + ScannerResult);
                PTracer.traceSuccess("scanCode", "scan_success", "usbcom", "focus", lastKeyword);
            }
        }));

        //键盘或者hid扫码枪
        handleFocusScancode(textChangeTimeout);
    }

    // 结束标识
    public boolean isScanFinish(String keywords) {
        // True only for non-empty text ending in a newline, e.g. "123\n" gives true, "123" and ""
        // give false.
        if (!TextUtils.isEmpty(keywords)) {
            return keywords.endsWith("\n");
        } else {
            return false;
        }
    }


    public void unRegisterScancodeListener() {
        LogUtils.i(TAG, "unRegisterScancodeListener#editText", false);

        mScanCodeListener = null;
        preTime = 0;
        count = 0;
        // The serial manager is stopped only if a data listener is still registered on it.
        if (UsbComScannerManager.getInstance(mContext).isRegisterReceiveDataListener()) {
            UsbComScannerManager.getInstance(mContext).stop();
        }
        UsbComScannerManager.getInstance(mContext).unregisterReceiver();
        UsbComScannerManager.getInstance(mContext).unRegisterReceiveDataListener();

        if (mEditText != null) {
            mEditText.removeTextChangedListener(mTextWatcher);
            mEditText.setOnKeyListener(null);
        }
        isScanCodeKeyDown = false;
        // Support goes back to the default true, so a later registration starts with scanning
        // enabled.
        isSupportScancode = true;
        mEditText = null;

        isScanMode = false;
        lastKeyword = "";
    }

    public void setSupportScancode(boolean isSupport) {
        LogUtils.i(TAG, "setSupportScancode: " + isSupport);
        isSupportScancode = isSupport;
    }

    /**
     * Set by the watcher once more than COUNT quick changes arrive; DelayThread and
     * processFocusScanResult clear it after delivering.
     */
    boolean isScanMode = false;//是不是扫码枪模式

    /**
     * Last delivered or pending text, used to drop a repeat delivery of identical text.
     */
    String lastKeyword = "";

    private void handleFocusScancode(boolean textChangeTimeout) {
        if (textChangeTimeout) {
            addTextChangedListener();
        }
        registerFocusScanCodeListener();
    }

    public void hideSoftInputFromWindow(View view) {
        // Hides the soft keyboard while keeping focus, so the scanner's key input still lands in
        // the view.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void requestEditFocus() {
        if (mEditText != null) {
            mEditText.requestFocus();// 获焦，准备接收扫码内容
            hideSoftInputFromWindow(mEditText);
        }
        LogUtils.i(TAG, "requestEditFocus," + "mEditText=" + mEditText);
    }

    /**
     * 扫码结束时需要清空输入框
     */
    public void cleatTextContent() {
        // Clearing the text runs the watcher's empty-text branch, which resets count and
        // lastKeyword and sets isScanCodeKeyDown back to false when the watcher is attached and a
        // listener is set.
        isScanCodeKeyDown = true;
        if (mEditText != null) {
            mEditText.setText("");// 清空，准备接收下一次扫码枪
            mEditText.requestFocus();// 获焦，准备接收扫码枪内容
            hideSoftInputFromWindow(mEditText);
        }
        LogUtils.i(TAG, "cleatTextContent," + "mEditText=" + mEditText + ",isScanCodeKeyDown=true");
    }

    /**
     * textChanged时根据TIME_PERIOD定期获取TextView发生变化的keyword
     */
    int count = 0;
    private void addTextChangedListener() {
        mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Without a listener or EditText the change is ignored and no timing state is
                // updated.
                if (mScanCodeListener == null) {
                    return;
                }
                if (mEditText == null) {
                    return;
                }
                String sText = mEditText.getText().toString();
                // Line breaks, tabs and carriage returns are removed before comparing, so "ABC\n"
                // and "ABC" count as the same keyword.
                sText = replaceSpeSymbol(sText);
                String keyword = sText;
                // Empty text is always handled here, even with scanning disabled, so clearing the
                // field resets state in both modes.
                if (isSupportScancode || TextUtils.isEmpty(keyword)) {
                    if (TextUtils.isEmpty(keyword)) {
                        //内容清空后需要重置数据
                        count = 0;
                        lastKeyword = "";
                        isScanCodeKeyDown = false;
                        return;
                    }
                    long curTime = System.currentTimeMillis();
                    // A gap of at least TIME_PERIOD since the last counted change means typing;
                    // any pending delayed delivery is cancelled and the text is delivered at once
                    // as a non-scan result.
                    if (preTime != 0 && curTime - preTime >= TIME_PERIOD) {
                        isScanMode = false;
                        LogUtils.i(TAG, "进入非扫码枪模式，$keyword=" + keyword + ",mKeyWord=" + lastKeyword);
                        count = 0;
                        if (delayThread != null) {
                            mHandler.removeCallbacks(delayThread);
                        }
                        preTime = curTime;

                        if (TextUtils.isEmpty(keyword)) {
                            return;
                        }

                        LogUtils.i(TAG, "isScanMode = false");
                        // Text written by the serial path is skipped once and the tag cleared.
                        if (mEditText.getTag() instanceof String && TextUtils.equals((String) mEditText.getTag(), "ok")) {
                            mEditText.setTag("");
                            return;
                        }

                        // Identical to the last keyword, so it was already delivered or is
                        // pending.
                        if (TextUtils.equals(keyword, lastKeyword)) {
                            return;
                        }
                        lastKeyword = keyword;

                        ScannerResult ScannerResult = new ScannerResult();
                        ScannerResult.setResult(replaceSpeSymbol(keyword));
                        ScannerResult.assignScanner(ScannerUsbCenter.getInstance().getCurUsbEnum());
                        ScannerResult.setScan(false);
                        LogUtils.i(TAG, "焦点扫码枪扫码结果: " + ScannerResult);
                        mScanCodeListener.onReceiveData(ScannerResult);
                        // Cleared after delivery so the same text can be delivered again later.
                        lastKeyword = "";
                        PTracer.traceSuccess("scanCode", "scan_success", "hidScan", "input", keyword);

                    } else {
                        // 输入间隔小于TIME_PERIOD时累计次数，超过COUNT次判定为扫码枪模式
                        if (count >= COUNT) {
                            // With scanner characters 10 ms apart, changes one to three raise
                            // count from 0 to 3; the fourth sees count 3, sets isScanMode and
                            // makes count 4; 100 ms after the last change DelayThread delivers the
                            // whole text as a scan.
                            isScanMode = true;
                        }
                        count++;

                        preTime = curTime;
                        // Cancelling the pending post restarts the TIME_PERIOD wait from this
                        // change, so delivery happens only after input goes quiet.
                        if (delayThread != null) {
                            mHandler.removeCallbacks(delayThread);
                            LogUtils.i(TAG, "mHandler.removeCallbacks(delayThread), isScanMode = " + isScanMode);
                        } else {
                            delayThread = new DelayThread(keyword);
                        }

                        // The pending post was already removed above, so a serial write also
                        // cancels a delayed delivery.
                        if (mEditText.getTag() instanceof String && TextUtils.equals((String) mEditText.getTag(), "ok")) {
                            mEditText.setTag("");
                            return;
                        }

                        delayThread.keyword = keyword;
                        LogUtils.i(TAG, "mHandler.postDelayed(delayThread, TIME_PERIOD);" + "isScanMode = " + isScanMode + ",keyword=" + keyword);
                        // If no further change arrives within TIME_PERIOD ms, DelayThread.run
                        // delivers this keyword.
                        mHandler.postDelayed(delayThread, TIME_PERIOD);
                    }
                } else {
                    // 不支持扫码时，直接按输入内容回调
                    ScannerResult ScannerResult = new ScannerResult();
                    // Scanning disabled: every non-empty change is delivered at once with no
                    // timing or duplicate check.
                    ScannerResult.setResult(replaceSpeSymbol(keyword));
                    ScannerResult.assignScanner(ScannerUsbCenter.getInstance().getCurUsbEnum());
                    ScannerResult.setScan(false);
                    lastKeyword = keyword;
                    LogUtils.i(TAG, "afterTextChanged: " + ScannerResult);
                    mScanCodeListener.onReceiveData(ScannerResult);
                    PTracer.traceSuccess("scanCode", "scan_success", "hidScan", "textChanged", keyword);
                }
            }
        };
        // With no EditText the watcher is created but attached to nothing.
        if (mEditText != null) {
            mEditText.addTextChangedListener(mTextWatcher);
        }
    }

    /**
     * 获焦扫码，监听回车键获取扫码结果
     */
    private void registerFocusScanCodeListener() {
        LogUtils.i(TAG, "registerFocusScanCodeListener: " + (mEditText != null) + "");
        if (mEditText != null) {
            mEditText.requestFocus();
            // Held in the listener's closure so the lambda can update it; each registration starts
            // from 0.
            AtomicLong lastScanTime = new AtomicLong(0);
            mEditText.setOnKeyListener((v, keyCode, event) -> {
                // The listener receives every Enter event, including both press and release;
                // returning true consumes them.
                if (keyCode == KeyEvent.KEYCODE_ENTER) { // 回车键
                    if (delayThread != null) {
                        // Enter delivers the text now, so the delayed text-change delivery is
                        // cancelled to avoid a second callback.
                        mHandler.removeCallbacks(delayThread);
                    }
                    if (mEditText != null) {
                        processFocusScanResult(lastScanTime, event);
                    }
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    // Down-arrow is consumed and does nothing, so the view does no default
                    // handling of it.
                    return true;
                }
                return false;
            });
        }
    }

    private void processFocusScanResult(AtomicLong lastScanTime, KeyEvent event) {
        String keyword = mEditText.getText().toString();
        long currentTime = System.currentTimeMillis();
        LogUtils.i(TAG, "焦点扫码枪#processFocusScanResult: " + isScanMode + ", keyword: " + keyword + ", lastTime: " + lastScanTime.get() + ", currentTime: " + currentTime);

        // Delivers only non-empty text more than 400 ms after the previous Enter delivery, so the
        // press and release of one Enter, or repeats within 400 ms, give one callback.
        if (mScanCodeListener != null && !TextUtils.isEmpty(keyword) && currentTime - lastScanTime.get() > 400) {
            lastKeyword = keyword = replaceSpeSymbol(keyword);

            ScannerResult ScannerResult = new ScannerResult();
            // Unlike the text-change path, which uses getCurUsbEnum, Enter results take
            // getPossibleUsbEnum.
            ScannerResult.assignScanner(ScannerUsbCenter.getInstance().getPossibleUsbEnum());
            ScannerResult.setResult(keyword);
            ScannerResult.setEvent(event);
            ScannerResult.setScan(true);
            lastScanTime.set(currentTime);
            LogUtils.i(TAG, "焦点扫码枪#processFocusScanResult: " + ScannerResult);
            mScanCodeListener.onReceiveData(ScannerResult);
            PTracer.traceSuccess("scanCode", "scan_success", "hidScan", "keyEvent", keyword);
        }
        if (isScanMode) {
            // 获焦，准备接下来的扫码枪，并隐藏键盘
            mEditText.requestFocus();
            hideSoftInputFromWindow(mEditText);
        }
        // 重置状态
        count = 0;
        // Timing state is reset even when nothing was delivered, so the next change starts a new
        // count.
        preTime = 0;
        isScanMode = false;
    }

    /**
     * Delivers the last text after TIME_PERIOD ms without changes, then resets the burst state so
     * the next change starts counting from zero.
     */
    class DelayThread implements Runnable {
        public String keyword;

        public DelayThread(String keyword) {
            this.keyword = keyword;
        }

        public void run() {
            if (mScanCodeListener != null && !TextUtils.isEmpty(keyword)) {
                // A repeat of the last keyword is dropped, but the state below is still reset.
                if (TextUtils.equals(lastKeyword, keyword)) {
                    LogUtils.i(TAG, "DelayThread#TextUtils.equals(mKeyword, keyword)",true);
                    return;
                }
                lastKeyword = keyword;

                ScannerResult ScannerResult = new ScannerResult();
                ScannerResult.setResult(replaceSpeSymbol(keyword));
                // setScan is set to true, and the possible scanner assigned, only when the burst
                // passed COUNT; slower input is delivered without either.
                if (isScanMode) {
                    ScannerResult.assignScanner(ScannerUsbCenter.getInstance().getPossibleUsbEnum());
                    ScannerResult.setScan(true);
                }
                LogUtils.i(TAG, "焦点扫码枪扫码结果:DelayThread#isScanFinish(keyword) = " + isScanMode + ", keyword=" + keyword,true);
                mScanCodeListener.onReceiveData(ScannerResult);
                PTracer.traceSuccess("scanCode", "scan_success", "hidScan", "focus", keyword);
            }
            if (isScanMode && mEditText != null) {
                // 获焦，准备接下来的扫码枪
                mEditText.requestFocus();// 获焦，准备接收扫码枪内容
                hideSoftInputFromWindow(mEditText);
            }
            // 重置状态
            count = 0;
            // Setting preTime to 0 means the next change is counted as the start of a new burst,
            // not as a slow gap.
            preTime = 0;
            isScanMode = false;
        }
    }

    public String replaceSpeSymbol(String keyword) {
        // Removes every newline, tab and carriage return, e.g. "6901\r\n" gives "6901"; null or
        // empty input gives "".
        if (!TextUtils.isEmpty(keyword))
            return keyword.replace("\n", "").replace("\t", "").replace("\r", "");
        else {
            return "";
        }
    }
}

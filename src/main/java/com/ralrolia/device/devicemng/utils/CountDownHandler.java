/*
 * Runs a listener callback repeatedly on the main thread: startCycle posts a delayed message,
 * handleMessage calls onCycleTask and, while isRunning is set, posts the next message, and
 * stopCycle clears the flag and all pending messages.
 */
package com.ralrolia.device.devicemng.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class CountDownHandler {
    private static final int WHAT_CYCLE = 2;

    private int requestCount = 0;

    private volatile boolean isRunning = false;

    private int mCycleTime = 5;

    private CountDownListener mCountDownListener;

    /**
     * Rescheduling happens in finally, so an exception thrown by the listener is printed but does
     * not stop the cycle.
     */
    private Handler mHandler = new Handler( Looper.getMainLooper() ) {
        @Override
        public void handleMessage(Message msg) {
            try {
                if(mCountDownListener!= null){
                    mCountDownListener.onCycleTask(requestCount);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }finally {
                if (isRunning) {
                    sendCycleMessage();
                }
            }
        }
    };

    public CountDownHandler(CountDownListener listener){
        mCountDownListener = listener;
    }

    /**
     * getDelayTime treats the second argument as seconds, so 10 gives a 10000 ms interval.
     */
    public CountDownHandler(CountDownListener listener, int millionSeconds){
        mCountDownListener = listener;
        mCycleTime = millionSeconds;
    }

    public void startCycle() {
        if (!isRunning) {
            requestCount = 0;
            isRunning = true;
            sendCycleMessage();
        }
    }

    public void stopCycle() {
        if (isRunning) {
            isRunning = false;
            mHandler.removeMessages(WHAT_CYCLE);
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 获取循环间隔，mCycleTime以秒为单位，未设置有效值时默认5分钟
     *
     * @return 间隔毫秒数
     */
    private long getDelayTime() {
        long delayTime;
        if (mCycleTime > 0) {
            delayTime = mCycleTime * 1000;
        } else {
            delayTime = 5 * 60 * 1000;
        }
        return delayTime;
    }

    /**
     * Removing pending WHAT_CYCLE messages first keeps at most one scheduled. The count rises
     * after scheduling, so after startCycle the first callback receives 1 and the next receives 2.
     */
    private void sendCycleMessage() {
        Message msg = new Message();
        msg.what = WHAT_CYCLE;
        mHandler.removeMessages(WHAT_CYCLE);
        mHandler.sendMessageDelayed(msg, getDelayTime());
        requestCount++;
    }

    public Handler getHandler() {
        return mHandler;
    }

    /**
     * Removes pending messages without clearing isRunning, so startCycle stays a no-op until
     * stopCycle is called.
     */
    public void clear(){
        if(mHandler!=null){
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    public interface CountDownListener{
        void onCycleTask(int count);
    }
}

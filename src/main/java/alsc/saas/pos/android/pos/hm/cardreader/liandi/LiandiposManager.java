/*
 * Drives the MisPos card reader SDK for connecting and reading card IDs. connect and
 * startReadCardID each run on a work thread, check that MisPos is initialized (deleting its files
 * and reinitializing once if not), and report through IReadCardCallback. A read builds a
 * RequestData and sends it through trans; on a storage-full reply, trans submits a settlement
 * request, waits, and resends the read once. Every SDK transaction goes through submit, and each
 * call creates its own MisPos, so the shared instance holds no mutable state.
 */
package alsc.saas.pos.android.pos.hm.cardreader.liandi;

import alsc.saas.pos.android.pos.hm.cardreader.interfaces.IReadCardCallback;
import alsc.saas.pos.android.pos.hm.cardreader.liandi.mode.LDResponse;
import alsc.saas.pos.android.pos.hm.errorcode.CardReaderErrorCode;
import alsc.saas.pos.peripheral.common.help.ThreadUtils;
import alsc.saas.pos.peripheral.common.help.Utils;
import alsc.saas.pos.peripheral.common.log.LogUtils;
import alsc.saas.pos.peripheral.common.log.PTracer;

import android.content.Context;

import com.landicorp.model.RequestData;
import com.landicorp.model.ResponseData;
import com.landicorp.service.MisPos;

/**
 * 联迪读卡器接口调用类
 * 使用方法:
 * 读卡:startReadCardID(Context context, final IReadCardCallback callback,boolean isdelay, boolean isDisConnect)
 * 关闭:cancelConnect()
 * 返回结果:onConnectSuccess(String connectionMsg)----连接成功
 * onConnectFailed(String errorCode, String errorMessage)----连接失败
 *          onReadSuccess(String cardNo)----读卡成功
 * onReadFailed(String errorCode, String errorMessage)----读卡失败
 */
public final class LiandiposManager{
    private static final String TAG=LiandiposManager.class.getSimpleName();
    private static final String APP_NAME="pos";
    private static final String TRANS_TYPE_READCARDID="101";
    private static final String TRANS_TYPE_SETTLEMENT="14";
    private static final String CARD_TYPE="01";
    /**
     * Wait in milliseconds before the settlement request after a storage-full reply.
     */
    private static final int SHORT_DELAY=500;// 毫秒
    /**
     * Wait in milliseconds after a successful settlement before resending the original request:
     * 4000 ms, so a storage-full read sleeps 500 + 4000 = 4500 ms in total.
     */
    private static final int LONG_DELAY=4000;


    /**
     * Created on the first getInstance call, when the JVM initializes this holder class.
     */
    private static class Holder {
        private static LiandiposManager INSTANCE = new LiandiposManager();
    }

    public static LiandiposManager getInstance() {
        return LiandiposManager.Holder.INSTANCE;
    }

    private LiandiposManager() {

    }

    /**
     * @param context  上下文
     * @param callback
     * 调用此接口之后在此连接过程中调用startReadCardID(Context context, final IReadCardCallback callback,boolean isdelay, boolean isDisConnect)接口也会完成连接操作

     */
    public void connect(Context context,IReadCardCallback callback){
        // The callback fires on this work thread, not on the caller's thread.
        ThreadUtils.runOnWorkThread(() -> {
            // Becomes true only when an init check passes. An exception from MisPos leaves it
            // false, and the finally block then reports failure.
            boolean success=false;
            try {
                // Same recovery as isSuccessInit: delete files, reinit, and check once more. A
                // second failure leads to onConnectFailed.
                if(!MisPos.isInitSuccess()){
                    LogUtils.i(TAG, "联迪初始化失败");
                    MisPos.deleteFile(context);
                    //如果初始化失败则尝试重启初始化
                    MisPos.reInit(context);
                    if(MisPos.isInitSuccess()){
                        success=true;
                        LogUtils.i(TAG,"联迪重新初始化成功");
                    }
                }else{
                    success=true;
                }
            } catch (Exception e) {
                LogUtils.e(TAG, "connect, 联迪读卡器连接异常: " + e, e);
                PTracer.traceFailure("cardReader", "init", "third_sdk", "1006", CardReaderErrorCode.THIRDSDK_CONNECT_DEVICE_ERROR, "联迪读卡器, 连接异常, Exception: " + e);
            } finally {
                // Because this runs in finally, each connect call ends with one callback, whether
                // the check passed, failed or threw.
                if (success) {
                    callback.onConnectSuccess("");
                } else {
                    callback.onConnectFailed(CardReaderErrorCode.THIRDSDK_CONNECT_DEVICE_ERROR.getCode(), CardReaderErrorCode.THIRDSDK_CONNECT_DEVICE_ERROR.getMessage());
                }
            }
        });

    }

    /**
     * 只读取ID卡
     */

    public void startReadCardID(final Context context, final IReadCardCallback callback, final boolean isdelay, boolean isDisConnect) {
        ThreadUtils.runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                // Stays null when init fails or anything throws, which leads to the "no data"
                // failure at the end.
                LDResponse response = null;
                try {
                    // Init is checked before the optional 200 ms pause, which runs only when
                    // isdelay is true.
                    boolean success=isSuccessInit(context);
                    if(isdelay) {
                        await(200L);
                    }
                    if (success) {
                        RequestData data = new RequestData();
                        data.PutValue("CardType",CARD_TYPE);//读卡卡类型识别
                        data.PutValue("AppName",APP_NAME);//应用名
                        data.PutValue("TransType",TRANS_TYPE_READCARDID);//101表示读卡
                        data.PutValue("TransCheck",Utils.genOnlyIdentifier());//交易ID
                        // One MisPos per read; trans reuses it for the settlement and the resend.
                        MisPos misPos = new MisPos();
                        response = trans(misPos, data);
                    }
                } catch (Exception e) {
                    //异常
                    LogUtils.e(TAG, "联迪读卡发生异常: " + e, e);
                    PTracer.traceFailure("cardReader", "read_number", "third_sdk", "1006", CardReaderErrorCode.THIRDSDK_READ_CARDNUMBER_ERROR, "联迪读卡器, 读取异常, Exception: " + e);
                }
                // cancelConnect only hands its work to ThreadUtils.runOnWorkThread, so the
                // callback below does not wait for the disconnect.
                if (isDisConnect) {
                    cancelConnect();
                }
                if (response != null) {

                    if (response.isSuccess()) {

                        String cardNumber = response.getCardNumber();
                        callback.onReadSuccess(cardNumber);
                        // The "1006" tag equals CardReaderType.READ_CARD_DEVICE_LIANDI.
                        PTracer.traceSuccess("cardReader", "read_number", "third_sdk", "1006", cardNumber);

                    } else {
                        // The SDK's reject code and explanation are only logged and traced. The
                        // caller always gets the generic THIRDSDK_READ_CARDNUMBER_ERROR code and
                        // message.
                        String errorCode = response.getRejCode();
                        String errorMessage = response.getRejCodeExplain();
                        LogUtils.e(TAG, "联迪读卡失败,err_code:" + errorCode + ",err_message:" + errorMessage);
                        PTracer.traceFailure("cardReader", "read_number", "third_sdk", "1006", CardReaderErrorCode.THIRDSDK_READ_CARDNUMBER_ERROR, "联迪读卡器读取异常, errorCode: " + errorCode + ", err_message: " + errorMessage);
                        callback.onReadFailed(CardReaderErrorCode.THIRDSDK_READ_CARDNUMBER_ERROR.getCode(), CardReaderErrorCode.THIRDSDK_READ_CARDNUMBER_ERROR.getMessage());
                    }
                } else {
                    // Reached when init failed or an exception was thrown before a response
                    // existed; the message gets the "no data" suffix.
                    callback.onReadFailed(CardReaderErrorCode.THIRDSDK_READ_CARDNUMBER_ERROR.getCode(), CardReaderErrorCode.THIRDSDK_READ_CARDNUMBER_ERROR.getMessage()+":未读取到数据");
                }
            }
        });
    }

    /**
     * Returns true at once if MisPos is initialized. Otherwise it deletes its files, reinitializes
     * once and returns the second check, with no further retries. Exceptions propagate to the
     * caller's catch block.
     */
    private boolean isSuccessInit(Context context){
        if(!MisPos.isInitSuccess()){
            LogUtils.i(TAG, "联迪初始化失败");
            MisPos.deleteFile(context);
            //如果初始化失败则尝试重启初始化
            MisPos.reInit(context);
            if(MisPos.isInitSuccess()){
                LogUtils.i(TAG,"联迪重新初始化成功");
                return true;
            }
            return false;
        }else{
            return true;
        }
    }

    /**
     * If settlement fails, its response is returned, so the caller sees the settlement's reject
     * code rather than the read's. The resend happens only once, even if storage is still full.
     */
    private LDResponse trans(MisPos misPos, RequestData data) {
        LDResponse response = submit(misPos, data);
        if (response.isStorageFull()) { //空间不足处理
            await(SHORT_DELAY);
            RequestData settlement = new RequestData();
            settlement.PutValue("CardType",CARD_TYPE);//读卡卡类型识别
            settlement.PutValue("AppName",APP_NAME);//应用名
            // The settlement request carries no TransCheck value, unlike the read request.
            settlement.PutValue("TransType",TRANS_TYPE_SETTLEMENT);//表示需要进行结算交易
            response = submit(misPos, settlement);
            if (response.isSuccess()) {
                await(LONG_DELAY);
                response = submit(misPos, data);//执行正常交易
            }
        }
        return response;
    }

    /**
     * Uses a fresh ResponseData per call. If TransProcess throws, the exception is only logged and
     * an LDResponse is still built from that ResponseData, so trans never receives null.
     */
    private static LDResponse submit(MisPos misPos, RequestData data) {
        ResponseData rspData = new ResponseData();
        LDResponse response = null;
        try {
            misPos.TransProcess(data,rspData);
        } catch (Exception e) {
            LogUtils.e(TAG,"LiandiposManager,submit方法异常："+e.getMessage(),true);
        }
        response = new LDResponse(rspData);
        return response;
    }

    /**
     * InterruptedException is logged and swallowed, so an interrupted wait ends early and the
     * caller carries on as if it had finished.
     */
    private static void await(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            LogUtils.e(TAG,"LiandiposManager,await方法异常："+e.getMessage(),true);
        }
    }


    /**
     * 关闭
     */
    public void cancelConnect() {
        // Runs asynchronously and reports nothing back; failures are only printed and logged.
        ThreadUtils.runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                try {
                    MisPos misPos = new MisPos();
                    misPos.TestConnect();
                }catch (Exception e){
                    e.printStackTrace();
                    LogUtils.e(TAG,"关闭联迪设备异常:"+e.getMessage(),true);
                }
            }
        });
    }

}

/*
 * Routes incoming messages by communication type. Device messages become callbacks on the main KDS
 * service, posted to the main thread. ACCS messages are parsed as KMessage, copied into a
 * MessageNotifyRequest tagged with the ACCS source, and handed to the message listener on the
 * calling thread. Other types are only logged.
 */
package com.ralrolia.saas.pos.kds.ls.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ralrolia.saas.kds.listener.MessageListener;
import com.ralrolia.saas.kds.listener.request.MessageNotifyRequest;
import com.ralrolia.saas.pos.component.message.enums.MessageSourceEnum;
import com.ralrolia.saas.pos.kds.device.utils.GsonUtil;
import com.ralrolia.saas.pos.kds.device.uitls.KdsLog;
import com.ralrolia.saas.pos.kds.ls.KdsMainService;
import com.ralrolia.saas.pos.sync.KMessage;

/**
 * 消息处理
 */
public class MessageService {
    private Context context;
    /**
     * Bound to the main looper, so every device callback runs on the UI thread, whatever thread
     * delivered the message.
     */
    private Handler mHandler;

    private MessageService(Context context) {
        this.context = context;
        this.mHandler = new Handler(Looper.getMainLooper());
    }

    private static MessageService messageService;

    /**
     * The context passed on the first call is the one kept; later calls ignore their argument.
     */
    public static MessageService getInstance(Context context) {
        if (messageService == null) {
            messageService = new MessageService(context);
        }
        return messageService;
    }



    /**
     * communicationType is the receiver of equals, so it must be non-null. Matching is exact and
     * case-sensitive.
     */
    public void handleMessage(String communicationType, String action, String data) {
        //设备
        if (communicationType.equals("KDS-DEVICE")) {
            handlerDeviceMessage(action, data);
        } else if (communicationType.equals("ACCS")) { //自己的消息

            KMessage kMessage = GsonUtil.jsonToObject(data, KMessage.class);
            boolean isOpsCmd = "OPS_OPERATE".equals(kMessage.getBusi());
            MessageNotifyRequest messageNotifyRequest = new MessageNotifyRequest();

            messageNotifyRequest.setSndSource(MessageSourceEnum.ACCS.getCode());
            messageNotifyRequest.setTraceId(kMessage.getTraceId());
            messageNotifyRequest.setContent(kMessage.getContent());
            messageNotifyRequest.setBusi(kMessage.getBusi());
            messageNotifyRequest.setSource(kMessage.getSource());
            messageNotifyRequest.setId(kMessage.getId());
            messageNotifyRequest.setType(kMessage.getType());
            // The notify call runs synchronously on the caller's thread, unlike device messages.
            // Its getData result is only logged.
            Boolean consumed = MessageListener.getInstance().notify(messageNotifyRequest).getData();
            KdsLog.i("KDS-LS", "消费消息到LS：" + consumed);
        } else {
            KdsLog.i("KDS-LS", "未支持的消息类型："+ communicationType);
        }

    }

    /**
     * 处理设备消息
     */
    private void handlerDeviceMessage(String action, String data) {
        // INIT_FINISH maps to onDeviceInited. DEVICE_CHANGE and MASTER_SWITCH both call
        // onDeviceChange, with false and true respectively. Any unrecognised action is silently
        // dropped.
        if (action.equals("INIT_FINISH")) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {

                    KdsMainService.getService().onDeviceInited();
                }
            });
        } else if (action.equals("DEVICE_CHANGE")) {  //从机变化

            mHandler.post(new Runnable() {
                @Override
                public void run() {

                    KdsMainService.getService().onDeviceChange(false);
                }
            });
        } else if (action.equals("MASTER_SWITCH")) { //主机切换

            mHandler.post(new Runnable() {
                @Override
                public void run() {

                    KdsMainService.getService().onDeviceChange(true);
                }
            });
        } else if (action.equals("DEVICE_UNBIND")) {//设备解绑

            mHandler.post(new Runnable() {
                @Override
                public void run() {

                    KdsMainService.getService().onDeviceUnBind();
                }
            });
        }

    }


}

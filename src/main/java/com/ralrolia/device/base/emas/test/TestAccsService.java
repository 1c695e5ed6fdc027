/*
 * Acts as a push-channel service by subclassing TaoBaseService, and it only logs. Binding is
 * logged, incoming data is logged field by field with the payload turned into a string, and the
 * unbind, send and response callbacks do nothing.
 */
package com.ralrolia.device.base.emas.test;

import com.taobao.accs.base.TaoBaseService;
import com.taobao.accs.utl.ALog;

public class TestAccsService extends TaoBaseService {

    public static final String TASK_NAME = "TestAccsService";

    @Override
    public void onBind(String user, int errCode, ExtraInfo extraInfo) {
        ALog.d(TASK_NAME, "TestAccsService onbind");
    }

    @Override
    public void onUnbind(String user, int errorCode, ExtraInfo extraInfo) {
    }

    @Override
    public void onSendData(String user, String dataId, int errorCode, ExtraInfo extraInfo) {

    }

    @Override
    public void onResponse(String user, String dataId, int errorCode, byte[] data, ExtraInfo extraInfo) {

    }

    @Override
    public void onData(String serviceId, String userId, String dataId, byte[] bytes, ExtraInfo extraInfo) {
        ALog.d(TASK_NAME, "serviceId =" + serviceId);
        ALog.d(TASK_NAME, "userid =" + userId);
        ALog.d(TASK_NAME, "dataId =" + dataId);
        // The payload bytes are decoded with the platform default charset.
        ALog.d(TASK_NAME, "data =" + new String(bytes));
        ALog.d(TASK_NAME, "extraInfo =" + extraInfo);
    }
}

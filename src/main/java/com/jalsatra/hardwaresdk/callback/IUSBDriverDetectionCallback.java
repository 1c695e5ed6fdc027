package com.jalsatra.hardwaresdk.callback;

import java.util.ArrayList;

public interface IUSBDriverDetectionCallback {
    /**
     * @param isSuccess true 表示都安装了，false 表示部分或全部没有安装
     * @param deviceNames 返回失败的USB设备名称
     */
    void onDetectionResult(boolean isSuccess, ArrayList<String> deviceNames);
}

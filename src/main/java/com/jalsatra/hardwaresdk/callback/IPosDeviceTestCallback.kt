package com.jalsatra.hardwaresdk.callback

import java.util.HashMap

/**
 * Description :
 */
interface IPosDeviceTestCallback {

    /**
     * @param map   key:  rom:rom信息
     *            cpu:cpu信息
     *            WiFi-信号表示优秀/良好/一般/差/极差/无发送 或者 信号强度为：-x dBm
     *            version:device version 信息
     *            brightness: 屏幕亮度与测试结果，如： 85,false；值为数字时，自动化测试失败。
     */
    fun onPosDeviceTestResult(map: HashMap<String, String>)

}

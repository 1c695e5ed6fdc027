/*
 * Listener for a printer search that receives device address strings, then a notice when the
 * search completes.
 */
package com.jalsatra.hardwaresdk.callback;

public interface PrinterSearchListener {

    /**
     * 返回USB设备地址
     */
    void searchCallback(String sInfo);

    /**
     * 全部搜索完成
     */
    void searchComplete();
}

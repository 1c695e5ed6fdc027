package com.ralrolia.saas.kds.printer.common.base;

/**
 * 打印结果标准接口
 *
 */
public interface PrinterState {

    /**
     * 获取打印结果编码
     * @return
     */
    String getCode();

    /**
     * 获取打印结果描述
     * @return
     */
    String getDesc();

    boolean getState();

}

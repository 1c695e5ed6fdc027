package com.ralrolia.saas.kds.printer.common.base;

/**
 * 票据类型标准接口
 *
 */
public interface ReceiptType {

    /**
     * 获取票据类型编码
     * @return
     */
    String getCode();

    /**
     * 获取票据类型描述
     * @return
     */
    String getDesc();

}

package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.transtorm;

import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptTicket;

/**
 * 小票内容变换策略接口
 */
public interface IReceiptTransformStrategy {
    /**
     * 执行变换
     * @param inputReceiptTicket 输入小票
     * @return 返回变换后的小票，可能与输入一致，也可能不一致
     * @throws Exception 内容变化过程，可能发生异常
     */
    ReceiptTicket onTransform(ReceiptTicket inputReceiptTicket) throws Exception;
}

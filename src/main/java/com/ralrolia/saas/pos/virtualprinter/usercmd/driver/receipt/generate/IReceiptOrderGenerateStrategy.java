package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.generate;

import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.printer.PrinterDevice;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptTicket;

/**
 * 指令生成策略
 */
public interface IReceiptOrderGenerateStrategy {

    /**
     * 生成
     *
     * @param printerDevice 打印机描述
     * @param receiptTicket 票据描述
     * @return 结果
     */
    byte[] orderGenerate(PrinterDevice printerDevice, ReceiptTicket receiptTicket) throws Exception;
}

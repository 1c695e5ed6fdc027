/*
 * Holds per-request print switches for a checkout, telling the code that reads them which slips to
 * produce. The four Boolean flags start as null unless the instance comes from the static factory.
 * The four primitive flags always start with fixed defaults: kitchen print at checkout is on,
 * while lobby filtering, deposit receipts and reading the printer's configured flag are off.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.print;

import com.ralrolia.saas.pos.common.util.JsonUtil;

public class PrintOptionRequest {
    /**
     * 是否打印顾客小票
     */
    private Boolean needCustomerPrint;
    /**
     * 是否打印制作单
     */
    private Boolean needKitchenPrint;
    /**
     * 是否打印结账小票
     */
    private Boolean needCheckOutPrint;
    /**
     * 是否打印发票
     */
    private Boolean needInvoicePrint;

    /**
     * 过滤餐头
     */
    private boolean needFilterLobby = false;

    /**
     * 是否打印结账厨房单
     */
    private boolean needCheckOutKitchenPrint = true;

    /**
     * 是否打印押金收据
     */
    private boolean needDepositPrint = false;

    /**
     * 是否读取打印机配置打印标志
     */
    private boolean needReadPrintFlag = false;

    /**
     * Static factory that shares the class name. It returns an instance with the four Boolean
     * flags set to false, so callers reading them get false rather than null. The primitive flags
     * keep their field defaults.
     */
    public static PrintOptionRequest PrintOptionRequest(){
        PrintOptionRequest printOptionRequest = new PrintOptionRequest();
        printOptionRequest.setNeedCustomerPrint(false);
        printOptionRequest.setNeedKitchenPrint(false);
        printOptionRequest.setNeedCheckOutPrint(false);
        printOptionRequest.setNeedInvoicePrint(false);
        return printOptionRequest;
    }

    @Override
    public String toString() {
        // Renders the object as a JSON string through JsonUtil instead of a hand-written field
        // list.
        return JsonUtil.toJSONString(this);
    }

    /**
     * Returns null when the instance came from the plain constructor and the flag was never set.
     * Unboxing that value straight into a boolean would then throw a NullPointerException; the
     * same holds for the other three Boolean getters.
     */
    public Boolean getNeedCustomerPrint() {
        return needCustomerPrint;
    }

    public Boolean getNeedKitchenPrint() {
        return needKitchenPrint;
    }

    public Boolean getNeedCheckOutPrint() {
        return needCheckOutPrint;
    }

    public Boolean getNeedInvoicePrint() {
        return needInvoicePrint;
    }

    public boolean isNeedFilterLobby() {
        return needFilterLobby;
    }

    public boolean isNeedCheckOutKitchenPrint() {
        return needCheckOutKitchenPrint;
    }

    public boolean isNeedDepositPrint() {
        return needDepositPrint;
    }

    public void setNeedCustomerPrint(Boolean needCustomerPrint) {
        this.needCustomerPrint = needCustomerPrint;
    }

    public void setNeedKitchenPrint(Boolean needKitchenPrint) {
        this.needKitchenPrint = needKitchenPrint;
    }

    public void setNeedCheckOutPrint(Boolean needCheckOutPrint) {
        this.needCheckOutPrint = needCheckOutPrint;
    }

    public void setNeedInvoicePrint(Boolean needInvoicePrint) {
        this.needInvoicePrint = needInvoicePrint;
    }

    public void setNeedFilterLobby(boolean needFilterLobby) {
        this.needFilterLobby = needFilterLobby;
    }

    public void setNeedCheckOutKitchenPrint(boolean needCheckOutKitchenPrint) {
        this.needCheckOutKitchenPrint = needCheckOutKitchenPrint;
    }

    public void setNeedDepositPrint(boolean needDepositPrint) {
        this.needDepositPrint = needDepositPrint;
    }

    public boolean isNeedReadPrintFlag() {
        return needReadPrintFlag;
    }

    public void setNeedReadPrintFlag(boolean needReadPrintFlag) {
        this.needReadPrintFlag = needReadPrintFlag;
    }
}

/*
 * Holds the print switches for an order: four nullable Boolean flags for customer, kitchen,
 * checkout and invoice printing, and four primitive flags with fixed defaults. Callers set flags
 * through setters, getNoPrintOptions builds an instance with the four Boolean flags turned off,
 * and toString renders the whole object as JSON through JsonUtil.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.dto.print;

import com.ralrolia.saas.pos.common.util.JsonUtil;
import lombok.Getter;

/**
 * 打印配置项.
 */
public class PrintOptionDTO {

    /**
     * 是否打印顾客单.
     */
    @Getter
    private Boolean needCustomerPrint;

    /**
     * 是否打印小票出品单、厨房出品单.
     */
    @Getter
    private Boolean needKitchenPrint;

    /**
     * 是否打印结算单.
     */
    @Getter
    private Boolean needCheckOutPrint;

    /**
     * 是否打印发票.
     */
    @Getter
    private Boolean needInvoicePrint;

    /**
     * 是否过滤后厨商品出品.(多服务模式).
     */
    @Getter
    private boolean needFilterLobby = false;

    /**
     * 是否打印后厨结算出品.
     */
    @Getter
    private boolean needCheckOutKitchenPrint = true;

    /**
     * 是否打印押金出品信息.
     */
    @Getter
    private boolean needDepositPrint = false;

    /**
     * 是否读取打印标记.
     */
    @Getter
    private boolean needReadPrintFlag = false;

    /**
     * This setter and the other primitive ones take boolean, so those four flags can never hold
     * null; a Boolean flag that was never set stays null instead.
     */
    public void setNeedCheckOutKitchenPrint(boolean needCheckOutKitchenPrint) {
        this.needCheckOutKitchenPrint = needCheckOutKitchenPrint;
    }

    public void setNeedCheckOutPrint(Boolean needCheckOutPrint) {
        this.needCheckOutPrint = needCheckOutPrint;
    }

    public void setNeedCustomerPrint(Boolean needCustomerPrint) {
        this.needCustomerPrint = needCustomerPrint;
    }

    public void setNeedDepositPrint(boolean needDepositPrint) {
        this.needDepositPrint = needDepositPrint;
    }

    public void setNeedFilterLobby(boolean needFilterLobby) {
        this.needFilterLobby = needFilterLobby;
    }

    public void setNeedInvoicePrint(Boolean needInvoicePrint) {
        this.needInvoicePrint = needInvoicePrint;
    }

    public void setNeedKitchenPrint(Boolean needKitchenPrint) {
        this.needKitchenPrint = needKitchenPrint;
    }

    public void setNeedReadPrintFlag(boolean needReadPrintFlag) {
        this.needReadPrintFlag = needReadPrintFlag;
    }

    /**
     * Sets only the four Boolean flags to false. The primitive flags keep their field defaults, so
     * needCheckOutKitchenPrint stays true and needFilterLobby, needDepositPrint and
     * needReadPrintFlag stay false.
     */
    public static PrintOptionDTO getNoPrintOptions() {

        PrintOptionDTO printOptionDTO = new PrintOptionDTO();

        printOptionDTO.needCustomerPrint = false;
        printOptionDTO.needKitchenPrint = false;
        printOptionDTO.needCheckOutPrint = false;
        printOptionDTO.needInvoicePrint = false;

        return printOptionDTO;

    }

    @Override
    public String toString() {
        return JsonUtil.toJSONString(this);
    }
}

/*
 * Request for looking up one printer by its id. Three primitive switches choose which extra
 * printer data the lookup returns.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class GetPrinterByIdRequest extends BaseRequest {

    private String printerId;

    /**
     * 是否是前台小票机(前台小票机:true)
     */
    private boolean ticketOutFlag = true;

    /**
     * 传true返回一维码打印参数(是一维码打印机：true)
     */
    private boolean backupPrintFlag = true;

    /**
     * 传true：查询备份打印机
     */
    private boolean backupEnableFlag = true;

    public String getPrinterId() {
        return printerId;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }

    /**
     * The getters use the "is" prefix because the fields are primitive boolean. Under JavaBeans
     * naming, the property is still named backupEnableFlag.
     */
    public boolean isBackupEnableFlag() {
        return backupEnableFlag;
    }

    public void setBackupEnableFlag(boolean backupEnableFlag) {
        this.backupEnableFlag = backupEnableFlag;
    }

    public boolean isTicketOutFlag() {
        return ticketOutFlag;
    }

    public void setTicketOutFlag(boolean ticketOutFlag) {
        this.ticketOutFlag = ticketOutFlag;
    }

    public boolean isBackupPrintFlag() {
        return backupPrintFlag;
    }

    public void setBackupPrintFlag(boolean backupPrintFlag) {
        this.backupPrintFlag = backupPrintFlag;
    }

}

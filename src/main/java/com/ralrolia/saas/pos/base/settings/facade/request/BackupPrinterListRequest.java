/*
 * Holds the filters for listing backup printers: a list of integer printer kinds and one printer
 * id to exclude. Both are null until set.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

/**
 * @description 获取备用打印机列表
 */
public class BackupPrinterListRequest extends BaseRequest {

    /**
     * 打印机类型列表
     */
    private List<Integer> printerKindList;

    /**
     * 排除的打印机id
     */
    private String notId;

    public List<Integer> getPrinterKindList() {
        return printerKindList;
    }

    public void setPrinterKindList(List<Integer> printerKindList) {
        this.printerKindList = printerKindList;
    }

    public String getNotId() {
        return notId;
    }

    /**
     * Only one id can be excluded per request, and null leaves it unset.
     */
    public void setNotId(String notId) {
        this.notId = notId;
    }
}

package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

/**
 * Request to save barcode scale settings: it names the scale record and a type, and carries either
 * one config value to add or edit, or a list of ids to delete, together with a version number.
 * Every field is a reference type, so any field left unset arrives as null. Nothing in this class
 * enforces which of the config value and the delete list is filled.
 */
public class SaveBarcodeScaleRequest extends BaseRequest {
    /**
     * 电子秤记录的唯一标识
     */
    private String barcodeScaleId;

    /**
     * TICKET| LABEL
     */
    private String type;

    /**
     * 如果删除多个字段>=1，请传入deleteDataIdList字段;如果新增/编辑/修改只能1个，即等于1个的时候，那么upsetConfigValue 传入修改的内容，新增的时候需要
     */
    private String upsetConfigValue;

    /**
     * 唯一识别符
     */
    private List<String> deleteDataIdList;

    /**
     * 版本
     */
    private Long version;


    public String getBarcodeScaleId() {
        return barcodeScaleId;
    }

    public void setBarcodeScaleId(String barcodeScaleId) {
        this.barcodeScaleId = barcodeScaleId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getDeleteDataIdList() {
        return deleteDataIdList;
    }

    public void setDeleteDataIdList(List<String> deleteDataIdList) {
        this.deleteDataIdList = deleteDataIdList;
    }

    public String getUpsetConfigValue() {
        return upsetConfigValue;
    }

    public void setUpsetConfigValue(String upsetConfigValue) {
        this.upsetConfigValue = upsetConfigValue;
    }

    /**
     * Boxed Long, so it stays null unless the caller sets it; this class never compares it with
     * any stored value.
     */
    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }
}

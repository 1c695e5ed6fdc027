/*
 * Names the linked weighing device to delete by its barcode scale id, a string that stays null
 * until the setter assigns it.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * @description 删除关联称重设备
 */
public class BarcodeScaleDeleteRequest extends BaseRequest{

    private String barcodeScaleId;

    public String getBarcodeScaleId() {
        return barcodeScaleId;
    }

    public void setBarcodeScaleId(String barcodeScaleId) {
        this.barcodeScaleId = barcodeScaleId;
    }
}

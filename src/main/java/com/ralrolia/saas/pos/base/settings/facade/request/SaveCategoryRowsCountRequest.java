package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * Request setting a category rows count for a device, plus a type string; it declares its own
 * deviceId field and overrides the BaseRequest accessors to use it.
 */
public class SaveCategoryRowsCountRequest extends BaseRequest {

    private String deviceId;

    private Integer rowsCount;

    /**
     * 类型
     */
    private String type;

    /**
     * Does not call super, so whatever BaseRequest.setDeviceId would do is skipped and only this
     * class's field changes.
     */
    @Override
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setRowsCount(Integer rowsCount) {
        this.rowsCount = rowsCount;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Reads this class's field, so a caller holding a BaseRequest reference also gets the value
     * set here.
     */
    @Override
    public String getDeviceId() {
        return deviceId;
    }

    public Integer getRowsCount() {
        return rowsCount;
    }
}

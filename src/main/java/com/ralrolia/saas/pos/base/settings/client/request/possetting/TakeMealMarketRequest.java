/*
 * Carries pickup numbering settings on top of BaseRequest: whether a serial number range is used
 * and its start and end, whether plate and desk numbers are used, and the plate mode. The three
 * switches are primitive booleans that default to false, while both ends of the range are boxed
 * and stay null until set.
 */
package com.ralrolia.saas.pos.base.settings.client.request.possetting;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class TakeMealMarketRequest extends BaseRequest {

    /**
     * 是否启用序列号
     */
    private boolean useSerialNumber;
    /**
     * 序列号起始数字
     */
    private Integer startNumber;

    /**
     * 序列号结束数字
     */
    private Integer endNumber;

    /**
     * 是否启用盘号
     */
    private boolean usePlate;

    /**
     * 是否启用桌号
     */
    private boolean useDesk;

    /**
     * 盘号模式
     */
    private String takeMealMarketPlateMode;


    public boolean isUseSerialNumber() {
        return useSerialNumber;
    }

    public void setUseSerialNumber(boolean useSerialNumber) {
        this.useSerialNumber = useSerialNumber;
    }

    /**
     * Nothing here checks the start against the end; for example a start of 100 and an end of 1
     * are stored as sent.
     */
    public Integer getStartNumber() {
        return startNumber;
    }

    public void setStartNumber(Integer startNumber) {
        this.startNumber = startNumber;
    }

    /**
     * May be null even when serial numbers are switched on, as no accessor ties the range to that
     * switch.
     */
    public Integer getEndNumber() {
        return endNumber;
    }

    public void setEndNumber(Integer endNumber) {
        this.endNumber = endNumber;
    }

    public boolean isUsePlate() {
        return usePlate;
    }

    public void setUsePlate(boolean usePlate) {
        this.usePlate = usePlate;
    }

    public boolean isUseDesk() {
        return useDesk;
    }

    public void setUseDesk(boolean useDesk) {
        this.useDesk = useDesk;
    }

    /**
     * The plate mode is a free string rather than an enum, so any value set is kept without
     * validation.
     */
    public String getTakeMealMarketPlateMode() {
        return takeMealMarketPlateMode;
    }

    public void setTakeMealMarketPlateMode(String takeMealMarketPlateMode) {
        this.takeMealMarketPlateMode = takeMealMarketPlateMode;
    }
}

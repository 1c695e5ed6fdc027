/*
 * Holds take-meal calling settings for a response: whether a serial number range is used with its
 * start and end bounds, whether dish plates and tables are used, and the plate mode string. The
 * three switches are primitive booleans that default to false, while startNumber and endNumber are
 * Integers that stay null when unset.
 */
package com.ralrolia.saas.pos.base.settings.client.response.possetting;

public class TakeMealMarketResp {
    /**
     * 取餐叫号单序列号是否开启
     */
    private boolean useSerialNumber;

    /**
     * 取餐叫号单序列号起始位
     */
    private Integer startNumber;

    /**
     * 取餐叫号单序列号结束位
     */
    private Integer endNumber;

    /** 是否启用菜牌*/
    private boolean usePlate;

    /**是否使用桌位*/
    private boolean useDesk;

    /**菜牌模式 单品、套餐*/
    private String takeMealMarketPlateMode;

    public boolean isUseSerialNumber() {
        return useSerialNumber;
    }

    public void setUseSerialNumber(boolean useSerialNumber) {
        this.useSerialNumber = useSerialNumber;
    }

    /**
     * May return null; the start and end bounds are stored as given, with no check against each
     * other or against useSerialNumber.
     */
    public Integer getStartNumber() {
        return startNumber;
    }

    public void setStartNumber(Integer startNumber) {
        this.startNumber = startNumber;
    }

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

    public String getTakeMealMarketPlateMode() {
        return takeMealMarketPlateMode;
    }

    public void setTakeMealMarketPlateMode(String takeMealMarketPlateMode) {
        this.takeMealMarketPlateMode = takeMealMarketPlateMode;
    }
}

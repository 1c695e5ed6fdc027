/*
 * Device error codes for master/slave POS switching where the new or old master lacks a bound
 * sub-order or contract; getCode yields the constant name.
 */
package com.ralrolia.saas.iot.common.error;

public enum IotDeviceErrorCode implements IotErrorCode {

    MASTER_SLAVE_ERROR("新主或原主POS设备未绑定子订单，请重新绑定后再切换或找技术支持"),
    MASTER_SLAVE_CONTRACT_ERROR("新主或原主POS设备未绑定合约，请重新绑定后再切换或找技术支持"),
    /**
     * Same name as IotCommonErrorCode.COMMON_DISPLAY_ERROR, so getCode alone cannot tell the two
     * apart.
     */
    COMMON_DISPLAY_ERROR("通用展示报错"),
    ;

    IotDeviceErrorCode(String msg) {
        this.msg = msg;
    }
    private String msg;

    @Override
    public String getCode() {
        return this.name();
    }
    public String getMsg() {
        return msg;
    }

}

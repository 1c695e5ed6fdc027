/*
 * Holds one mode string for a device control command. toString prints it quoted, for example
 * ControlDeviceModel{mode='ZERO'}.
 */
package com.ralrolia.saas.pos.kds.device.model;

/**
 * @desc 设备控制指令（电子秤：PEER 切配，ZERO 零点）
 */

public class ControlDeviceModel {

    //控制方式
    private String mode;

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    @Override
    public String toString() {
        return "ControlDeviceModel{" +
                "mode='" + mode + '\'' +
                '}';
    }
}

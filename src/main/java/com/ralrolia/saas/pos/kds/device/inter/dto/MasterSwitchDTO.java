/*
 * Carries the data for moving the main KDS role from one device to another: a shop id, the IP, MAC
 * and id of the local (old) device and of the new main device, and a task id. It is a plain
 * mutable bean with no validation or defaults, so every field stays null until its setter runs and
 * each getter returns exactly what was set.
 */
package com.ralrolia.saas.pos.kds.device.inter.dto;

public class MasterSwitchDTO {

    //租户ID
    private String shopId;

    //本机IP
    private String oldDeviceIp;
    //本机MAC
    private String oldDeviceMac;
    //本机ID
    private String oldDeviceId;

    //新主签IP
    private String newDeviceIp;
    //新主签MAC
    private String newDeviceMac;
    //新主签ID
    private String newDeviceId;

    /**
     * Has no tie to the device fields, and the class never checks that it or any other field has
     * been set.
     */
    private String taskId;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getNewDeviceId() {
        return newDeviceId;
    }

    public void setNewDeviceId(String newDeviceId) {
        this.newDeviceId = newDeviceId;
    }

    public String getNewDeviceIp() {
        return newDeviceIp;
    }

    public void setNewDeviceIp(String newDeviceIp) {
        this.newDeviceIp = newDeviceIp;
    }

    public String getNewDeviceMac() {
        return newDeviceMac;
    }

    public void setNewDeviceMac(String newDeviceMac) {
        this.newDeviceMac = newDeviceMac;
    }

    public String getOldDeviceId() {
        return oldDeviceId;
    }

    public void setOldDeviceId(String oldDeviceId) {
        this.oldDeviceId = oldDeviceId;
    }

    public String getOldDeviceIp() {
        return oldDeviceIp;
    }

    public void setOldDeviceIp(String oldDeviceIp) {
        this.oldDeviceIp = oldDeviceIp;
    }

    public String getOldDeviceMac() {
        return oldDeviceMac;
    }

    public void setOldDeviceMac(String oldDeviceMac) {
        this.oldDeviceMac = oldDeviceMac;
    }
}

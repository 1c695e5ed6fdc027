/*
 * Names the business scenes that can trigger a device activation, each with a scene code and a
 * description. No lookup from a code back to a scene is provided.
 */
package com.ralrolia.pos.client.enums;

/**
 * DeviceActivateBizSceneEnum
 *
 */
public enum DeviceActivateBizSceneEnum {

    POS_STARTING_UP_ACTIVATION("POS_STARTING_UP_ACTIVATION", "POS开机激活"),
    POS_REPORT_ONLINE("POS_REPORT_ONLINE","POS每日汇报在线"),
    POS_DATA_SYNC_ACTIVATION("POS_DATA_SYNC_ACTIVATION", "POS数据同步激活"),
    KMS_SYNC_ACTIVATION("KMS_SYNC_ACTIVATION", "kms激活同步"),
    IOT_DATA_SYNC_ACTIVATION("IOT_DATA_SYNC_ACTIVATION", "IOT数据同步激活");

    private String sceneCode;

    private String desc;

    DeviceActivateBizSceneEnum(String sceneCode, String desc) {
        this.sceneCode = sceneCode;
        this.desc = desc;
    }

    /**
     * Each scene code equals the constant's own name.
     */
    public String getSceneCode() {
        return sceneCode;
    }

    public String getDesc() {
        return desc;
    }
}

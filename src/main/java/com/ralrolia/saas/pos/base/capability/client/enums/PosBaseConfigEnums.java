/*
 * Lists the keys of settings stored locally on the POS device. Each key pairs a storage code with
 * a Class object, read through getClazz, and a description. Callers take getCode as the key and
 * getClazz as the type of the stored value.
 */
package com.ralrolia.saas.pos.base.capability.client.enums;

import com.ralrolia.saas.pos.base.capability.client.dto.MainPosDTO;
import com.ralrolia.saas.pos.base.capability.client.model.sub.SyncDownRateModel;
import com.ralrolia.saas.pos.base.common.dto.ServerConfigDTO;
import com.ralrolia.saas.pos.base.common.model.DeviceDateClockModel;

/**
 * desc: pos机本地的一些配置
 *
 */
public enum PosBaseConfigEnums {
    /**
     * In every entry shown the code string equals the constant name, but it is stored on its own,
     * so getCode and not name() is what gives the key.
     */
    LS_SERVER_CFG("LS_SERVER_CFG", ServerConfigDTO.class, "ls配置"),
    /**
     * This entry and SYNC_DOWN_PROCESS_STATUS both map to SyncDownRateModel, so only the code
     * tells them apart.
     */
    SYNC_DOWN_MODULE_RATE("SYNC_DOWN_MODULE_RATE", SyncDownRateModel.class,
        "同步下行频率及模块"),
    SYNC_DOWN_PROCESS_STATUS("SYNC_DOWN_PROCESS_STATUS", SyncDownRateModel.class,
        "同步下行流程状态"),
    /**
     * This entry and the next share the same description, so desc cannot tell them apart; only
     * code can.
     */
    POS_SWITCH_CONFIG("POS_SWITCH_CONFIG", String.class, "KPOS的switch本地容灾配置"),
    POS_BIZCONFIG_SWITCH_CONFIG("POS_BIZCONFIG_SWITCH_CONFIG", String.class, "KPOS的switch本地容灾配置"),
    CLOUD_LOCAL_SERVER_CONFIG("CLOUD_LOCAL_SERVER_CONFIG", String.class, "开启云端LocalServer服务"),
    FULL_SYN_ORDER("FULL_SYN_ORDER", String.class, "全量订单标识"),
    POS_CLOUD_DATE_CONFIG("POS_CLOUD_DATE_CONFIG", DeviceDateClockModel.class, "KPOS存储的云端服务器时间"),
    MAIN_POS_INFO("MAIN_POS_INFO", MainPosDTO.class, "主POS信息"),
    ;

    private final String code;
    private final String desc;
    private final Class<?> clazz;

    public Class<?> getClazz() {
        return clazz;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * The parameters come in the order code, clazz, desc, which differs from the field order, so
     * new entries must pass the class second.
     */
    PosBaseConfigEnums(String code, Class<?> clazz, String desc) {
        this.code = code;
        this.desc = desc;
        this.clazz = clazz;
    }

    public String getCode() {
        return code;
    }

}

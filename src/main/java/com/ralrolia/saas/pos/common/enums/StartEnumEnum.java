/*
 * Lists the triggers for an application start, such as power-on, a master/slave switch, a
 * keep-alive task, silent upgrade or store activation, with OTHER as a catch-all. getByCode maps a
 * code back to its trigger.
 */
package com.ralrolia.saas.pos.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum StartEnumEnum {

    /**
     * 启动
     */
    RUN_APP("RUN_APP","开机启动"),
    /**
     * 主从切换
     */
    MASTER_SLAVE_SWITCH("MASTER_SLAVE_SWITCH","主从切换启动"),

    /**
     * 主从标变化
     */
    MASTER_SLAVE_TAG_CHANGE("MASTER_SLAVE_TAG_CHANGE","主从标变化启动"),

    /**
     * 定时任务保活
     */
    KEEP_ALIVE("KEEP_ALIVE","定时任务保活启动"),

    /**
     * 静默升级
     */
    SILENT_UPGRADE("SILENT_UPGRADE","静默升级启动"),

    /**
     * flutter收银兜底
     */
    FLUTTER_UNDERTAKE("FLUTTER_UNDERTAKE","收银前端兜底启动"),

    /**
     * 门店激活启动
     */
    STORE_ACTIVATION("STORE_ACTIVATION","门店激活启动"),

    /**
     * 门店信息变更启动
     */
    STORE_INFO_CHANGE("STORE_INFO_CHANGE","门店信息变更启动"),



    GHOST_CHECK("GHOST_CHECK","Ghost版本check非法启动"),

    /**
     * 其他
     */
    OTHER("OTHER", "其他");

    private String code;

    private String desc;

    StartEnumEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * A blank code returns null, and so does an unknown one: the lookup does not fall back to
     * OTHER. OTHER comes back only for the exact code "OTHER", and matching is case-sensitive.
     */
    public static StartEnumEnum getByCode(String code){
        if(StringUtil.isBlank(code)){
            return null;
        }
        for(StartEnumEnum rn : values()){
            if(rn.getCode().equals(code)){
                return rn;
            }
        }
        return null;
    }
}

/*
 * Lists the kinds of record that receive locally generated IDs, each a GenType carrying a code and
 * a Chinese description. Every code string is identical to its constant's name.
 */
package com.ralrolia.saas.kds.base.generator;

import com.ralrolia.saas.pos.common.emulate.mock.GenType;

/**
 * 本地生成ID的类型
 */
public enum IdTypeEnum implements GenType {

    /**
     * When used with IdGenerator, the type reaches doGenerate but is not used there, so every type
     * gets the same form of random 32-character ID.
     */
    OPERATE_RECORD("OPERATE_RECORD", "操作记录"),
    FULFILL_TASK("FULFILL_TASK", "履约任务"),
    FULFILL_TASK_DETAIL("FULFILL_TASK_DETAIL", "履约任务明细"),
    FULFILL_TASK_FLOW("FULFILL_TASK_FLOW", "履约任务流程"),
    FULFILL_NOTIFY_RECORD("FULFILL_NOTIFY_RECORD", "履约通知记录"),
    FULFILL_CLEAN_NOTIFY_RECORD("FULFILL_CLEAN_NOTIFY_RECORD", "履约清空通知记录"),
    FULFILL_TASK_FLOW_DETAIL("FULFILL_TASK_FLOW_DETAIL", "履约任务详情"),
    FULFILL_ORDER("FULFILL_ORDER", "履约单"),
    FULFILL_ORDER_ITEM("FULFILL_ORDER_ITEM", "履约单明细"),
    FULFILL_CODE("FULFILL_CODE", "履约制作码"),
    FULFILL_CODE_REL("FULFILL_CODE_REL", "履约制作码关联表"),
    PRINTER_TASK("PRINTER_TASK", "打印任务"),
    ROLE_ACCOUNT("ROLE_ACCOUNT", "角色账号"),
    ROLE_PERMISSION("ROLE_PERMISSION", "角色权限"),
    KDS_SCHEDULE_TASK("KDS_SCHEDULE_TASK", "调度任务消息"),
    POS_STROKE_RECORD("POS_STROKE_RECORD", "POS划菜记录"),
    KDS_ORDER_SYNC_RECORD("KDS_ORDER_SYNC_RECORD", "KDS订单同步记录"),
    ;

    private final String code;
    private final String desc;

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getDesc() {
        return this.desc;
    }


    /**
     * Stores both values unchanged. Code equals name() only because each constant repeats its own
     * name, so a new constant needs the same care.
     */
    IdTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

}

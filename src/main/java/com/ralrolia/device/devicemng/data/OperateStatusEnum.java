/*
 * Status values for a remote operations task. Each carries a wire code, a label, whether it ends
 * the task, and the success flag to report.
 */
package com.ralrolia.device.devicemng.data;

/**
 * @ClassName OperateStatusEnum
 * @Description  远程运维操作状态枚举
 */
public enum OperateStatusEnum {

    /**
     * The three in-progress states are not final, and their success flag is true.
     */
    EXECUTING("EXECUTING", "执行中", false, true),

    PACKING("PACKING", "打包中", false, true),

    UPLOADING("UPLOADING", "上传中", false, true),

    /**
     * OPERATE_SUCCESS is the only constant that is both final and successful.
     */
    OPERATE_SUCCESS("OPERATE_SUCCESS", "操作成功", true, true),

    OPERATE_FAILED("OPERATE_FAILED", "操作失败", true, false),

    OPERATE_CANCEL("OPERATE_CANCEL", "操作取消", true, false)
    ;

    private final String code;
    private final String desc;
    /**
     * 是否为最终状态（成功、失败、取消），之后任务不再可取消
     */
    private final Boolean finalStep;
    /**
     * 上报时的成功标志：失败、取消为 false
     */
    private final Boolean success;

    OperateStatusEnum(String code, String desc, Boolean finalStep, Boolean success) {
        this.code = code;
        this.desc = desc;
        this.finalStep = finalStep;
        this.success = success;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public Boolean getFinalStep() {
        return finalStep;
    }

    public Boolean getSuccess() {
        return success;
    }
}

package com.ralrolia.device.devicemng.data;

/**
 * @ClassName OperateStatusEnum
 * @Description  远程运维操作状态枚举
 */
public enum OperateStatusEnum {

    EXECUTING("EXECUTING", "执行中"),

    PACKING("PACKING", "打包中"),

    UPLOADING("UPLOADING", "上传中"),

    OPERATE_SUCCESS("OPERATE_SUCCESS", "操作成功"),

    OPERATE_FAILED("OPERATE_FAILED", "操作失败"),

    OPERATE_CANCEL("OPERATE_CANCEL", "操作取消")
    ;

    private final String code;
    private final String desc;

    OperateStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}

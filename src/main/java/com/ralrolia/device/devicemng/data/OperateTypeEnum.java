/*
 * Lists remote operation types, each with a code and a description, and maps codes back to
 * constants. Codes equal the constant names except for JVM_DUMP_PULL, whose code is "JVM_DUMP".
 * getByCode never returns null: anything unmatched, including null, resolves to OTHER, so unknown
 * operations are silently grouped rather than rejected. toString shows only the code and
 * description.
 */
package com.ralrolia.device.devicemng.data;

/**
 * @ClassName OperateTypeEnum
 * @Description  操作类型枚举
 */
public enum OperateTypeEnum {

    /**
     * 应用重启
     */
    APP_RESTART("APP_RESTART", "重启应用"),



    /**
     * 日志拉取
     */
    LOG_PULL("LOG_PULL", "日志拉取"),



    /**
     * 数据库拉取
     */
    DB_PULL("DB_PULL", "数据库拉取"),

    /**
     * 内存快照拉取
     */
    JVM_DUMP_PULL("JVM_DUMP", "内存快照拉取"),


    /**
     * 磁盘清理
     */
    DISK_CLEAN("DISK_CLEAN", "磁盘清理"),

    /**
     * 检测报告拉取
     */
    TEST_REPORT_PULL("TEST_REPORT_PULL", "检测报告拉取"),

    /**
     * 检测报告上传
     */
    USER_TEST_REPORT_UPLOAD("USER_TEST_REPORT_UPLOAD", "检测报告上传"),

    /**
     * 设备详情拉取
     */
    DEVICE_DETAIL("DEVICE_DETAIL", "设备详情拉取"),


    /**
     * sql 修改
     */
    SQL_MODIFY("SQL_MODIFY", "SQL修改"),

    /**
     * sql 查询
     */
    SQL_QUERY("SQL_QUERY", "SQL查询"),

    /**
     * 其他
     */
    OTHER("OTHER", "其他")
    ;

    private final String code;
    private final String desc;

    OperateTypeEnum(String code, String desc) {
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
     * The lookup compares codes, not names, so "JVM_DUMP" returns JVM_DUMP_PULL while
     * "JVM_DUMP_PULL" returns OTHER.
     */
    public static OperateTypeEnum getByCode(String code){
        for (OperateTypeEnum ot : OperateTypeEnum.values()){
            if(ot.getCode().equals(code)){
                return ot;
            }
        }
        return OTHER;
    }

    @Override
    public String toString() {
        // The constant name is omitted, so for JVM_DUMP_PULL the output shows only
        // code='JVM_DUMP'.
        return "OperateTypeEnum{" +
                "code='" + code + '\'' +
                ", desc='" + desc + '\'' +
                '}';
    }
}

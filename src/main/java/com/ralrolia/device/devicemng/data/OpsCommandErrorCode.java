/*
 * Error codes for failed remote operation commands, each pairing an "OPS_nnn" code with a Chinese
 * message. The codes run from OPS_001 to OPS_023 without gaps or repeats, so a new constant takes
 * the next number.
 */
package com.ralrolia.device.devicemng.data;

/**
 * @ClassName OpsCommandErrorCode
 * @Description  远程运维指令错误码
 */
public enum OpsCommandErrorCode {

    TASK_EXECUTOR_FAIL("OPS_001", "任务执行失败"),

    COMMAND_NOT_SUPPORT("OPS_002", "不支持的指令"),

    TIME_EMPTY("OPS_003", "时间参数为空"),

    ZIP_FILE_FAIL("OPS_004", "文件压缩失败"),

    OSS_INFO_EMPTY("OPS_005", "OSS上传信息为空"),

    OSS_UPLOAD_FILE_FAIL("OPS_006", "OSS上传文件失败"),

    OSS_TRANSFER_FILE_FAIL("OPS_007", "OSS传输文件失败"),

    LOG_PULL_EXECUTE_FAIL("OPS_008", "日志拉取失败"),

    DB_PULL_EXECUTE_FAIL("OPS_009", "数据库拉取失败"),

    JVM_DUMP_EXECUTE_FAIL("OPS_010", "内存快照执行失败"),

    JVM_DUMP_PULL_EXECUTE_FAIL("OPS_011", "内存快照拉取失败"),

    SQL_EXECUTOR_NOT_INIT("OPS_012", "SQL执行器未初始化"),

    SQL_MODIFY_EXECUTE_FAIL("OPS_013", "SQL修改执行失败"),

    SQL_QUERY_EXECUTE_FAIL("OPS_014", "SQL查询执行失败"),

    /**
     * OPS_015 to OPS_020 cover log cleanup and are split by the stage that failed: the request,
     * the upload, the cleanup itself, and file deletion.
     */
    CLEAN_LOG_BEFORE_REQUEST_FAIL("OPS_015", "清理日志前请求失败"),

    CLEAN_LOG_BEFORE_UPLOAD_CANCEL("OPS_016", "清理日志前上传取消"),

    CLEAN_LOG_BEFORE_UPLOAD_FAIL("OPS_017", "清理日志前上传失败"),

    CLEAN_LOG_FILE_FAIL("OPS_018", "清理日志失败"),

    CLEAN_LOG_FILE_CLEAN_FAIL("OPS_019", "清理日志文件失败"),

    CLEAN_LOG_FILE_DELETE_FAIL("OPS_020", "删除日志文件失败"),

    /**
     * OPS_021 to OPS_023 are the database counterparts of the log cleanup codes.
     */
    CLEAN_DB_FILE_FAIL("OPS_021", "清理数据库失败"),

    CLEAN_DB_FILE_NOT_FOUNT("OPS_022", "数据库文件不存在"),

    CLEAN_DB_FILE_DELETE_FAIL("OPS_023", "删除数据库文件失败")
    ;

    /**
     * getErrorCode returns the "OPS_nnn" value, and getErrorMsg returns its Chinese description.
     */
    private final String errorCode;
    private final String errorMsg;

    OpsCommandErrorCode(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}

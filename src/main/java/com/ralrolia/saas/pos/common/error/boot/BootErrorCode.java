/*
 * Lists the startup failures the app can report, each with an error type, a four-digit sequence
 * number, a Chinese message for the user and a monitoring level, and exposes them through the
 * LevelErrorCode contract. The public code is built on demand from the sequence number, so callers
 * read getCode, getMsg and getLevel rather than the fields.
 */
package com.ralrolia.saas.pos.common.error.boot;

import com.ralrolia.saas.pos.common.enums.ErrorTypeEnum;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

/**
 * app启动异常
 *
 * 错误码对外以 "L" + 错误序号 的形式返回
 */
public enum BootErrorCode implements LevelErrorCode {

    /**
     * Every constant in this enum carries ErrorTypeEnum.BUSINESS and MonitorLevelEnum.ERROR, so
     * all boot failures are reported at the same monitoring level and only the code and message
     * tell them apart.
     */
    TCP_ERROR(ErrorTypeEnum.BUSINESS, "1001", "TCP服务启动失败", MonitorLevelEnum.ERROR),

    TCP_BIZ_PORT_IN_USE_ERROR(ErrorTypeEnum.BUSINESS, "1002", "POS业务端口号冲突,请关闭POS客户端再重启打开", MonitorLevelEnum.ERROR),

    /**
     * Constants are not declared in numeric order: 1005 comes before 1003 and 1004, so ordinal()
     * and declaration order do not follow the code number.
     */
    TCP_LAN_PORT_IN_USE_ERROR(ErrorTypeEnum.BUSINESS, "1005", "LAN推送服务端口号冲突", MonitorLevelEnum.ERROR),

    HTTP_PORT_IN_USE_ERROR(ErrorTypeEnum.BUSINESS, "1003", "LS研发调试HTTP端口号冲突", MonitorLevelEnum.ERROR),

    HTTP_ERROR(ErrorTypeEnum.BUSINESS, "1004", "HTTP服务启动失败", MonitorLevelEnum.ERROR),

    HEALTH_MONITOR_ERROR(ErrorTypeEnum.BUSINESS, "1020", "监控服务启动失败", MonitorLevelEnum.ERROR),

    SPRING_CONTEX_ERROR(ErrorTypeEnum.BUSINESS, "1021", "spring上下文启动失败", MonitorLevelEnum.ERROR),

    WEB_FACEAD_ERROR(ErrorTypeEnum.BUSINESS, "1022", "业务服务启动失败", MonitorLevelEnum.ERROR),

    LAND_SERVER_ERROR(ErrorTypeEnum.BUSINESS, "1023", "推送服务启动失败", MonitorLevelEnum.ERROR),

    LS_SERVER_CONTEXT_ERROR(ErrorTypeEnum.BUSINESS, "1024", "LS上下文启动失败", MonitorLevelEnum.ERROR),

    LS_SERVER_SAAS_GW_AUTH_ERROR(ErrorTypeEnum.BUSINESS, "1025", "网关认证失败", MonitorLevelEnum.ERROR),

    BIZ_MODULES_LOAD_ERROR(ErrorTypeEnum.BUSINESS, "1026", "业务模块加载失败", MonitorLevelEnum.ERROR),

    DATA_BASE_ERROR(ErrorTypeEnum.BUSINESS, "1027", "磁盘数据文件异常", MonitorLevelEnum.ERROR),

    POS_NOT_GET_ACTIVATION_INFO(ErrorTypeEnum.BUSINESS, "1028", "POS尚未获取激活信息，请稍后重试", MonitorLevelEnum.ERROR),

    /**
     * This message is the same text as the one for 1026, so two different failures can show
     * identical messages and only the code distinguishes them.
     */
    ACTUATEINFO_ERROR(ErrorTypeEnum.BUSINESS, "1030", "业务模块加载失败", MonitorLevelEnum.ERROR),

    ACTUATEINFO_CLOUD_NO_INIT_ERROR(ErrorTypeEnum.BUSINESS, "1031", "云端订单号模块加载失败", MonitorLevelEnum.ERROR),

    ACTUATEINFO_SHOP_DATA_SYNCED_ERROR(ErrorTypeEnum.BUSINESS, "1032", "门店数据同步失败", MonitorLevelEnum.ERROR),

    ACTUATEINFO_ACCOUNT_DATA_SYNCED_ERROR(ErrorTypeEnum.BUSINESS, "1033", "账户数据同步失败", MonitorLevelEnum.ERROR),

    ACTUATEINFO_ORDER_SYNCED_ERROR(ErrorTypeEnum.BUSINESS, "1034", "订单数据同步失败", MonitorLevelEnum.ERROR),

    ACTUATEINFO_GOODS_SYNCED_ERROR(ErrorTypeEnum.BUSINESS, "1035", "商品数据同步失败", MonitorLevelEnum.ERROR),

    ACTUATEINFO_ACCS_SYNCED_ERROR(ErrorTypeEnum.BUSINESS, "1036", "业务消息服务启动失败", MonitorLevelEnum.ERROR),

    ACTUATEINFO_SYNCHRONIZER_ERROR(ErrorTypeEnum.BUSINESS, "1037", "数据同步服务加载失败", MonitorLevelEnum.ERROR),

    ACTUATEINFO_DATA_SYNC_ERROR(ErrorTypeEnum.BUSINESS, "1038", "数据同步加载失败", MonitorLevelEnum.ERROR),

    SYSTEM_DATE_ERROR(ErrorTypeEnum.BUSINESS, "1039", "设备系统时间异常", MonitorLevelEnum.ERROR),

    ACTUATEINFO_SHOP_OLD_KPOS_ERROR(ErrorTypeEnum.BUSINESS, "1040", "请下载KPOS版本收银软件，本门店暂不支持使用智享版收银软件", MonitorLevelEnum.ERROR),
    ACTUATEINFO_POS_SEQUENCE_ERROR(ErrorTypeEnum.BUSINESS, "1041", "序号数据同步失败", MonitorLevelEnum.ERROR),

    DEVICE_INFO_ERROR(ErrorTypeEnum.BUSINESS, "1050", "设备激活信息获取失败", MonitorLevelEnum.ERROR),
    DEVICE_BASE_INFO_ERROR(ErrorTypeEnum.BUSINESS, "1051", "设备基础信息获取失败", MonitorLevelEnum.ERROR),
    DEVICE_ACCS_UTTID_ERROR(ErrorTypeEnum.BUSINESS, "1052", "设备ACCS单元ID获取失败", MonitorLevelEnum.ERROR),
    DEVICE_ENV_ERROR(ErrorTypeEnum.BUSINESS, "1053", "设备环境信息获取失败", MonitorLevelEnum.ERROR);

    private final ErrorTypeEnum type;
    /**
     * Holds the digits only; the "L" prefix is added in getCode, so values here must not include
     * it.
     */
    private final String errorNum;
    private final String message;
    private final MonitorLevelEnum level;

    private static final String SEPARATOR = "_";

    BootErrorCode(ErrorTypeEnum type, String errorNum, String message, MonitorLevelEnum level) {
        this.type = type;
        this.errorNum = errorNum;
        this.message = message;
        this.level = level;
    }

    @Override
    public String getCode() {
        // Concatenates the prefix with the stored digits, so TCP_BIZ_PORT_IN_USE_ERROR with "1002"
        // yields "L1002"; unlike the common codes, no application code, separator or type code is
        // added.
        return "L" + errorNum;
    }

    @Override
    public String getMsg() {
        return message;
    }

    @Override
    public MonitorLevelEnum getLevel() {
        return level;
    }
}

/*
 * Defines the fixed set of startup failure codes, each pairing an error type, a number string, a
 * message and a monitor level, and exposes them through the LevelErrorCode getters. Every constant
 * here is BUSINESS type at ERROR level. The public code is built on request by prefixing the
 * number.
 */
package com.ralrolia.saas.kds.base.error.boot;

import com.ralrolia.saas.kds.base.enums.ErrorTypeEnum;
import com.ralrolia.saas.kds.base.error.LevelErrorCode;
import com.ralrolia.saas.kds.prod.common.enums.MonitorLevelEnum;

public enum BootErrorCode implements LevelErrorCode {
    /**
     * 本地服务启动错误编码范围1000-1100
     */
    TCP_ERROR(ErrorTypeEnum.BUSINESS, "1001",
            "TCP服务启动失败", MonitorLevelEnum.ERROR),
    /**
     * The 100x block covers TCP and HTTP startup failures and port conflicts. Declaration order
     * does not follow the numbers, so ordinal() does not track the code.
     */
    TCP_BIZ_PORT_IN_USE_ERROR(ErrorTypeEnum.BUSINESS, "1002",
            "LS业务端口号冲突", MonitorLevelEnum.ERROR),
    /**
     * This is numbered 1005 but declared before 1003, so no sequence can be derived from position.
     */
    TCP_LAN_PORT_IN_USE_ERROR(ErrorTypeEnum.BUSINESS, "1005",
            "LAN推送服务端口号冲突", MonitorLevelEnum.ERROR),
    HTTP_PORT_IN_USE_ERROR(ErrorTypeEnum.BUSINESS, "1003",
            "LS研发调试HTTP端口号冲突", MonitorLevelEnum.ERROR),
    HTTP_ERROR(ErrorTypeEnum.BUSINESS, "1004",
            "HTTP服务启动失败", MonitorLevelEnum.ERROR),
    /**
     * The 102x block covers failures of the monitoring service, the Spring context, the business
     * and push services, the LS context and gateway authentication.
     */
    HEALTH_MONITOR_ERROR(ErrorTypeEnum.BUSINESS, "1020",
            "监控服务启动失败", MonitorLevelEnum.ERROR),
    SPRING_CONTEX_ERROR(ErrorTypeEnum.BUSINESS, "1021",
            "spring上下文启动失败", MonitorLevelEnum.ERROR),
    WEB_FACEAD_ERROR(ErrorTypeEnum.BUSINESS, "1022",
            "业务服务启动失败", MonitorLevelEnum.ERROR),
    LAND_SERVER_ERROR(ErrorTypeEnum.BUSINESS, "1023",
            "推送服务启动失败", MonitorLevelEnum.ERROR),
    LS_SERVER_CONTEXT_ERROR(ErrorTypeEnum.BUSINESS, "1024",
            "LS上下文启动失败", MonitorLevelEnum.ERROR),
    LS_SERVER_SAAS_GW_AUTH_ERROR(ErrorTypeEnum.BUSINESS, "1025",
            "网关认证失败", MonitorLevelEnum.ERROR),
    /**
     * The 103x block covers module loading and data that has not been synchronised: shop, account,
     * order, goods, messaging and sync services.
     */
    ACTUATEINFO_ERROR(ErrorTypeEnum.BUSINESS, "1030",
            "业务模块加载失败", MonitorLevelEnum.ERROR),
    ACTUATEINFO_CLOUD_NO_INIT_ERROR(ErrorTypeEnum.BUSINESS, "1031",
            "云端订单号模块加载失败", MonitorLevelEnum.ERROR),
    ACTUATEINFO_SHOP_DATA_SYNCED_ERROR(ErrorTypeEnum.BUSINESS, "1032",
            "门店数据未同步失败", MonitorLevelEnum.ERROR),
    ACTUATEINFO_ACCOUNT_DATA_SYNCED_ERROR(ErrorTypeEnum.BUSINESS, "1033",
            "账户数据未同步失败", MonitorLevelEnum.ERROR),
    ACTUATEINFO_ORDER_SYNCED_ERROR(ErrorTypeEnum.BUSINESS, "1034",
            "订单数据未同步失败", MonitorLevelEnum.ERROR),
    ACTUATEINFO_GOODS_SYNCED_ERROR(ErrorTypeEnum.BUSINESS, "1035",
            "商品数据未同步失败", MonitorLevelEnum.ERROR),
    ACTUATEINFO_ACCS_SYNCED_ERROR(ErrorTypeEnum.BUSINESS, "1036",
            "业务消息服务启动失败", MonitorLevelEnum.ERROR),
    ACTUATEINFO_SYNCHRONIZER_ERROR(ErrorTypeEnum.BUSINESS, "1037",
            "数据同步服务加载失败", MonitorLevelEnum.ERROR),
    ACTUATEINFO_DATA_SYNC_ERROR(ErrorTypeEnum.BUSINESS, "1038",
            "数据同步加载失败", MonitorLevelEnum.ERROR),
    /**
     * The 105x block covers failures to read device activation, base, unit ID and environment
     * information.
     */
    DEVICE_INFO_ERROR(ErrorTypeEnum.BUSINESS, "1050",
            "设备激活信息获取失败", MonitorLevelEnum.ERROR),
    DEVICE_BASE_INFO_ERROR(ErrorTypeEnum.BUSINESS, "1051",
            "设备基础信息获取失败", MonitorLevelEnum.ERROR),
    DEVICE_ACCS_UTTID_ERROR(ErrorTypeEnum.BUSINESS, "1052",
            "设备ACCS单元ID获取失败", MonitorLevelEnum.ERROR),
    DEVICE_ENV_ERROR(ErrorTypeEnum.BUSINESS, "1053",
            "设备环境信息获取失败", MonitorLevelEnum.ERROR),
    ;

    /**
     * The arguments are stored without any check, so keeping numbers unique and inside 1000-1100
     * is up to whoever adds a constant.
     */
    BootErrorCode(ErrorTypeEnum type, String errorNum, String message,
            MonitorLevelEnum level) {
        this.type = type;
        this.errorNum = errorNum;
        this.message = message;
        this.level = level;
    }

    private static final String SEPARATOR = "_";
    private final ErrorTypeEnum type;
    /**
     * Holds digits only; the letter prefix is added in getCode.
     */
    private final String errorNum;
    private final String message;
    private final MonitorLevelEnum level;

    @Override
    public String getCode() {
        // For example, TCP_ERROR yields "L1001" and HTTP_PORT_IN_USE_ERROR yields "L1003".
        return "L"+errorNum;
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

/*
 * Defines basic-module error codes, each carrying a code string equal to its name, a user-facing
 * message and a MonitorLevelEnum level, all exposed through the LevelErrorCode interface it
 * implements.
 */
package com.ralrolia.saas.kds.base.enums.basic;

import com.ralrolia.saas.kds.base.error.LevelErrorCode;
import com.ralrolia.saas.kds.prod.common.enums.MonitorLevelEnum;

public enum  BasicErrCodes implements LevelErrorCode {

    /**
     * 需要登录
     */
    LOGIN_NEEDED("LOGIN_NEEDED", "需要登录", MonitorLevelEnum.IGNORE),
    /**
     * Levels used are IGNORE for password, account and permission problems, WARN for a version
     * mismatch with the master, and ERROR for lock, token and shop-data failures.
     */
    MASTER_VERSION_LOW("MASTER_VERSION_LOW", "当前设备应用版本高于主机版本", MonitorLevelEnum.WARN),
    ERR_LOCK_FAILED("ERR_LOCK_FAILED", "加锁失败", MonitorLevelEnum.ERROR),
    ERR_PWD_INCORRECT("ERR_PWD_INCORRECT", "密码错误", MonitorLevelEnum.IGNORE),
    ERR_PWD_NOT_SET("ERR_PWD_NOT_SET", "请给账户设置POS密码", MonitorLevelEnum.IGNORE),
    ERR_TOKEN_INVALID("ERR_TOKEN_INVALID", "token解析异常", MonitorLevelEnum.ERROR),
    ERR_GEN_TOKEN_FAILED("ERR_GEN_TOKEN_FAILED", "生成token异常", MonitorLevelEnum.ERROR),
    ERR_ACCOUNT_NOT_EXIST("ERR_ACCOUNT_NOT_EXIST", "账户不存在", MonitorLevelEnum.IGNORE),
    ERR_AUTH_NO_PERMISSION("ERR_AUTH_NO_PERMISSION", "操作员无权限", MonitorLevelEnum.IGNORE),
    ERR_AUTH_GRANT_PWD_INCORRECT("ERR_AUTH_GRANT_PWD_INCORRECT", "授权人密码错误", MonitorLevelEnum.IGNORE),
    ERR_AUTH_GRANT_ACCOUNT_NOT_EXIST("ERR_AUTH_GRANT_ACCOUNT_NOT_EXIST", "授权人账户不存在", MonitorLevelEnum.IGNORE),
    ERR_SHOP_INFO_EMPTY_AFTER_UPDATE("ERR_SHOP_INFO_EMPTY_AFTER_UPDATE", "更新商户信息后查询不到门店信息", MonitorLevelEnum.ERROR),
    /**
     * The lone semicolon after a trailing comma lets constants be added or reordered without
     * editing the previous line.
     */
    ;

    private final String code, msg;
    private final MonitorLevelEnum level;

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public MonitorLevelEnum getLevel() {
        return level;
    }

    BasicErrCodes(String code, String msg, MonitorLevelEnum level) {
        this.code = code;
        this.msg = msg;
        this.level = level;
    }
}

/*
 * Result codes shared by peripheral operations: a success value and a generic failure. Two further
 * errors cover the hardware service being absent, too old or failing to start.
 */
package alsc.saas.pos.android.pos.hm.errorcode;

import alsc.saas.pos.peripheral.common.error.ErrorBean;

/**
 * 外设SDK错误码表
 */
public interface CommonErrorCode {
    /**
     * 100000000000	SUCCESS_CODE	操作成功
     * -100000000000	FAIL_CODE		操作失败
     * 100000000001 SERVICE_UNSUPPORTED_ERROR   服务没有安装或者版本低于18
     * 100000000002 SERVICE_INIT_ERROR    服务初始化失败
     */
    ErrorBean SUCCESS_CODE = new ErrorBean("100000000000", "操作成功");
    /**
     * FAIL_CODE is the success code with a leading minus sign. A comparison must use the whole
     * string, not just its digits.
     */
    ErrorBean FAIL_CODE = new ErrorBean("-100000000000", "操作失败");

    /**
     * 服务没有安装或者版本低于18
     * 回调错误码： SERVICE_UNSUPPORTED_ERROR
     */
    ErrorBean SERVICE_UNSUPPORTED_ERROR = new ErrorBean("100000000001", "硬件服务未安装或版本低于18");

    /**
     * 硬件服务初始化失败
     * 回调错误码：SERVICE_INIT_ERROR
     */
    ErrorBean SERVICE_INIT_ERROR = new ErrorBean("100000000002", "硬件服务初始化失败");
}

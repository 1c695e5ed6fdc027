/*
 * Category and error-code strings that SunfireLogHelper puts into Sunfire monitoring logs, naming
 * which operation a log entry concerns.
 */
package com.ralrolia.saas.kds.helper;

/**
 * [KDS]Sunfire业务常量Constant
 *
 */
public class SunfireBizConstant {

    /**
     * Listener 控制器 接口方法
     */
    public static final String BIZ_PULL_FULFILL_EVENT = "PosOrderPullListener";

    /**
     * 设置KDS主设备方法
     * */
    public static final String BIZ_SET_KDS_MASTER_DEVICE = "setKdsMasterDevice";
    /**
     * 接口监控——推fulfill消息方法
     * */
    public static final String BIZ_PUSH_FULFILL_DATA = "PushFulfillData";

    /**
     * 打印接口方法方法打印方法
     * */
    public static final String BIZ_PRINT = "PRINT";

    /**
     * 创建订单方法
     * */
    public static final String BIZ_CREATE_ORDER = "CREATE_ORDER";

    /**
     * SunfireLogHelper uses this as both the category and the error code of the missing device
     * agreement warning.
     */
    public static final String BIZ_DEVICE_AGREEMENT_IS_NULL = "deviceAgreementIsNull";
}

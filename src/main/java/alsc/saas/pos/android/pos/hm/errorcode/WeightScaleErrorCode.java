/*
 * Error values for an electronic scale, coded 200000000001 to 200000000003: failing to connect,
 * failing to read, and connecting but receiving no data.
 */
package alsc.saas.pos.android.pos.hm.errorcode;

import alsc.saas.pos.peripheral.common.error.ErrorBean;

public interface WeightScaleErrorCode {
    /**
     * 200000000001	电子秤连接失败
     * 回调错误码： CONNECT_FAIL_ERROR
     */
    ErrorBean CONNECT_FAIL_ERROR = new ErrorBean("200000000001", "电子秤连接失败");

    /**
     * 200000000002	电子秤读取数据失败
     * 回调错误码：READ_DATA_FAIL_ERROR
     */
    ErrorBean READ_DATA_FAIL_ERROR = new ErrorBean("200000000002", "电子秤读取数据失败");

    /**
     * 200000000003	电子秤连接成功但未返回数据
     * 回调错误码：CONNECT_SUCCESS_NO_DATA_ERROR
     */
    ErrorBean CONNECT_SUCCESS_NO_DATA_ERROR = new ErrorBean("200000000003", "电子秤连接成功但未返回数据");
}

/*
 * Serves the two health endpoints. health reads the health info held by the BootMetrics singleton,
 * and refreshDeviceList hands the request's device list to the DeviceManager singleton. Any
 * exception thrown during the refresh is caught and turned into an error result rather than
 * thrown. A CommonBizException keeps its own code and message; any other exception becomes the
 * generic system error.
 */
package com.ralrolia.saas.kds.context.facade;

import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.base.web.facade.WebEndpoint;
import com.ralrolia.saas.kds.context.boot.BootMetrics;
import com.ralrolia.saas.kds.context.boot.health.ContainerHealthInfo;
import com.ralrolia.saas.kds.context.device.DeviceManager;
import com.ralrolia.saas.kds.context.facade.request.RefreshDeviceListRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;

public class BootHealthFacadeImpl implements BootHealthFacade, WebEndpoint {

    @Override
    public CommonBizResult<ContainerHealthInfo> health() {
        return CommonBizResult.success(BootMetrics.bootMetrics().getHealthInfo());
    }

    @Override
    public CommonBizResult<Boolean> refreshDeviceList(RefreshDeviceListRequest req) {
        try {
            // A null request fails here with a NullPointerException, which the catch below turns
            // into the system error result.
            DeviceManager.getInstance().refreshDeviceList(req.getDeviceInfoList());
            return CommonBizResult.success(true);
        } catch (Exception e) {
            return buildFailureResult(e);
        }
    }

    /**
     * The type parameter lets one helper build a failure of any result type. For example, a
     * CommonBizException carrying its own code and message passes both through unchanged.
     */
    private <R> CommonBizResult<R> buildFailureResult(Throwable e) {
        if (e instanceof CommonBizException) {
            CommonBizException baseException = (CommonBizException)e;
            return CommonBizResult.error(baseException.getErrorCodeStr(), baseException.getErrorMsg());
        } else {
            return CommonBizResult.error(CommonErrorCode.SYSTEM_ERROR.getCode(), CommonErrorCode.SYSTEM_ERROR.getMsg());
        }
    }

}

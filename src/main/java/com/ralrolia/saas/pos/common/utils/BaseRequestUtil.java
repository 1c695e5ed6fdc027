/*
 * Fills request objects with the shared identity fields that accompany a call.
 * getPaasRequestInstance creates a fresh request by reflection and copies brand, shop, device,
 * enterprise and user data from the BasicContext that BaseProcessContext returns.
 * buildPaasBaseRequest instead copies a wider set of fields from one existing request to another,
 * plus paging when both are page queries.
 */
package com.ralrolia.saas.pos.common.utils;

import com.ralrolia.saas.pos.common.base.BasePageQueryRequest;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.context.BaseProcessContext;
import com.ralrolia.saas.pos.common.context.BasicContext;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.exception.CommonBizException;

public class BaseRequestUtil {

    /**
     * 获取Request的实例
     *
     * @param clazz
     * @param <T>
     * @return
     */
    public static <T extends BaseRequest> T getPaasRequestInstance(Class<T> clazz) {
        // A null class fails with a plain RuntimeException, not a CommonBizException.
        if (clazz == null) {
            throw new RuntimeException("clazz不能为空");
        }
        T result = null;
        try {
            // Class.newInstance needs an accessible no-argument constructor. An abstract class, an
            // interface or a constructor that throws ends up in the catch below.
            result = clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            // The failure is wrapped with the class name, and the original exception is kept as
            // the cause.
            throw new RuntimeException("无法创建Request实例: " + clazz.getName(), e);
        }

        BasicContext basicContext = BaseProcessContext.getBasicContext();
        // Without a current BasicContext the request cannot be filled, so NO_USER_CONTEXT is
        // thrown instead of returning a request with empty identity fields.
        if (basicContext == null) {
            throw new CommonBizException(CommonErrorCode.NO_USER_CONTEXT);
        }
        // Only these seven fields are set. requestId, deviceName, paging and the other fields that
        // buildPaasBaseRequest copies keep whatever the new instance holds.
        result.setKryBrandId(basicContext.getKryBrandId());
        result.setKryShopId(basicContext.getKryShopId());
        result.setShopId(basicContext.getShopId());
        result.setBrandId(basicContext.getBrandId());
        result.setDeviceId(basicContext.getDeviceId());
        result.setEnterpriseId(basicContext.getEnterpriseId());
        result.setUserInfo(basicContext.getUserInfo());
        return result;
    }


    /**
     * 为请求补充公共属性
     *
     * @param origin
     * @param request
     */
    public static void buildPaasBaseRequest(BaseRequest origin, BaseRequest request) {
        // If either side is null the call does nothing and returns, with no signal that nothing
        // was copied.
        if (origin == null || request == null)
            return;
        request.setShopId(origin.getShopId());
        request.setBrandId(origin.getBrandId());
        request.setDeviceId(origin.getDeviceId());
        request.setDeviceName(origin.getDeviceName());
        request.setEnterpriseId(origin.getEnterpriseId());
        request.setKryBrandId(origin.getKryBrandId());
        request.setKryShopId(origin.getKryShopId());
        request.setRequestId(origin.getRequestId());
        request.setUserInfo(origin.getUserInfo());
        request.setRequestSource(origin.getRequestSource());
        request.setBusinessFormat(origin.getBusinessFormat());
        request.setRequestOrigin(origin.getRequestOrigin());
        request.setBaseActionType(origin.getBaseActionType());
        request.setBaseBizType(origin.getBaseBizType());
        request.setDateCheck(origin.getDateCheck());
        request.setBusinessCategory(origin.getBusinessCategory());
        request.setAppVersion(origin.getAppVersion());
        request.setOpAppId(origin.getOpAppId());
        request.setOpAppName(origin.getOpAppName());
        // Paging is copied only when both objects are BasePageQueryRequest. If either is a plain
        // request, the target's pageIndex and pageSize are left as they were.
        if (origin instanceof BasePageQueryRequest && request instanceof BasePageQueryRequest) {
            BasePageQueryRequest pageRequest = (BasePageQueryRequest) request;
            BasePageQueryRequest pageOrigin = (BasePageQueryRequest) origin;
            pageRequest.setPageIndex(pageOrigin.getPageIndex());
            pageRequest.setPageSize(pageOrigin.getPageSize());
        }
    }


}

/*
 * Copies tenant scope and operator identity from KDS request objects onto a POS-side BaseRequest,
 * and stamps it with the KDS origin and source values. Both buildKposByKdsBaseRequest overloads
 * fill the same six fields and pass the user info through convertKdsUserInfo. The two
 * convertKdsUserInfo overloads copy the same four fields (user id, account id, user name and login
 * source) between the two UserInfo types, one in each direction, and return null for null input.
 */
package com.ralrolia.saas.kds.util;

import com.ralrolia.saas.kds.model.order.ItemWeighModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.enums.RequestOriginEnum;
import com.ralrolia.saas.pos.common.enums.RequestSourceEnum;

/**
 * 基础请求信息
 */

public class BaseRequestUtil {
    /**
     * Returns without touching baseRequest when either argument is null, so the caller gets an
     * unfilled target instead of an exception.
     */
    public static void buildKposByKdsBaseRequest(BaseRequest baseRequest, com.ralrolia.saas.kds.prod.common.base.BaseRequest request) {
        if (request == null || baseRequest == null) {
            return;
        }
        baseRequest.setEnterpriseId(request.getEnterpriseId());
        baseRequest.setBrandId(request.getBrandId());
        baseRequest.setShopId(request.getShopId());
        // Origin and source are always set to the KDS enum values, whatever the incoming request
        // carried.
        baseRequest.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        baseRequest.setRequestSource(RequestSourceEnum.KDS.getCode());
        baseRequest.setUserInfo(convertKdsUserInfo(request.getUserInfo()));
    }

    public static UserInfo convertKdsUserInfo(com.ralrolia.saas.pos.common.model.UserInfo userInfo) {
        if (userInfo == null) {
            return null;
        }
        // A new holder is built on each call, so setting fields on the result does not change the
        // source object.
        UserInfo info = new UserInfo();
        info.setUserId(userInfo.getUserId());
        info.setAccountId(userInfo.getAccountId());
        info.setUserName(userInfo.getUserName());
        info.setLoginSource(userInfo.getLoginSource());
        return info;
    }

    /**
     * Uses the same field mapping as the other overload, but reads from a weigh model; request is
     * dereferenced directly, so callers pass a non-null model.
     */
    public static void buildKposByKdsBaseRequest(BaseRequest baseRequest, ItemWeighModel request) {
        if (baseRequest == null) {
            return;
        }
        baseRequest.setEnterpriseId(request.getEnterpriseId());
        baseRequest.setBrandId(request.getBrandId());
        baseRequest.setShopId(request.getShopId());
        baseRequest.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        baseRequest.setRequestSource(RequestSourceEnum.KDS.getCode());
        baseRequest.setUserInfo(convertKdsUserInfo(request.getUserInfo()));
    }

    public static com.ralrolia.saas.pos.common.model.UserInfo convertKdsUserInfo(UserInfo kdsUserInfo) {
        if (kdsUserInfo == null) {
            return null;
        }
        com.ralrolia.saas.pos.common.model.UserInfo baseUserInfo = new com.ralrolia.saas.pos.common.model.UserInfo();
        baseUserInfo.setUserId(kdsUserInfo.getUserId());
        baseUserInfo.setAccountId(kdsUserInfo.getAccountId());
        baseUserInfo.setUserName(kdsUserInfo.getUserName());
        baseUserInfo.setLoginSource(kdsUserInfo.getLoginSource());
        return baseUserInfo;
    }
}

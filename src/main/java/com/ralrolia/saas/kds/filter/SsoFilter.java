/*
 * Request filter that requires a logged-in session before passing control down the chain. It reads
 * the per-request RpcContext and lets the request through unchecked in mock mode when no token is
 * present, or when the action is on the SSO whitelist. Otherwise it asks SsoService for the
 * current session and fails with LOGIN_NEEDED if there is none. A found session is copied into a
 * new UserInfo stored on the context for later filters and handlers. Its sort value 1 is lower
 * than the version check's 2.
 */
package com.ralrolia.saas.kds.filter;

import com.ralrolia.saas.kds.base.enums.basic.BasicErrCodes;
import com.ralrolia.saas.kds.base.enums.basic.SsoWhiteListEnums;
import com.ralrolia.saas.kds.base.web.filter.FilterChain;
import com.ralrolia.saas.kds.base.web.filter.RequestFilter;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContext;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.model.basic.SessionModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.basic.SsoService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * SSO 鉴权
 *
 */
@Component
public class SsoFilter implements RequestFilter {


    @Autowired
    private SsoService ssoService;

    @Override
    public void doFilter(FilterChain chain) throws CommonBizException {
        RpcContext context = RpcContextManager.getRpcContext();
        //ssm项目如果在mock模式下，直接过滤
        if (LocalServerSpringHolder.get().isMock() && StringUtil.isBlank(context.getToken())) {
            chain.doFilter();
            return;
        }
        //白名单拦截
        if (isInWhiteList(context.getAction())) {
            chain.doFilter();
            return;
        }
        //验证
        SessionModel sessionModel = ssoService.checkLoginAndGet();

        if (ObjectUtil.isNull(sessionModel)) {
            throw new CommonBizException(BasicErrCodes.LOGIN_NEEDED);
        }
        //塞入用户信息
        UserInfo userInfo = new UserInfo();
        userInfo.setUserName(sessionModel.getName());
        // User id and account id are both filled from the session's account id.
        userInfo.setUserId(sessionModel.getAccountId());
        userInfo.setLoginSource(sessionModel.getLoginSource());
        userInfo.setAccountId(sessionModel.getAccountId());
        context.setUserInfo(userInfo);
        chain.doFilter();
    }

    /**
     * 是否在白名单中
     */
    private static boolean isInWhiteList(String action) {
        return ObjectUtil.isNotNull(SsoWhiteListEnums.getByAction(action));
    }


    @Override
    public Integer getSort() {
        return 1;
    }
}

/*
 * Filter that rejects requests from clients whose version code is higher than this host's own. In
 * mock mode, or for whitelisted actions, it passes straight on. Otherwise it compares the
 * context's version code with the locally configured one. When the request's code is higher, it
 * logs the session out through SsoService and throws MASTER_VERSION_LOW.
 */
package com.ralrolia.saas.kds.filter;

import com.ralrolia.saas.kds.base.enums.basic.BasicErrCodes;
import com.ralrolia.saas.kds.base.enums.basic.SsoWhiteListEnums;
import com.ralrolia.saas.kds.base.web.filter.FilterChain;
import com.ralrolia.saas.kds.base.web.filter.RequestFilter;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContext;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.basic.SsoService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 版本比对
 *
 */
@Component
public class VersionCheckFilter implements RequestFilter {


    @Autowired
    private SsoService ssoService;

    @Override
    public void doFilter(FilterChain chain) throws CommonBizException {
        RpcContext context = RpcContextManager.getRpcContext();
        //ssm项目如果在mock模式下，直接过滤
        if (LocalServerSpringHolder.get().isMock()) {
            chain.doFilter();
            return;
        }
        //白名单拦截
        if (isInWhiteList(context.getAction())) {
            chain.doFilter();
            return;
        }
        Long requestVersionCode = context.getVersionCode();
        Long localVersionCode = Long.parseLong(LocalServerSpringHolder.get().getVersionCode());
        // Requests that carry no version code pass without any comparison.
        if (ObjectUtil.isNull(requestVersionCode) || ObjectUtil.isNull(localVersionCode)) {
            chain.doFilter();
            return;
        }
        //与本机版本号进行比对，如果请求版本号大于本机版本号，就等于当前连接后台的主机版本过低
        if (Long.compare(requestVersionCode, localVersionCode) > 0) {
            // Logout runs before the throw, so the session is ended along with the rejected
            // request.
            ssoService.loginOut();
            throw new CommonBizException(BasicErrCodes.MASTER_VERSION_LOW);
        }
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
        return 2;
    }
}

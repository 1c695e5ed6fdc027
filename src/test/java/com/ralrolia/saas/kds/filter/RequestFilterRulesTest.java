/*
 * Runs SsoFilter and VersionCheckFilter on their own, outside the server. Each test puts a new
 * AndroidLocalServerSpringContext at version 2180000 in AppContextHolder and restores the earlier
 * one afterwards. It builds an RpcContext per request, registers it with RpcContextManager and
 * runs the filter in a FilterChain ahead of a marker filter. Reaching the marker means the request
 * passed; a CommonBizException gives the failure's code string. Each filter's ssoService field is
 * replaced by reflection with a recorder that supplies the session and notes a logout.
 */
package com.ralrolia.saas.kds.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ralrolia.saas.kds.base.web.filter.Filter;
import com.ralrolia.saas.kds.base.web.filter.FilterChain;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContext;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.context.AndroidLocalServerSpringContext;
import com.ralrolia.saas.kds.model.basic.LoginModel;
import com.ralrolia.saas.kds.model.basic.SessionModel;
import com.ralrolia.saas.kds.model.basic.TokenModel;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.service.basic.SsoService;
import com.ralrolia.saas.pos.component.ctx.AppContext;
import com.ralrolia.saas.pos.component.ctx.AppContextHolder;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The SSO and version-check filters' rules, on a context of their own (the server's, if one is
 * running, is put back afterwards).
 */
public class RequestFilterRulesTest {

    private AppContext saved;

    private AndroidLocalServerSpringContext context;

    private final FakeSsoService ssoService = new FakeSsoService();

    @Before
    public void setUp() {
        // The current context, possibly null or a running server's, kept so tearDown can put it
        // back.
        saved = AppContextHolder.get();
        context = new AndroidLocalServerSpringContext();
        // Server version that the version check compares client versions with: 2180000.
        context.setVersionCode("2180000");
        AppContextHolder.set(context);
    }

    @After
    public void tearDown() {
        AppContextHolder.set(saved);
        // request() registers each RpcContext with RpcContextManager; clearing it keeps the last
        // one from reaching later tests.
        RpcContextManager.clearRpcContext();
    }

    @Test
    public void ssoFilterNeedsSessionOutsideMockAndWhiteList() throws Exception {
        SsoFilter filter = inject(new SsoFilter());

        context.setMock(true);
        // In mock mode a request with no token passes without a session.
        assertTrue(passes(filter, request("/kds/setting/queryKdsSetting", null, null)));
        // in mock mode a token still has to belong to a session
        assertEquals("LOGIN_NEEDED", failure(filter, request("/kds/setting/queryKdsSetting", "t1", null)));

        context.setMock(false);
        // The login action passes with neither token nor session; any other action without a
        // session gets LOGIN_NEEDED.
        assertTrue(passes(filter, request("/basic/sso/login", null, null)));
        assertEquals("LOGIN_NEEDED", failure(filter, request("/kds/setting/queryKdsSetting", null, null)));

        SessionModel session = new SessionModel();
        session.setAccountId("a1");
        session.setName("张三");
        session.setLoginSource("KDS");
        ssoService.session = session;
        RpcContext rpcContext = request("/kds/setting/queryKdsSetting", "t1", null);
        assertTrue(passes(filter, rpcContext));
        // On success the filter fills the request's user info from the session: the account id as
        // both user id and account id, and the session name as user name.
        assertEquals("a1", rpcContext.getUserInfo().getUserId());
        assertEquals("a1", rpcContext.getUserInfo().getAccountId());
        assertEquals("张三", rpcContext.getUserInfo().getUserName());
    }

    @Test
    public void versionCheckRejectsNewerClientsOutsideMock() throws Exception {
        VersionCheckFilter filter = inject(new VersionCheckFilter());

        context.setMock(false);
        // Equal, older and absent client versions pass; the health path passes even for a newer
        // client.
        assertTrue(passes(filter, request("/kds/setting/queryKdsSetting", null, 2180000L)));
        assertTrue(passes(filter, request("/kds/setting/queryKdsSetting", null, 2170000L)));
        assertTrue(passes(filter, request("/kds/setting/queryKdsSetting", null, null)));
        assertTrue(passes(filter, request("/boothealth/health", null, 2190000L)));
        assertFalse(ssoService.loggedOut);
        // A client newer than 2180000 is refused with MASTER_VERSION_LOW, and the filter logs the
        // session out through loginOut().
        assertEquals("MASTER_VERSION_LOW", failure(filter, request("/kds/setting/queryKdsSetting", null, 2190000L)));
        assertTrue(ssoService.loggedOut);

        context.setMock(true);
        // Mock mode skips the check, so the same newer version passes.
        assertTrue(passes(filter, request("/kds/setting/queryKdsSetting", null, 2190000L)));
    }

    private <T extends Filter> T inject(T filter) throws Exception {
        // getDeclaredField searches only the filter's own class, so the field must be declared
        // there under the name ssoService, or NoSuchFieldException ends the test.
        Field field = filter.getClass().getDeclaredField("ssoService");
        field.setAccessible(true);
        field.set(filter, ssoService);
        return filter;
    }

    /**
     * Device id is always d1; a null token or version code stands for a request without it.
     */
    private static RpcContext request(String action, String token, Long versionCode) {
        RpcContext rpcContext = new RpcContext();
        rpcContext.setAction(action);
        rpcContext.setDeviceId("d1");
        rpcContext.setToken(token);
        rpcContext.setVersionCode(versionCode);
        RpcContextManager.setPrcContext(rpcContext);
        return rpcContext;
    }

    /**
     * Whether the chain reaches the filter after this one.
     */
    private static boolean passes(Filter filter, RpcContext rpcContext) {
        // A one-element array lets the anonymous marker filter record that it ran.
        boolean[] reached = new boolean[1];
        new FilterChain().add(filter).add(new Filter() {
            @Override
            public Integer getSort() {
                return null;
            }

            @Override
            public void doFilter(FilterChain filterChain) {
                reached[0] = true;
            }
        }).doFilter();
        return reached[0];
    }

    private static String failure(Filter filter, RpcContext rpcContext) {
        try {
            passes(filter, rpcContext);
        } catch (CommonBizException e) {
            return e.getErrorCodeStr();
        }
        // fail() throws, so the return below only satisfies the compiler.
        fail("the filter let the request through");
        return null;
    }

    /**
     * Records logouts and returns whatever session a test has set; login() throws because neither
     * filter is expected to call it.
     */
    private static class FakeSsoService implements SsoService {

        SessionModel session;

        boolean loggedOut;

        @Override
        public SessionModel login(LoginModel loginModel, TokenModel tokenModel) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void loginOut() {
            loggedOut = true;
        }

        @Override
        public SessionModel checkLoginAndGet() {
            // A null session means no one is logged in.
            return session;
        }
    }
}

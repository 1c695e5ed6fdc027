/*
 * Handles login, login checks and logout on top of AccountService and SessionService. login checks
 * the password, builds a session from the account and the request, and stores it under the
 * SsoExecutor write lock. checkLoginAndGet takes the token from the current RPC context and looks
 * the session up under the read lock, and loginOut removes it under the write lock. Adds and
 * removals are therefore exclusive with lookups.
 */
package com.ralrolia.saas.kds.service.basic.impl;

import com.ralrolia.saas.kds.cache.template.LockExecute;
import com.ralrolia.saas.kds.cache.template.LockExecuteR;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContext;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.model.basic.AccountModel;
import com.ralrolia.saas.kds.model.basic.LoginModel;
import com.ralrolia.saas.kds.model.basic.SessionModel;
import com.ralrolia.saas.kds.model.basic.TokenModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.basic.AccountService;
import com.ralrolia.saas.kds.service.basic.SessionService;
import com.ralrolia.saas.kds.service.basic.SsoService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SsoServiceImpl implements SsoService {
    @Autowired
    private AccountService accountService;

    @Autowired
    private SessionService sessionService;

    @Autowired
    private SsoExecutor ssoExecutor;

    @Override
    public SessionModel login(final LoginModel model, final TokenModel token) {

        // 账号校验，并构建返回信息
        final SessionModel sessionModel = buildSession(model, this.accountService.checkPwdAndGet(model.getAccountId(), model.getPassword()));

        this.ssoExecutor.writeOpt(new LockExecute() {
            @Override
            public void execute() {

                // token may be null, in which case SessionService generates one; sessionModel is
                // filled in there, so the returned object carries the token and the ttl.
                SsoServiceImpl.this.sessionService.add(sessionModel, token);
            }
        });

        return sessionModel;
    }

    @Override
    public SessionModel checkLoginAndGet() {

        RpcContext context = RpcContextManager.getRpcContext();
        // A missing RPC context or token is treated as not logged in and gives null.
        if (ObjectUtil.isNull(context) || ObjectUtil.isNull(context.getToken())) {
            return null;
        }

        final TokenModel token = TokenModel.of(context.getToken());
        // An ineffective token returns before the read lock is taken.
        if (!token.effective()) {
            return null;
        }

        return this.ssoExecutor.readOpt(new LockExecuteR<SessionModel>() {
            @Override
            public SessionModel execute() {

                return SsoServiceImpl.this.sessionService.checkAndGet(token);
            }
        });
    }

    @Override
    public void loginOut() {

        // The token always comes from the current RPC context; a token that is not effective ends
        // logout without touching the lock.
        final TokenModel token = TokenModel.of(RpcContextManager.getRpcContext().getToken());
        if (!token.effective()) {
            return;
        }

        this.ssoExecutor.writeOpt(new LockExecute() {
            @Override
            public void execute() {
                SsoServiceImpl.this.sessionService.remove(token);
            }
        });
    }

    private SessionModel buildSession(LoginModel loginModel, AccountModel account) {

        SessionModel sessionModel = new SessionModel();

        sessionModel.setMobile(account.getMobile());
        sessionModel.setAvatarUrl(account.getAvatarUrl());
        // The login time is stamped when the session is built, before it is stored.
        sessionModel.setLoginTs(System.currentTimeMillis());
        sessionModel.setAccountId(account.getAccountId());
        sessionModel.setName(account.getName());
        sessionModel.setWorkNo(account.getWorkNo());
        sessionModel.setAccountType(account.getAccountType());

        sessionModel.setLoginSource(loginModel.getRequestOrigin());
        sessionModel.setLoginDeviceId(loginModel.getDeviceId());

        // New sessions start with the Y status code.
        sessionModel.setStatusFlag(YesOrNoEnum.Y.getCode());

        return sessionModel;
    }
}

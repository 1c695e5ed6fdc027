/*
 * Manages login sessions, kept both in the repository and in an in-memory SessionCacheModel.
 * update rebuilds the cache from the repository. It drops sessions that have expired or whose
 * account no longer exists, deletes their tokens, wipes sessions older than seven days and then
 * replaces the cache. add stores a session with a fifteen-day ttl, replaces any stored session
 * with the same identity, and adds the session to the cache. remove deletes by token from both
 * stores, and checkAndGet answers only from the cache. Cache changes go through
 * sessionCache.readOpt callbacks.
 */
package com.ralrolia.saas.kds.service.basic.impl;

import com.ralrolia.saas.kds.cache.Cache;
import com.ralrolia.saas.kds.cache.template.LockExecuteRT;
import com.ralrolia.saas.kds.cache.template.LockExecuteT;
import com.ralrolia.saas.kds.covert.SessionConvert;
import com.ralrolia.saas.kds.model.basic.AccountModel;
import com.ralrolia.saas.kds.model.basic.SessionCacheModel;
import com.ralrolia.saas.kds.model.basic.SessionModel;
import com.ralrolia.saas.kds.model.basic.TokenModel;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.repository.basic.AccountSessionRepository;
import com.ralrolia.saas.kds.service.basic.AccountService;
import com.ralrolia.saas.kds.service.basic.SessionService;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SessionServiceImpl implements SessionService {
    /**
     * wipe is given now minus this span, which is 7 × 86,400,000 = 604,800,000 ms.
     */
    private static final long SESSION_WIPE_TS = TimeUnit.DAYS.toMillis(7L); // 7天
    /**
     * Every session stored by add gets this ttl, which is 15 × 86,400,000 = 1,296,000,000 ms.
     */
    private static final long SESSION_EXPIRE_TS = TimeUnit.DAYS.toMillis(15L); // 15天

    @Autowired
    private AccountService accountService;

    @Autowired
    private AccountSessionRepository sessionRepository;

    @Autowired
    private TokenGenerator tokenGenerator;

    private final Cache<SessionCacheModel> sessionCache = new Cache<>();

    @Override
    public void update() {

        List<SessionModel> validSession = ListUtil.list(true);
        List<String> invalidSessionToken = ListUtil.list(true);

        // Every stored session is checked on each update, so the cost grows with the number of
        // rows.
        List<SessionModel> models = this.sessionRepository.queryAll();
        if (CollectionUtil.isNotEmpty(models)) {
            for (SessionModel model : models) {
                // token 有效判定，过期则失效
                if (model.expired()) {
                    // Sessions are keyed by the token's string form, the same key that remove and
                    // deleteByToken use.
                    invalidSessionToken.add(model.getToken().toString());
                    continue;
                }

                // account 有效判定，account 删除，则会失效
                AccountModel accountModel = this.accountService.query(model.getAccountId());
                // A surviving session gets its name, mobile, type and work number refreshed from
                // the current account, so account edits show up in the cache after the next
                // update.
                if (ObjectUtil.isNotNull(accountModel)) {
                    model.setName(accountModel.getName());
                    model.setMobile(accountModel.getMobile());
                    model.setAccountType(accountModel.getAccountType());
                    model.setWorkNo(accountModel.getWorkNo());
                    validSession.add(model);
                } else {
                    invalidSessionToken.add(model.getToken().toString());
                }
            }
        }

        // 1.删除 DB 中无效的会话
        this.sessionRepository.deleteByToken(invalidSessionToken);
        // 2.清理 7 天前的会话
        this.sessionRepository.wipe(System.currentTimeMillis() - SESSION_WIPE_TS);
        // 3.刷新缓存
        SessionCacheModel cacheModel = new SessionCacheModel(validSession);
        // The whole cache value is replaced, so any session that is only in the cache and not in
        // the repository is lost.
        this.sessionCache.update(cacheModel);
    }

    @Override
    public void add(SessionModel model, TokenModel token) {

        // When no token is given, the generator derives the identity from the shop, the login
        // source and the account id, and pairs it with a random UUID.
        if (token == null) {
            // 未传入 token 时，内部生成
            token = this.tokenGenerator.genToken(model);
        }

        // 会话有效期为15天
        model.setTtl(SESSION_EXPIRE_TS);
        // The caller's model is mutated, so the login response carries the ttl, modification time,
        // token and identity set here.
        model.setBizModified(new Date());
        model.setToken(token);
        // Copying the token's identity onto the model lets the next step find an earlier session
        // for the same shop, source and account.
        model.setIdentity(token.getIdentity());

        // 封装 session model，用于 sessionRepository
        final SessionModel convertedModel = SessionConvert.INSTANCE.convertModel(model);
        // The earlier session is deleted before the insert, which leaves at most one stored
        // session per identity.
        this.sessionRepository.deleteByIdentity(Collections.singletonList(model.getIdentity()));
        this.sessionRepository.insert(convertedModel);

        // 刷新会话缓存
        this.sessionCache.readOpt(new LockExecuteT<SessionCacheModel>() {
            @Override
            public void execute(SessionCacheModel model) {

                // The converted instance that was inserted into the repository is also the one
                // added to the cache.
                model.add(convertedModel);
            }
        });
    }

    @Override
    public void remove(TokenModel token) {
        // The repository row is removed first, then the cached entry, through the same string key
        // that update uses.
        this.sessionRepository.deleteByToken(Collections.singletonList(token.toString()));
        // 刷新会话缓存
        this.sessionCache.readOpt(new LockExecuteRT<SessionCacheModel, Void>() {
            @Override
            public Void execute(SessionCacheModel model) {

                model.remove(token);
                return null;
            }
        });
    }

    @Override
    public SessionModel checkAndGet(TokenModel token) {
        // Tokens that are not effective return null without touching the cache.
        if (BooleanUtil.isFalse(token.effective())) {
            return null;
        }

        SessionModel sessionModel = this.sessionCache.readOpt(new LockExecuteRT<SessionCacheModel, SessionModel>() {
            @Override
            public SessionModel execute(SessionCacheModel model) {
                return model.checkAndGet(token);
            }
        });
        // 会话 token 须与传入 token 一致
        if (ObjectUtil.isNull(sessionModel) || !sessionModel.getToken().equals(token)) {
            // A cached session is rejected unless its stored token equals the given token exactly,
            // which also covers a session that was replaced by a newer login.
            return null;
        }
        return sessionModel;
    }
}

/*
 * Keeps at most one session per identity in a concurrent map and checks incoming tokens against
 * it. Lookups and removals key on the token's identity, then act only when the stored session's
 * token equals the given one, so a stale token never touches a newer session for the same
 * identity.
 */
package com.ralrolia.saas.kds.model.basic;

import com.ralrolia.saas.kds.base.enums.basic.BasicErrCodes;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.List;
import java.util.Map;

public class SessionCacheModel {

	private final Map<String, SessionModel> identityMap = MapUtil.newConcurrentHashMap();

	public SessionCacheModel(List<SessionModel> cache) {
		if (CollectionUtil.isEmpty(cache)) {
			return;
		}
		for (SessionModel sessionModel : cache) {
			this.add(sessionModel);
		}
	}

	/**
	 * Replaces any session already stored under the same identity.
	 */
	public void add(SessionModel session) {
		identityMap.put(session.getIdentity(), session);
	}

	public void remove(TokenModel token) {
		if (ObjectUtil.isNull(token)) {
			return;
		}
		SessionModel session = identityMap.get(token.getIdentity());
		if (ObjectUtil.isNull(session) || !token.equals(session.getToken())) {
			return;
		}
		// The two-argument remove deletes only while the entry still maps to this session, so a
		// session added concurrently is kept.
		identityMap.remove(token.getIdentity(), session);
	}

	public SessionModel checkAndGet(TokenModel token) {
		if (ObjectUtil.isNull(token)) {
			return null;
		}
		// A token missing its identity or random part is rejected with an error instead of being
		// treated as absent.
		if (BooleanUtil.isFalse(token.effective())) {
			throw new CommonBizException(BasicErrCodes.ERR_TOKEN_INVALID);
		}
		SessionModel session = identityMap.get(token.getIdentity());
		if (ObjectUtil.isNull(session)) {
			return null;
		}
		if (!token.equals(session.getToken())) {
			return null;
		}
		if (session.expired()) {
			identityMap.remove(token.getIdentity(), session);
			return null;
		}
		return session;
	}
}

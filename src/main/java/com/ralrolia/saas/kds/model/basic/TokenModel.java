/*
 * Session token made of an identity and a random part, written as "identity.random". Equality and
 * hashing both go through toString, so they stay consistent, and of(String) splits that form back
 * into its two parts.
 */
package com.ralrolia.saas.kds.model.basic;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public class TokenModel {

	private static final String SEPARATOR = ".";
	private static final String SEPARATOR_SPLIT = "\\.";
	private String identity;
	private String random;

	public void setIdentity(String identity) {
		this.identity = identity;
	}

	public void setRandom(String random) {
		this.random = random;
	}

	public String getIdentity() {
		return identity;
	}

	public String getRandom() {
		return random;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Null parts print as empty, so a null field and an empty field compare equal.
		return sb.append(identity == null ? "" : identity).append(SEPARATOR).append(random == null ? "" : random)
				.toString();
	}

	public boolean effective() {
		return StringUtil.isNotBlank(identity) && StringUtil.isNotBlank(random);
	}

	@Override
	public boolean equals(Object obj) {
		if (ObjectUtil.isNull(obj) || !(obj instanceof TokenModel)) {
			return false;
		}
		TokenModel token = (TokenModel) obj;
		return StringUtil.equals(this.toString(), token.toString());
	}

	@Override
	public int hashCode() {
		return this.toString().hashCode();
	}

	public static TokenModel of(String identity, String random) {
		TokenModel token = new TokenModel();
		token.setIdentity(identity);
		token.setRandom(random);
		return token;
	}

	// Parses a token of the form "identity.random"
	public static TokenModel of(String token) {
		if (StringUtil.isEmpty(token)) {
			return new TokenModel();
		}
		// The dot is escaped because split takes a regex; for "a.b.c" only "a" and "b" are kept.
		String[] split = token.split(SEPARATOR_SPLIT);
		// Input with no separator, or with nothing after it, yields an empty token, which
		// effective() reports as false.
		if (split.length < 2) {
			return new TokenModel();
		}

		return TokenModel.of(split[0], split[1]);
	}
}

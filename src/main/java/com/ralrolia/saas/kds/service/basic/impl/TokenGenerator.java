/*
 * Builds session tokens. The identity is the MD5 hex of the shop id, login source and account id
 * joined with "|", with the account id appended twice. A random UUID is paired with that identity.
 * Repeated logins of one account from the same source at the same shop get the same identity,
 * which SessionServiceImpl uses to replace the earlier session.
 */
package com.ralrolia.saas.kds.service.basic.impl;

import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.model.basic.SessionModel;
import com.ralrolia.saas.kds.model.basic.TokenModel;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.springframework.stereotype.Component;

@Component
public class TokenGenerator {

    public TokenModel genToken(SessionModel model) {
        return TokenModel.of(createIdentity(createTokenFeed(model)), UUIDUtil.generateRandomUUID());
    }

    private static String createIdentity(String md5Feed) {
        // A blank feed gives an empty identity without hashing.
        if (StringUtil.isBlank(md5Feed)) {
            return "";
        }
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("md5");
            byte[] byteArr = messageDigest.digest(md5Feed.getBytes(StandardCharsets.UTF_8));
            //Convert it to hexadecimal format
            BigInteger no = new BigInteger(1, byteArr);
            return no.toString(16);
        } catch (NoSuchAlgorithmException e) {
            // The checked exception is wrapped as a business exception with a system error code.
            throw new CommonBizException(e, CommonErrorCode.SYSTEM_ERROR, "md5异常");
        }
    }

    private static String createTokenFeed(SessionModel model) {
        // The shop id comes from the local server context, so tokens from different shops get
        // different identities.
        return StringUtil.builder(LocalServerSpringHolder.get().getShopId())
                .append("|")
                .append(model.getLoginSource())
                .append("|")
                .append(model.getAccountId())
                .append("|")
                .append(model.getAccountId())
                .toString();
    }
}

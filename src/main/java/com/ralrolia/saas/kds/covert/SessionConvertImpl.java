/*
 * Converts between the stored account session record and the session model in both directions,
 * copies one session model into a new one, and converts whole lists. The record keeps the token as
 * a string and the business-modified time as epoch milliseconds; the model keeps them as a
 * TokenModel and a Date. Each list method calls the matching single-item convert once per element.
 * Null input gives null output at every level. The class holds no state.
 */
package com.ralrolia.saas.kds.covert;

import com.ralrolia.saas.kds.entity.basic.AccountSessionDO;
import com.ralrolia.saas.kds.model.basic.SessionModel;
import com.ralrolia.saas.kds.model.basic.TokenModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SessionConvertImpl implements SessionConvert {

    @Override
    public SessionModel convert(AccountSessionDO accountSessionDO) {
        if (accountSessionDO == null) {
            return null;
        }

        SessionModel sessionModel = new SessionModel();

        sessionModel.setGmtCreate(accountSessionDO.getGmtCreate());
        sessionModel.setGmtModified(accountSessionDO.getGmtModified());
        sessionModel.setStatusFlag(accountSessionDO.getStatusFlag());
        sessionModel.setAccountId(accountSessionDO.getAccountId());
        sessionModel.setIdentity(accountSessionDO.getIdentity());
        sessionModel.setLoginSource(accountSessionDO.getLoginSource());
        sessionModel.setLoginDeviceId(accountSessionDO.getLoginDeviceId());
        sessionModel.setLoginTs(accountSessionDO.getLoginTs());
        sessionModel.setTtl(accountSessionDO.getTtl());
        // The stored token string is turned into a TokenModel by TokenModel.of; what happens to a
        // null token is up to that factory.
        sessionModel.setToken(TokenModel.of(accountSessionDO.getToken()));
        // Epoch milliseconds become a Date, so 1000 becomes one second after the epoch. The null
        // check keeps a missing value null instead of failing when the Long is unboxed.
        sessionModel.setBizModified(accountSessionDO.getBizModified() != null ? new Date(accountSessionDO.getBizModified()) : null);

        return sessionModel;
    }

    @Override
    public AccountSessionDO convert(SessionModel sessionModel) {
        if (sessionModel == null) {
            return null;
        }

        AccountSessionDO accountSessionDO = new AccountSessionDO();

        accountSessionDO.setAccountId(sessionModel.getAccountId());
        accountSessionDO.setIdentity(sessionModel.getIdentity());
        accountSessionDO.setLoginSource(sessionModel.getLoginSource());
        accountSessionDO.setLoginDeviceId(sessionModel.getLoginDeviceId());
        accountSessionDO.setLoginTs(sessionModel.getLoginTs());
        accountSessionDO.setTtl(sessionModel.getTtl());
        accountSessionDO.setStatusFlag(sessionModel.getStatusFlag());
        accountSessionDO.setGmtCreate(sessionModel.getGmtCreate());
        accountSessionDO.setGmtModified(sessionModel.getGmtModified());
        // The record stores whatever TokenModel.toString returns. A null token stays null rather
        // than becoming the text "null".
        accountSessionDO.setToken(sessionModel.getToken() != null ? sessionModel.getToken().toString() : null);
        // Date.getTime gives epoch milliseconds; null stays null.
        accountSessionDO.setBizModified(sessionModel.getBizModified() != null ? sessionModel.getBizModified().getTime() : null);

        return accountSessionDO;
    }

    @Override
    public List<SessionModel> convertModelList(List<AccountSessionDO> list) {
        if (list == null) {
            return null;
        }

        List<SessionModel> sessionModel1 = new ArrayList<>(list.size());
        for (AccountSessionDO sessionDO : list) {
            sessionModel1.add(convert(sessionDO));
        }

        return sessionModel1;
    }
    @Override
    public SessionModel convertModel(SessionModel sessionModel) {
        if (sessionModel == null) {
            return null;
        }

        SessionModel sessionModel1 = new SessionModel();

        sessionModel1.setDataId( sessionModel.getDataId() );
        sessionModel1.setId( sessionModel.getId() );
        sessionModel1.setBrandId( sessionModel.getBrandId() );
        sessionModel1.setShopId( sessionModel.getShopId() );
        sessionModel1.setGmtCreate( sessionModel.getGmtCreate() );
        sessionModel1.setGmtModified( sessionModel.getGmtModified() );
        sessionModel1.setEnv( sessionModel.getEnv() );
        sessionModel1.setStatusFlag( sessionModel.getStatusFlag() );
        sessionModel1.setChange( sessionModel.isChange() );
        sessionModel1.setSaveType( sessionModel.getSaveType() );
        sessionModel1.setAccountId( sessionModel.getAccountId() );
        sessionModel1.setName( sessionModel.getName() );
        sessionModel1.setAvatarUrl( sessionModel.getAvatarUrl() );
        sessionModel1.setMobile( sessionModel.getMobile() );
        sessionModel1.setWorkNo( sessionModel.getWorkNo() );
        sessionModel1.setAccountType( sessionModel.getAccountType() );
        sessionModel1.setToken( sessionModel.getToken() );
        sessionModel1.setIdentity( sessionModel.getIdentity() );
        sessionModel1.setLoginSource( sessionModel.getLoginSource() );
        sessionModel1.setLoginDeviceId( sessionModel.getLoginDeviceId() );
        sessionModel1.setLoginTs( sessionModel.getLoginTs() );
        sessionModel1.setTtl( sessionModel.getTtl() );
        sessionModel1.setBizModified( sessionModel.getBizModified() );

        return sessionModel1;
    }

    @Override
    public List<AccountSessionDO> convertDoList(List<SessionModel> list) {
        if ( list == null ) {
            return null;
        }

        List<AccountSessionDO> list1 = new ArrayList<>(list.size());
        for (SessionModel model : list ) {
            list1.add( convert( model ) );
        }

        return list1;
    }
}

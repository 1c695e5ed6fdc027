/*
 * Declares conversions between account-session DOs and session models, singly and in lists, plus a
 * model-to-model copy, and INSTANCE supplies the implementation through Mappers.getMapper.
 */
package com.ralrolia.saas.kds.covert;

import com.ralrolia.saas.kds.entity.basic.AccountSessionDO;
import com.ralrolia.saas.kds.model.basic.SessionModel;

import java.util.List;

import org.mapstruct.CollectionMappingStrategy;
import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;
import org.mapstruct.factory.Mappers;

@Mapper(
    collectionMappingStrategy = CollectionMappingStrategy.ACCESSOR_ONLY,
    unmappedSourcePolicy = ReportingPolicy.IGNORE
)
public interface SessionConvert {

    SessionConvert INSTANCE = Mappers.getMapper(SessionConvert.class);
    SessionModel convertModel(SessionModel modo);

    List<SessionModel> convertModelList(List<AccountSessionDO> accountSessionDOList);

    /**
     * convert is overloaded on the parameter type: an AccountSessionDO gives a SessionModel, and a
     * SessionModel gives an AccountSessionDO.
     */
    SessionModel convert(AccountSessionDO accountSessionDO);

    List<AccountSessionDO> convertDoList(List<SessionModel> sessionModelList);

    AccountSessionDO convert(SessionModel model);

}

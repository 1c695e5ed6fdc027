/*
 * Declares the MapStruct conversions between account, session and shop representations:
 * persistence objects, domain models, client DTOs and employee or shop DTOs from another package.
 * INSTANCE comes from Mappers.getMapper, which loads the class named AccountConvertImpl by
 * convention. That class must therefore implement every method declared here with a matching
 * signature.
 */
package com.ralrolia.saas.kds.covert;

import com.ralrolia.saas.kds.dto.basic.account.AccountDTO;
import com.ralrolia.saas.kds.dto.basic.account.SessionDTO;
import com.ralrolia.saas.kds.entity.basic.AccountDO;
import com.ralrolia.saas.kds.model.basic.AccountModel;
import com.ralrolia.saas.kds.model.basic.MerchantOrgModel;
import com.ralrolia.saas.kds.model.basic.SessionModel;
import com.ralrolia.saas.pos.kds.prod.dto.basic.EmployeeDTO;
import com.ralrolia.saas.pos.kds.prod.dto.basic.ShopInfoDTO;

import java.util.List;

import org.mapstruct.factory.Mappers;

public interface AccountConvert {

    AccountConvert INSTANCE = Mappers.getMapper(AccountConvert.class);

    List<AccountDO> convert(List<AccountModel> accountModelList);

    AccountDO convert(AccountModel accountModel);


    AccountModel convertModel(AccountDO accountDO);

    List<AccountModel> convertModel(List<AccountDO> list);

    /**
     * Copies a model into a new AccountModel. Unlike the DO conversions, this copy includes the
     * base fields, such as id, brand, shop, env, change and save type.
     */
    AccountModel convertAccountModel(AccountModel source);

    List<AccountModel> convertAccountModelList(List<AccountModel> source);

    /**
     * Maps employees into account models; the single-element overload below decides each field.
     */
    List<AccountModel> convertEmployeeDTOToModel(List<EmployeeDTO> employeeDTOS);

    AccountModel convertEmployeeDTOToModel(EmployeeDTO employeeDTO);

    List<AccountDTO> convertDTO(List<AccountModel> accoutnModel);

    AccountDTO convertDTO(AccountModel accoutnModel);

    /**
     * These convertDTO overloads are chosen by argument type: account model list, single account
     * model or session model.
     */
    SessionDTO convertDTO(SessionModel sessionModel);

    MerchantOrgModel convertShopInfoDTODTOToModel(ShopInfoDTO shopInfoDTO);

}

/*
 * Implements account conversions by copying fields one at a time. Each single-object method
 * returns null for null input. Each list method returns null for a null list; otherwise it fills a
 * new list of the same size by calling the single-object method on every element, so null elements
 * become null entries. The DO and model conversions move account fields plus version, data id,
 * status and timestamps. The model copy also carries the base fields. The employee conversion
 * derives the admin and account-type codes, and the DTO conversions expose only a subset of
 * fields, with the mobile passed through MobileUtil.transDto.
 */
package com.ralrolia.saas.kds.covert;

import com.ralrolia.saas.kds.base.enums.basic.AccountTypeEnum;
import com.ralrolia.saas.kds.dto.basic.account.AccountDTO;
import com.ralrolia.saas.kds.dto.basic.account.SessionDTO;
import com.ralrolia.saas.kds.entity.basic.AccountDO;
import com.ralrolia.saas.kds.model.basic.AccountModel;
import com.ralrolia.saas.kds.model.basic.MerchantOrgModel;
import com.ralrolia.saas.kds.model.basic.SessionModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.MobileUtil;
import com.ralrolia.saas.pos.kds.prod.dto.basic.EmployeeDTO;
import com.ralrolia.saas.pos.kds.prod.dto.basic.ShopInfoDTO;

import java.util.ArrayList;
import java.util.List;

public class AccountConvertImpl implements AccountConvert {

    @Override
    public List<AccountDO> convert(List<AccountModel> accountModelList) {
        if ( accountModelList == null ) {
            return null;
        }

        // The list is presized to the input size. A three-element input gives a three-element
        // output in the same order.
        List<AccountDO> list = new ArrayList<>( accountModelList.size() );
        for ( AccountModel accountModel : accountModelList ) {
            list.add( convert( accountModel ) );
        }

        return list;
    }

    @Override
    public AccountDO convert(AccountModel accountModel) {
        if ( accountModel == null ) {
            return null;
        }

        // Only the fields below reach the DO. The model's id, brand, shop, env, change and save
        // type are not set here.
        AccountDO accountDO = new AccountDO();

        accountDO.setVersion( accountModel.getVersion() );
        accountDO.setDataId( accountModel.getDataId() );
        accountDO.setAccountId( accountModel.getAccountId() );
        accountDO.setMobile( accountModel.getMobile() );
        accountDO.setAvatarUrl( accountModel.getAvatarUrl() );
        accountDO.setName( accountModel.getName() );
        accountDO.setPwdNum( accountModel.getPwdNum() );
        accountDO.setSalt( accountModel.getSalt() );
        accountDO.setIsAdmin( accountModel.getIsAdmin() );
        accountDO.setWorkNo( accountModel.getWorkNo() );
        accountDO.setAccountType( accountModel.getAccountType() );
        accountDO.setStatusFlag( accountModel.getStatusFlag() );
        accountDO.setGmtCreate( accountModel.getGmtCreate() );
        accountDO.setGmtModified( accountModel.getGmtModified() );

        return accountDO;
    }

    @Override
    public AccountModel convertModel(AccountDO accountDO) {
        if ( accountDO == null ) {
            return null;
        }

        // This is the reverse of convert and moves the same set of fields. Model-only fields such
        // as id, brand and shop stay unset.
        AccountModel accountModel = new AccountModel();

        accountModel.setDataId( accountDO.getDataId() );
        accountModel.setGmtCreate( accountDO.getGmtCreate() );
        accountModel.setGmtModified( accountDO.getGmtModified() );
        accountModel.setStatusFlag( accountDO.getStatusFlag() );
        accountModel.setVersion( accountDO.getVersion() );
        accountModel.setAccountId( accountDO.getAccountId() );
        accountModel.setAvatarUrl( accountDO.getAvatarUrl() );
        accountModel.setMobile( accountDO.getMobile() );
        accountModel.setName( accountDO.getName() );
        accountModel.setPwdNum( accountDO.getPwdNum() );
        accountModel.setSalt( accountDO.getSalt() );
        accountModel.setIsAdmin( accountDO.getIsAdmin() );
        accountModel.setWorkNo( accountDO.getWorkNo() );
        accountModel.setAccountType( accountDO.getAccountType() );

        return accountModel;
    }

    @Override
    public List<AccountModel> convertModel(List<AccountDO> list) {
        if ( list == null ) {
            return null;
        }

        List<AccountModel> list1 = new ArrayList<>( list.size() );
        for ( AccountDO accountDO : list ) {
            list1.add( convertModel( accountDO ) );
        }

        return list1;
    }

    @Override
    public AccountModel convertAccountModel(AccountModel source) {
        if ( source == null ) {
            return null;
        }

        // Builds a separate AccountModel instance, so changing setters on the result does not
        // touch the source object. The change flag is read through isChange because it is a
        // boolean property.
        AccountModel accountModel = new AccountModel();

        accountModel.setDataId( source.getDataId() );
        accountModel.setId( source.getId() );
        accountModel.setBrandId( source.getBrandId() );
        accountModel.setShopId( source.getShopId() );
        accountModel.setGmtCreate( source.getGmtCreate() );
        accountModel.setGmtModified( source.getGmtModified() );
        accountModel.setEnv( source.getEnv() );
        accountModel.setStatusFlag( source.getStatusFlag() );
        accountModel.setChange( source.isChange() );
        accountModel.setSaveType( source.getSaveType() );
        accountModel.setVersion( source.getVersion() );
        accountModel.setAccountId( source.getAccountId() );
        accountModel.setAvatarUrl( source.getAvatarUrl() );
        accountModel.setMobile( source.getMobile() );
        accountModel.setName( source.getName() );
        accountModel.setPwdNum( source.getPwdNum() );
        accountModel.setSalt( source.getSalt() );
        accountModel.setIsAdmin( source.getIsAdmin() );
        accountModel.setWorkNo( source.getWorkNo() );
        accountModel.setAccountType( source.getAccountType() );

        return accountModel;
    }

    @Override
    public List<AccountModel> convertAccountModelList(List<AccountModel> source) {
        if ( source == null ) {
            return null;
        }

        // Goes through convertAccountModel, so each element becomes a new instance rather than the
        // same reference.
        List<AccountModel> list = new ArrayList<>( source.size() );
        for ( AccountModel accountModel : source ) {
            list.add( convertAccountModel( accountModel ) );
        }

        return list;
    }

    @Override
    public List<AccountModel> convertEmployeeDTOToModel(List<EmployeeDTO> employeeDTOS) {
        if ( employeeDTOS == null ) {
            return null;
        }

        List<AccountModel> list = new ArrayList<>( employeeDTOS.size() );
        for ( EmployeeDTO employeeDTO : employeeDTOS ) {
            list.add( convertEmployeeDTOToModel( employeeDTO ) );
        }

        return list;
    }

    @Override
    public AccountModel convertEmployeeDTOToModel(EmployeeDTO employeeDTO) {
        if ( employeeDTO == null ) {
            return null;
        }

        AccountModel accountModel = new AccountModel();

        // Both accountId and id take the employee id, so the two identifiers on the resulting
        // model are always equal. The employee's passwordNum fills pwdNum.
        accountModel.setAccountId( employeeDTO.getId() );
        accountModel.setPwdNum( employeeDTO.getPasswordNum() );
        accountModel.setId( employeeDTO.getId() );
        accountModel.setAvatarUrl( employeeDTO.getAvatarUrl() );
        accountModel.setMobile( employeeDTO.getMobile() );
        accountModel.setName( employeeDTO.getName() );
        accountModel.setSalt( employeeDTO.getSalt() );
        accountModel.setWorkNo( employeeDTO.getWorkNo() );
        // The employee's admin value is turned into a yes/no code. When BooleanUtil.isTrue says
        // true, the model stores Y's code; otherwise it stores N's code.
        accountModel.setIsAdmin( (BooleanUtil.isTrue( employeeDTO.getIsAdmin() ) ? YesOrNoEnum.Y : YesOrNoEnum.N).getCode() );
        // Looks up the AccountTypeEnum entry by the employee's business code and stores that
        // entry's own code. The model therefore holds the internal code, not the employee's value.
        accountModel.setAccountType( AccountTypeEnum.getByBusCode( employeeDTO.getAccountType() ).getCode() );

        return accountModel;
    }

    @Override
    public List<AccountDTO> convertDTO(List<AccountModel> accoutnModel) {
        if (accoutnModel == null)
            return null;
        // Follows the same null-list and presizing rule as the other list conversions.
        List<AccountDTO> list = new ArrayList<>(accoutnModel.size());
        for (AccountModel model : accoutnModel) {
            list.add(convertDTO(model));
        }
        return list;
    }

    @Override
    public AccountDTO convertDTO(AccountModel accoutnModel) {
        if (accoutnModel ==null)
            return null;
        // Exposes only these six fields. Password number, salt, admin flag, version and timestamps
        // are not copied to the DTO.
        AccountDTO dto = new AccountDTO();
        dto.setAccountId(accoutnModel.getAccountId());
        dto.setAvatarUrl(accoutnModel.getAvatarUrl());
        dto.setName(accoutnModel.getName());
        dto.setWorkNo(accoutnModel.getWorkNo());
        dto.setAccountType(accoutnModel.getAccountType());
        // The mobile goes through MobileUtil.transDto instead of being copied as is, so the DTO
        // holds that method's form of the number.
        dto.setMobile(MobileUtil.transDto(accoutnModel.getMobile()));
        return dto;
    }

    @Override
    public SessionDTO convertDTO(SessionModel sessionModel) {
        if (sessionModel ==null)
            return null;
        SessionDTO dto = new SessionDTO();
        dto.setAccountId(sessionModel.getAccountId());
        dto.setAvatarUrl(sessionModel.getAvatarUrl());
        dto.setName(sessionModel.getName());
        dto.setWorkNo(sessionModel.getWorkNo());
        dto.setAccountType(sessionModel.getAccountType());
        dto.setLoginSource(sessionModel.getLoginSource());
        dto.setMobile(MobileUtil.transDto(sessionModel.getMobile()));
        // toString is called on the session token, so the token must be non-null; the DTO holds
        // its string form.
        dto.setToken(sessionModel.getToken().toString());
        return dto;
    }

    @Override
    public MerchantOrgModel convertShopInfoDTODTOToModel(ShopInfoDTO source) {
        if ( source == null ) {
            return null;
        }

        // Copies the 27 shop properties one to one; each has the same name on both sides.
        MerchantOrgModel merchantOrgModel = new MerchantOrgModel();

        merchantOrgModel.setBrandId( source.getBrandId() );
        merchantOrgModel.setShopId( source.getShopId() );
        merchantOrgModel.setEnterpriseId( source.getEnterpriseId() );
        merchantOrgModel.setOrgMode( source.getOrgMode() );
        merchantOrgModel.setGroupId( source.getGroupId() );
        merchantOrgModel.setBrandName( source.getBrandName() );
        merchantOrgModel.setGroupName( source.getGroupName() );
        merchantOrgModel.setShopName( source.getShopName() );
        merchantOrgModel.setOutBrandId( source.getOutBrandId() );
        merchantOrgModel.setOutShopId( source.getOutShopId() );
        merchantOrgModel.setMainMeal( source.getMainMeal() );
        merchantOrgModel.setViceMeals( source.getViceMeals() );
        merchantOrgModel.setContact( source.getContact() );
        merchantOrgModel.setContactMobile( source.getContactMobile() );
        merchantOrgModel.setLogo( source.getLogo() );
        merchantOrgModel.setAddressDetail( source.getAddressDetail() );
        merchantOrgModel.setCityName( source.getCityName() );
        merchantOrgModel.setAreaName( source.getAreaName() );
        merchantOrgModel.setAddressCity( source.getAddressCity() );
        merchantOrgModel.setLongitude( source.getLongitude() );
        merchantOrgModel.setLatitude( source.getLatitude() );
        merchantOrgModel.setDetailPictures( source.getDetailPictures() );
        merchantOrgModel.setServiceMobile( source.getServiceMobile() );
        merchantOrgModel.setAddressProvince( source.getAddressProvince() );
        merchantOrgModel.setBohType( source.getBohType() );
        merchantOrgModel.setProvinceName( source.getProvinceName() );
        merchantOrgModel.setAddressArea( source.getAddressArea() );

        return merchantOrgModel;
    }
}

/*
 * Copies merchant organisation data field by field between the DO, the model and ShopInfoDTO, for
 * single objects and for lists. Each single-object method returns null for a null input and
 * otherwise fills a new target through setters. The list methods delegate per element, keep the
 * order and turn null entries into null results. The model-to-model convertModel makes the widest
 * copy, since it also carries id, env, change and saveType. The DTO conversion fills the kry ids
 * from the out ids.
 */
package com.ralrolia.saas.kds.covert;

import com.ralrolia.saas.kds.entity.basic.MerchantOrgDO;
import com.ralrolia.saas.kds.model.basic.MerchantOrgModel;
import com.ralrolia.saas.pos.kds.prod.dto.basic.ShopInfoDTO;

import java.util.ArrayList;
import java.util.List;

public class MerchantOrgConvertImpl implements MerchantOrgConvert {

    @Override
    public List<MerchantOrgDO> convertDoList(List<MerchantOrgModel> modoList) {
        if ( modoList == null ) {
            return null;
        }

        // An empty input gives an empty list. A null element becomes a null entry because
        // convertDo returns null for it, so [m1, null, m2] gives [DO(m1), null, DO(m2)].
        List<MerchantOrgDO> list = new ArrayList<MerchantOrgDO>( modoList.size() );
        for ( MerchantOrgModel merchantOrgModel : modoList ) {
            list.add( convertDo( merchantOrgModel ) );
        }

        return list;
    }

    @Override
    public MerchantOrgDO convertDo(MerchantOrgModel model) {
        if ( model == null ) {
            return null;
        }

        MerchantOrgDO merchantOrgDO = new MerchantOrgDO();

        // Only the fields below are set on the new DO, and the model's id, env, change and
        // saveType are not read here.
        merchantOrgDO.setVersion( model.getVersion() );
        merchantOrgDO.setDataId( model.getDataId() );
        merchantOrgDO.setEnterpriseId( model.getEnterpriseId() );
        merchantOrgDO.setOrgMode( model.getOrgMode() );
        merchantOrgDO.setGroupId( model.getGroupId() );
        merchantOrgDO.setBrandId( model.getBrandId() );
        merchantOrgDO.setShopId( model.getShopId() );
        merchantOrgDO.setBrandName( model.getBrandName() );
        merchantOrgDO.setGroupName( model.getGroupName() );
        merchantOrgDO.setShopName( model.getShopName() );
        merchantOrgDO.setOutBrandId( model.getOutBrandId() );
        merchantOrgDO.setOutShopId( model.getOutShopId() );
        merchantOrgDO.setMainMeal( model.getMainMeal() );
        merchantOrgDO.setViceMeals( model.getViceMeals() );
        merchantOrgDO.setContact( model.getContact() );
        merchantOrgDO.setContactMobile( model.getContactMobile() );
        merchantOrgDO.setLogo( model.getLogo() );
        // Address fields come in two groups, addressCity/addressProvince/addressArea and
        // cityName/provinceName/areaName. Each field is copied on its own, and nothing here checks
        // that the two groups agree.
        merchantOrgDO.setAddressDetail( model.getAddressDetail() );
        merchantOrgDO.setCityName( model.getCityName() );
        merchantOrgDO.setAreaName( model.getAreaName() );
        merchantOrgDO.setAddressCity( model.getAddressCity() );
        merchantOrgDO.setLongitude( model.getLongitude() );
        merchantOrgDO.setLatitude( model.getLatitude() );
        merchantOrgDO.setDetailPictures( model.getDetailPictures() );
        merchantOrgDO.setServiceMobile( model.getServiceMobile() );
        merchantOrgDO.setAddressProvince( model.getAddressProvince() );
        merchantOrgDO.setBohType( model.getBohType() );
        merchantOrgDO.setProvinceName( model.getProvinceName() );
        merchantOrgDO.setAddressArea( model.getAddressArea() );
        merchantOrgDO.setStatusFlag( model.getStatusFlag() );
        merchantOrgDO.setGmtCreate( model.getGmtCreate() );
        merchantOrgDO.setGmtModified( model.getGmtModified() );

        return merchantOrgDO;
    }

    @Override
    public List<MerchantOrgModel> convertModelList(List<MerchantOrgDO> merchantOrgDOS) {
        if ( merchantOrgDOS == null ) {
            return null;
        }

        // Works like convertDoList in the other direction, with the same rules for null, empty and
        // ordering.
        List<MerchantOrgModel> list = new ArrayList<MerchantOrgModel>( merchantOrgDOS.size() );
        for ( MerchantOrgDO merchantOrgDO : merchantOrgDOS ) {
            list.add( convertModel( merchantOrgDO ) );
        }

        return list;
    }

    @Override
    public MerchantOrgModel convertModel(MerchantOrgDO modo) {
        if ( modo == null ) {
            return null;
        }

        MerchantOrgModel merchantOrgModel = new MerchantOrgModel();

        // The base fields come first, then the merchant fields. The DO supplies no id, env, change
        // or saveType, so this method leaves those unset on the new model.
        merchantOrgModel.setBrandId( modo.getBrandId() );
        merchantOrgModel.setShopId( modo.getShopId() );
        merchantOrgModel.setGmtCreate( modo.getGmtCreate() );
        merchantOrgModel.setGmtModified( modo.getGmtModified() );
        merchantOrgModel.setStatusFlag( modo.getStatusFlag() );
        merchantOrgModel.setVersion( modo.getVersion() );
        merchantOrgModel.setDataId( modo.getDataId() );
        merchantOrgModel.setEnterpriseId( modo.getEnterpriseId() );
        merchantOrgModel.setOrgMode( modo.getOrgMode() );
        merchantOrgModel.setGroupId( modo.getGroupId() );
        merchantOrgModel.setBrandName( modo.getBrandName() );
        merchantOrgModel.setGroupName( modo.getGroupName() );
        merchantOrgModel.setShopName( modo.getShopName() );
        merchantOrgModel.setOutBrandId( modo.getOutBrandId() );
        merchantOrgModel.setOutShopId( modo.getOutShopId() );
        merchantOrgModel.setMainMeal( modo.getMainMeal() );
        merchantOrgModel.setViceMeals( modo.getViceMeals() );
        merchantOrgModel.setContact( modo.getContact() );
        merchantOrgModel.setContactMobile( modo.getContactMobile() );
        merchantOrgModel.setLogo( modo.getLogo() );
        merchantOrgModel.setAddressDetail( modo.getAddressDetail() );
        merchantOrgModel.setCityName( modo.getCityName() );
        merchantOrgModel.setAreaName( modo.getAreaName() );
        merchantOrgModel.setAddressCity( modo.getAddressCity() );
        merchantOrgModel.setLongitude( modo.getLongitude() );
        merchantOrgModel.setLatitude( modo.getLatitude() );
        merchantOrgModel.setDetailPictures( modo.getDetailPictures() );
        merchantOrgModel.setServiceMobile( modo.getServiceMobile() );
        merchantOrgModel.setAddressProvince( modo.getAddressProvince() );
        merchantOrgModel.setBohType( modo.getBohType() );
        merchantOrgModel.setProvinceName( modo.getProvinceName() );
        merchantOrgModel.setAddressArea( modo.getAddressArea() );

        return merchantOrgModel;
    }

    @Override
    public MerchantOrgModel convertModel(MerchantOrgModel model) {
        // A null model gives null, not an empty model, so callers copying optional data must check
        // the result.
        if ( model == null ) {
            return null;
        }

        // Copies every field the DO conversions move plus id, env, change and saveType, so the
        // result can stand in for the source. Setting a field on the result later does not alter
        // the source object.
        MerchantOrgModel merchantOrgModel = new MerchantOrgModel();

        merchantOrgModel.setId( model.getId() );
        merchantOrgModel.setBrandId( model.getBrandId() );
        merchantOrgModel.setShopId( model.getShopId() );
        merchantOrgModel.setGmtCreate( model.getGmtCreate() );
        merchantOrgModel.setGmtModified( model.getGmtModified() );
        merchantOrgModel.setEnv( model.getEnv() );
        merchantOrgModel.setStatusFlag( model.getStatusFlag() );
        // change is read through isChange() and written with setChange.
        merchantOrgModel.setChange( model.isChange() );
        merchantOrgModel.setSaveType( model.getSaveType() );
        merchantOrgModel.setVersion( model.getVersion() );
        merchantOrgModel.setDataId( model.getDataId() );
        merchantOrgModel.setEnterpriseId( model.getEnterpriseId() );
        merchantOrgModel.setOrgMode( model.getOrgMode() );
        merchantOrgModel.setGroupId( model.getGroupId() );
        merchantOrgModel.setBrandName( model.getBrandName() );
        merchantOrgModel.setGroupName( model.getGroupName() );
        merchantOrgModel.setShopName( model.getShopName() );
        merchantOrgModel.setOutBrandId( model.getOutBrandId() );
        merchantOrgModel.setOutShopId( model.getOutShopId() );
        merchantOrgModel.setMainMeal( model.getMainMeal() );
        merchantOrgModel.setViceMeals( model.getViceMeals() );
        merchantOrgModel.setContact( model.getContact() );
        merchantOrgModel.setContactMobile( model.getContactMobile() );
        merchantOrgModel.setLogo( model.getLogo() );
        merchantOrgModel.setAddressDetail( model.getAddressDetail() );
        merchantOrgModel.setCityName( model.getCityName() );
        merchantOrgModel.setAreaName( model.getAreaName() );
        merchantOrgModel.setAddressCity( model.getAddressCity() );
        merchantOrgModel.setLongitude( model.getLongitude() );
        merchantOrgModel.setLatitude( model.getLatitude() );
        merchantOrgModel.setDetailPictures( model.getDetailPictures() );
        merchantOrgModel.setServiceMobile( model.getServiceMobile() );
        merchantOrgModel.setAddressProvince( model.getAddressProvince() );
        merchantOrgModel.setBohType( model.getBohType() );
        merchantOrgModel.setProvinceName( model.getProvinceName() );
        merchantOrgModel.setAddressArea( model.getAddressArea() );

        return merchantOrgModel;
    }

    @Override
    public ShopInfoDTO convert(MerchantOrgModel model) {
        // As in the other methods, a null model gives a null DTO rather than an empty one.
        if ( model == null) {
            return null;
        }

        // The DTO takes the organisation, brand, shop, address and contact fields but not version,
        // dataId, the status flag or the timestamps.
        ShopInfoDTO shopInfoDTO = new ShopInfoDTO();

        // kryBrandId and kryShopId come from the out ids, so outBrandId and outShopId each fill
        // two DTO fields. For example, a model with outShopId 88 yields kryShopId 88 and outShopId
        // 88.
        shopInfoDTO.setKryBrandId(model.getOutBrandId());
        shopInfoDTO.setKryShopId(model.getOutShopId());
        shopInfoDTO.setEnterpriseId( model.getEnterpriseId() );
        shopInfoDTO.setOrgMode( model.getOrgMode() );
        shopInfoDTO.setGroupId( model.getGroupId() );
        shopInfoDTO.setBrandId( model.getBrandId() );
        shopInfoDTO.setShopId( model.getShopId() );
        shopInfoDTO.setShopName( model.getShopName() );
        shopInfoDTO.setOutBrandId( model.getOutBrandId() );
        shopInfoDTO.setOutShopId( model.getOutShopId() );
        shopInfoDTO.setBrandName( model.getBrandName() );
        shopInfoDTO.setGroupName( model.getGroupName() );
        shopInfoDTO.setMainMeal( model.getMainMeal() );
        shopInfoDTO.setViceMeals( model.getViceMeals() );
        shopInfoDTO.setContact( model.getContact() );
        shopInfoDTO.setContactMobile( model.getContactMobile() );
        shopInfoDTO.setLogo( model.getLogo() );
        shopInfoDTO.setAddressDetail( model.getAddressDetail() );
        shopInfoDTO.setCityName( model.getCityName() );
        shopInfoDTO.setAreaName( model.getAreaName() );
        shopInfoDTO.setAddressCity( model.getAddressCity() );
        shopInfoDTO.setLongitude( model.getLongitude() );
        shopInfoDTO.setLatitude( model.getLatitude() );
        shopInfoDTO.setDetailPictures( model.getDetailPictures() );
        shopInfoDTO.setServiceMobile( model.getServiceMobile() );
        shopInfoDTO.setAddressProvince( model.getAddressProvince() );
        shopInfoDTO.setBohType( model.getBohType() );
        shopInfoDTO.setProvinceName( model.getProvinceName() );
        shopInfoDTO.setAddressArea( model.getAddressArea() );

        return shopInfoDTO;
    }
}

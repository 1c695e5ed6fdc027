/*
 * Declares the conversions between merchant organisation DOs, models and ShopInfoDTO, and INSTANCE
 * obtains the implementation through Mappers.getMapper.
 */
package com.ralrolia.saas.kds.covert;

import com.ralrolia.saas.kds.entity.basic.MerchantOrgDO;
import com.ralrolia.saas.kds.model.basic.MerchantOrgModel;
import com.ralrolia.saas.pos.kds.prod.dto.basic.ShopInfoDTO;

import java.util.List;

import org.mapstruct.CollectionMappingStrategy;
import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;
import org.mapstruct.factory.Mappers;

/**
 * ACCESSOR_ONLY fills collections only through getters and setters, and IGNORE stops unmapped
 * source properties from raising warnings.
 */
@Mapper(
    collectionMappingStrategy = CollectionMappingStrategy.ACCESSOR_ONLY,
    unmappedSourcePolicy = ReportingPolicy.IGNORE
)
public interface MerchantOrgConvert {

    MerchantOrgConvert INSTANCE = Mappers.getMapper(MerchantOrgConvert.class);
    /**
     * This overload copies a model into a new model.
     */
    MerchantOrgModel convertModel(MerchantOrgModel model);

    List<MerchantOrgModel> convertModelList(List<MerchantOrgDO> modoList);

    MerchantOrgModel convertModel(MerchantOrgDO modo);

    MerchantOrgDO convertDo(MerchantOrgModel model);

    List<MerchantOrgDO> convertDoList(List<MerchantOrgModel> modoList);

    ShopInfoDTO convert(MerchantOrgModel model);
}

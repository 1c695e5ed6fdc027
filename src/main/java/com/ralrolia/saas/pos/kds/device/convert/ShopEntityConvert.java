/*
 * Converts shops in both directions between ShopInfoEntity and the ShopInfo model. The shop id is
 * a String in the entity and a long in the model, so it is parsed one way and formatted the other.
 * The list methods apply the single-item conversion to each element in order.
 */
package com.ralrolia.saas.pos.kds.device.convert;

import com.ralrolia.saas.pos.kds.device.domain.entity.ShopInfoEntity;
import com.ralrolia.saas.pos.kds.device.model.ShopInfo;

import java.util.ArrayList;
import java.util.List;

public class ShopEntityConvert {

    public static ShopInfo toModel(ShopInfoEntity entity) {
        ShopInfo shopInfo = new ShopInfo();
        // Long.parseLong throws NumberFormatException when the stored id is null or not a decimal
        // number. For example, "1001" becomes 1001L.
        shopInfo.setShopId(Long.parseLong(entity.getShopId()));
        shopInfo.setOutShopId(entity.getOutShopId());
        shopInfo.setShopName(entity.getShopName());
        shopInfo.setKposShop(entity.isKpos());
        shopInfo.setOutBrandId(entity.getOutBrandId());
        shopInfo.setBrandId(entity.getBrandId());
        // The model's addressDetail and the entity's shopAddr hold the same value under different
        // names.
        shopInfo.setAddressDetail(entity.getShopAddr());
        shopInfo.setBrandName(entity.getBrandName());
        shopInfo.setEnterpriseId(entity.getEnterpriseId());
        shopInfo.setEnv(entity.getEnv());
        return shopInfo;
    }

    public static List<ShopInfo> toModels(List<ShopInfoEntity> entities) {
        // Null or empty input returns null, not an empty list.
        if (entities == null || entities.isEmpty()){
            return null;
        }
        List<ShopInfo> models = new ArrayList<>();
        for (ShopInfoEntity entity:entities){
            models.add(toModel(entity));
        }
        return models;
    }

    public static ShopInfoEntity toEntity(ShopInfo model) {
        ShopInfoEntity entity = new ShopInfoEntity();
        entity.setShopAddr(model.getAddressDetail());
        entity.setKpos(model.getKposShop());
        // Formats the id as text so that toModel can parse it back: 1001L becomes "1001", which
        // parses to 1001L again.
        entity.setShopId(String.valueOf(model.getShopId()));
        entity.setShopName(model.getShopName());
        entity.setBrandId(model.getBrandId());
        entity.setOutBrandId(model.getOutBrandId());
        entity.setOutShopId(model.getOutShopId());
        entity.setBrandName(model.getBrandName());
        entity.setEnterpriseId(model.getEnterpriseId());
        entity.setEnv(model.getEnv());
        return entity;
    }

    public static List<ShopInfoEntity> toEntities(List<ShopInfo> models) {
        if (models == null || models.isEmpty()){
            return null;
        }
        List<ShopInfoEntity> entities = new ArrayList<>();
        for (ShopInfo model:models){
            entities.add(toEntity(model));
        }
        return entities;
    }
}

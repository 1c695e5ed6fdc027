/*
 * Builds ShopInfo models from ShopInfoDTO objects, copying the shop, brand and enterprise fields
 * and mapping a list by converting each element in order.
 */
package com.ralrolia.saas.pos.kds.device.convert;

import com.ralrolia.pos.client.domain.ShopInfoDTO;
import com.ralrolia.saas.pos.kds.device.model.ShopInfo;

import java.util.ArrayList;
import java.util.List;

public class ShopInfoConvert {
    public static ShopInfo toModel(ShopInfoDTO dto) {
        ShopInfo shopInfo = new ShopInfo();
        shopInfo.setShopId(dto.getShopId());
        shopInfo.setKposShop(dto.getKposShop());
        shopInfo.setShopName(dto.getShopName());
        shopInfo.setOutShopId(dto.getOutShopId());
        shopInfo.setAddressDetail(dto.getAddressDetail());
        shopInfo.setBrandId(dto.getBrandId());
        shopInfo.setOutBrandId(dto.getOutBrandId());
        shopInfo.setEnterpriseId(dto.getEnterpriseId());
        shopInfo.setBrandName(dto.getBrandName());
        return shopInfo;
    }

    public static List<ShopInfo> toModels(List<ShopInfoDTO> dtos) {
        // Null or empty input returns null rather than an empty list, so callers must handle null.
        if (dtos == null || dtos.isEmpty()){
            return null;
        }
        List<ShopInfo> models = new ArrayList<>();
        for (ShopInfoDTO dto:dtos){
            models.add(toModel(dto));
        }

        return models;
    }
}

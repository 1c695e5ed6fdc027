/*
 * Declares lookups for an account list, keyed by two brand and shop id pairs, and for shop info,
 * keyed by brand and shop id.
 */
package com.ralrolia.saas.kds.kpos.account;

import com.ralrolia.saas.pos.kds.prod.dto.basic.AccountListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.basic.ShopInfoDTO;

public interface AccountServiceClient {
    AccountListDTO queryAccountList(String brandId,String shopId,String kryBrandId,String kryShopId);

    ShopInfoDTO getKdsShopClient(String brandId, String shopId);
}

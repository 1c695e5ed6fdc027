/*
 * Mutable Lombok bean for a platform goods item: its id, name, code, type fields, sell price, a
 * string-to-string map and its SKU list.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class PlatformGoodsModel extends CookbookBaseModel {
    private String goodsId;
    private String goodsName;
    private String goodsCode;
    private String goodsType;
    private String goodsExtType;
    private Long sellPrice;
    private Map<String, String> extMap;

    private List<PlatformGoodsSkuModel> goodsSkuProdModelList;
}

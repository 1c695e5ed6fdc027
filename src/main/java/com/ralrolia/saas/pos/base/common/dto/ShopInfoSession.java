/*
 * Deprecated serializable holder of the tenant, brand and shop ids plus the kry shop and brand ids
 * and names; Lombok generates its accessors and toString.
 */
package com.ralrolia.saas.pos.base.common.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Deprecated
@Getter
@Setter
@ToString(callSuper = true)
public class ShopInfoSession implements Serializable {
  private String enterpriseId; // 1、租户id
  private String brandId; // 2、品牌id
  private String shopId; // 3、门店id
  private String kryShopId; // 4、科云门店id
  private String kryShopName; // 5、科云门店名称
  private String kryBrandId; // 6、科云品牌id
  private String kryBrandName; // 7、科云品牌名称
}

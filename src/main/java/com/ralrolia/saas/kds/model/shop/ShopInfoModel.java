/*
 * Shop profile model holding contact, brand, shop name, logo, address and mobile number as plain
 * strings.
 */
package com.ralrolia.saas.kds.model.shop;

import com.ralrolia.saas.kds.model.BaseModel;

public class ShopInfoModel extends BaseModel {

    private String contact;
    private String brandName;
    private String shopName;
    private String shopLogo;
    private String address;
    private String mobile;


}

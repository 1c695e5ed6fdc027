/*
 * Maps one platform_goods row holding a goods id, code, name, type and sell price, and inherits
 * its other columns and getShopId from DataCheckDO. Among the fields declared here, only goods_id
 * carries updateIgnore.
 */
package com.ralrolia.saas.pos.goods.entity.cookbook;

import com.ralrolia.saas.pos.goods.common.annotation.CustomizedColumn;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

@Table(name = "platform_goods")
public class PlatformGoodsDO extends DataCheckDO {
    @Column(columnName = "goods_code", columnType = "VARCHAR", columnLength = 20)
    private String goodsCode;
    @CustomizedColumn(updateIgnore = true)
    @Column(columnName = "goods_id", columnType = "VARCHAR", columnLength = 20)
    private String goodsId;
    @Column(columnName = "goods_name", columnType = "VARCHAR", columnLength = 20)
    private String goodsName;
    @Column(columnName = "goods_type", columnType = "VARCHAR", columnLength = 20)
    private String goodsType;
    /**
     * Held as a boxed Long, so it is null when no price was read or set.
     */
    @Column(columnName = "sell_price", columnType = "VARCHAR", columnLength = 20)
    private Long sellPrice;

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setSellPrice(Long sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public Long getSellPrice() {
        return sellPrice;
    }

    /**
     * Prints only id, name and shop, for example {goodsId = G1,goodsName = Rice,shopId = S1}. The
     * shop comes through the inherited getter, and null fields print as the word null.
     */
    @Override
    public String toString() {
        return "{goodsId = " + goodsId + ",goodsName = " + goodsName + ",shopId = " + getShopId() + "}";
    }
}

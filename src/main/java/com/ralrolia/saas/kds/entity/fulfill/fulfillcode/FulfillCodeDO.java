/*
 * Maps a row of kds_fulfill_code, which pairs a code with an SPU name and an item count, on top of
 * the shared BaseDO fields. Lombok generates only the setters; the getters and toString are
 * written by hand.
 */
package com.ralrolia.saas.kds.entity.fulfill.fulfillcode;

import com.ralrolia.saas.kds.entity.BaseDO;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;
import lombok.Setter;

import java.math.BigDecimal;

@Setter
@Table(name = "kds_fulfill_code")
public class FulfillCodeDO extends BaseDO {
    @Column(columnName = "code", columnType = "VARCHAR", columnLength = 32)
    private String     code;

    @Column(columnName = "spu_name", columnType = "VARCHAR", columnLength = 128)
    private String     spuName;

    /**
     * Item count is a BigDecimal stored in a DOUBLE column.
     */
    @Column(columnName = "item_num", columnType = "DOUBLE", columnLength = 64)
    private BigDecimal itemNum;

    public String getCode() {
        return code;
    }

    public String getSpuName() {
        return spuName;
    }

    public BigDecimal getItemNum() {
        return itemNum;
    }

    /**
     * Starts with BaseDO's own toString, so the inherited fields print before code, spuName and
     * itemNum.
     */
    @Override
    public String toString() {
        return "FulfillCodeDO(" +
                "super=" + super.toString() +
                ", code=" + getCode() +
                ", spuName=" + getSpuName() +
                ", itemNum=" + getItemNum() +
                ')';
    }
}

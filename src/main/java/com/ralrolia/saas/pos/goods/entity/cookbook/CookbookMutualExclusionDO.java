/*
 * Maps a mutual-exclusion rule to the cookbook_mutual_exclusion table: an ID, name and type, plus
 * the properties and dishes it covers. Each of those two lists is one string of up to 2000
 * characters. Lombok's @Data generates accessors, equals, hashCode and toString.
 * @EqualsAndHashCode(callSuper = true) adds the superclass's equals and hashCode results to the
 * comparison, while the generated toString prints only this class's fields.
 */
package com.ralrolia.saas.pos.goods.entity.cookbook;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;
import lombok.Data;
import lombok.EqualsAndHashCode;

/***
 * 互斥信息表
 */
@Table(name = "cookbook_mutual_exclusion")
@Data
@EqualsAndHashCode(callSuper = true)
public class CookbookMutualExclusionDO extends DataCheckDO {
    /**
     * 互斥ID
     */
    @Column(columnLength = 20,columnName = "exclusion_id",columnType = "VARCHAR")
    private String exclusionId;

    /**
     * 互斥名称
     */
    @Column(columnLength = 50,columnName = "name",columnType = "VARCHAR")
    private String name;

    /**
     * 互斥类型
     */
    @Column(columnLength = 10,columnName = "type",columnType = "VARCHAR")
    private String type;

    /**
     * 互斥属性列表
     */
    @Column(columnLength = 2000,columnName = "prop_list",columnType = "VARCHAR")
    private String propList;

    /**
     * 互斥菜品列表
     */
    @Column(columnLength = 2000,columnName = "dish_ids",columnType = "VARCHAR")
    private String dishIds;

    @Override
    public String tableName() {
        return "cookbook_mutual_exclusion";
    }

}

/*
 * Holds a unit's id, name and code as Strings; Lombok generates the getters, setters and a
 * toString over them.
 */
package com.ralrolia.saas.pos.goods.dto.associate;

import com.ralrolia.saas.pos.goods.dto.AbstractBaseDTO;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 菜品单位的数据结构
 *
 *
 */
@Getter
@Setter
@ToString
public class UnitDTO extends AbstractBaseDTO {
    private String  unitId;
    private String  unitName;
    private String  unitCode;
}

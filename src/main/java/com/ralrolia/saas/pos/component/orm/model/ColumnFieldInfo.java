/*
 * Pairs a column name with its reflected Java field, that field's type, and an int type code.
 */
package com.ralrolia.saas.pos.component.orm.model;

import java.lang.reflect.Field;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class ColumnFieldInfo {

    private String columnName;

    private Class fieldType;

    private Field field;

    private int type;

}

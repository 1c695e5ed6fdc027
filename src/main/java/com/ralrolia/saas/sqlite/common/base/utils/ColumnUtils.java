/*
 * Builds the ordered list of column descriptions for a table from the fields of a class. Fields
 * come from SqLiteDdlHelper.getFields; static fields and fields without the Column annotation are
 * skipped. Each annotated field becomes a ColumnModel filled from the annotation. The first
 * primary-key column found is set aside while scanning and inserted at index 0 at the end, so the
 * primary key leads the returned list.
 */
package com.ralrolia.saas.sqlite.common.base.utils;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.pos.component.orm.model.ColumnModel;
import com.ralrolia.saas.sqlite.common.base.tools.SqLiteDdlHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class ColumnUtils {

    public static List<ColumnModel> getTableColumns(Class<?> clazz) {
        List<ColumnModel> columnList = new ArrayList<>();
        ColumnModel primaryKeyColumn = null;
        for (Field field : SqLiteDdlHelper.getFields(clazz)) {
            //不处理静态字段
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            Column columnAnnotation = field.getAnnotation(Column.class);
            if (null == columnAnnotation) {
                continue;
            }
            ColumnModel column = new ColumnModel();
            column.setBizPrimaryKey(columnAnnotation.bizPrimaryKey());
            column.setPrimaryKey(columnAnnotation.primaryKey());

            column.setColumnName(columnAnnotation.columnName());
            // The type and length are merged into one string, for example columnType "VARCHAR"
            // with columnLength 64 gives "VARCHAR(64)".
            column.setDataType(String.format("%s(%d)", columnAnnotation.columnType(), columnAnnotation.columnLength()));
            column.setDefaultValue(columnAnnotation.defaultValue());
            column.setNotnull(columnAnnotation.notNull());

            //只保留第一个主键字段, 其余字段按原顺序加入
            if (columnAnnotation.primaryKey() && primaryKeyColumn == null) {
                primaryKeyColumn = column;
            } else {
                columnList.add(column);
            }
        }

        //主键字段放到第一位
        if (primaryKeyColumn != null) {
            columnList.add(0, primaryKeyColumn);
        }

        return columnList;
    }
}

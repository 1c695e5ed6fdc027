/*
 * Compares an old and a new list of column definitions position by position: columns match by
 * name, and a matched column counts as unchanged when its nullability, default value (ignoring
 * case) and data type agree, with INTEGER and BIGINT treated as the same type in either direction.
 */
package com.ralrolia.saas.pos.component.orm.utils;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.component.orm.model.ColumnModel;

import java.util.List;

public class TableColumnCompareCallback extends DiffUtil.Callback{

    List<ColumnModel> oldColumnList;

    List<ColumnModel> newColumnList;

    public TableColumnCompareCallback(List<ColumnModel> oldColumnList, List<ColumnModel> newColumnList) {
        this.oldColumnList = oldColumnList;
        this.newColumnList = newColumnList;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty rather than failing.
        return oldColumnList == null ? 0 : oldColumnList.size();
    }

    @Override
    public int getNewListSize() {
        return newColumnList == null ? 0 : newColumnList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        ColumnModel oldColumn = oldColumnList.get(oldItemPosition);
        ColumnModel newColumn = newColumnList.get(newItemPosition);
        // Columns match by name alone, and differences in their definitions are left to
        // areContentsTheSame.
        return StringUtil.equals(oldColumn.getColumnName(), newColumn.getColumnName());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        ColumnModel oldColumn = oldColumnList.get(oldItemPosition);
        ColumnModel newColumn = newColumnList.get(newItemPosition);

        //NOT_NULL条件，已存在的不能追加not null约束
        boolean notNullChanged = oldColumn.isNotnull() == newColumn.isNotnull() ||  !oldColumn.isNotnull();

        //默认值，忽略大小写比较
        boolean defaultValueChanged = StringUtil.equalsIgnoreCase(oldColumn.getDefaultValue(), newColumn.getDefaultValue());

        //类型，INTEGER和BIGINT之间进行特殊处理
        boolean typeChanged = isTypeTheSame(oldColumn.getDataType(), newColumn.getDataType());

        // Each flag is true when that aspect counts as unchanged, so an old NOT NULL column with a
        // nullable new one returns false.
        return notNullChanged && defaultValueChanged && typeChanged;
    }

    private boolean isTypeTheSame(String oldDataType, String newDataType) {
        if(StringUtil.equalsIgnoreCase(oldDataType, newDataType)) {
            return true;
        }

        // Matching by prefix accepts sized forms such as BIGINT(20), but only all-upper or
        // all-lower BIGINT.
        boolean integerAndBigInt = "INTEGER".equalsIgnoreCase(oldDataType) && ( newDataType.startsWith("BIGINT") || newDataType.startsWith("bigint")) ;
        return integerAndBigInt ||
                ("INTEGER".equalsIgnoreCase(newDataType) && ( oldDataType.startsWith("BIGINT") || oldDataType.startsWith("bigint")));
    }
}

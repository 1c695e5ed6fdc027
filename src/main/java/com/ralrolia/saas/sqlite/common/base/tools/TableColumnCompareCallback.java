/*
 * Adapts two ColumnModel lists to DiffUtil.Callback so a diff can compare the column lists. A null
 * list counts as empty. Columns are the same item when their names match exactly. Their contents
 * count as the same when the default values match ignoring case, the types match, and the new
 * column keeps any NOT NULL or PRIMARY KEY flag the old one had.
 */
package com.ralrolia.saas.sqlite.common.base.tools;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.component.orm.utils.DiffUtil;
import com.ralrolia.saas.pos.component.orm.model.ColumnModel;

import java.util.List;

public class TableColumnCompareCallback extends DiffUtil.Callback {
    List<ColumnModel> oldColumnList;
    List<ColumnModel> newColumnList;
    public TableColumnCompareCallback(List<ColumnModel> oldColumnList, List<ColumnModel> newColumnList) {
        this.oldColumnList = oldColumnList;
        this.newColumnList = newColumnList;
    }
    @Override
    public int getOldListSize() {
        return oldColumnList == null ? 0 : oldColumnList.size();
    }

    @Override
    public int getNewListSize() {
        return newColumnList == null ? 0 : newColumnList.size();
    }

    @Override
    public boolean areItemsTheSame(final int oldItemPosition, final int newItemPosition) {
        ColumnModel oldColumn = oldColumnList.get(oldItemPosition);
        ColumnModel newColumn = newColumnList.get(newItemPosition);
        return StringUtil.equals(oldColumn.getColumnName(), newColumn.getColumnName());
    }

    @Override
    public boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition) {
        ColumnModel oldColumn = oldColumnList.get(oldItemPosition);
        ColumnModel newColumn = newColumnList.get(newItemPosition);
        // False only when the old column is NOT NULL and the new one is not; adding NOT NULL is
        // not treated as a change.
        boolean not_null = !(oldColumn.isNotnull() != newColumn.isNotnull() && oldColumn.isNotnull());
        boolean defaultValueTheSame = StringUtil.equalsIgnoreCase(oldColumn.getDefaultValue(), newColumn.getDefaultValue());
        boolean typeTheSame = isTypeTheSame(oldColumn.getDataType(), newColumn.getDataType());
        // Same rule for the primary key: only dropping it counts as different.
        boolean primary_key = !(oldColumn.isPrimaryKey() != newColumn.isPrimaryKey() && oldColumn.isPrimaryKey());
        return not_null && defaultValueTheSame && typeTheSame && primary_key;
    }

    /**
     * Apart from a match that ignores case, INTEGER matches a type starting with BIGINT or bigint
     * in either direction, so "BIGINT(20)" matches INTEGER. A null type compared with a differing
     * non-null type throws NullPointerException.
     */
    private boolean isTypeTheSame(String oldType, String newType) {
        if (StringUtil.equalsIgnoreCase(oldType, newType)) {
            return true;
        }
        // INTEGER 与 BIGINT 视为同一类型
        if ("INTEGER".equalsIgnoreCase(oldType) && (newType.startsWith("BIGINT") || newType.startsWith("bigint"))) {
            return true;
        }
        if ("INTEGER".equalsIgnoreCase(newType) && (oldType.startsWith("BIGINT") || oldType.startsWith("bigint"))) {
            return true;
        }

        return false;
    }
}

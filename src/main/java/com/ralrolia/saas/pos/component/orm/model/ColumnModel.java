/*
 * Describes one table column for SQL generation: its name, data type, default value and value, all
 * held as strings, plus flags for primary key, business key and not-null.
 */
package com.ralrolia.saas.pos.component.orm.model;

/**
 * 表列实体类
 */
public class ColumnModel {
    /**
     * Used as given in insert column lists, but passed through camelToUnderline when building
     * update statements.
     */
    private String columnName;//列名
    private String defaultValue;//默认值
    private String value;//值
    private String dataType;//数据类型
    /**
     * 是否为主键
     */
    private boolean isPrimaryKey;
    /**
     * 是否为业务主键
     */
    private boolean isBizPrimaryKey;
    /**
     * 是否非空
     */
    private boolean notnull;

    /**
     * TableModel.updateSql leaves a column out of the set clause when either this flag or the
     * primary-key flag is true.
     */
    public void setBizPrimaryKey(boolean bizPrimaryKey) {
        isBizPrimaryKey = bizPrimaryKey;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setNotnull(boolean notnull) {
        this.notnull = notnull;
    }

    public void setPrimaryKey(boolean primaryKey) {
        isPrimaryKey = primaryKey;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getValue() {
        return value;
    }

    public String getDataType() {
        return dataType;
    }

    /**
     * Boolean getters use the isX form, while the setters drop the is prefix from the field name;
     * for example, setPrimaryKey writes isPrimaryKey.
     */
    public boolean isPrimaryKey() {
        return isPrimaryKey;
    }

    public boolean isBizPrimaryKey() {
        return isBizPrimaryKey;
    }

    public boolean isNotnull() {
        return notnull;
    }

    @Override
    public String toString() {
        return "ColumnModel{" +
                "columnName='" + columnName + '\'' +
                ", defaultValue='" + defaultValue + '\'' +
                ", value='" + value + '\'' +
                ", dataType='" + dataType + '\'' +
                ", isPrimaryKey=" + isPrimaryKey +
                ", isBizPrimaryKey=" + isBizPrimaryKey +
                ", notnull=" + notnull +
                '}';
    }
}

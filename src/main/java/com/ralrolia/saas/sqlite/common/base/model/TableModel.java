/*
 * Describes one table and turns it into SQL statement text for generated code. Each *Sql method
 * returns its statement wrapped in double quotes, so it can be placed directly as a Java string
 * literal, with a ? placeholder for every value. insertSql works from its arguments. The select,
 * update and delete builders read the tableName and primaryKey fields, and update also reads
 * columnModelList, so those setters must run first.
 */
package com.ralrolia.saas.sqlite.common.base.model;

import com.ralrolia.saas.pos.component.orm.model.ColumnModel;
import com.ralrolia.saas.sqlite.common.base.utils.StrUtils;

import java.util.ArrayList;
import java.util.List;

public class TableModel {

    /**
     * 表名
     */
    private String tableName;
    /**
     * 表列都有的字段集合
     */
    private List<ColumnModel> columnModelList;
    /**
     * 表主键名称
     */
    private String primaryKey;


    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public List<ColumnModel> getColumnModelList() {
        return columnModelList;
    }

    public void setColumnModelList(List<ColumnModel> columnModelList) {
        this.columnModelList = columnModelList;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    /**
     * Only the number of rows in result matters: a List counts its elements, any other object
     * counts as one row, and no values are read. Column names are written as given, without
     * camelToUnderline. With columns a, b, table t and a two-element list the result is "insert
     * into t (a,b) values (? , ?), (? , ?)".
     */
    public String insertSql(Object result, String tableName, List<ColumnModel> columnModelList) {
        List<Object> resultList = new ArrayList<>();
        if (result instanceof List<?>) {
            resultList.addAll((List<Object>) result);
        } else {
            resultList.add(result);
        }
        StringBuilder stringBuffer = new StringBuilder();
        stringBuffer.append("\"");
        stringBuffer.append("insert into ");
        stringBuffer.append(tableName);
        stringBuffer.append(" (");
        int resultSize = resultList.size();
        for (int i = 0; i < resultSize; i++) {
            for (int k = 0; k < columnModelList.size(); k++) {
                // Names are listed only while i is 0, each followed by a comma, so the column list
                // is written once however many rows there are.
                if (0 == i) {
                    stringBuffer.append(columnModelList.get(k).getColumnName());
                    stringBuffer.append(",");
                }
            }
        }
        // Removes the comma after the last column name.
        stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        stringBuffer.append(") values");
        for (int i = 0; i < resultSize; i++) {
            // Closes the previous group before opening the next one, so groups are joined by "),
            // (" and the last group is closed after the loop.
            if (i > 0) {
                stringBuffer.append("),");
            }
            stringBuffer.append(" (");
            for (int w = 0; w < columnModelList.size(); w++) {
                if (w != columnModelList.size() - 1) {
                    stringBuffer.append("? , ");
                } else {
                    stringBuffer.append("? ");
                }
            }
            // Drops the space left after the last placeholder, turning " (? , ? " into " (? , ?".
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }
        stringBuffer.append(")");
        stringBuffer.append("\"");
        return stringBuffer.toString();
    }

    public String selectSql(List<ColumnModel> columnModelList) {
        StringBuffer buffer = new StringBuffer();;
        buffer.append("\"");
        // The key column is written as stored, whereas updateSql and deleteByPrimaryKeySql pass it
        // through camelToUnderline.
        buffer.append("select * from ").append(tableName).append(" where ").append(primaryKey).append(" = ?");
        buffer.append("\"");
        return buffer.toString();
    }

    public String selectByPrimaryKeySql(List<ColumnModel> columnModelList) {
        StringBuffer buffer = new StringBuffer();;
        buffer.append("\"");
        // Builds the same statement as selectSql.
        buffer.append("select * from ").append(tableName).append(" where ").append(primaryKey).append(" = ?");
        buffer.append("\"");
        return buffer.toString();
    }

    public String updateSql(List<ColumnModel> columnModelList) {
        StringBuffer buffer = new StringBuffer();;
        buffer.append("\"");
        buffer.append("update ").append(tableName).append(" set ");
        // Iterates the field list set by setColumnModelList, so that setter must run before this
        // method.
        for (ColumnModel model : this.columnModelList){
            // The id key, the business key and any column literally named id stay out of the set
            // list; the key is bound only in the where clause.
            if (!model.isPrimaryKey() && !model.isBizPrimaryKey() && !model.getColumnName().equals("id")){
                buffer.append(StrUtils.camelToUnderline(model.getColumnName())).append(" = ? , ");
            }
        }
        // drop the trailing ", " so the set list ends with "? "
        buffer.deleteCharAt(buffer.length() - 1).deleteCharAt(buffer.length() - 1);
        // The space kept after the last ? separates it from where, giving, for names
        // camelToUnderline leaves unchanged, update t set x = ? , y = ? where id = ?.
        buffer.append("where ").append(StrUtils.camelToUnderline(primaryKey)).append(" = ?");
        buffer.append("\"");
        return buffer.toString();
    }

    public String deleteByPrimaryKeySql(List<ColumnModel> columnModelList) {
        StringBuffer buffer = new StringBuffer();;
        buffer.append("\"");
        // The key name goes through camelToUnderline, as in updateSql, and the single ? binds the
        // key value.
        buffer.append("delete from ").append(tableName).append(" where ").append(StrUtils.camelToUnderline(primaryKey)).append(" = ?");
        buffer.append("\"");
        return buffer.toString();
    }

    @Override
    public String toString() {
        return "TableModel{" +
                "tableName='" + tableName + '\'' +
                ", columnModelList=" + columnModelList +
                ", primaryKey='" + primaryKey + '\'' +
                '}';
    }
}

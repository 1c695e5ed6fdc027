/*
 * Builds SQL statement text for one table from its name, primary key column and column models.
 * Every result is wrapped in literal double-quote characters, ready to appear as a Java string
 * literal. Insert takes the table name and columns as arguments and may expand to several value
 * rows. Select, select by key and delete by key use the stored name and key, and update walks the
 * stored column list.
 */
package com.ralrolia.saas.pos.component.orm.model;

import com.ralrolia.saas.sqlite.common.base.utils.StrUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 表实体类
 */
public class TableModel {
    private String tableName;//表的名称
    private List<ColumnModel> columnModelList;
    private String primaryKey;//主键

    public void setColumnModelList(List<ColumnModel> columnModelList) {
        this.columnModelList = columnModelList;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public void setTableName(String tableName) {

        this.tableName = tableName;
    }

    public String getTableName() {
        return tableName;
    }

    public List<ColumnModel> getColumnModelList() {
        return columnModelList;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    /**
     * @return 返回生成的insert语句
     */
    public String insertSql(Object data, String tableName, List<ColumnModel> columnModelList) {
        List<Object> dataList = new ArrayList<>();
        // A List argument yields one values row per element, and anything else yields one row;
        // only the row count is used, as no element values are read.
        if (data instanceof List) {
            dataList.addAll(((List) data));
        } else {
            dataList.add(data);
        }
        StringBuilder builder = new StringBuilder();
        int size = dataList.size();
        builder.append("\"").append("insert into ").append(tableName).append(" ").append("(");
        for(int i = 0; i < size; i ++) {
            for(int j = 0; j < columnModelList.size(); j ++){
                //只拼接一次
                if(i == 0){
                    builder.append(columnModelList.get(j).getColumnName()).append(",");
                }
            }
        }
        // Removes the comma after the last column name.
        builder.deleteCharAt(builder.length() - 1);
        builder.append(")").append(" values");
        for(int i = 0; i < size; i ++){
            builder.append(" ").append("(");
            for(int j = 0; j < columnModelList.size(); j ++){
                if(j != columnModelList.size() - 1){
                    builder.append("? ,").append(" ");
                }else{
                    builder.append("?").append(" ");

                }
            }
            // Trimming the trailing space gives rows like (? , ?). For columns a and b and a
            // two-element list, the whole result, quotes included, is "insert into t (a,b) values
            // (? , ?), (? , ?)".
            builder.deleteCharAt(builder.length() - 1);
            builder.append(")");
            // 多行之间用逗号分隔
            if (i != size - 1) {
                builder.append(",");
            }
        }
        builder.append("\"");
        return builder.toString();
    }

    public String selectSql(List<ColumnModel> columnModelList) {
        //select* 指的是查询全部的属性
        return "\"" + "select * from " + tableName + " " + "where" + " " + primaryKey + " = ?" + "\"";
    }

    public String selectByPrimaryKeySql(List<ColumnModel> columnModelList) {

        return "\"" + "select * from " + tableName + " " + "where" + " " + primaryKey + " = ?" + "\"";
    }

    public String updateSql(List<ColumnModel> columnModelList) {
        StringBuffer builder = new StringBuffer();
        builder.append("\"").append("update ").append(tableName).append(" ").append("set ");
        Iterator<ColumnModel> iterator = this.columnModelList.iterator();
        while (iterator.hasNext()) {
            ColumnModel columnModel = iterator.next();
            // Key columns, business-key columns and any column named exactly id are left out of
            // the set clause; the key is bound only in the where clause.
            if(!columnModel.isPrimaryKey() && !columnModel.isBizPrimaryKey() && !columnModel.getColumnName().equals("id")) {
                builder.append(StrUtils.camelToUnderline(columnModel.getColumnName())).append(" = ?").append(" ,").append(" ");
            }
        }
        // The two deletions strip the trailing space and comma after the last assignment, leaving
        // "= ? " so that where follows after a single space.
        builder.deleteCharAt(builder.length() - 1);
        builder.deleteCharAt(builder.length() - 1);
        builder.append("where").append(" " + StrUtils.camelToUnderline(primaryKey) + " = ?").append("\"");
        return builder.toString();
    }

    public String deleteByPrimaryKeySql(List<ColumnModel> columnModelList) {
        // Unlike the select builders, this one passes the key name through camelToUnderline, as
        // updateSql does.
        return new StringBuffer().append("\"").append("delete from ").append(tableName).append(" where ").append(StrUtils.camelToUnderline(primaryKey))
                .append(" = ?").append("\"").toString();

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

/*
 * Carries one executable statement: its SQL text, the column names its placeholders bind in order,
 * the value rows to bind, and the DAO method's return types for converting results.
 */
package com.ralrolia.saas.pos.component.orm;

import java.lang.reflect.Type;
import java.util.List;

/**
 * sql语句和sql参数
 */
public class SqlAndParam {
    private String sql;
    /**
     * Parameter names in placeholder order; each values row uses the same positions.
     */
    private List<String> paramList;
    /**
     * One Object[] per execution row, e.g. one per inserted entity, each laid out like paramList.
     */
    private List<Object[]> values;
    private Class<?> returnClass;
    /**
     * Generic form of the method's return type, which keeps type arguments that returnClass loses,
     * e.g. List<Order> rather than List.
     */
    private Type genericReturnType;

    public SqlAndParam() {
    }

    public void setGenericReturnType(Type genericReturnType) {
        this.genericReturnType = genericReturnType;
    }

    public void setParamList(List<String> paramList) {
        this.paramList = paramList;
    }

    public void setReturnClass(Class<?> returnClass) {
        this.returnClass = returnClass;
    }

    public void setSql(String sql) {
        this.sql = sql;
    }

    public void setValues(List<Object[]> values) {
        this.values = values;
    }

    public String toString() {
        return "SqlAndParam(super=" + super.toString() + ", sql=" + this.getSql() + ", paramList=" + this.getParamList() + ", values=" + this.getValues() + ", returnClass=" + this.getReturnClass() + ", genericReturnType=" + this.getGenericReturnType() + ")";
    }

    public String getSql() {
        return this.sql;
    }

    public List<String> getParamList() {
        return this.paramList;
    }

    public List<Object[]> getValues() {
        return this.values;
    }

    public Class<?> getReturnClass() {
        return this.returnClass;
    }

    public Type getGenericReturnType() {
        return this.genericReturnType;
    }
}

/*
 * Holds one SQL statement with its split pieces, parameter names, bound values as strings and the
 * class or generic type expected back. Values are replaced wholesale through the update methods or
 * the setter.
 */
package com.ralrolia.saas.sqlite.base.param;

import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

public class SqlAndParam {

    private String sql;

    /**
     * Split pieces of the statement, which SqlAndParamPlus rejoins by position when it rebuilds
     * the SQL.
     */
    private String[] sqlStr;

    private List<String> paramList;

    /**
     * Copies the list into a fresh array in iteration order. A null or empty list gives a
     * zero-length array rather than null.
     */
    public void updateValues(List<String> values) {
        if (CollectionUtil.isEmpty(values)) {
            this.values = new String[0];
            return;
        }
        this.values = new String[values.size()];
        int index = 0;
        for (String value : values) {
            this.values[index++] = value;
        }
    }

    /**
     * Each argument becomes its toString text, and null arguments stay null so positions still
     * line up with placeholders. For example, [5, null, "a"] gives {"5", null, "a"}.
     */
    public void updateAllParam(List<Object> args) {
        if (CollectionUtil.isEmpty(args)) {
            this.values = new String[0];
            return;
        }
        this.values = new String[args.size()];
        int index = 0;
        for (Object arg : args) {
            String s = null;
            if (arg != null) {
                s = arg.toString();
            }
            this.values[index++] = s;
        }
    }

    /**
     * Null until setValues or one of the update methods runs.
     */
    private String[] values;

    private Class<?> returnClass;

    private Type genericReturnType;

    public String getSql() {
        return sql;
    }

    public void setSql(String sql) {
        this.sql = sql;
    }

    public void setSqlStr(String[] sqlStr) {
        this.sqlStr = sqlStr;
    }

    public List<String> getParamList() {
        return paramList;
    }

    public void setParamList(List<String> paramList) {
        this.paramList = paramList;
    }

    public String[] getValues() {
        return values;
    }

    public void setValues(String[] values) {
        this.values = values;
    }

    public Class<?> getReturnClass() {
        return returnClass;
    }

    public void setReturnClass(Class<?> returnClass) {
        this.returnClass = returnClass;
    }

    public Type getGenericReturnType() {
        return genericReturnType;
    }

    public void setGenericReturnType(Type genericReturnType) {
        this.genericReturnType = genericReturnType;
    }

    public String[] getSqlStr() {
        return sqlStr;
    }

    /**
     * Leaves out sqlStr.
     */
    @Override
    public String toString() {
        return "SqlAndParam{" +
                "sql='" + sql + '\'' +
                ", paramList=" + paramList +
                ", values=" + Arrays.toString(values) +
                ", returnClass=" + returnClass +
                ", genericReturnType=" + genericReturnType +
                '}';
    }
}

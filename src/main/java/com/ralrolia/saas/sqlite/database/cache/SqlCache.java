/*
 * Parses SQL strings once per DAO method and keeps the result in a shared map, so later calls for
 * the same method skip parsing. Update-style SQL is split into space-separated tokens, and every ?
 * placeholder is recorded with its column name and operator. Insert-style SQL only yields the
 * column list inside its first parentheses. Both paths share one map and one key, so whichever
 * method first caches an entry decides what the other returns later for that method.
 */
package com.ralrolia.saas.sqlite.database.cache;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.sqlite.base.param.SqlAndParam;
import com.ralrolia.saas.sqlite.base.param.SqlAndParamPlus;
import com.ralrolia.saas.sqlite.base.param.SqlSymbolIndex;
import com.ralrolia.saas.sqlite.common.base.utils.StrUtils;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Caches parsed SQL per method. The key is the declaring class name, the method name and the
 * parameter types, so each overload has its own entry.
 */
public class SqlCache {
    /**
     * Entries are never removed. The get followed by put is not atomic, so two threads may both
     * parse the same method and the later put wins.
     */
    private ConcurrentHashMap<String, SqlAndParamPlus> concurrentHashMap = new ConcurrentHashMap<>();

    public SqlAndParamPlus getUpdateSqlAndParam(Object realObj, Method actualMethod, String sql) {
        String methodName = getMethodIdentify(realObj, actualMethod);
        SqlAndParamPlus sqlAndParamPlus = concurrentHashMap.get(methodName);
        if (sqlAndParamPlus != null) {
            return sqlAndParamPlus;
        }
        //处理增加换行处理问题
        sql = StrUtils.removeMultiSpace(sql);
        sqlAndParamPlus = new SqlAndParamPlus();
        sqlAndParamPlus.setSql(sql);
        String[] tempSqlArr = sql.split(" ");
        sqlAndParamPlus.setSqlStr(tempSqlArr);
        ArrayList<SqlSymbolIndex> sqlSymbolIndexList = new ArrayList<>();
        List<String> paramList = new ArrayList<>();
        for (int i = 0; i < tempSqlArr.length; i++) {
            String oneStr = tempSqlArr[i];
            // Example: "set name = ? where id = ?" gives tokens set,name,=,?,where,id,=,? and
            // entries (3,name,=) and (7,id,=). A ? among the first two tokens would index below
            // zero and throw.
            if (oneStr.equals("?")) {
                String fieldName = tempSqlArr[i - 2];//如果是，说明 ？前面有一个空格，比较适合
                String symbolValue = tempSqlArr[i - 1];
                // For "id in ( ?" the token two back is "in", so the field and operator shift one
                // further back, giving id and in.
                if (StringUtil.equalsIgnoreCase(fieldName, "in")) {
                    fieldName = tempSqlArr[i - 3];
                    symbolValue = tempSqlArr[i - 2];
                }
                SqlSymbolIndex sqlSymbolIndex = new SqlSymbolIndex();
                sqlSymbolIndex.setIndex(i);
                sqlSymbolIndex.setFieldName(fieldName);
                sqlSymbolIndex.setSymbol(symbolValue);
                sqlSymbolIndexList.add(sqlSymbolIndex);
                paramList.add(fieldName);

            }
        }
        sqlAndParamPlus.setSymbolIndices(sqlSymbolIndexList);
        sqlAndParamPlus.setParamList(paramList);
        sqlAndParamPlus.setReturnClass(actualMethod.getReturnType());
        sqlAndParamPlus.setGenericReturnType(actualMethod.getGenericReturnType());
        concurrentHashMap.put(methodName, sqlAndParamPlus);
        return sqlAndParamPlus;
    }

    public SqlAndParam getInsertSqlAndParam(Object realObj, Method actualMethod, String sql) {
        String methodIdentify = getMethodIdentify(realObj, actualMethod);
        SqlAndParamPlus sqlAndParam = concurrentHashMap.get(methodIdentify);
        if (sqlAndParam != null) {
            return sqlAndParam;
        }
        List<String> paramList = new ArrayList<>();
        // Takes the text between the first ( and the first ), so "insert into t (a, b) values (?,
        // ?)" gives a and b. SQL with no parentheses makes substring throw.
        String fieldStr = sql.substring(sql.indexOf("(") + 1, sql.indexOf(")"));
        String[] csvFields = fieldStr.split(",");
        for (int i = 0; i < csvFields.length; i++) {
            paramList.add(csvFields[i].trim());
        }
        // Only sql and paramList are set here, so token, placeholder and return-type data stay
        // unset for entries created by this path.
        sqlAndParam = new SqlAndParamPlus();
        sqlAndParam.setSql(sql);
        sqlAndParam.setParamList(paramList);
        concurrentHashMap.put(methodIdentify, sqlAndParam);
        return sqlAndParam;
    }

    /**
     * realObj is not part of the key. An example key is "com.x.UserDao_update_[int]".
     */
    private static String getMethodIdentify(Object realObj, Method actualMethod) {
        return actualMethod.getDeclaringClass().getName() + "_" + actualMethod.getName()
                + "_" + Arrays.toString(actualMethod.getParameterTypes());
    }
}

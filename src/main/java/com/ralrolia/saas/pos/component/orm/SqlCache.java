/*
 * Parses DAO statement text once per method into an ordered list of parameter names and caches the
 * result, keyed by the method's class, name and parameter types. Update-style text yields the
 * names before each ? placeholder, and insert text yields its column list. Every lookup, hit or
 * miss, hands out a copy with a fresh values list, so callers can add rows without affecting the
 * cached entry. The SQL text and paramList are shared by the copies.
 */
package com.ralrolia.saas.pos.component.orm;

import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.sqlite.common.base.utils.StrUtils;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class SqlCache {
    private static final Pattern PARAM_SPLIT_PATTERN = Pattern.compile(",");
    private static final Pattern SQL_SPLIT_PATTERN = Pattern.compile(" ");
    private static final Pattern PARAM_MARK = Pattern.compile("`");
    /**
     * Both getters use this one map with the same key, so a method's entry is whichever parse ran
     * first for it.
     */
    private final ConcurrentHashMap<String, SqlAndParam> concurrentHashMap = new ConcurrentHashMap();

    public SqlCache() {
    }

    /**
     * Splits the space-normalized SQL on single spaces and, for each token that is exactly ?,
     * takes the token two places earlier as the name, dropping backticks. Example: "update t set
     * `name` = ? where id = ?" gives [name, id]. A placeholder written without surrounding spaces,
     * as in id=?, is not a separate token and is not recorded.
     */
    public SqlAndParam getUpdateSqlAndParam(Method method, String sql) {
        String methodIdentify = getMethodIdentify(method);
        SqlAndParam sqlAndParam = this.concurrentHashMap.get(methodIdentify);
        if (sqlAndParam != null) {
            return copy(sqlAndParam);
        } else {
            List<String> paramList = new ArrayList();
            String cleanSql = StrUtils.removeMultiSpace(sql);
            String[] sqlSplits = SQL_SPLIT_PATTERN.split(cleanSql);

            for (int i = 0; i < sqlSplits.length; ++i) {
                if (sqlSplits[i].equals("?")) {
                    String key = sqlSplits[i - 2];
                    key = PARAM_MARK.matcher(key).replaceAll("");
                    paramList.add(key);
                }
            }

            SqlAndParam newSqlAndParam = new SqlAndParam();
            newSqlAndParam.setSql(cleanSql);
            newSqlAndParam.setParamList(paramList);
            newSqlAndParam.setReturnClass(method.getReturnType());
            newSqlAndParam.setGenericReturnType(method.getGenericReturnType());
            this.concurrentHashMap.put(methodIdentify, newSqlAndParam);
            return copy(newSqlAndParam);
        }
    }

    /**
     * Takes the column names from the text between the first ( and the first ), split on commas,
     * trimmed and stripped of backticks, while the SQL is kept as written. Example: "insert into t
     * (`a`, b) values (?, ?)" gives [a, b].
     */
    public SqlAndParam getInsertSqlAndParam(Method method, String sql) {
        String methodIdentify = getMethodIdentify(method);
        SqlAndParam sqlAndParam = this.concurrentHashMap.get(methodIdentify);
        if (sqlAndParam != null) {
            return copy(sqlAndParam);
        } else {
            List<String> paramList = new ArrayList();
            // 列名取自 insert 语句中第一对圆括号内的内容
            String str = sql.substring(sql.indexOf("(") + 1, sql.indexOf(")"));
            String[] paramKeyArr = PARAM_SPLIT_PATTERN.split(str);
            String[] keys = paramKeyArr;
            int keyCount = paramKeyArr.length;

            for (int i = 0; i < keyCount; ++i) {
                String k = keys[i];
                k = k.trim();
                k = PARAM_MARK.matcher(k).replaceAll("");
                paramList.add(k);
            }

            SqlAndParam newSqlAndParam = new SqlAndParam();
            newSqlAndParam.setSql(sql);
            newSqlAndParam.setParamList(paramList);
            newSqlAndParam.setReturnClass(method.getReturnType());
            newSqlAndParam.setGenericReturnType(method.getGenericReturnType());
            this.concurrentHashMap.put(methodIdentify, newSqlAndParam);
            return copy(newSqlAndParam);
        }
    }

    /**
     * A new values list per copy keeps the rows of one call out of the cached entry and away from
     * other callers.
     */
    private static SqlAndParam copy(final SqlAndParam sqlAndParam) {
        SqlAndParam newSqlAndParam = new SqlAndParam();
        newSqlAndParam.setSql(sqlAndParam.getSql());
        newSqlAndParam.setGenericReturnType(sqlAndParam.getGenericReturnType());
        newSqlAndParam.setReturnClass(sqlAndParam.getReturnClass());
        newSqlAndParam.setParamList(sqlAndParam.getParamList());
        newSqlAndParam.setValues(ListUtil.list(true));
        return newSqlAndParam;
    }

    /**
     * Examples: find(Long, String) on com.x.Dao gives
     * com.x.Dao#find(java.lang.Long,java.lang.String), and a method with no parameters gives
     * com.x.Dao#list with no parentheses. Including the parameter types keeps overloads apart.
     */
    private static String getMethodIdentify(Method method) {
        StringBuilder sb = StringUtil.builder(method.getDeclaringClass().getName());
        sb.append("#");
        sb.append(method.getName());
        Class<?>[] paramTypes = method.getParameterTypes();
        if (ObjectUtil.isNotNull(paramTypes) && paramTypes.length > 0) {
            sb.append("(");
            Class[] types = paramTypes;
            int typeCount = paramTypes.length;

            for (int i = 0; i < typeCount; ++i) {
                Class<?> cls = types[i];
                sb.append(cls.getName());
                sb.append(",");
            }

            // Removes the comma appended after the last type.
            sb.setLength(sb.length() - 1);
            sb.append(")");
        }

        return sb.toString();
    }
}

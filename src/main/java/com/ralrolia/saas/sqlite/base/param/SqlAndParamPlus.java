/*
 * Extends SqlAndParam so collection arguments expand into several bound values. Each symbol index
 * records how many values its argument produced, and getSql then rebuilds the statement from the
 * split pieces. The indices must be set before updateAllParam for the counts to be recorded, and
 * both must run before getSql gives expanded output.
 */
package com.ralrolia.saas.sqlite.base.param;

import com.ralrolia.saas.pos.common.util.ArrayUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class SqlAndParamPlus extends SqlAndParam {


    /**
     * Expected to hold one entry per argument, in argument order, because updateAllParam calls
     * get(index) for each argument.
     */
    private ArrayList<SqlSymbolIndex> symbolIndices;

    /**
     * Keyed by piece position. It starts empty so getSql lookups simply miss until indices are
     * set.
     */
    private Map<Integer, SqlSymbolIndex> symbolIndexMap = MapUtil.empty();

    /**
     * Flattens collections into separate values. For args [1, [2,3], null], the values are
     * {"1","2","3",null} and the counts are 1, 2, 1. An empty collection adds no value and records
     * a count of 0.
     */
    @Override
    public void updateAllParam(List<Object> args) {
        if (CollectionUtil.isEmpty(args)) {
            super.setValues(new String[0]);
            return;
        }

        List<String> paramList = new ArrayList<>();
        int index = 0;
        for (Object arg : args) {
            int realParamCount = 1;
            if (arg == null) {
                paramList.add(null);
            } else if (arg instanceof Collection) {
                Collection<?> argCollection = (Collection<?>) arg;
                for (Object o : argCollection) {
                    paramList.add(o == null ? null : o.toString());
                }
                realParamCount = argCollection.size();
            } else {
                paramList.add(arg.toString());
            }

            SqlSymbolIndex symbolIndex = null;
            if (!ArrayUtil.isEmpty(this.symbolIndices)) {
                symbolIndex = this.symbolIndices.get(index);
            }
            if (ObjectUtil.isNotNull(symbolIndex)) {
                symbolIndex.setParamCount(realParamCount);
            }
            index++;
        }
        String[] valuesTemp = new String[paramList.size()];
        paramList.toArray(valuesTemp);
        super.setValues(valuesTemp);
    }

    @Override
    public String getSql() {
        String sql = super.getSql();
        if (!CollectionUtil.isEmpty(symbolIndices) && !ArrayUtil.isEmpty(super.getSqlStr())) {
            // Only the first entry's count is checked. If it is zero or less, the raw SQL is
            // returned unchanged.
            if (symbolIndices.get(0).getParamCount() <= 0) {
                return sql;
            }
            StringBuilder sb = StringUtil.builder();

            // Pieces are joined with single spaces, including a trailing one, and the piece at
            // each mapped position is swapped for that index's parameter symbols.
            for (int i = 0; i < super.getSqlStr().length; i++) {
                String tempSql = super.getSqlStr()[i];
                SqlSymbolIndex symbolIndex = symbolIndexMap.get(i);
                if (ObjectUtil.isNotNull(symbolIndex)) {
                    tempSql = symbolIndex.getParamSymbols();
                }
                sb.append(tempSql).append(" ");
            }
            sql = sb.toString();
        }
        return sql;
    }

    public ArrayList<SqlSymbolIndex> getSymbolIndices() {
        return symbolIndices;
    }

    /**
     * Duplicate positions keep the last entry. A null or empty list leaves the previous map in
     * place.
     */
    public void setSymbolIndices(ArrayList<SqlSymbolIndex> symbolIndices) {
        this.symbolIndices = symbolIndices;
        if (CollectionUtil.isNotEmpty(symbolIndices)) {
            this.symbolIndexMap = MapUtil.newHashMap(symbolIndices.size());
            for (SqlSymbolIndex symbolIndex : this.symbolIndices) {
                this.symbolIndexMap.put(symbolIndex.getIndex(), symbolIndex);
            }
        }
    }
}

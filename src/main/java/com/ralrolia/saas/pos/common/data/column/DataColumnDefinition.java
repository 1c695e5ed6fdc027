/*
 * Maps column codes to columns and uses that table to translate a code to its name, order codes by
 * sort number, and decide which codes are kept. Subclasses fill the table via add; codes not in it
 * fall through to translateOther and filterOther, which by default return the code unchanged and
 * keep it.
 */
package com.ralrolia.saas.pos.common.data.column;

import com.ralrolia.saas.pos.common.data.filter.DataFilter;
import com.ralrolia.saas.pos.common.data.translator.StringTranslator;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * 数据列定义
 *
 */
public abstract class DataColumnDefinition implements StringTranslator, Comparator<String>, DataFilter<String> {

    public static final String DEFAULT_OTHER_CODE = "_OTHER_";

    private final Map<String, DataColumn> columnMap;

    protected DataColumnDefinition() {
        this.columnMap = new HashMap<>();
    }

    protected void add(DataColumn dataColumn) {
        this.columnMap.put(dataColumn.getCode(), dataColumn);
    }

    protected void addOtherColumn(String name) {
        // Integer.MAX_VALUE sorts this column after unknown codes and after any column whose sort
        // number is 0 or more.
        this.add(DataColumn.of(Integer.MAX_VALUE, DEFAULT_OTHER_CODE, name));
    }

    @Override
    public String translate(String code) {
        DataColumn dataColumn = this.columnMap.get(code);
        if (dataColumn == null) {
            return this.translateOther(code);
        }
        return dataColumn.getName();
    }

    @Override
    public int compare(String o1, String o2) {
        DataColumn dataColumn1 = this.columnMap.get(o1);
        DataColumn dataColumn2 = this.columnMap.get(o2);
        // Unknown codes and null sort numbers count as 0; e.g. sort 3 against an unknown code
        // gives 3 - 0 = 3, placing the unknown code first.
        int sort1 = dataColumn1 == null || dataColumn1.getSort() == null ? 0 : dataColumn1.getSort();
        int sort2 = dataColumn2 == null || dataColumn2.getSort() == null ? 0 : dataColumn2.getSort();
        return sort1 - sort2;
    }

    @Override
    public boolean filter(String code) {
        if (this.columnMap.containsKey(code)) {
            return true;
        }
        return this.filterOther(code);
    }

    protected String translateOther(String code) {
        return code;
    }

    protected boolean filterOther(String code) {
        return true;
    }

}

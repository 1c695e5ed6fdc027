/*
 * Holds where one "?" placeholder sits in a space-split SQL string, with its field name,
 * comparison operator and bound value count, so the placeholder can be expanded for collection
 * parameters.
 */
package com.ralrolia.saas.sqlite.base.param;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * sql中一个"?"占位符的位置信息
 */
@Getter
@Setter
@ToString
public class SqlSymbolIndex {

    /**
     * "?"在按空格拆分的sql片段中的位置
     */
    private int index;

    /**
     * 对应的字段名
     */
    private String fieldName;

    /**
     * 比较符，如 =、>、in
     */
    private String symbol;

    /**
     * 实际绑定的参数个数，集合参数为集合大小
     */
    private int paramCount;

    /**
     * 按实际参数个数展开的占位符，如3个参数为"?,?,?"
     */
    public String getParamSymbols() {
        // Joins paramCount question marks with commas and no spaces: a count of 3 gives "?,?,?",
        // and a count of 0 or less gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < paramCount; i++) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append("?");
        }
        return sb.toString();
    }
}

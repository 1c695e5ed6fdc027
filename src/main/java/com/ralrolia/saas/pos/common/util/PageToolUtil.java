/*
 * Counts pages and cuts one page out of a list held in memory.
 */
package com.ralrolia.saas.pos.common.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 内存分页工具，页码从 1 开始
 */
public class PageToolUtil {

    public static int getTotalPage(int totalRows, int pageSize) {
        if (totalRows <= 0 || pageSize <= 0) {
            return 0;
        }
        // Ceiling division: 25 rows at 10 per page gives (25 + 9) / 10 = 3.
        return (totalRows + pageSize - 1) / pageSize;
    }

    /**
     * 取第 pageNo 页的数据（新列表），越界得到空列表
     */
    public static <T> List<T> startPage(List<T> list, int pageNo, int pageSize) {
        if (list == null || list.isEmpty() || pageNo <= 0 || pageSize <= 0) {
            return new ArrayList<T>();
        }
        // Page 3 of size 10 starts at index 20; with 25 items it returns items 20 to 24.
        int from = (pageNo - 1) * pageSize;
        if (from >= list.size()) {
            return new ArrayList<T>();
        }
        int to = Math.min(from + pageSize, list.size());
        // The copy stays valid if the source list changes later, which a bare subList view would
        // not.
        return new ArrayList<T>(list.subList(from, to));
    }
}

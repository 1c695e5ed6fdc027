/*
 * Holds the comparison rules for ordering fulfillment task items. Both methods rank first by the
 * sort value of each item's highest item sign, higher first, then by sort time ascending, with a
 * missing time placed last. The unmade comparator adds a stall-order tie-breaker, while the
 * in-progress comparator stops at sort time.
 */
package com.ralrolia.saas.kds.util;

import com.ralrolia.saas.kds.helper.ItemSignHelper;
import com.ralrolia.saas.kds.model.FulfillSortBaseModel;

/**
 * 任务排序 工具类
 */
public class FulfillSortUtil {

    /**
     * 比较 未制作(先按商品标识排序, 再按排序时间, 最后按档口排序)
     */
    public static int unMakeItemCompare(FulfillSortBaseModel o1, FulfillSortBaseModel o2) {
        // The arguments are swapped so that a larger sign sort comes first: if o1's highest sign
        // sorts 3 and o2's sorts 1, compare(1, 3) gives -1 and o1 comes first.
        int sort = Integer.compare(ItemSignHelper.getHighestItemSortSign(o2).getSort(),
                ItemSignHelper.getHighestItemSortSign(o1).getSort());

        if (sort == 0) {
            if ((o1.getSortTime() != null) && (o2.getSortTime() != null)) {
                if (Long.compare(o1.getSortTime(), o2.getSortTime()) != 0) {
                    return Long.compare(o1.getSortTime(), o2.getSortTime());
                } else {
                    // When times are equal, stall sort decides in ascending order; an item with a
                    // stall sort beats one without, and two missing values compare equal.
                    if ((o1.getStallSort() != null) && (o2.getStallSort() != null)) {
                        return Integer.compare(o1.getStallSort(), o2.getStallSort());
                    } else if (o1.getStallSort() != null) {
                        return -1;
                    } else if (o2.getStallSort() == null) {
                        return sort;
                    } else {
                        return 1;
                    }
                }
            } else if (o1.getSortTime() != null) {
                return -1;
            } else if (o2.getSortTime() == null) {
                return sort;
            } else {
                return 1;
            }
        }
        return sort;
    }

    /**
     * 进行中  (关注点为 相同标识种类 的 业务时间顺序)
     */
    public static int fulfillingItemCompare(FulfillSortBaseModel o1, FulfillSortBaseModel o2) {
        int sort = Integer.compare(ItemSignHelper.getHighestItemSortSign(o2).getSort(),
                ItemSignHelper.getHighestItemSortSign(o1).getSort());

        if (sort == 0) {
            if ((o1.getSortTime() != null) && (o2.getSortTime() != null)) {
                // Equal times, or two missing times, leave the result at 0 because this comparator
                // has no stall tie-breaker.
                sort = Long.compare(o1.getSortTime(), o2.getSortTime());
            } else if (o1.getSortTime() != null) {
                sort = -1;
            } else if (o2.getSortTime() != null) {
                sort = 1;
            }
        }
        return sort;
    }
}

/*
 * Turns an old list into a new one using only the caller's equality checks. A
 * longest-common-subsequence table pairs the items kept in order. Leftover new items are then
 * paired with equal leftover old items as moves, and paired items whose contents differ are
 * flagged. DiffResult replays removals, then insertions and moves, then changes against a working
 * list of old positions, so each reported position is valid when it is sent.
 */
package com.ralrolia.saas.pos.component.orm.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 计算两个列表的差异，并以插入、删除、移动、变更的更新序列把旧列表变成新列表。
 * 相同元素按最长公共子序列配对；未配对的新旧元素若是同一元素则视为移动。
 */
public class DiffUtil {

    private DiffUtil() {
    }

    /**
     * 列表比较回调
     */
    public abstract static class Callback {

        public abstract int getOldListSize();

        public abstract int getNewListSize();

        /**
         * 是否是同一个元素
         */
        public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

        /**
         * 同一个元素的内容是否相同
         */
        public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);
    }

    /**
     * Either size may be zero, which gives only inserts or only removals.
     */
    public static DiffResult calculateDiff(Callback callback) {
        int oldSize = callback.getOldListSize();
        int newSize = callback.getNewListSize();

        // lcs[i][j]: 旧列表i..、新列表j..之后的最长公共子序列长度
        int[][] lcs = new int[oldSize + 1][newSize + 1];
        // Fills backwards so that row i+1 and column j+1 are ready; the extra last row and column
        // stay zero as the empty-tail base.
        for (int i = oldSize - 1; i >= 0; i--) {
            for (int j = newSize - 1; j >= 0; j--) {
                if (callback.areItemsTheSame(i, j)) {
                    lcs[i][j] = lcs[i + 1][j + 1] + 1;
                } else {
                    lcs[i][j] = Math.max(lcs[i + 1][j], lcs[i][j + 1]);
                }
            }
        }

        // newToOld[j]: 新元素j对应的旧元素位置，-1表示新增
        int[] newToOld = new int[newSize];
        boolean[] oldMatched = new boolean[oldSize];
        for (int j = 0; j < newSize; j++) {
            newToOld[j] = -1;
        }
        int i = 0;
        int j = 0;
        while (i < oldSize && j < newSize) {
            // A pair is taken only when it lies on a longest path.
            if (callback.areItemsTheSame(i, j) && lcs[i][j] == lcs[i + 1][j + 1] + 1) {
                newToOld[j] = i;
                oldMatched[i] = true;
                i++;
                j++;
            } else if (lcs[i + 1][j] >= lcs[i][j + 1]) {
                i++;
            } else {
                j++;
            }
        }

        // 未配对的新元素在未配对的旧元素中找同一元素，视为移动
        for (int n = 0; n < newSize; n++) {
            if (newToOld[n] != -1) {
                continue;
            }
            // With duplicates, the earliest unmatched equal old item is reused.
            for (int o = 0; o < oldSize; o++) {
                if (!oldMatched[o] && callback.areItemsTheSame(o, n)) {
                    newToOld[n] = o;
                    oldMatched[o] = true;
                    break;
                }
            }
        }

        boolean[] contentChanged = new boolean[newSize];
        for (int n = 0; n < newSize; n++) {
            if (newToOld[n] != -1) {
                contentChanged[n] = !callback.areContentsTheSame(newToOld[n], n);
            }
        }
        return new DiffResult(oldSize, newToOld, oldMatched, contentChanged);
    }

    /**
     * 差异结果
     */
    public static class DiffResult {

        /**
         * Old positions are non-negative, so this marker never clashes with them in the working
         * list.
         */
        private static final int INSERTED = -1;

        private final int oldSize;

        private final int[] newToOld;

        private final boolean[] oldMatched;

        private final boolean[] contentChanged;

        DiffResult(int oldSize, int[] newToOld, boolean[] oldMatched, boolean[] contentChanged) {
            this.oldSize = oldSize;
            this.newToOld = newToOld;
            this.oldMatched = oldMatched;
            this.contentChanged = contentChanged;
        }

        /**
         * 依次下发删除、插入/移动、变更。变更的位置即新列表中的位置。
         */
        public void dispatchUpdatesTo(ListUpdateCallback updateCallback) {
            // 当前列表，元素为旧位置，INSERTED为新增占位
            List<Integer> current = new ArrayList<>(oldSize);
            // Holding old positions lets indexOf find where each surviving old item now sits.
            for (int o = 0; o < oldSize; o++) {
                current.add(o);
            }

            // 删除：从后往前，相邻的合并下发
            int o = oldSize - 1;
            // Removing from the back leaves earlier entries in place, so position equals start;
            // old A,B,C to new C,A sends onRemoved(1,1) for B.
            while (o >= 0) {
                if (oldMatched[o]) {
                    o--;
                    continue;
                }
                int end = o;
                while (o >= 0 && !oldMatched[o]) {
                    o--;
                }
                int start = o + 1;
                int count = end - start + 1;
                int position = current.indexOf(start);
                for (int k = 0; k < count; k++) {
                    current.remove(position);
                }
                updateCallback.onRemoved(position, count);
            }

            // 按新列表顺序放置：新增插入，位置不对的移动
            int n = 0;
            // Positions before n are final after each step. Continuing A,B,C to C,A, C is found at
            // 1 and goes out as onMoved(1,0), after which A already sits at 1.
            while (n < newToOld.length) {
                if (newToOld[n] == INSERTED) {
                    int start = n;
                    while (n < newToOld.length && newToOld[n] == INSERTED) {
                        // Adjacent inserts are reported as one ranged call.
                        current.add(n, INSERTED);
                        n++;
                    }
                    updateCallback.onInserted(start, n - start);
                    continue;
                }
                int from = current.indexOf(newToOld[n]);
                if (from != n) {
                    current.remove(from);
                    current.add(n, newToOld[n]);
                    updateCallback.onMoved(from, n);
                }
                n++;
            }

            // 内容变更
            for (int k = 0; k < contentChanged.length; k++) {
                if (contentChanged[k]) {
                    // Positions are in the new list, with one item per call and no payload.
                    updateCallback.onChanged(k, 1, null);
                }
            }
        }
    }
}

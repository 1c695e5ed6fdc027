package com.ralrolia.saas.pos.component.orm.utils;

/**
 * 接收列表差异更新的回调，位置均相对于当前（已应用之前更新的）列表
 */
public interface ListUpdateCallback {

    /**
     * 在position处插入count个元素
     */
    void onInserted(int position, int count);

    /**
     * 从position处删除count个元素
     */
    void onRemoved(int position, int count);

    /**
     * 元素从fromPosition移动到toPosition
     */
    void onMoved(int fromPosition, int toPosition);

    /**
     * position起的count个元素内容发生变化
     */
    void onChanged(int position, int count, Object payload);
}

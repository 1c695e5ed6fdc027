package com.ralrolia.android.ltracker.listener;

/**
 * 某个区块（spm 的 c 段）可见时的回调
 */
public interface BlockVisibleListener {

    void onBlockVisible(String pageName, String block, String spmId);
}

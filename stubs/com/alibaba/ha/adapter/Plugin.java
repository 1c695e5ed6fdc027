/*
 * Stand-in for the high-availability SDK's plug-in names (com.alibaba.ha; the SDK cannot be had
 * here).
 */
package com.alibaba.ha.adapter;

public enum Plugin {
    ut,
    onlineMonitor
}

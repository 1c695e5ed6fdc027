/*
 * Immutable snapshot of one process's memory figures: owning user, pid, virtual size, resident
 * size in KB, state letter and command name. Every field is final and is set once by the
 * constructor, and the class exposes only getters.
 */
package com.ralrolia.device.devicemng.model;

/**
 * App运行时内存快照
 *
 */
public class AppMemory {

    /**
     * 当前进程的 user
     */
    private final String user;

    /**
     * 进程id
     */
    private final int pid;

    /**
     * 进程虚拟内存的大小
     */
    private final int vsize;

    /**
     * 常驻内存(Res) 的使用量(k)
     */
    private final int rss;

    /**
     * 该进程的状态：R为running, S为sleeping, I为idle, Z为zombie
     */
    private final String status;

    /**
     * 命令名或命令行
     */
    private final String name;

    /**
     * Arguments are stored in the order given with no checks, so null strings and negative sizes
     * are kept exactly as passed.
     */
    public AppMemory(String user, int pid, int vsize, int rss, String status, String name) {
        this.user = user;
        this.pid = pid;
        this.vsize = vsize;
        this.rss = rss;
        this.status = status;
        this.name = name;
    }

    public String getUser() {
        return user;
    }

    public int getPid() {
        return pid;
    }

    public int getVsize() {
        return vsize;
    }

    public int getRss() {
        return rss;
    }

    public String getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }
}

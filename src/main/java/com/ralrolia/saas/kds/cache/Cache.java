/*
 * Holds one value behind a read/write lock: update replaces the reference using the write lock,
 * while readers run callbacks or fetch the reference using the read lock, all through
 * LockTemplate's execute overloads. The field is volatile, so a replaced reference is visible to
 * other threads.
 */
package com.ralrolia.saas.kds.cache;

import com.ralrolia.saas.kds.cache.template.LockExecuteR;
import com.ralrolia.saas.kds.cache.template.LockExecuteRT;
import com.ralrolia.saas.kds.cache.template.LockExecuteT;
import com.ralrolia.saas.kds.cache.template.LockTemplate;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 用于本地指定数据的访问
 *
 * @param <T> 数据类型
 */
public class Cache<T> extends LockTemplate {

    /** 数据 */
    private volatile T data;

    /** 读/写锁 */
    private final ReadWriteLock LOCK = new ReentrantReadWriteLock();

    /**
     * 更新
     *
     * @param data 数据
     */
    public final void update(final T data) {
        // The callback ignores its value argument and assigns the outer data parameter, which is
        // the same object.
        super.execute(data, LOCK.writeLock(), new LockExecuteT<T>() {
            @Override
            public void execute(T value) {
                Cache.this.data = data;
            }
        });
    }

    /**
     * 无返回值读取数据
     *
     * @param execute 读取实现
     */
    public final void readOpt(LockExecuteT<T> execute) {
        super.execute(data, LOCK.readLock(), execute);
    }

    /**
     * 有返回值的数据读取
     *
     * @param executeRT 读取实现
     * @param <R>       返回值类型
     * @return 返回结果
     */
    public final <R> R readOpt(LockExecuteRT<T, R> executeRT) {
        return super.execute(data, LOCK.readLock(), executeRT);
    }

    /**
     * 读取原始数据
     */
    public final T get() {
        // Uses the no-argument LockExecuteR overload, so the field is read inside the locked
        // callback; the stored object itself is returned, not a copy.
        return super.execute(LOCK.readLock(), new LockExecuteR<T>() {
            @Override
            public T execute() {
                return data;
            }
        });
    }
}

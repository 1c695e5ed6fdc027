/*
 * Supplies a ReadWriteLock for SQLite connections whose read and write views come from one or two
 * ReentrantReadWriteLocks, all built with the same fairness.
 */
package com.ralrolia.saas.sqlite.database.lock;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * sqlite数据库多连接读写锁
 */
public class SqLiteReadWriteLock implements ReadWriteLock {

    private ReadWriteLock writeReentrantReadWriteLock;

    private ReadWriteLock readReentrantReadWriteLock;

    /**
     * With multi false, readers and writers share one lock and exclude each other; with multi
     * true, read locks come from a separate instance and never wait on the write lock.
     */
    public SqLiteReadWriteLock(boolean fair, boolean multi){
        writeReentrantReadWriteLock = new ReentrantReadWriteLock(fair);
        if(multi){
            readReentrantReadWriteLock = new ReentrantReadWriteLock(fair);
        }else{
            readReentrantReadWriteLock = writeReentrantReadWriteLock;
        }
    }

    @Override
    public Lock readLock() {
        if(null == readReentrantReadWriteLock){
            return null;
        }
        return readReentrantReadWriteLock.readLock();
    }

    @Override
    public Lock writeLock() {
        if(null == writeReentrantReadWriteLock){
            return null;
        }
        return writeReentrantReadWriteLock.writeLock();
    }
}

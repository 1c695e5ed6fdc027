/*
 * Bounded first-in-first-out buffer over a LinkedList: put adds new items at the list head and
 * removal takes from the list tail, so the oldest item leaves first. When the size reaches
 * maxSize, put drops the oldest item before adding.
 */
package com.ralrolia.device.biz.deviceinfo;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 描述：先进先出队列
 */
public class FifoQueue<T> {


    private static final String TAG = "FifoQueue";

    private LinkedList<T> list = new LinkedList<>();

    private int maxSize = Integer.MAX_VALUE;


    public FifoQueue() {
        // 默认不限制队列大小
    }

    /**
     * @param maxSize 指定队列大小
     */
    public FifoQueue(int maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * 添加元素到队尾
     */
    public synchronized void put(T data) {
        checkFull();
        list.addFirst(data);
    }

    /**
     * 如果队列已经满了,就从先删除先获取的一个
     */
    private synchronized void checkFull() {
        // Equality test, so with maxSize 3 and items a, b, c held as [c, b, a], putting d removes
        // a and gives [d, c, b].
        if (list.size() == maxSize) {
            getAndRemove();
        }
    }

    /**
     * 获取队列头部一个元素并删除
     */
    public synchronized T getAndRemove() {
        return list.pollLast();
    }

    /**
     * 获取队列头部一个元素并不删除
     */
    public synchronized T getNotRemove() {
        return list.peekLast();
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }

    public boolean isFull() {
        return getSize() == maxSize;
    }

    /**
     * 获取队列大小
     */
    public int getSize() {
        return list.size();
    }

    /**
     * 获取允许明细缓存的最大条数
     */
    public int getMaxSize() {
        return maxSize;
    }

    /**
     * 返回全部数据
     */
    public List<T> getDataContainer(){
        // Returns the backing list itself, ordered newest first, as is the iterator; changes made
        // through it bypass the lock and the size check.
        return list;
    }


    /**
     * 集合迭代器，迭代从头到尾部的元素
     */
    public Iterator<T> iterator(){
        return list.iterator();
    }

}

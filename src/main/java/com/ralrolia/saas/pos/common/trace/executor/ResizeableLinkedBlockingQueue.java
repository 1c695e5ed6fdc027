/*
 * A LinkedList guarded by one ReentrantLock holds the elements, with takers waiting on notEmpty
 * and putters waiting on notFull. Every read and write of the list happens under the lock, and
 * capacity is changed only under it as well. enqueue signals notEmpty and dequeue signals notFull,
 * which is how blocked producers and consumers wake each other. The blocking methods loop on their
 * condition, so a woken thread always rechecks the state before acting.
 */
package com.ralrolia.saas.pos.common.trace.executor;

import java.util.AbstractQueue;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 容量可在运行中调整的有界阻塞队列（FIFO）。调小容量时已在队列里的元素不丢弃，只是在降到新容量以下前不再接收新元素；
 * 调大容量时唤醒等待放入的线程。
 */
public class ResizeableLinkedBlockingQueue<E> extends AbstractQueue<E> implements BlockingQueue<E> {

    private final LinkedList<E> items = new LinkedList<E>();

    private final ReentrantLock lock = new ReentrantLock();

    private final Condition notEmpty = lock.newCondition();

    private final Condition notFull = lock.newCondition();

    /**
     * This is an upper bound for accepting new elements, not for the current size, which can
     * exceed it after setCapacity shrinks it; it is volatile so getCapacity reads it without the
     * lock.
     */
    private volatile int capacity;

    public ResizeableLinkedBlockingQueue() {
        // Integer.MAX_VALUE makes the queue effectively unbounded.
        this(Integer.MAX_VALUE);
    }

    public ResizeableLinkedBlockingQueue(int capacity) {
        if (capacity <= 0) {
            throw new IllegalArgumentException("capacity must be positive: " + capacity);
        }
        this.capacity = capacity;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        if (capacity <= 0) {
            throw new IllegalArgumentException("capacity must be positive: " + capacity);
        }
        lock.lock();
        try {
            this.capacity = capacity;
            // Putters are woken only when room exists: shrinking from 10 to 4 with 6 queued
            // signals nobody, and they keep waiting until size falls below 4; signalAll is used
            // because growth may fit several.
            if (items.size() < capacity) {
                notFull.signalAll();
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public int size() {
        lock.lock();
        try {
            return items.size();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public int remainingCapacity() {
        lock.lock();
        try {
            // Math.max guards the shrunk case: capacity 4 with 6 items would otherwise report -2.
            return Math.max(0, capacity - items.size());
        } finally {
            lock.unlock();
        }
    }

    @Override
    public boolean offer(E e) {
        checkNotNull(e);
        lock.lock();
        try {
            // The check uses >= rather than == because size may already exceed a shrunk capacity.
            if (items.size() >= capacity) {
                return false;
            }
            enqueue(e);
            return true;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public boolean offer(E e, long timeout, TimeUnit unit) throws InterruptedException {
        checkNotNull(e);
        // The remaining time is carried in nanos and reduced by each awaitNanos, so a wakeup that
        // finds the queue still full does not restart the full timeout.
        long nanos = unit.toNanos(timeout);
        lock.lockInterruptibly();
        try {
            // A loop, not an if: a woken putter may find the freed slot already taken by another
            // thread.
            while (items.size() >= capacity) {
                if (nanos <= 0L) {
                    return false;
                }
                nanos = notFull.awaitNanos(nanos);
            }
            enqueue(e);
            return true;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void put(E e) throws InterruptedException {
        checkNotNull(e);
        // lockInterruptibly lets an interrupted caller leave even while it is still waiting for
        // the lock itself.
        lock.lockInterruptibly();
        try {
            while (items.size() >= capacity) {
                notFull.await();
            }
            enqueue(e);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public E poll() {
        lock.lock();
        try {
            // Null here means empty, which is why offer and put refuse null elements.
            return items.isEmpty() ? null : dequeue();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public E poll(long timeout, TimeUnit unit) throws InterruptedException {
        long nanos = unit.toNanos(timeout);
        lock.lockInterruptibly();
        try {
            while (items.isEmpty()) {
                if (nanos <= 0L) {
                    return null;
                }
                nanos = notEmpty.awaitNanos(nanos);
            }
            return dequeue();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public E take() throws InterruptedException {
        lock.lockInterruptibly();
        try {
            while (items.isEmpty()) {
                notEmpty.await();
            }
            return dequeue();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public E peek() {
        lock.lock();
        try {
            return items.peekFirst();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public boolean remove(Object o) {
        lock.lock();
        try {
            boolean removed = items.remove(o);
            if (removed) {
                // One slot was freed, so one waiting putter is woken.
                notFull.signal();
            }
            return removed;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void clear() {
        lock.lock();
        try {
            items.clear();
            // signalAll is used because every waiting putter may now fit.
            notFull.signalAll();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public int drainTo(Collection<? super E> c) {
        return drainTo(c, Integer.MAX_VALUE);
    }

    @Override
    public int drainTo(Collection<? super E> c, int maxElements) {
        if (c == null) {
            throw new NullPointerException();
        }
        // Draining a queue into itself is refused, as the BlockingQueue contract requires.
        if (c == this) {
            throw new IllegalArgumentException();
        }
        lock.lock();
        try {
            int n = 0;
            // A maxElements of zero or less drains nothing and returns 0.
            while (n < maxElements && !items.isEmpty()) {
                c.add(items.pollFirst());
                n++;
            }
            if (n > 0) {
                // n slots were freed, so all waiting putters are woken to recheck.
                notFull.signalAll();
            }
            return n;
        } finally {
            lock.unlock();
        }
    }

    /**
     * 弱一致迭代：遍历的是调用时的快照，通过迭代器删除会删掉队列里的同一元素
     */
    @Override
    public Iterator<E> iterator() {
        final Iterator<E> snapshot;
        lock.lock();
        try {
            // Copying under the lock means iteration itself never holds it, so other threads are
            // not blocked while a caller iterates.
            snapshot = new ArrayList<E>(items).iterator();
        } finally {
            lock.unlock();
        }
        return new Iterator<E>() {
            private E last;

            @Override
            public boolean hasNext() {
                return snapshot.hasNext();
            }

            @Override
            public E next() {
                last = snapshot.next();
                return last;
            }

            @Override
            public void remove() {
                // Calling remove before next, or twice for one element, throws; a null last can
                // only mean that, because null elements are never queued.
                if (last == null) {
                    throw new IllegalStateException();
                }
                // Removes the first element equal to last, which may be an equal element queued
                // earlier rather than this exact one, or nothing if it has already left the queue.
                ResizeableLinkedBlockingQueue.this.remove(last);
                last = null;
            }
        };
    }

    private void enqueue(E e) {
        items.addLast(e);
        // One element was added, so one waiting taker is woken.
        notEmpty.signal();
    }

    private E dequeue() {
        E e = items.pollFirst();
        notFull.signal();
        return e;
    }

    private static void checkNotNull(Object e) {
        if (e == null) {
            throw new NullPointerException();
        }
    }
}

/*
 * LIFO stack of SqLiteContext backed by the tail of a LinkedList: push appends, while peek and pop
 * use the last element and return null when empty. Null contexts are rejected with a
 * RuntimeException. The class has no locking of its own.
 */
package com.ralrolia.saas.sqlite.database.context;

import java.util.LinkedList;

import lombok.ToString;

@ToString(callSuper = true)
public class SqliteContextStack {

    private final LinkedList<SqLiteContext> contexts = new LinkedList<SqLiteContext>();

    public boolean isEmpty() {
        return this.contexts.isEmpty();
    }

    public int size() {
        return this.contexts.size();
    }

    public void push(SqLiteContext ctx) {
        if (ctx == null) {
            throw new RuntimeException("sqlite ctx must not null");
        }
        this.contexts.add(ctx);
    }

    public SqLiteContext peek() {
        return this.contexts.isEmpty() ? null : this.contexts.getLast();
    }

    public SqLiteContext pop() {
        return this.contexts.isEmpty() ? null : this.contexts.removeLast();
    }
}

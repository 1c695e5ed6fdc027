/*
 * Keeps a per-thread stack of SqLiteContext so nested operations can each set their own context
 * and then restore the outer one. Each setSqLiteContext push should be matched by one
 * clearSqLiteContext pop. The ThreadLocal is removed once the stack empties, so a pooled thread
 * does not keep it.
 */
package com.ralrolia.saas.sqlite.database.context;

import com.ralrolia.saas.pos.common.utils.LoggerUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SqLiteProcessContext {
    private static final Logger LOGGER = LoggerFactory.getLogger("DB_LOGGER");
    private static final ThreadLocal<SqliteContextStack> SQLITE_STACK_CONTEXT = new ThreadLocal<>();

    public static SqLiteContext getSqLiteContext() {
        SqliteContextStack stack = SQLITE_STACK_CONTEXT.get();
        return stack == null ? null : stack.peek();
    }

    public static void setSqLiteContext(SqLiteContext ctx) {
        SqliteContextStack stack = SQLITE_STACK_CONTEXT.get();
        if (stack == null) {
            stack = new SqliteContextStack();
            SQLITE_STACK_CONTEXT.set(stack);
        }
        stack.push(ctx);
    }

    public static void clearSqLiteContext() {
        SqliteContextStack stack = SQLITE_STACK_CONTEXT.get();
        if (stack == null) {
            return;
        }
        stack.pop();
        LoggerUtil.debug(LOGGER, "清理SqliteContext，当前stack剩余ctx数量: {0}", stack.size());
        // If more than three contexts are left after a pop, a warning is logged with the stack
        // contents.
        if (stack.size() > 3) {
            LoggerUtil.warn(LOGGER, "SqliteContextStack数量过多：{0}", stack);
        }
        // 如果stack是空的那么就remove掉
        if (stack.isEmpty()) {
            SQLITE_STACK_CONTEXT.remove();
        }
    }


}

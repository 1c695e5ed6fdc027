/*
 * Creates SQLite connection pools for a list of database names in parallel, one worker per name.
 * Each InitRunnable calls SQLitePoolManager.createSQLiteConnPool with the configured database
 * path, and returns any failure as a value instead of throwing it. The calling thread waits on
 * every future in submission order, collects the names whose failure was a DBImageFailedException,
 * then shuts the executor down. An empty list or a blank database path returns an empty set
 * without creating anything.
 */
package com.ralrolia.saas.sqlite.database;

import com.ralrolia.saas.pos.common.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.sqlite.database.exceptions.DBImageFailedException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AsynCocrrentSQLitePool {

    private static final Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");

    public Set<String> initSQLitePoolandBackErrorDb(List<String> dbNames) {
        if (CollectionUtil.isEmpty(dbNames)) {
            LoggerAsynUtil.info(LOGGER, "AsynCocrrentSQLitePool 没有获取到数据库列表，提前返回: {0}", dbNames);
            return Collections.emptySet();
        }

        if (StringUtil.isBlank(LocalServerSpringHolder.get().getDbPath())) {
            LoggerAsynUtil.error(LOGGER, "AsynCocrrentSQLitePool LocalServerSpringHolder.get().getDbPath() 为空，提前返回: {0}", dbNames);
            return Collections.emptySet();
        }

        // Core size, maximum size and queue capacity all equal dbNames.size(), so with three names
        // each task gets its own thread. If a task is ever rejected, CallerRunsPolicy runs it on
        // the calling thread.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(dbNames.size(), dbNames.size(), 10L, TimeUnit.MINUTES,
                new LinkedBlockingQueue(dbNames.size()), new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r);
                thread.setName("spring-sqlite_pool_init-thread");
                return thread;
            }
        }, new ThreadPoolExecutor.CallerRunsPolicy());
        LoggerAsynUtil.info(LOGGER, "AsynCocrrentSQLitePool 线程池创建完成");

        long timeMillis = System.currentTimeMillis();
        // 初始化SQLitePoolManager
        SQLitePoolManager.getInstance();

        Set<String> errorDbNames = new HashSet<>();
        List<Future> futureList = new ArrayList<>();
        for (String dbName : dbNames) {
            Future future = threadPoolExecutor.submit(new InitRunnable(dbName));
            futureList.add(future);
        }

        LoggerAsynUtil.info(LOGGER, "AsynCocrrentSQLitePool 等待创建数据库连接");
        for (Future future : futureList) {
            try {
                // A task yields null on success or the Throwable it caught. Only
                // DBImageFailedException adds a name; other failures are logged by the task and
                // not reported to the caller.
                Throwable throwable = (Throwable) future.get();
                if (throwable instanceof DBImageFailedException) {
                    errorDbNames.add(((DBImageFailedException) throwable).getDbName());
                }
            } catch (Exception e) {
                // If get is interrupted or fails, the method aborts, and the futures after this
                // one are not waited on.
                throw new RuntimeException(e);
            }
        }

        // Every future has been waited on by this point, so shutdownNow finds no running tasks.
        threadPoolExecutor.shutdownNow();
        LoggerAsynUtil.info(LOGGER, "AsynCocrrentSQLitePool 批量提前初始化数据库连接成功: {0},耗时: {1}", dbNames.size(), System.currentTimeMillis() - timeMillis);
        return errorDbNames;
    }

    /**
     * This is a Callable, not a Runnable: its Throwable result tells whether one database's pool
     * was created.
     */
    class InitRunnable implements Callable<Throwable> {

        private CountDownLatch latch;
        private String dbName;

        public InitRunnable(String dbName) {
            this.dbName = dbName;
        }

        @Override
        public Throwable call() throws Exception {
            Long timeMillis = System.currentTimeMillis();
            Throwable throwable;
            try {
                SQLitePoolManager.createSQLiteConnPool(LocalServerSpringHolder.get().getDbPath(), dbName);
                LoggerAsynUtil.info(LOGGER, "AsynCocrrentSQLitePool 线程跑完了 {0}，耗时 {1}", dbName, System.currentTimeMillis() - timeMillis);
                return null;
            } catch (Throwable e) {
                throwable = e;
                LoggerAsynUtil.error(e, LOGGER, "AsynCocrrentSQLitePool Error in 提前初始化数据库连接 InitRunnable SQLitePoolManager.createSQLiteConnPool, " + dbName);
                return throwable;
            }
        }
    }
}

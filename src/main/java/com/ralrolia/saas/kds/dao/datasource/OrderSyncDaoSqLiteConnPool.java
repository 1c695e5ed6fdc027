/*
 * Spring component that, after construction, opens a SQLite connection pool on the order-sync KDS
 * database file in the directory named by the local server context and returns that pool from its
 * getter.
 */
package com.ralrolia.saas.kds.dao.datasource;

import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.sqlite.database.SQLitePoolManager;
import com.ralrolia.saas.sqlite.database.SqLiteConnPool;

import java.sql.SQLException;

import javax.annotation.PostConstruct;

import org.springframework.stereotype.Component;

@Component
public class OrderSyncDaoSqLiteConnPool {

    public static String              DB_NAME = "offline-kds-order-sync.db";

    private SqLiteConnPool sqLiteConnPool;

    @PostConstruct
    private void init() {
        try {
            final LocalServerSpringContext holder = LocalServerSpringHolder.get();
            if (holder != null) {
                sqLiteConnPool =
                    SQLitePoolManager.createSQLiteConnPool(holder.getDbPath(), DB_NAME,
                        true);
            }
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    public SqLiteConnPool getSqLiteConnPool() {
        return sqLiteConnPool;
    }
}

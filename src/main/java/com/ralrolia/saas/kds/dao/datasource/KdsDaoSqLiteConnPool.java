/*
 * Spring component that opens a SQLite connection pool on the kitchen KDS database file once the
 * bean is built, taking the directory from a local server context typed by the pos common package,
 * and returns that pool from its getter.
 */
package com.ralrolia.saas.kds.dao.datasource;

import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.pos.common.context.LocalServerSpringContext;
import com.ralrolia.saas.sqlite.database.SQLitePoolManager;
import com.ralrolia.saas.sqlite.database.SqLiteConnPool;

import java.sql.SQLException;

import javax.annotation.PostConstruct;

import org.springframework.stereotype.Component;

@Component
public class KdsDaoSqLiteConnPool {

    public static String              DB_NAME = "offline-kds-kitchen.db";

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

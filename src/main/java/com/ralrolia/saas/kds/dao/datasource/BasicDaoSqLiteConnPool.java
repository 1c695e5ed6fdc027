/*
 * Spring component that, after construction, opens a SQLite connection pool on the basic KDS
 * database file in the directory given by the local server context, then hands that pool out
 * through its getter.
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
public class BasicDaoSqLiteConnPool {
    public static String DB_NAME = "offline-kds-basic.db";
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

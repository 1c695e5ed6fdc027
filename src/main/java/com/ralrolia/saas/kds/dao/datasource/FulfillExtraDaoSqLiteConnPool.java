/*
 * Spring component that, once constructed, opens a SQLite connection pool on the fulfill-extra KDS
 * database file under the database path of the local server context and exposes that pool through
 * its getter.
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
public class FulfillExtraDaoSqLiteConnPool {
    public static String DB_NAME = "offline-kds-fulfill-extra.db";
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

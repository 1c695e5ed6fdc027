package com.ralrolia.saas.sqlite.database;

import com.ralrolia.saas.sqlite.base.AbstractDataSource;
import com.ralrolia.saas.sqlite.base.AbstractSqliteConnection;
import com.ralrolia.saas.sqlite.config.SqLiteConnConfig;

import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.sqlite.SQLiteConfig;

/**
 * 非android环境的数据源：经SqLiteDataSource（jdbc）打开数据库，每次调用一个新连接
 */
public class JdbcDataSource extends AbstractDataSource {

    private final SqLiteDataSource sqLiteDataSource;

    public JdbcDataSource(String dbPath, String dbName) {
        super(dbPath, dbName);
        sqLiteDataSource = new SqLiteDataSource(dbPath, dbName);
    }

    @Override
    public AbstractSqliteConnection getConnection() throws SQLException {
        return getConnection(null);
    }

    /**
     * Same settings as the Android helper: WAL only when the config names it, and the config's
     * pragmas when it is not the default one.
     */
    @Override
    public AbstractSqliteConnection getConnection(SqLiteConnConfig sqLiteConnConfig) throws SQLException {
        // sqlite creates the file but not its folder
        new File(getDbPath()).mkdirs();
        Connection conn = sqLiteDataSource.getConnection();
        try (Statement statement = conn.createStatement()) {
            // WAL is chosen only when the config's journal mode equals the string value of the WAL
            // mode; a null config or any other mode gets DELETE, which is still set explicitly on
            // every connection.
            boolean wal = sqLiteConnConfig != null && SQLiteConfig.JournalMode.WAL.getValue().equals(sqLiteConnConfig.getJournalMode());
            statement.execute("PRAGMA journal_mode = " + (wal ? "WAL" : "DELETE"));
            if (sqLiteConnConfig != null && !sqLiteConnConfig.getDefaultConfig() && sqLiteConnConfig.supportWindows()) {
                statement.execute(String.format("PRAGMA synchronous = %s;", sqLiteConnConfig.getSynchronous()));
                statement.execute(String.format("PRAGMA cache_size = %d;", sqLiteConnConfig.getCacheSize()));
                statement.execute(String.format("PRAGMA page_size = %d;", sqLiteConnConfig.getPageSize()));
                statement.execute(String.format("PRAGMA temp_store = %s;", sqLiteConnConfig.getTempStore()));
            }
        } catch (SQLException | RuntimeException e) {
            try {
                conn.close();
            } catch (SQLException closeError) {
                e.addSuppressed(closeError);
            }
            throw e;
        }
        return new JdbcSqliteConnection(conn);
    }
}

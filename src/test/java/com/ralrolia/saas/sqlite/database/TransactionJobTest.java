/*
 * Each test runs on its own database file from SqliteTestSupport.newPool, with a NoteDAO made by
 * DaoFactory and a SqLiteTransactionTemplate over the same pool. The first test checks row counts
 * by id prefix after a nested commit and after a callback that throws, then writes outside any
 * template to show the pool was handed back. The second test holds the file's write lock from a
 * second SQLiteDatabase handle so the template's begin fails. It then makes another thread take
 * and give back the write connection under a timeout.
 */
package com.ralrolia.saas.sqlite.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;
import com.ralrolia.saas.sqlite.common.base.ann.Execute;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;
import com.ralrolia.saas.sqlite.database.template.SqLiteTransactionTemplate;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * SqLiteTransactionTemplate commits the DAO writes of a callback that returns, rolls all of
 * them back when it throws, and a nested execute joins the outer transaction; a transaction that
 * can't begin still frees the write connection.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransactionJobTest {

    @SqLiteDAO
    public interface NoteDAO {
        /**
         * Runs the SQL text it is given; the tests use it for the CREATE TABLE.
         */
        @Execute
        int executeSql(String sql);

        @Insert(sql = "insert into note (id) values (?)")
        int insert(Note note);

        /**
         * The LIKE pattern keeps the two halves of a test apart: "ok-%" matches ok-1, ok-2 and
         * ok-3 but never bad-1 or bad-2.
         */
        @Select(sql = "select count(*) from note where id like ?")
        Integer count(@Param("id") String pattern);
    }

    public static class Note {
        /**
         * Maps the field to the id column, which matches the VARCHAR(32) table the test creates.
         */
        @com.ralrolia.saas.sqlite.common.base.ann.Column(columnName = "id", columnType = "VARCHAR", columnLength = 32)
        private String id;

        public Note() {
        }

        Note(String id) {
            this.id = id;
        }
    }

    @Test
    public void commitsOnSuccessAndRollsBackOnException() throws Exception {
        SqLiteConnPool pool = SqliteTestSupport.newPool();
        final NoteDAO dao = DaoFactory.getInstance(pool).createDao(NoteDAO.class);
        // The table is created through the DAO before any template runs, so the DDL is outside the
        // transactions under test.
        dao.executeSql("create table note (id VARCHAR(32))");
        final SqLiteTransactionTemplate template = new SqLiteTransactionTemplate(pool);

        // The outer call's result is whatever the nested execute returns, so "done" travels out
        // through both levels.
        String result = template.execute(new TransactionExecuteCallback<String>() {
            @Override
            public String doAction() {
                dao.insert(new Note("ok-1"));
                // a nested execute joins this transaction
                return template.execute(new TransactionExecuteCallback<String>() {
                    @Override
                    public String doAction() {
                        dao.insert(new Note("ok-2"));
                        return "done";
                    }
                });
            }
        });
        assertEquals("done", result);
        // A count of 2 shows that the outer insert and the nested insert were both committed.
        assertEquals(Integer.valueOf(2), dao.count("ok-%"));

        // Kept in a variable so the catch can check it gets this very instance back.
        final IllegalStateException boom = new IllegalStateException("boom");
        try {
            template.execute(new TransactionExecuteCallback<Object>() {
                @Override
                public Object doAction() {
                    dao.insert(new Note("bad-1"));
                    dao.insert(new Note("bad-2"));
                    throw boom;
                }
            });
            // fail throws an AssertionError, which the IllegalStateException catch below does not
            // take, so the test fails if execute returns normally.
            fail("the callback's exception must reach the caller");
        } catch (IllegalStateException e) {
            // assertSame rather than assertEquals: the template must rethrow the callback's
            // exception itself, not a wrapper.
            assertSame(boom, e);
        }
        // Both inserts ran before the throw, and neither one survives the rollback.
        assertEquals(Integer.valueOf(0), dao.count("bad-%"));
        // the pool is free again after the rollback
        dao.insert(new Note("ok-3"));
        assertEquals(Integer.valueOf(3), dao.count("ok-%"));
    }

    @Test
    public void aTransactionThatCannotBeginFreesTheWriteConnection() throws Exception {
        final SqLiteConnPool pool = SqliteTestSupport.newPool();
        // another program holds the file's write lock, so the template's begin fails
        SQLiteDatabase other = SQLiteDatabase.openDatabase(pool.getDbPath(), null, SQLiteDatabase.OPEN_READWRITE);
        other.beginTransaction();
        try {
            new SqLiteTransactionTemplate(pool).execute(new TransactionExecuteCallback<Object>() {
                @Override
                public Object doAction() {
                    return null;
                }
            });
            // The AssertionError from fail is not a SQLiteException, so it escapes the catch and
            // fails the test.
            fail("a transaction that can't begin must fail");
        } catch (SQLiteException expected) {
            // the caller gets the begin's own failure
        } finally {
            // endTransaction with no setTransactionSuccessful rolls back. Running it in finally
            // drops the lock whether or not the template failed.
            other.endTransaction();
            other.close();
        }
        // a writer on another thread gets the write connection at once
        Executors.newSingleThreadExecutor().submit(new Runnable() {
            @Override
            public void run() {
                // Taking and giving back the connection must come as a pair, or later writers on
                // the pool would wait.
                pool.getWriteConnPub();
                pool.releaseWriteConnPub();
            }
        }).get(5, TimeUnit.SECONDS);
    }
}

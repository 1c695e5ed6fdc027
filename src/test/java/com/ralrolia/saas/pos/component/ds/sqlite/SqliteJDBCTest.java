/*
 * Loads the SqliteJDBC driver class and finds the instance its static block registered with
 * DriverManager. It then opens a write-mode connection on a new file, with the Robolectric
 * application set as the Android context. A prepared insert and select check that bound
 * parameters, result columns and metadata round-trip, and that a failing statement reaches the
 * caller as SQLException.
 */
package com.ralrolia.saas.pos.component.ds.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.ralrolia.saas.pos.component.android.AndroidContextHolder;
import com.ralrolia.saas.pos.component.ds.sqlite.enums.ConnectionModeEnum;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.Properties;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SqliteJDBCTest {

    @After
    public void deregister() throws Exception {
        // xerial's drivers take the same prefix: leave DriverManager as the other tests expect it.
        for (Driver driver : Collections.list(DriverManager.getDrivers())) {
            if (driver instanceof SqliteJDBC) {
                DriverManager.deregisterDriver(driver);
            }
        }
    }

    @Test
    public void insertWithBoundParameterThenSelect() throws Exception {
        // The Android context is set before any connection is opened.
        AndroidContextHolder.set(RuntimeEnvironment.getApplication());
        // Class.forName initialises the class, which runs the static block that registers the
        // driver.
        Class.forName(SqliteJDBC.class.getName());
        Driver driver = null;
        // If more than one SqliteJDBC is registered, the last one listed is used.
        for (Driver registered : Collections.list(DriverManager.getDrivers())) {
            if (registered instanceof SqliteJDBC) {
                driver = registered;
            }
        }
        assertNotNull("the static block registers the driver", driver);
        Properties properties = new Properties();
        // The connection mode goes in under the alsc_conn_model key as the WRITE code, since the
        // CREATE and INSERT below write.
        properties.setProperty("alsc_conn_model", ConnectionModeEnum.WRITE.getCode());
        // nanoTime makes the file name new on each run, so CREATE TABLE never meets a table left
        // behind.
        String url = SqliteDataSource.XERIAL_PREFIX + "jdbc_" + System.nanoTime() + ".db";

        try (Connection conn = driver.connect(url, properties)) {
            conn.prepareStatement("CREATE TABLE dish (id INTEGER PRIMARY KEY, name TEXT, price REAL)").executeUpdate();
            PreparedStatement insert = conn.prepareStatement("INSERT INTO dish (name, price) VALUES (?, ?)");
            // The value holds a quote and a non-ASCII character, so it only round-trips if it is
            // bound rather than pasted into the SQL text.
            insert.setString(1, "面 'noodle'");
            insert.setDouble(2, 12.5);
            assertEquals(1, insert.executeUpdate());

            PreparedStatement select = conn.prepareStatement("SELECT id, name, price FROM dish WHERE name = ?");
            select.setString(1, "面 'noodle'");
            try (ResultSet rs = select.executeQuery()) {
                assertTrue(rs.next());
                // In an empty table with an INTEGER PRIMARY KEY, the first row gets id 1.
                assertEquals(1L, rs.getLong(1));
                assertEquals("面 'noodle'", rs.getString("name"));
                assertEquals(12.5, rs.getDouble("price"), 0);
                // Column 3 of the select list is price: metadata indexes from 1, like the getters.
                assertEquals("price", rs.getMetaData().getColumnName(3));
                assertFalse(rs.next());
            }
            // The statement's own error reaches the caller through the recording proxy.
            assertThrows(SQLException.class, () -> conn.prepareStatement("INSERT INTO no_such_table VALUES (?)").executeUpdate());
        }
    }
}

/*
 * Serves jdbc:sqlite: URLs by building SqliteJDBC4Connection objects from the URL, its location
 * part and the properties. acceptsURL and connect share one case-insensitive prefix test. The rest
 * of the Driver contract is answered with fixed values: version 1.0, no property info, not
 * compliant, and no parent logger.
 */
package com.ralrolia.saas.sqlite.base.core;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;

import org.sqlite.JDBC;

/**
 * jdbc:sqlite: 驱动，连接为 SqliteJDBC4Connection（其语句可输出sql）。加载类时即向DriverManager注册。
 */
public class SqliteJDBC implements Driver {

    private static final String PREFIX = "jdbc:sqlite:";

    static {
        try {
            // DriverManager hands the url to the first driver that answers: this one must come
            // before xerial's own org.sqlite.JDBC, which takes the same prefix.
            List<Driver> xerialDrivers = new ArrayList<>();
            for (Driver driver : Collections.list(DriverManager.getDrivers())) {
                if (driver instanceof JDBC) {
                    DriverManager.deregisterDriver(driver);
                    xerialDrivers.add(driver);
                }
            }
            // Registered while xerial's drivers are out of the list, so it comes first; they are
            // then added back and can still serve other lookups.
            DriverManager.registerDriver(new SqliteJDBC());
            for (Driver driver : xerialDrivers) {
                DriverManager.registerDriver(driver);
            }
        } catch (SQLException e) {
            // A registration failure is only printed; the class still loads without being
            // registered.
            e.printStackTrace();
        }
    }

    @Override
    public Connection connect(String url, Properties info) throws SQLException {
        // DriverManager asks every driver; a URL of another kind is not ours.
        if (!acceptsURL(url)) {
            return null;
        }
        String trimmed = url.trim();
        // The substring skips the prefix by length, so a prefix accepted in upper case is cut
        // correctly too: "jdbc:sqlite:/data/a.db" gives "/data/a.db". A null info is replaced by
        // empty Properties.
        return new SqliteJDBC4Connection(trimmed, trimmed.substring(PREFIX.length()), info == null ? new Properties() : info);
    }

    @Override
    public boolean acceptsURL(String url) {
        // Lower-cases only for the test, so any casing of the prefix is accepted; a null url is
        // rejected.
        return url != null && url.toLowerCase().startsWith(PREFIX);
    }

    @Override
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    @Override
    public int getMajorVersion() {
        return 1;
    }

    @Override
    public int getMinorVersion() {
        return 0;
    }

    @Override
    public boolean jdbcCompliant() {
        return false;
    }

    @Override
    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        // This driver offers no java.util.logging parent logger.
        throw new SQLFeatureNotSupportedException("getParentLogger");
    }
}

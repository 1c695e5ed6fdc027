/*
 * Holds the shared column name for the shop identifier column.
 */
package com.ralrolia.saas.sqlite.database;

public class TableConsts {
    public static final String SHOP_ID = "shop_id";
}

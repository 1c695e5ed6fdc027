/*
 * A PreparedStatement that also exposes its SQL text and collected batch rows.
 */
package com.ralrolia.saas.pos.component.ds;

import java.sql.PreparedStatement;
import java.util.List;

public interface FetchPreparedStatement extends PreparedStatement {
    List<Object[]> getBatch();
    String getSql();
}

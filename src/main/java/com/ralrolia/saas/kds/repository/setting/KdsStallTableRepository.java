/*
 * Declares storage for stall-to-table links: delete all links, delete listed ones, purge invalid
 * ones, and save a batch.
 */
package com.ralrolia.saas.kds.repository.setting;

import com.ralrolia.saas.kds.model.setting.stall.KdsStallTableModel;

import java.util.List;

public interface KdsStallTableRepository {

    boolean deleteAll();

    void deleteStallTable(List<KdsStallTableModel> stallTables);

    void deleteInvalidStallTable();

    void batchSaveStallTable(List<KdsStallTableModel> stallTables);
}

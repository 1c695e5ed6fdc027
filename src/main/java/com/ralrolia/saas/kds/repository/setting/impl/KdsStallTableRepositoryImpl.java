/*
 * Maintains the stall-to-table link rows used during data sync. init creates the DAO from the
 * shared factory, after which callers can wipe the table, delete listed records, purge invalid
 * rows or batch insert converted models.
 */
package com.ralrolia.saas.kds.repository.setting.impl;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.covert.stall.KdsStallCovert;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.dao.setting.KdsStallTableDAO;
import com.ralrolia.saas.kds.entity.setting.KdsStallTableDO;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallTableModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.setting.KdsStallTableRepository;
import com.ralrolia.saas.kds.repository.util.SyncDataDeleteUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 档口台桌管理
 *
 */
@Component
public class KdsStallTableRepositoryImpl implements KdsStallTableRepository {

	@Autowired
	private BasicDaoFactory basicDaoFactory;

	private KdsStallTableDAO kdsStallTableDAO;

	@PostConstruct
	@javax.annotation.PostConstruct
	public void init() throws Exception {
		kdsStallTableDAO = basicDaoFactory.createDao(KdsStallTableDAO.class);
	}

	@Override
	public boolean deleteAll() {
		kdsStallTableDAO.deleteAll();
		// Returns true in every case; the DAO result is not checked.
		return true;
	}

	@Override
	public void deleteStallTable(List<KdsStallTableModel> stallTableModels) {
		String sql = SyncDataDeleteUtil.genDeleteSql("kds_stall_table", stallTableModels);
		// A blank generated statement is not executed.
		if(StringUtil.isNotBlank(sql)){
			kdsStallTableDAO.execute(sql);
		}
	}

	@Override
	public void deleteInvalidStallTable() {
		String sql = SyncDataDeleteUtil.genDeleteInvalidSql("kds_stall_table");
		kdsStallTableDAO.execute(sql);
	}

	@Override
	public void batchSaveStallTable(List<KdsStallTableModel> stallTableModels) {
		// Null or empty input skips both conversion and insertion.
		if(CollectionUtil.isEmpty(stallTableModels)){
			return;
		}
		List<KdsStallTableDO> stallTableDOS = KdsStallCovert.INSTANCE.covertKdsStallTableModels2DOs(stallTableModels);
		kdsStallTableDAO.batchInsert(stallTableDOS);
	}
}

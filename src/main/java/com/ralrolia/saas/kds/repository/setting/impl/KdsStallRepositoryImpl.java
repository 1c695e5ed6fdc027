/*
 * Reads and writes kitchen stall settings and stall-dish links through two DAOs that init builds
 * from the shared factory, so every other method assumes init has already run. The sync-side
 * methods wipe the stall table, purge invalid rows, delete listed rows or batch insert converted
 * stall records. The query methods fetch stall rows either through DAO methods or through SQL
 * assembled here, then map the returned DOs to models with the shared converter. String values
 * placed inside quoted SQL literals go through escapeQuotes first.
 */
package com.ralrolia.saas.kds.repository.setting.impl;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.covert.stall.KdsStallCovert;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.dao.setting.KdsStallDAO;
import com.ralrolia.saas.kds.dao.setting.KdsStallDishDAO;
import com.ralrolia.saas.kds.entity.setting.KdsStallDO;
import com.ralrolia.saas.kds.entity.setting.KdsStallDishDO;
import com.ralrolia.saas.kds.entity.setting.KdsStallFlowDO;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallDishModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallFlowModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.prod.common.enums.OrderSourceEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.setting.KdsStallRepository;
import com.ralrolia.saas.kds.repository.util.SyncDataDeleteUtil;
import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 档口管理
 *
 */
@Component
public class KdsStallRepositoryImpl implements KdsStallRepository {

	@Autowired
	private BasicDaoFactory basicDaoFactory;

	private KdsStallDAO kdsStallDAO;

	private KdsStallDishDAO kdsStallDishDAO;

	/**
	 * Runs after injection, so basicDaoFactory is already set; both DAO fields stay null until
	 * this completes, and every repository method dereferences them.
	 */
	@PostConstruct
	@javax.annotation.PostConstruct
	public void init() throws Exception {
		kdsStallDAO = basicDaoFactory.createDao(KdsStallDAO.class);
		kdsStallDishDAO = basicDaoFactory.createDao(KdsStallDishDAO.class);
	}

	@Override
	public boolean deleteAll() {
		kdsStallDAO.deleteAll();
		// Returns true in every case; the outcome of the DAO call is not inspected.
		return true;
	}

	@Override
	public void deleteStallDishInvalid() {
		String sql = SyncDataDeleteUtil.genDeleteInvalidSql("kds_stall_dish");
		kdsStallDishDAO.execute(sql);
	}

	@Override
	public void deleteStallInvalid() {
		String sql = SyncDataDeleteUtil.genDeleteInvalidSql("kds_stall");
		kdsStallDAO.execute(sql);
	}

	@Override
	public void deleteStall(List<KdsStallModel> stallModels) {
		String sql = SyncDataDeleteUtil.genDeleteSql("kds_stall", stallModels);
		// A blank statement from the generator is skipped rather than sent to the DAO.
		if(StringUtil.isNotBlank(sql)){
			kdsStallDAO.execute(sql);
		}
	}

	@Override
    public void batchSyncStallData(List<KdsStallModel> kdsStallModels) {
		// Null or empty input returns before conversion, so no empty batch reaches batchInsert.
		if(CollectionUtil.isEmpty(kdsStallModels)){
			return;
		}

		List<KdsStallDO> kdsStallDOS = KdsStallCovert.INSTANCE.covertKdsStallModels2DOs(kdsStallModels);
		kdsStallDAO.batchInsert(kdsStallDOS);
    }

	@Override
	public List<KdsStallModel> queryStallByStationId(Long stationId) {
		List<KdsStallDO> kdsStallDOs = kdsStallDAO.queryStationByStationId(stationId);
		return KdsStallCovert.INSTANCE.covertKdsStallDO2Model(kdsStallDOs);
	}

	@Override
	public List<KdsStallModel> queryAllStall() {
		List<KdsStallDO> kdsStallDOs = kdsStallDAO.queryAllStall();
		return KdsStallCovert.INSTANCE.covertKdsStallDO2Model(kdsStallDOs);
	}

	@Override
	public List<KdsStallModel> queryStallByIds(List<Long> stallIds) {
		// The ids are joined without quotes because they are numbers: [3, 7] becomes "3,7", so the
		// clause reads id in (3,7). Only rows with status_flag 'Y' come back.
		String idsStr = StringUtil.join(stallIds, ",");
		String sql = "select * from kds_stall where status_flag = 'Y' and id in (" + idsStr + ")";

		List<KdsStallDO> kdsStallDOs = kdsStallDAO.queryStallByIds(sql);
		return KdsStallCovert.INSTANCE.covertKdsStallDO2Model(kdsStallDOs);
	}

	@Override
	public KdsStallModel queryStallById(Long id) {
		KdsStallDO kdsStallDO = kdsStallDAO.queryStallById(id);
		return KdsStallCovert.INSTANCE.covertKdsStallDO2Model(kdsStallDO);
	}

	@Override
	public List<KdsStallFlowModel> queryStallFlowList(OrderSourceEnum orderSourceEnum, List<String> stallIds) {
		String orderSourceCode = orderSourceEnum.getCode();
		String stationTypeCode = StationTypeEnum.KITCHEN.getCode();
		// Joining with "','" and wrapping the result in ('...') below quotes each id separately:
		// ["a","b"] becomes 'a','b'.
		String idsStr = StringUtil.join(escapeQuotes(stallIds), "','");

		StringBuilder sb = new StringBuilder();
		// DISTINCT collapses repeats from the device join, because a station with several device
		// rows would otherwise return the same station-stall pair once per device.
		sb.append("select distinct ss.station_id,ss.stall_id,s.stall_name,s.sort,s.net_dish_flag ");
		sb.append("from kds_stall s ");
		// Each join also requires the same status_flag as the previous table, so with
		// s.status_flag fixed to 'Y', every linked station-stall, station and device row must be
		// 'Y' too.
		sb.append("join kds_station_stall ss on ss.stall_id = s.id and ss.status_flag = s.status_flag ");
		sb.append("join kds_station ks on ks.id = ss.station_id and ks.status_flag = ss.status_flag ");
		sb.append(" join kds_station_device sd on sd.station_id = ks.id and sd.status_flag = ks.status_flag ");
		sb.append("where s.status_flag = 'Y' ");
		// This is a substring match: a stall qualifies when its order_sources text contains the
		// source code anywhere.
		sb.append("and s.order_sources like '%").append(orderSourceCode).append("%' ");
		// Only stations of the kitchen type qualify.
		sb.append("and ks.station_type = '").append(stationTypeCode).append("' ");
		sb.append("and s.id in ('").append(idsStr).append("')");

		List<KdsStallFlowDO> stallFlowDOs = kdsStallDAO.queryStallFlowList(sb.toString());
		return KdsStallCovert.INSTANCE.covertKdsStallFlowDO2Model(stallFlowDOs);
	}

	@Override
	public List<KdsStallDishModel> queryStallDishList(List<Long> stallIds, List<String> uniqueIds) {

		// Returns null, not an empty list, when either input is null or empty, so callers must
		// check for null. When the inputs are present but nothing matches, the result is an empty
		// list.
		if (CollectionUtil.isEmpty(stallIds) || CollectionUtil.isEmpty(uniqueIds)) {
			return null;
		}
		List<KdsStallDishModel> stallDishList = Lists.newArrayList();

		// The spu ids are queried in slices of at most 100. For example, 250 ids produce three
		// queries of 100, 100 and 50, and each query uses the full stall id list.
		List<List<String>> uniqueIdsList = Lists.partition(uniqueIds, 100);
		for (List<String> items : uniqueIdsList) {
			String idsStr = StringUtil.join(stallIds.iterator(), ",");
			String uniqueIdsStr = StringUtil.join(escapeQuotes(items).iterator(), "','");

			String sql = "select stall_id,spu_id from kds_stall_dish "
					+ "where status_flag = 'Y' and stall_id in(" + idsStr + ") "
					+ "and spu_id in('" + uniqueIdsStr + "')";
			List<KdsStallDishDO> stallDishDOs = kdsStallDishDAO.executeQuery(sql);

			// Slices with no hits are skipped; the hits from all slices accumulate in one list.
			if (CollectionUtil.isEmpty(stallDishDOs)) {
				continue;
			}

			List<KdsStallDishModel> models = KdsStallCovert.INSTANCE.covertKdsStallDishDO2Model(stallDishDOs);
			stallDishList.addAll(models);
		}
		return stallDishList;
	}

	@Override
	public List<String> queryStallIdsByTableId(String tableId) {
		// The result combines two disjoint sets: active stalls with table filtering off ('N'),
		// which apply to every table, and active stalls with filtering on ('Y') that are linked to
		// this table.
		List<String> list = ListUtil.list(false);
		StringBuffer basicSql = new StringBuffer("select id from kds_stall where status_flag = 'Y' and table_filter_flag = 'N'");
		List<String> stallIds = kdsStallDAO.queryStallIds(basicSql.toString());
		if(CollectionUtil.isNotEmpty(stallIds)){
			list.addAll(stallIds);
		}

		// With a blank tableId, only the unfiltered stalls are returned.
		if(StringUtil.isNotBlank(tableId)){
			// quotes are doubled so the id stays inside the SQL literal
			String escapedTableId = tableId.replace("'", "''");
			StringBuffer sql = new StringBuffer().append("select ks.id from kds_stall as ks join kds_stall_table kst on ks.id = kst.stall_id ")
					.append("where ks.table_filter_flag = 'Y' and ks.status_flag = 'Y' and kst.status_flag = 'Y' ")
					.append("and kst.table_id = '").append(escapedTableId).append("'");
			List<String> tableStallIds = kdsStallDAO.queryStallIds(sql.toString());
			if(CollectionUtil.isNotEmpty(tableStallIds)){
				list.addAll(tableStallIds);
			}
		}
		return list;
	}

	/**
	 * Builds a new list of the same size and order with each single quote doubled, so "o'k"
	 * becomes "o''k", while null elements stay null. A null list throws NullPointerException at
	 * values.size().
	 */
	private static List<String> escapeQuotes(List<String> values) {
		List<String> escaped = Lists.newArrayListWithCapacity(values.size());
		for (String value : values) {
			escaped.add(value == null ? null : value.replace("'", "''"));
		}
		return escaped;
	}
}

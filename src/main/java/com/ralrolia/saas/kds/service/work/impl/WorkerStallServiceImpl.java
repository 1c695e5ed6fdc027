/*
 * Keeps worker-stall assignments consistent across the repository, the worker-stall cache and
 * smart allocation. Each write changes stored rows first, then the cache, then has
 * SmartAllocationService reload worker info for the stations touched. Stall and station deletions
 * keep only entries whose status flag is false and pass their ids to the matching clean method.
 * Queries go straight to the repository.
 */
package com.ralrolia.saas.kds.service.work.impl;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.cache.work.WorkerStallCacheService;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.work.SmartWorkerModel;
import com.ralrolia.saas.kds.model.work.WorkerStallModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.repository.work.WorkerStallRepository;
import com.ralrolia.saas.kds.service.work.WorkerStallService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 员工可选项-服务实现
 */
@Service
public class WorkerStallServiceImpl implements WorkerStallService {

	@Autowired
	private SmartAllocationService smartAllocationService;

	@Autowired
	private WorkerStallCacheService workerStallCacheService;

	@Autowired
	private WorkerStallRepository workerStallRepository;

	@Override
	public void saveWorkerStall(KdsStationModel station, List<WorkerStallModel> stalls) {
		// A one-element list lets the station-scoped batch calls of the repository, cache and
		// refresh serve a single station.
		List<Long> stationIds = ListUtil.toList(station.getId());

		// 1.2 更新员工出品档口标记
		workerStallRepository.updateStatusFlagByStationIds(stationIds);

		// 2 新增员工出品档口
		workerStallRepository.batchInsert(stalls);

		// Eviction must run before put: run after it, eviction by station id could also drop the
		// entries just cached.
		workerStallCacheService.delByStationIds(stationIds);
		workerStallCacheService.put(stalls);

		refreshCache(stationIds);
	}

	@Override
	public int deleteWorkerStallByStallList(List<KdsStallModel> stalls) {
		List<Long> stallIds = ListUtil.list(false);

		if (CollectionUtil.isNotEmpty(stalls)) {
			for (KdsStallModel stall : stalls) {
				// Only entries whose status flag is false are collected, so for stalls flagged
				// true, false, false only two ids reach the clean call.
				if (YesOrNoEnum.isFalse(stall.getStatusFlag())) {
					stallIds.add(stall.getId());
				}
			}
		}

		return this.cleanByStallIds(stallIds);
	}

	@Override
	public int deleteWorkerStallByStationList(List<KdsStationModel> stations) {
		List<Long> stationIds = ListUtil.list(false);

		if (CollectionUtil.isNotEmpty(stations)) {
			for (KdsStationModel station : stations) {
				if (YesOrNoEnum.isFalse(station.getStatusFlag())) {
					stationIds.add(station.getId());
				}
			}
		}

		return this.cleanByStationIds(stationIds);
	}

	@Override
	public List<WorkerStallModel> queryAllWorkerStall() {
		return workerStallRepository.queryAll();
	}

	@Override
	public List<WorkerStallModel> queryWorkerStallByStationId(Long stationId) {
		return workerStallRepository.queryWorkerStallsByStationId(stationId);
	}

	@Override
	public int cleanByStationIds(List<Long> stationIds) {

		int delCount = workerStallRepository.updateStatusFlagByStationIds(stationIds);
		// With zero rows changed the cache and allocation refresh are skipped, so an empty id list
		// costs one repository call.
		if (delCount > 0) {
			workerStallCacheService.delByStationIds(stationIds);
			refreshCache(stationIds);
		}

		return delCount;
	}

	@Override
	public int cleanByStallIds(List<Long> stallIds) {

		// The repository returns the ids of stations whose rows changed, and those ids, not the
		// stall ids, drive the allocation refresh.
		List<Long> stationIds = workerStallRepository.updateStatusFlagByStallIds(stallIds);
		if (CollectionUtil.isNotEmpty(stationIds)) {

			workerStallCacheService.delByStallIds(stallIds);
			refreshCache(stationIds);
		}

		// The count is the number of affected stations, not of stall rows; it is zero when none
		// changed.
		return CollectionUtil.size(stationIds);
	}

	@Override
	public List<SmartWorkerModel> queryAllSmartWorkerModel() {
		return workerStallRepository.queryAllSmartWorkerModels();
	}

	@Override
	public List<SmartWorkerModel> querySmartWorkerModelByStationIds(List<Long> stationIds) {
		return workerStallRepository.querySmartWorkerModelByStationIds(stationIds);
	}

	@Override
	public int clean(String time) {
		return workerStallRepository.cleanByTime(time);
	}

	private void refreshCache(List<Long> stationIds) {
		// 刷新智能派单的工作负载相关信息
		smartAllocationService.refreshWorkerInfo(stationIds);
	}
}

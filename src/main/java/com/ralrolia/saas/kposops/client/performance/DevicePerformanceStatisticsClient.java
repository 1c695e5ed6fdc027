package com.ralrolia.saas.kposops.client.performance;

import com.ralrolia.saas.iot.common.base.IotBizResult;
import com.ralrolia.saas.kposops.client.performance.dto.DevicePerformanceDTO;
import com.ralrolia.saas.kposops.client.performance.dto.ModelStandardReachingRateDTO;
import com.ralrolia.saas.kposops.client.performance.dto.ShopModelPerformanceDTO;
import com.ralrolia.saas.kposops.client.performance.dto.ShopVersionModelPerformanceDTO;
import com.ralrolia.saas.kposops.client.performance.dto.ShopVersionPerformanceDTO;
import com.ralrolia.saas.kposops.client.performance.dto.VersionModelStandardReachingRateDTO;
import com.ralrolia.saas.kposops.client.performance.dto.VersionStandardReachingRateDTO;
import com.ralrolia.saas.kposops.client.performance.request.QueryDevicePerformanceRequest;
import com.ralrolia.saas.kposops.client.performance.request.QueryModelStandardReachingRateRequest;
import com.ralrolia.saas.kposops.client.performance.request.QueryShopModelPerformanceRequest;
import com.ralrolia.saas.kposops.client.performance.request.QueryShopVersionModelPerformanceRequest;
import com.ralrolia.saas.kposops.client.performance.request.QueryShopVersionPerformanceRequest;
import com.ralrolia.saas.kposops.client.performance.request.QueryVersionModelStandardReachingRateRequest;
import com.ralrolia.saas.kposops.client.performance.request.QueryVersionStandardReachingRateRequest;

/**
 * 描述 : DevicePerformanceStatisticsService
 *
 */
public interface DevicePerformanceStatisticsClient {

    /**
     * 查询店铺版本性能报表
     * @param requst Device request entity
     * @return Device response entity
     */
    IotBizResult<ShopVersionPerformanceDTO> queryShopVersionPerformance(QueryShopVersionPerformanceRequest requst);

    /**
     * 查询版本达标率占比性能报表
     * @param requst Device request entity
     * @return Device response entity
     */
    IotBizResult<VersionStandardReachingRateDTO> queryVersionStandardReachingRate(QueryVersionStandardReachingRateRequest requst);

    /**
     * 查询版本机型被拉起频次
     * @param request Device request entity
     * @return Device response entity
     */
    IotBizResult<VersionModelStandardReachingRateDTO> queryVersionModelStandardReachingRate(QueryVersionModelStandardReachingRateRequest request);

    /**
     * 查询机型达标率占比
     * @param request Device request entity
     * @return Device response entity
     */

    IotBizResult<ModelStandardReachingRateDTO> queryModelStandardReachingRate(QueryModelStandardReachingRateRequest request);

    /**
     * 查询店铺机型性能记录数
     * @param request Device request entity
     * @return Device response entity
     */
    IotBizResult<ShopModelPerformanceDTO> queryShopModelPerformance(QueryShopModelPerformanceRequest request);

    /**
     * 查询店铺机型性能记录
     * @param request Device request entity
     * @return Device response entity
     */
    IotBizResult<ShopVersionModelPerformanceDTO> queryShopVersionModelPerformance(QueryShopVersionModelPerformanceRequest request);
    /**
     * 查询KPOS实时端性能数据日志（消息系统）
     * @param request Device request entity
     * @return Device response entity
     */

    IotBizResult<DevicePerformanceDTO> queryDevicePerformance(QueryDevicePerformanceRequest request);
}

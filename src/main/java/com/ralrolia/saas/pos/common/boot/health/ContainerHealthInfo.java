package com.ralrolia.saas.pos.common.boot.health;

import com.ralrolia.saas.kds.context.enums.ModuleTypeEnum;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

/**
 * The whole container's health snapshot. It is returned by the health endpoint, and LocalHealth
 * writes it to and reads it from health.json.
 */
public class ContainerHealthInfo {


    /**
     * moduleHealths is created only here, with a fixed ordering. There is no setter for it, so the
     * comparator stays in place.
     */
    public ContainerHealthInfo() {
        // 按模块定义顺序排列模块健康信息，未知模块排在前面
        class ModuleOrderComparator implements Comparator<String>
        {
            @Override
            public int compare(String o1, String o2) {
                // The keys are module descriptions. Any description that ModuleTypeEnum does not
                // recognise counts as unknown.
                ModuleTypeEnum module1 = ModuleTypeEnum.getModuleTypeEnum(o1);
                ModuleTypeEnum module2 = ModuleTypeEnum.getModuleTypeEnum(o2);

                // Unknown keys sort among themselves by name and sort before every known module.
                if (module1 == null && module2 == null)
                {
                    return o1.compareTo(o2);
                }
                else if (module1 != null && module2 == null)
                {
                    return 1;
                }
                else if (module1 == null && module2 != null)
                {
                    return -1;
                }
                else
                {
                    // Known modules sort by ascending getOrder.
                    return module1.getOrder() < module2.getOrder() ? -1
                            : (module1.getOrder() > module2.getOrder() ? 1 : o1.compareTo(o2));
                }
            }
        }

        // Unlike bootHealths, this TreeMap has no synchronisation of its own.
        moduleHealths = new TreeMap<String, BootHealthInfo>(new ModuleOrderComparator());
    }

    @Override
    public String toString()
    {
        // traceId, vnName and dbCrypt are not included in this text. The nested maps print through
        // their own toString.
        return "ContainerHealthInfo{" +
                "status='" + status + '\'' +
                ", statusDesc='" + statusDesc + '\'' +
                ", brandId='" + brandId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", enterpriseId='" + enterpriseId + '\'' +
                ", kryShopId='" + kryShopId + '\'' +
                ", shopId='" + shopId + '\'' +
                ", master=" + master +
                ", lsVersion='" + lsVersion + '\'' +
                ", cashierVersion='" + cashierVersion + '\'' +
                ", costTime=" + costTime +
                ", processReta=" + processReta +
                ", errorMsg='" + errorMsg + '\'' +
                ", errorCode='" + errorCode + '\'' +
                ", startTs='" + startTs + '\'' +
                ", mock=" + mock +
                ", deviceModel='" + deviceModel + '\'' +
                ", env='" + env + '\'' +
                ", containerProcess='" + containerProcess + '\'' +
                ", deviceInfoSource='" + deviceInfoSource + '\'' +
                ", initBackground='" + initBackground + '\'' +
                ", bootHealths=" + bootHealths +
                ", moduleHealths=" + moduleHealths +
                '}';
    }

    /**
	 * 状态
	 */
	private String status;

	/**
	 * 状态描述：启动成功 启动中
	 */
	private String statusDesc;

	/**
	 * 品牌主体ID(保留字段）
	 */
	private String brandId;

	/**
	 * 设备ID
	 */
	private String deviceId;

	/**
	 * 企业ID
	 */
	private String enterpriseId;

	/**
	 * KRY门店ID
	 */
	private String kryShopId;

	/**
	 * 门店ID(保留字段）
	 */
	private String shopId;

	/**
	 * 是否是主机
	 */
	private Boolean master;

	/**
	 * 跟踪唯一标示
	 */
	private String traceId;
	
	private String vnName;

	private Boolean mock;
	
	/**
	 * LS版本号
	 */
	private String lsVersion;
	/**
	 * 收银台版本号
	 */
	private String cashierVersion;

	/**
	 * 启动耗时
	 */
	private Long costTime;
	/**
	 * 启动进度
	 */
	private int processReta;

	/**
	 * 启动结果描述
	 */
	private String errorMsg;

	/**
	 * 启动结果
	 */
	private String errorCode = "";

	/**
	 * 容器启动开始时间
	 */
	private String startTs;

	/**
	 * 设备型号
	 */
	private String deviceModel;

	/**
	 * 环境（环境名_容器模式）
	 */
	private String env;

	/**
	 * 容器进程名称
	 */
	private String containerProcess;

    // 设备身份来源
    private String deviceInfoSource;

    /**
     * 容器初始化背景
     */
    private String initBackground;

    /*
     * 数据库是否加密字段
     */
    private Boolean dbCrypt;

	/**
	 * boot层初始化信息
	 */
	private Map<String,BootHealthInfo> bootHealths = new ConcurrentHashMap<String, BootHealthInfo>();
	
	/**
	 * 模块初始化信息
	 */
	private Map<String,BootHealthInfo> moduleHealths;

    public String getStatus() {
        return status;
    }

    /**
     * Status holds a ContainerStatusEnum name. BootHealthFacadeImpl compares it against the FAIL,
     * ERROR and READY names.
     */
    public ContainerHealthInfo setStatus(String status) {
        this.status = status;
        return this;
    }

	/**
	 * @param traceId the traceId to set
	 */
	public ContainerHealthInfo setTraceId(String traceId) {
		this.traceId = traceId;
		return this;
	}

	/**
	 * @param vnName the vnName to set
	 */
	public ContainerHealthInfo setVnName(String vnName) {
		this.vnName = vnName;
		return this;
	}
	
	/**
	 * @return the vnName
	 */
	public String getVnName() {
		return vnName;
	}
	
	/**
	 * @return the traceId
	 */
	public String getTraceId() {
		return traceId;
	}

	/**
	 * @return the brandId
	 */
	public String getBrandId() {
		return brandId;
	}

	/**
	 * @param brandId
	 *            the brandId to set
	 */
	public ContainerHealthInfo setBrandId(String brandId) {
		this.brandId = brandId;
		return this;
	}


	/**
	 * @return the deviceId
	 */
	public String getDeviceId() {
		return deviceId;
	}


	/**
	 * @param deviceId the deviceId to set
	 */
	public ContainerHealthInfo setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}


	/**
	 * @return the enterpriseId
	 */
	public String getEnterpriseId() {
		return enterpriseId;
	}


	/**
	 * @param enterpriseId the enterpriseId to set
	 */
	public ContainerHealthInfo setEnterpriseId(String enterpriseId) {
		this.enterpriseId = enterpriseId;
		return this;
	}


	/**
	 * @return the kryShopId
	 */
	public String getKryShopId() {
		return kryShopId;
	}


	/**
	 * @param kryShopId the kryShopId to set
	 */
	public ContainerHealthInfo setKryShopId(String kryShopId) {
		this.kryShopId = kryShopId;
		return this;
	}


	/**
	 * @return the shopId
	 */
	public String getShopId() {
		return shopId;
	}


	/**
	 * @param shopId the shopId to set
	 */
	public ContainerHealthInfo setShopId(String shopId) {
		this.shopId = shopId;
		return this;
	}


	/**
	 * @return the master
	 */
	public Boolean getMaster() {
		return master;
	}


	/**
	 * @param master the master to set
	 */
	public ContainerHealthInfo setMaster(Boolean master) {
		this.master = master;
		return this;
	}


	/**
	 * Some setters return this for chaining and others return void. Callers cannot chain across
	 * both kinds.
	 */
	public String getLsVersion() {
		return lsVersion;
	}

	public ContainerHealthInfo setLsVersion(String lsVersion) {
		this.lsVersion = lsVersion;
		return this;
	}

    public String getCashierVersion() {
        return cashierVersion;
    }

    public void setCashierVersion(String cashierVersion) {
        this.cashierVersion = cashierVersion;
    }

    /**
	 * @return the costTime
	 */
	public Long getCostTime() {
		return costTime;
	}


	/**
	 * @param costTime
	 *            the costTime to set
	 */
	public void setCostTime(Long costTime) {
		this.costTime = costTime;
	}


	/**
	 * @return the processReta
	 */
	public int getProcessReta() {
		return processReta;
	}


	/**
	 * @param processReta
	 *            the processReta to set
	 */
	public void setProcessReta(int processReta) {
		this.processReta = processReta;
	}


	/**
	 * @return the errorMsg
	 */
	public String getErrorMsg() {
		return errorMsg;
	}


	/**
	 * @param errorMsg
	 *            the errorMsg to set
	 */
	public ContainerHealthInfo setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
		return this;
	}


	/**
	 * @return the errorCode
	 */
	public String getErrorCode() {
		return errorCode;
	}


	/**
	 * @param errorCode
	 *            the errorCode to set
	 */
	public ContainerHealthInfo setErrorCode(String errorCode) {
		this.errorCode = errorCode;
		return this;
	}



    /**
     * @return the statusDesc
     */
    public String getStatusDesc() {
        return statusDesc;
    }

    /**
     * @param statusDesc the statusDesc to set
     */
    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }
    
    /**
	 * @return the startTs
	 */
	public String getStartTs() {
		return startTs;
	}
    /**
	 * @param startTs the startTs to set
	 */
	public void setStartTs(String startTs) {
		this.startTs = startTs;
	}

	/**
	 * @return the mock
	 */
	public Boolean getMock() {
		return mock;
	}

	public void getMock(Boolean mission) {
		this.mock = mission;
	}

	/**
	 * Unlike getMock(Boolean), this overload returns the instance for chaining.
	 */
	public ContainerHealthInfo setMock(Boolean mission) {
		this.mock = mission;
		return this;
	}

	public String getDeviceModel() {
		return deviceModel;
	}

	public ContainerHealthInfo setDeviceModel(String deviceModel) {
		this.deviceModel = deviceModel;
		return this;
	}



	/**
	 * @return the env
	 */
	public String getEnv() {
		return env;
	}



	/**
	 * @param env the env to set
	 */
	public ContainerHealthInfo setEnv(String env) {
		this.env = env;
		return this;
	}



	/**
	 * @return the containerProcess
	 */
	public String getContainerProcess() {
		return containerProcess;
	}



	/**
	 * @param containerProcess the containerProcess to set
	 */
	public ContainerHealthInfo setContainerProcess(String containerProcess) {
		this.containerProcess = containerProcess;
		return this;
	}



	public Map<String, BootHealthInfo> getModuleHealths() {
		return moduleHealths;
	}



	/**
	 * No setter exists: callers add step records directly to the returned live map.
	 */
	public Map<String, BootHealthInfo> getBootHealths() {
		return bootHealths;
	}

    public String getDeviceInfoSource() {
        return deviceInfoSource;
    }

    public void setDeviceInfoSource(String deviceInfoSource) {
        this.deviceInfoSource = deviceInfoSource;
    }

    public String getInitBackground() {
        return initBackground;
    }

    public void setInitBackground(String initBackground) {
        this.initBackground = initBackground;
    }

    public Boolean getDbCrypt() {
        return dbCrypt;
    }

    public void setDbCrypt(Boolean dbCrypt) {
        this.dbCrypt = dbCrypt;
    }
}

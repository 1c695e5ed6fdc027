/*
 * Sorts app package names into device families (POS, KPOS, retail, pad, KDS, CDS, PDA) held in
 * fixed sets, and uses them to filter and convert the app lists that devices report. isMainApp
 * picks the family for a device type number and falls back to the union of every set for other
 * types; the is*App methods each test one family. The converters turn AppInfoDTO entries into
 * AppVersionCacheDTO entries, those into GenDeviceAppVersionDTO entries, and a device's app list
 * into one DeviceVersionModelDTO taken from the first app that passes the filters.
 * toDeviceVersionDTOs parses a JSON array string into AppInfoDTO objects.
 */
package com.ralrolia.pos.client.converter;

import com.alibaba.fastjson.JSON;
import com.ralrolia.pos.client.device.response.GenDeviceDTO;
import com.ralrolia.pos.client.domain.AppInfoDTO;
import com.ralrolia.pos.client.domain.AppVersionCacheDTO;
import com.ralrolia.pos.client.domain.DeviceAddition;
import com.ralrolia.pos.client.domain.DeviceVersionModelDTO;
import com.ralrolia.pos.client.domain.GenDeviceAppVersionDTO;
import com.ralrolia.pos.client.domain.MobileDeviceCacheDTO;
import com.ralrolia.pos.client.enums.DeviceModeEnum;
import com.ralrolia.pos.client.enums.DeviceTypeEnum;
import com.ralrolia.pos.client.util.NumberConvertUtils;
import com.github.pagehelper.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Holds only static members; the package sets below are private, built once when the class loads,
 * and only read by the methods here.
 */
public class DeviceAppVersionConverter {

    // ON_POS com.shishike.calm
    public static final String ON_POS = "com.shishike.calm";
    // KPOS Windows alsc.saas.pos.windows.app.catering
    public static final String WIN_POS = "alsc.saas.pos.windows.app.catering";
    // KPOS安卓 com.ralrolia.saas.pos.flutter.catering
    public static final String ANDRIOD_KPOS = "com.ralrolia.saas.pos.flutter.catering";


    // pad基础版本安卓 com.ralrolia.saas.pos.emenu.basis.app
    public static final String PAD_ANDROID = "com.ralrolia.saas.pos.emenu.basis.app";
    // pad com.ralrolia.saas.pos.emenu.store.app
    public static final String PAD_IOS = "com.ralrolia.saas.pos.emenu.store.app";


    // KDS安卓 com.ralrolia.saas.pos.kds
    public static final String KDS_ANDROID = "com.ralrolia.saas.pos.kds";
    // KDS Windows com.ralrolia.saas.pos.kds.windows
    public static final String KDS_WINDOWS = "com.ralrolia.saas.pos.kds.windows";

    // KDS Windows com.ralrolia.saas.pos.windows.kds
    public static final String KDS_WINDOWS_ERROR = "com.ralrolia.saas.pos.windows.kds";



    // CDS alsc.saas.app.cds
    public static final String CDS = "alsc.saas.app.cds";

    // PDA ios 点餐宝 com.shishike.OnMobileLite
    public static final String DIAN_CAN_BAO_IOS = "com.shishike.OnMobileLite";
    // PDA 点餐宝 com.qianbao.guanjia.mobile.lite
    public static final String DIAN_CAN_BAO_ANDROID = "com.qianbao.guanjia.mobile.lite";

    // 新零售 com.shishike.retail
    private static final String NEW_RETAIL = "com.shishike.retail";

    /**
     * Together with K_POS_PKG and NEW_RETAIL_PKG this forms the POS family that isPosApp accepts.
     */
    private static final Set<String> ON_POS_PKG = new HashSet<>(Arrays.asList(
            ON_POS
    ));

    /**
     * Holds the same value as NEW_RETAIL; like every set here, lookups use exact, case-sensitive
     * String equality, so a differently cased package name is not matched.
     */
    private static final Set<String> NEW_RETAIL_PKG = new HashSet<>(Arrays.asList(
            "com.shishike.retail"

    ));

    /**
     * A subset of the POS family that isKPosApp can test on its own.
     */
    private static final Set<String> K_POS_PKG = new HashSet<>(Arrays.asList(
            ANDRIOD_KPOS,
            WIN_POS
    ));

    /**
     * No is*App method tests this set, so pad packages count as main apps only through
     * ALL_PACKAGES, that is, for device types other than POS, KDS, CDS and PDA.
     */
    private static final Set<String> PAD_PKG = new HashSet<>(Arrays.asList(
            PAD_ANDROID,
            PAD_IOS
    ));

    /**
     * Includes KDS_WINDOWS_ERROR so devices reporting that name still pass isKdsApp;
     * toDeviceVersionModelDTO later stores it as KDS_WINDOWS.
     */
    private static final Set<String> KDS_PKG = new HashSet<>(Arrays.asList(
            KDS_WINDOWS_ERROR,
            KDS_ANDROID,
            KDS_WINDOWS
    ));

    private static final Set<String> CDS_PKG = new HashSet<>(Arrays.asList(
            CDS
    ));

    /**
     * Backs both isMobileApp and isPdaApp, so those two checks always give the same answer.
     */
    private static final Set<String> PDA_PKG = new HashSet<>(Arrays.asList(
            DIAN_CAN_BAO_IOS,
            DIAN_CAN_BAO_ANDROID
    ));

    /**
     * Must stay below the seven sets it flattens, since a static initializer cannot read a later
     * static field by its simple name; it is the fallback for unknown device types in isMainApp.
     */
    private static final Set<String> ALL_PACKAGES =
            Stream.of(ON_POS_PKG, K_POS_PKG, NEW_RETAIL_PKG, PAD_PKG, KDS_PKG, CDS_PKG, PDA_PKG)
                    .flatMap(Collection::stream)
                    .collect(Collectors.toSet());

    //判断包名
    public static boolean isMainApp(Integer deviceType, String packageName) {
        // Null or blank names are rejected before any lookup, whatever the device type.
        if (StringUtils.isBlank(packageName)) {
            return false;
        }
        // Objects.equals lets a null deviceType pass through without throwing; it then misses
        // these four branches and reaches the ALL_PACKAGES fallback.
        if (Objects.equals(deviceType, DeviceTypeEnum.POS.getNumber())) {
            return isPosApp(packageName);
        } else if (Objects.equals(deviceType, DeviceTypeEnum.KDS.getNumber())) {
            return isKdsApp(packageName);
        } else if (Objects.equals(deviceType, DeviceTypeEnum.CDS.getNumber())) {
            return isCdsApp(packageName);
        } else if (Objects.equals(deviceType, DeviceTypeEnum.PDA.getNumber())) {
            return isPdaApp(packageName);
        } else {
            // Example: PAD_IOS is accepted here for an unlisted device type, but the same name is
            // rejected for a POS device by isPosApp.
            return ALL_PACKAGES.contains(packageName);
        }
    }

    public static boolean isPosApp(String packageName) {
        return StringUtils.isNotBlank(packageName)
                && (ON_POS_PKG.contains(packageName)
                || K_POS_PKG.contains(packageName)
                || NEW_RETAIL_PKG.contains(packageName));
    }

    public static boolean isKPosApp(String packageName) {
        return StringUtils.isNotBlank(packageName)
                && K_POS_PKG.contains(packageName);
    }

    public static boolean isMobileApp(String packageName) {
        return StringUtils.isNotBlank(packageName)
                && PDA_PKG.contains(packageName);
    }

    public static boolean isKdsApp(String packageName) {
        return StringUtils.isNotBlank(packageName)
                && KDS_PKG.contains(packageName);
    }

    public static boolean isCdsApp(String packageName) {
        return StringUtils.isNotBlank(packageName)
                && CDS_PKG.contains(packageName);
    }

    public static boolean isPdaApp(String packageName) {
        return StringUtils.isNotBlank(packageName)
                && PDA_PKG.contains(packageName);
    }

    /**
     * Returns null for a null input and for any package outside the mobile, POS and KDS families,
     * so CDS and pad apps are never cached; the AppInfoDTO appVersion becomes the cache's
     * versionName.
     */
    public static AppVersionCacheDTO toAppVersionCacheDTO(AppInfoDTO appInfoDTO) {
        if (Objects.isNull(appInfoDTO)) {
            return null;
        }
        if (!isMobileApp(appInfoDTO.getPackageName())
                && !isPosApp(appInfoDTO.getPackageName())
                && !isKdsApp(appInfoDTO.getPackageName())) {
            return null;
        }
        AppVersionCacheDTO appVersionCacheDTO = new AppVersionCacheDTO();
        appVersionCacheDTO.setVersionCode(appInfoDTO.getVersionCode());
        appVersionCacheDTO.setVersionName(appInfoDTO.getAppVersion());
        appVersionCacheDTO.setPackageName(appInfoDTO.getPackageName());
        return appVersionCacheDTO;
    }


    /**
     * A null or empty input gives null, not an empty list; otherwise the result keeps input order
     * and holds only accepted apps, so it can be empty when none pass.
     */
    public static List<AppVersionCacheDTO> toAppVersionCacheDTO(List<AppInfoDTO> appInfos) {
        if (CollectionUtils.isEmpty(appInfos)) {
            return null;
        }
        List<AppVersionCacheDTO> appVersionCacheDTOS = new ArrayList<>(appInfos.size());
        for (AppInfoDTO appInfo : appInfos) {
            AppVersionCacheDTO appVersionCacheDTO = toAppVersionCacheDTO(appInfo);
            if (Objects.nonNull(appVersionCacheDTO)) {
                appVersionCacheDTOS.add(appVersionCacheDTO);
            }
        }
        return appVersionCacheDTOS;
    }


    /**
     * Copies every entry with no package filtering; a null or empty input gives null, and each
     * list element must be non-null.
     */
    public static List<GenDeviceAppVersionDTO> toAppInfoDTO(List<AppVersionCacheDTO> apps) {
        if (CollectionUtils.isEmpty(apps)) {
            return null;
        }
        List<GenDeviceAppVersionDTO> appInfos = new ArrayList<>(apps.size());
        for (AppVersionCacheDTO app : apps) {
            GenDeviceAppVersionDTO appInfo = new GenDeviceAppVersionDTO();
            appInfo.setVersionCode(app.getVersionCode());
            appInfo.setVersionName(app.getVersionName());
            appInfo.setPackageName(app.getPackageName());
            appInfos.add(appInfo);
        }
        return appInfos;
    }


    /**
     * Scans the addition's app list and builds the model from the first app that is a main app for
     * the device's type, has a non-empty version name and has a version code convertible to Long;
     * later apps are ignored. deviceDTO must be non-null whenever the list is non-empty.
     */
    public static DeviceVersionModelDTO toDeviceVersionModelDTO(DeviceAddition addition, GenDeviceDTO deviceDTO) {
        DeviceVersionModelDTO versionModelDTO = null;
        if (addition == null || CollectionUtils.isEmpty(addition.getAppList())) {
            return null;
        }
        for (AppInfoDTO appInfo : addition.getAppList()) {
            if (!isMainApp(deviceDTO.getDeviceTypeNumber(), appInfo.getPackageName())) {
                continue;
            }
            if (StringUtil.isEmpty(appInfo.getAppVersion())) {
                continue;
            }
            Long appVersion = NumberConvertUtils.toLongExceptionIsNull(appInfo.getVersionCode());
            // A null from NumberConvertUtils skips this app instead of storing a null version
            // code.
            if (Objects.isNull(appVersion)) {
                continue;
            }
            // The model is created only after all three checks pass, so a null return means no app
            // qualified.
            versionModelDTO = new DeviceVersionModelDTO();
            versionModelDTO.setDeviceId(addition.getDeviceId());
            versionModelDTO.setDeviceModelCode(deviceDTO.getDeviceModel());
            versionModelDTO.setDeviceTypeCode(deviceDTO.getDeviceTypeNumber());
            versionModelDTO.setVersionCode(appVersion);
            versionModelDTO.setVersionName(appInfo.getAppVersion());
            // 错误的 KDS Windows 包名统一为正确包名
            String packageName = KDS_WINDOWS_ERROR.equalsIgnoreCase(appInfo.getPackageName()) ? KDS_WINDOWS : appInfo.getPackageName();
            versionModelDTO.setPackageName(packageName);
            versionModelDTO.setAliasName(deviceDTO.getAliasName());
            // mainPos is set only for a POS-type device in MASTER mode; every other device keeps
            // the DTO's default.
            if (Objects.equals(deviceDTO.getMode(), DeviceModeEnum.MASTER.getModeValue())
                    && Objects.equals(deviceDTO.getDeviceTypeNumber(), DeviceTypeEnum.POS.getNumber())) {
                versionModelDTO.setMainPos(true);
            }
            break;
        }
        return versionModelDTO;
    }


    /**
     * Mobile cache variant: only PDA packages count, the version name is not checked, the device
     * id comes from deviceKey, and model, type, alias and mainPos are left unset. Returns null for
     * a null addition, an empty app list, or no app with a convertible version code.
     */
    public static DeviceVersionModelDTO toDeviceVersionModelDTO(MobileDeviceCacheDTO addition) {
        DeviceVersionModelDTO versionModelDTO = null;
        if (addition == null || CollectionUtils.isEmpty(addition.getApps())) {
            return null;
        }
        for (AppVersionCacheDTO appInfo : addition.getApps()) {
            if (!isMobileApp(appInfo.getPackageName())) {
                continue;
            }
            Long appVersion = NumberConvertUtils.toLongExceptionIsNull(appInfo.getVersionCode());
            if (appVersion == null) {
                continue;
            }
            versionModelDTO = new DeviceVersionModelDTO();
            versionModelDTO.setDeviceId(addition.getDeviceKey());
            versionModelDTO.setVersionCode(appVersion);
            versionModelDTO.setVersionName(appInfo.getVersionName());
            versionModelDTO.setPackageName(appInfo.getPackageName());
            break;
        }
        return versionModelDTO;
    }

    /**
     * Null or empty input gives null; otherwise fastjson parses the string as a JSON array of
     * AppInfoDTO objects.
     */
    public static List<AppInfoDTO> toDeviceVersionDTOs(String apps) {
        if (StringUtil.isEmpty(apps)) {
            return null;
        }
        return JSON.parseArray(apps, AppInfoDTO.class);
    }

}

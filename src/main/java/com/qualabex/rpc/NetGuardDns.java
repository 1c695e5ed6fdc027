/*
 * Resolves host names to IP addresses through a native library, falling back to the JVM's system
 * resolver. A single lazily created instance loads the library in its constructor. init or initExt
 * stores the InitConfig and passes its settings to native code, and later calls test that stored
 * config. Most queries reject null, empty, non-host and literal-IP input before reaching native
 * code, and most string-address queries fill an empty native answer from InetAddress.getAllByName
 * filtered by address family. When OsInfo.isMacAndVersionBelow12_3() is true, native calls are
 * skipped: address queries use the system resolver, getAll* methods return null and setters do
 * nothing.
 */
package com.qualabex.rpc;

import com.qualabex.rpc.cache.CacheTtlChanger;
import com.qualabex.rpc.cache.DegradationFilter;
import com.qualabex.rpc.enums.OsInfo;
import com.qualabex.rpc.enums.RequestIpType;
import com.qualabex.rpc.logger.LogSink;
import com.qualabex.rpc.probe.IPProbeItem;
import com.qualabex.rpc.probe.MonitorItem;
import com.qualabex.rpc.probe.TtlChanger;
import com.qualabex.rpc.result.HTTPDNSResult;
import com.qualabex.rpc.trace.Tracer;
import com.qualabex.rpc.utils.CommonUtil;
import com.qualabex.rpc.utils.GsonUtil;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NetGuardDns {


    private static final String ACCOUNT_ID = "YOUR_ACCOUNT_ID";

    private static long service_ptr;
    private static volatile NetGuardDns instance;

    /**
     * Shared zero-length result returned by getNetAddressArrayByHostAsync instead of null, so
     * callers can iterate without a null check and empty results reuse one instance.
     */
    public static final InetAddress[] EMPTY_ADDRESS_ARRAY = new InetAddress[0];

    private InitConfig mInitConfig;

    /**
     * Stays false when loadLibrary threw, because the constructor swallows that error; any native
     * method called afterwards would throw UnsatisfiedLinkError.
     */
    private volatile boolean libLoadSuccess = false;

    /**
     * Any Throwable from loading, including UnsatisfiedLinkError, is printed and swallowed, so
     * building the singleton does not fail.
     */
    private NetGuardDns() {
        try {
            NetGuardDnsLibraryLoader.loadLibrary();
            libLoadSuccess = true;
        } catch (Throwable e) {
            System.out.println("loadLibrary error:" + e.getMessage());
            e.printStackTrace();
        }
    }

    public boolean isLibLoadSuccess() {
        return libLoadSuccess;
    }

    /**
     * The config is stored before the OS check, so checkIsInit passes afterwards even when no
     * native init ran. A missing CacheTtlChanger is replaced by one that returns 1800 for every
     * host and IP type and ignores the ttl it is given, e.g. changeCacheTtl("a.com", 0, 60) yields
     * 1800.
     */
    public void init(final InitConfig mInitConfig) {
        this.mInitConfig = mInitConfig;
        if (OsInfo.isMacAndVersionBelow12_3()) {
            return;
        }
        CacheTtlChanger cacheTtlChanger = this.mInitConfig.getCacheTtlChanger();
        List<MonitorItem> monitorItems = this.mInitConfig.getMonitorItems();
        this.initInner(ACCOUNT_ID,
                this.mInitConfig.getRegion(),
                this.mInitConfig.getIpProbeItems(),
                monitorItems,
                cacheTtlChanger == null ? new CacheTtlChanger() {
                    @Override
                    public int changeCacheTtl(String host, int ipType, int ttl) {
                        return 1800;
                    }
                } : cacheTtlChanger,
                this.mInitConfig.getTimeout(),
                this.mInitConfig.getMonitorInterval(),
                this.mInitConfig.isEnableExpiredIp(),
                this.mInitConfig.isEnableCacheIp(),
                this.mInitConfig.isEnableHttps(),
                this.mInitConfig.getLogSink());
    }

    /**
     * Same flow as init, but it hands the list of TtlChangers to initExtInner with no default put
     * in place when it is absent; either method replaces the stored config.
     */
    public void initExt(InitConfig mInitConfig) {
        this.mInitConfig = mInitConfig;
        if (OsInfo.isMacAndVersionBelow12_3()) {
            return;
        }
        this.initExtInner(ACCOUNT_ID,
                this.mInitConfig.getRegion(),
                this.mInitConfig.getIpProbeItems(),
                this.mInitConfig.getTtlChangers(),
                this.mInitConfig.getMonitorItems(),
                this.mInitConfig.getTimeout(),
                this.mInitConfig.getMonitorInterval(),
                this.mInitConfig.isEnableExpiredIp(),
                this.mInitConfig.isEnableCacheIp(),
                this.mInitConfig.isEnableHttps(),
                this.mInitConfig.getLogSink());
    }

    /**
     * Before init, this goes straight to the system resolver. Otherwise it asks native code and,
     * when that answer is null or empty, takes the first Inet4Address from getAllByName. Invalid
     * hosts and literal IPs give null rather than an echo of the input.
     */
    public String getIpByHostAsync(final String url) {
        if (mInitConfig == null || OsInfo.isMacAndVersionBelow12_3()) {
            return getIpByHostFromSystem(url);
        }

        if (url == null || url.isEmpty()) {
            return null;
        }
        if (!CommonUtil.isAHost(url)) {
            return null;
        }
        if (CommonUtil.isAnIP(url)) {
            return null;
        }

        String ip = getIpByHostAsyncInner(url);
        if (ip == null || ip.isEmpty()) {
            List<InetAddress> inetAddressList = getIntAddressByType(url, RequestIpType.v4);
            if (inetAddressList.size() > 0) {
                ip = inetAddressList.get(0).getHostAddress();
            }
        }

        return ip;
    }


    /**
     * Unlike getIpByHostAsync, once initialized this returns the native answer as is, including
     * null or empty, with no system-resolver fallback; before init it still uses the system
     * resolver.
     */
    public String getIpByHostAsyncWithoutLocalDns(final String url) {
        if (mInitConfig == null || OsInfo.isMacAndVersionBelow12_3()) {
            return getIpByHostFromSystem(url);
        }

        if (url == null || url.isEmpty()) {
            return null;
        }
        if (!CommonUtil.isAHost(url)) {
            return null;
        }
        if (CommonUtil.isAnIP(url)) {
            return null;
        }

        return getIpByHostAsyncInnerWithoutLocal(url);
    }

    public InetAddress[] getNetAddressArrayByHostAsync(String url) {
        List<InetAddress> netAddressList = getNetAddressListByHostAsync(url);
        if (netAddressList == null || netAddressList.isEmpty()) {
            return EMPTY_ADDRESS_ARRAY;
        }
        return netAddressList.toArray(new InetAddress[netAddressList.size()]);
    }

    /**
     * Each string from getIpsByHostAsync is parsed with InetAddress.getByName, which needs no DNS
     * lookup for a literal address. Strings that fail to parse are dropped, so three strings with
     * one bad entry give two addresses.
     */
    public List<InetAddress> getNetAddressListByHostAsync(String url) {
        String[] ips = getIpsByHostAsync(url);
        if (ips == null || ips.length == 0) {
            return Collections.emptyList();
        }
        List<InetAddress> list = new ArrayList<InetAddress>(ips.length);
        for (String ip : ips) {
            try {
                InetAddress inetAddress = InetAddress.getByName(ip);
                list.add(inetAddress);
            } catch (UnknownHostException e) {
            }
        }
        return list;
    }

    /**
     * Returns every address string for the host: native first, then the system resolver's IPv4
     * addresses if native gave null or none. On the initialized path, rejected input yields a new
     * empty array rather than null.
     */
    public String[] getIpsByHostAsync(String url) {
        if (mInitConfig == null || OsInfo.isMacAndVersionBelow12_3()) {
            return getIpsByHostFromSystem(url);
        }

        if (url == null || url.isEmpty()) {
            return new String[0];
        }
        if (!CommonUtil.isAHost(url)) {
            return new String[0];
        }
        if (CommonUtil.isAnIP(url)) {
            return new String[0];
        }

        String[] ips = getIpsByHostAsyncInner(url);

        if (ips == null || ips.length == 0) {
            ips = getIpsByHostFromSystem(url);
        }

        return ips;
    }


    /**
     * Unlike the address queries, this throws if init was never called. Native code returns JSON
     * that Gson maps onto HTTPDNSResult; a parse failure is printed and becomes null, as does
     * rejected input.
     */
    public HTTPDNSResult getAllByHostAsync(String url) {
        checkIsInit();

        if (OsInfo.isMacAndVersionBelow12_3()) {
            return null;
        }

        if (url == null || url.isEmpty()) {
            return null;
        }
        if (!CommonUtil.isAHost(url)) {
            return null;
        }
        if (CommonUtil.isAnIP(url)) {
            return null;
        }

        try {
            String ipInfoJson = getAllByHostAsyncInner(url);
            return GsonUtil.jsonToObject(ipInfoJson, HTTPDNSResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * ipType is sent as its ordinal, so native code depends on the declaration order of the
     * RequestIpType constants. A null ipType throws inside the try and so ends as null, like a
     * JSON parse failure.
     */
    public HTTPDNSResult getAllByHostWithTypeAsync(String url, RequestIpType ipType) {
        checkIsInit();

        if (OsInfo.isMacAndVersionBelow12_3()) {
            return null;
        }

        if (url == null || url.isEmpty()) {
            return null;
        }
        if (!CommonUtil.isAHost(url)) {
            return null;
        }
        if (CommonUtil.isAnIP(url)) {
            return null;
        }

        try {
            String ipInfoJson = getAllByHostWithTypeAsyncInner(url, ipType.ordinal());
            return GsonUtil.jsonToObject(ipInfoJson, HTTPDNSResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * Requires init. Under the OS check it bypasses native code and, without validating url,
     * returns the system resolver's Inet6Address strings. Otherwise native IPv6 strings are used,
     * and if those are null or empty the system IPv6 list replaces them; when that list is empty
     * too, the native result is returned unchanged.
     */
    public String[] getIPv6sByHostAsync(String url) {
        checkIsInit();

        if (OsInfo.isMacAndVersionBelow12_3()) {
            List<InetAddress> inetAddressList = getIntAddressByType(url, RequestIpType.v6);
            if (inetAddressList.isEmpty()) {
                return new String[0];
            }
            String[] ips = new String[inetAddressList.size()];
            for (int i = 0; i < inetAddressList.size(); ++i) {
                ips[i] = inetAddressList.get(i).getHostAddress();
            }
            return ips;
        }

        if (url == null || url.isEmpty()) {
            return new String[0];
        }
        if (!CommonUtil.isAHost(url)) {
            return new String[0];
        }
        if (CommonUtil.isAnIP(url)) {
            return new String[0];
        }

        String[] ipv6s = getIPv6sByHostAsyncInner(url);
        if (ipv6s == null || ipv6s.length == 0) {
            List<InetAddress> inetAddressList = getIntAddressByType(url, RequestIpType.v6);
            if (!inetAddressList.isEmpty()) {
                ipv6s = new String[inetAddressList.size()];
                for (int i = 0; i < inetAddressList.size(); ++i) {
                    ipv6s[i] = inetAddressList.get(i).getHostAddress();
                }
            }
        }

        return ipv6s;
    }

    /**
     * Null or empty lists return early, so native code only receives at least one host.
     */
    public void setPreResolveHost(final List<String> hostList) {
        checkIsInit();

        if (OsInfo.isMacAndVersionBelow12_3()) {
            return;
        }

        if (hostList == null || hostList.isEmpty()) {
            return;
        }
        setPreResolveHostInner(hostList);
    }

    /**
     * A null filter returns early, so native code never receives null here.
     */
    public void setDegradationFilter(DegradationFilter filter) {
        checkIsInit();

        if (OsInfo.isMacAndVersionBelow12_3()) {
            return;
        }

        if (filter == null) {
            return;
        }
        setDegradationFilterInner(filter);
    }

    /**
     * As with the filter, a null tracer returns before reaching native code.
     */
    public void setTracer(Tracer tracer) {
        checkIsInit();

        if (OsInfo.isMacAndVersionBelow12_3()) {
            return;
        }

        if (tracer == null) {
            return;
        }

        setTracerInner(tracer);
    }

    /**
     * Like setPreResolveHost, null or empty lists return before reaching native code.
     */
    public void clear(List<String> hostList) {
        checkIsInit();

        if (OsInfo.isMacAndVersionBelow12_3()) {
            return;
        }

        if (hostList == null || hostList.isEmpty()) {
            return;
        }
        clearInner(hostList);
    }

    /**
     * Guards the methods that need the stored config; it only tests mInitConfig, not whether the
     * library loaded or native init ran.
     */
    private void checkIsInit() {
        if (mInitConfig == null) {
            throw new RuntimeException("you should call init() method first");
        }
    }

    /**
     * Double-checked locking: the volatile field publishes the built object to other threads, and
     * the synchronized block lets only one constructor, and so one loadLibrary call, run.
     */
    public static NetGuardDns getInstance() {
        if (instance == null) {
            synchronized (NetGuardDns.class) {
                if (instance == null) {
                    instance = new NetGuardDns();
                }
            }
        }

        return instance;
    }

    /**
     * First IPv4 address from the system resolver, or null when there is none or the host is
     * unknown.
     */
    private String getIpByHostFromSystem(String url) {
        List<InetAddress> inetAddressList = getIntAddressByType(url, RequestIpType.v4);
        if (!inetAddressList.isEmpty()) {
            return inetAddressList.get(0).getHostAddress();
        }

        return null;
    }

    /**
     * All IPv4 addresses from the system resolver as strings, in resolver order, or an empty array
     * when there are none.
     */
    private String[] getIpsByHostFromSystem(String url) {
        List<InetAddress> inetAddressList = getIntAddressByType(url, RequestIpType.v4);
        if (!inetAddressList.isEmpty()) {
            String[] ips = new String[inetAddressList.size()];
            for (int i = 0; i < inetAddressList.size(); ++i) {
                ips[i] = inetAddressList.get(i).getHostAddress();
            }
            return ips;
        }

        return new String[0];
    }

    /**
     * Resolves through InetAddress.getAllByName and splits the results by class. For example, a
     * host giving one IPv4 and two IPv6 addresses yields one entry for v4 and two for v6. Any
     * other ipType, or an UnknownHostException, yields an immutable empty list.
     */
    private List<InetAddress> getIntAddressByType(String url, RequestIpType ipType) {
        try {
            InetAddress[] array = InetAddress.getAllByName(url);
            if (array != null && array.length > 0) {
                List<InetAddress> ipv4List = new ArrayList<InetAddress>();
                List<InetAddress> ipv6List = new ArrayList<InetAddress>();
                for (InetAddress inetAddress : array) {
                    if (inetAddress instanceof Inet4Address) {
                        ipv4List.add(inetAddress);
                    } else if (inetAddress instanceof Inet6Address) {
                        ipv6List.add(inetAddress);
                    }
                }

                if (ipType == RequestIpType.v4) {
                    return ipv4List;
                } else if (ipType == RequestIpType.v6) {
                    return ipv6List;
                }

                return Collections.emptyList();
            }
        } catch (UnknownHostException e) {
            // unresolvable host yields an empty list
        }

        return Collections.emptyList();
    }

    /**
     * Native entry points implemented by the library loaded in the constructor; both init paths
     * pass ACCOUNT_ID as the first argument.
     */
    private native void initInner(final String userId,
                                  final String region,
                                  final List<IPProbeItem> ipProbeItems,
                                  final List<MonitorItem> monitorItems,
                                  final CacheTtlChanger cacheTtlChanger,
                                  final int timeout,
                                  final int monitorInterval,
                                  final boolean enableExpiredIp,
                                  final boolean enableCacheIp,
                                  final boolean enableHttps,
                                  final LogSink logSink);

    private native void initExtInner(final String userId,
                                     final String region,
                                     final List<IPProbeItem> ipProbeItems,
                                     final List<TtlChanger> ttlChangers,
                                     final List<MonitorItem> monitorItems,
                                     final int timeout,
                                     final int monitorInterval,
                                     final boolean enableExpiredIp,
                                     final boolean enableCacheIp,
                                     final boolean enableHttps,
                                     final LogSink logSink);

    private native String getIpByHostAsyncInner(String host);

    private native String getIpByHostAsyncInnerWithoutLocal(String host);

    private native String[] getIpsByHostAsyncInner(String host);

    private native void setPreResolveHostInner(List<String> hostList);

    private native void setDegradationFilterInner(DegradationFilter filter);

    private native void setTracerInner(Tracer tracer);

    private native void clearInner(List<String> hostList);

    /**
     * Returns JSON text that getAllByHostAsync deserializes into HTTPDNSResult.
     */
    private native String getAllByHostAsyncInner(final String host);

    /**
     * ipType arrives as a RequestIpType ordinal.
     */
    private native String getAllByHostWithTypeAsyncInner(final String host, final int ipType);

    private native String[] getIPv6sByHostAsyncInner(final String host);
}

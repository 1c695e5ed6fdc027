package com.jalsatra.hardwaresdk.constant

/**
 * 获取信息方法存放
 */
//获取系统信息
const val METHOD_GET_IMEI = "getIMEI"  //获取设备IMEI
/**
 * Each value is a camel case method name with mixed acronym casing (getWIFIMac, getCPUModel,
 * getUsbInfo), so keep the casing exactly as it is.
 */
const val METHOD_GET_BRAND = "getBrand"  //获取设备品牌
const val METHOD_GET_ETHERNETMAC = "getEthernetMac"  //获取以太网 MAC 地址
const val METHOD_GET_WIFIMAC = "getWIFIMac"  //获取无线 MAC 地址
const val METHOD_GET_MODEL = "getModel"  //获取设备型号
const val METHOD_GET_MANUFACTURER = "getManufacturer"  //获取设备制造商
const val METHOD_GET_ANDROIDVERSION = "getAndroidVersion"  //获取 Android 版本
const val METHOD_GET_KERNELVERSION = "getKernelVersion"  //获取内核版本
const val METHOD_GET_SERIAL = "getSerial"  //获取设备序列号
const val METHOD_GET_CPUMODEL = "getCPUModel"  //获取 CPU 型号
const val METHOD_GET_MEDIAVOLUME = "getMediaVolume"  //获取多媒体音量
const val METHOD_GET_NOTIFICATIONVOLUME = "getNotificationVolume"  //获取通知音量
const val METHOD_GET_ALARMVOLUME = "getAlarmVolume"  //获取闹钟声音
const val METHOD_GET_AUDIOMODE = "getAudioMode"  //获取设备音效模式
//获取实时变化的文件
const val METHOD_GET_BRIGHTNESS = "getBrightness"  //当前屏幕亮度
const val METHOD_GET_INTRANETIPADDRESS = "getIntranetIPAddress"  //获取内网 IP 地址
const val METHOD_GET_INTERNETIPADDRESS = "getInternetIPAddress"  //获取外网 IP 地址
const val METHOD_GET_ETHERNETCONNECTIONSTATUS = "getEthernetConnectionStatus"  //获取以太网连接状态
const val METHOD_GET_WIFICONNECTIONSTATUS = "getWifiConnectionStatus"  //获取 Wi-Fi 连接状态
const val METHOD_GET_BLUETOOTHNAME = "getBluetoothName"  //                   获取设备蓝牙名称
const val METHOD_GET_BLUETOOTHMACADDRESS = "getBluetoothMacAddress"  //获取蓝牙 MAC 地址
const val METHOD_GET_BLUETOOTHISENABLE = "getBluetoothIsEnable"  //获取蓝牙是否开启
const val METHOD_GET_BLUETOOTHBONDEDDEVICES = "getBluetoothBondedDevices"  //                    获取蓝牙连接的设备
const val METHOD_GET_CPUCLOCKSPEED = "getCPUClockSpeed"  //获取 CPU 当前时钟速度
const val METHOD_GET_CPUUSAGE = "getCPUUsage"  //获取 CPU 当前使用率
const val METHOD_GET_INTERNALTOTALSIZE = "getInternalTotalSize"  //                    获取内置存储空间总数
const val METHOD_GET_INTERNALUSEDSIZE = "getInternalUsedSize"  //                    获取内置存储空间使用数
const val METHOD_GET_INTERNALAVAILABLESIZE = "getInternalAvailableSize"  //                    获取内置存储空间可用数
const val METHOD_GET_MEMORYTOTALSIZE = "getMemoryTotalSize"  //                    获取内存总数
const val METHOD_GET_MEMORYUSEDSIZE = "getMemoryUsedSize"  //                    获取内存使用数
const val METHOD_GET_MEMORYAVAILABLESIZE = "getMemoryAvailableSize"  //                    获取内存可用数
const val METHOD_GET_SCREENSIZE = "getScreenSize"  //获取屏幕尺寸
const val METHOD_GET_SCREENRESOLUTION = "getScreenResolution"  //                    获取屏幕分辨率
const val METHOD_GET_SCREENDENSITY = "getScreenDensity"  //                    获取屏幕密度
const val METHOD_GET_USBINFO = "getUsbInfo"  //获取 USB 信息
const val METHOD_GET_SYSTEMVERSION = "getSystemVersion" //获取系统版本信息
const val METHOD_GET_DEVICE_LOCATION = "getDeviceLocation" //获取设备位置信息
/**
 * This is separate from getUsbInfo above, though both concern USB.
 */
const val METHOD_GET_DEVICE_USB = "getDeviceUsb" //获取设备 usb inf

package com.jalvivik.an.utils;

/**
 * description: 当前连接设备的类型（生产、维修、送检）
 */
public enum SignOfType {
    /**
     * 生产状态数据类型
     */
    PRODUCTION,
    /**
     * 维修状态数据类型
     */
    REPAIR,
    /**
     * 送检状态数据类型
     */
    INSPECTION,
    /**
     * 查看状态数据类型
     */
    KEEP,
}

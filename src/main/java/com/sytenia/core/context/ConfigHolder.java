/*
 * Reads configuration values through a Configuration bean looked up by name once, at class load,
 * so SpringContextHolder must already hold a context by then.
 */
package com.sytenia.core.context;

/**
 * @describe: 用于获取系统配置数据的环境配置
 */
public class ConfigHolder {

    private static Configuration config;

    static {
        config = SpringContextHolder.getBean("Configuration");
    }

    /**
     * 获取对应id的配置参数
     * @param id
     * @return
     */
    public static String getProperty(String id){
        return config.getValue(id);
    }
}

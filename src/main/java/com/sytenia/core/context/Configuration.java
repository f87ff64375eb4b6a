/*
 * Holds a Properties object and answers lookups by key through getValue, which gives null when
 * getProperty finds no such key.
 */
package com.sytenia.core.context;

import java.util.Properties;

/**
 * 系统配置数据，由Spring中名为Configuration的组件持有
 */
public class Configuration {

    private final Properties properties;

    public Configuration(Properties properties) {
        this.properties = properties;
    }

    /**
     * 获取对应id的配置值
     * @param id
     * @return
     */
    public String getValue(String id) {
        return properties.getProperty(id);
    }
}

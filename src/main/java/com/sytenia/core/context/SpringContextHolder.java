/*
 * Gives static code access to beans in one ApplicationContext kept in a static field. Spring fills
 * it through setApplicationContext, or code can set it once through setContext. Every lookup first
 * checks the field and throws if it is empty.
 */
package com.sytenia.core.context;

import java.util.Map;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.util.StringUtils;

/**
 * 从容器中获取组件的静态类
 * 需要通过Spring提供的应用上下文对象ApplicationContext获得
 */
public class SpringContextHolder implements ApplicationContextAware {

    private static ApplicationContext applicationContext;

    /**
     * The cast is unchecked, so a type mismatch surfaces as a ClassCastException where the caller
     * assigns the result, not here.
     */
    public static <T> T getBean(String name){
        if (applicationContext == null) {
            throw new RuntimeException("do not get spring context,please inject SpringContextHolder.");
        }
        return (T) applicationContext.getBean(name);
    }

    public static <T> T getBean(Class<T> clazz){
        if (applicationContext == null) {
            throw new RuntimeException("do not get spring context,please inject SpringContextHolder.");
        }
        // Looks up by name, not type: the simple class name with its first letter lowered, e.g.
        // ConfigHolder becomes configHolder, so beans registered under other names are not found.
        return (T) applicationContext.getBean(StringUtils.uncapitalize(clazz.getSimpleName()));
    }

    public static <T> Map<String,T> getBeans(Class<T> clazz){
        if (applicationContext == null) {
            throw new RuntimeException("do not get spring context,please inject SpringContextHolder.");
        }
        return applicationContext.getBeansOfType(clazz);
    }


    public static ApplicationContext getContext() {
        if(applicationContext == null)
            throw new IllegalStateException("do not get spring context,please inject SpringContextHolder.");
        return applicationContext;
    }

    /**
     * 使得多次注入SpringContext也不会出问题
     * @param applicationContext
     */
    public static void setContext(ApplicationContext applicationContext){
        // Only the first stored context counts and later calls are ignored, whereas
        // setApplicationContext always overwrites the field.
        if(SpringContextHolder.applicationContext == null){
            SpringContextHolder.applicationContext = applicationContext;
        }
    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        SpringContextHolder.applicationContext = applicationContext;
    }
}

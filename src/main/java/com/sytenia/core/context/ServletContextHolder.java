/*
 * Keeps the ServletContext that Spring passes through the ServletContextAware callback in a static
 * field so static code can read it; getServletContext returns null until that callback runs.
 */
package com.sytenia.core.context;

import javax.servlet.ServletContext;

import org.springframework.web.context.ServletContextAware;

public  class ServletContextHolder implements ServletContextAware {

    private static ServletContext servletContext;

    public static ServletContext getServletContext() {
        return servletContext;
    }

    @Override
    public void setServletContext(ServletContext servletContext) {
        ServletContextHolder.servletContext = servletContext;
    }
}

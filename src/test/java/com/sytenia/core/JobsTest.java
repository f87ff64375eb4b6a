/*
 * Runs the library's context holders and data processors against the example Spring web context.
 * The context starts once before all tests and closes after them. Every test begins with the item
 * table emptied, so row counts and name lists reflect only that test's writes. The holder tests
 * compare lookups with the context's own beans. The processor tests drive item mapped statements
 * through CmdProcessor batches and SqlProcessor single calls, then read the table back.
 */
package com.sytenia.core;

import static com.sytenia.core.example.Example.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.sytenia.core.context.ConfigHolder;
import com.sytenia.core.context.Configuration;
import com.sytenia.core.context.ServletContextHolder;
import com.sytenia.core.context.SpringContextHolder;
import com.sytenia.core.example.Example;
import com.sytenia.core.orm.DataManager;
import com.sytenia.core.orm.mybatis.CmdProcessor;
import com.sytenia.core.orm.mybatis.SqlProcessor;

import java.util.Arrays;
import java.util.Collections;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.context.support.GenericApplicationContext;
import org.springframework.web.context.support.XmlWebApplicationContext;

/**
 * 上下文与数据功能：在示例的Spring配置上运行
 */
public class JobsTest {

    private static XmlWebApplicationContext context;

    /**
     * JUnit builds one instance per test after start has run, so both processors are fetched while
     * the context is open.
     */
    private final SqlProcessor sql = DataManager.getSqlProcessor();

    private final CmdProcessor cmd = DataManager.getCmdProcessor();

    @BeforeClass
    public static void start() {
        context = Example.start();
    }

    @AfterClass
    public static void stop() {
        context.close();
    }

    @Before
    public void emptyTable() {
        // Clears rows left by earlier tests so each test starts from an empty table.
        sql.delete("item.deleteAll");
    }

    @Test
    public void springContextHolderLooksUpBeans() {
        assertSame(context.getBean("Configuration"), SpringContextHolder.getBean("Configuration"));
        assertSame(context.getBean("sqlSessionTemplate"), SpringContextHolder.getBean(SqlSessionTemplate.class));
        // Exactly one bean of type Configuration exists in the example configuration, under the
        // name Configuration.
        assertEquals(Collections.singleton("Configuration"), SpringContextHolder.getBeans(Configuration.class).keySet());
    }

    @Test
    public void springContextHolderRefusesBeforeInjectionAndKeepsTheFirstContext() {
        // Injecting null leaves the holder empty; every lookup is then expected to throw, and
        // getContext to throw IllegalStateException.
        new SpringContextHolder().setApplicationContext(null);
        try {
            assertThrows(RuntimeException.class, () -> SpringContextHolder.getBean("Configuration"));
            assertThrows(RuntimeException.class, () -> SpringContextHolder.getBean(Configuration.class));
            assertThrows(RuntimeException.class, () -> SpringContextHolder.getBeans(Configuration.class));
            assertThrows(IllegalStateException.class, SpringContextHolder::getContext);
        } finally {
            // Restored in finally so a failed assertion does not leave later tests without a
            // context.
            SpringContextHolder.setContext(context);
        }
        // A second static set is expected to be ignored while a context is already held.
        SpringContextHolder.setContext(new GenericApplicationContext());
        assertSame(context, SpringContextHolder.getContext());
    }

    @Test
    public void servletContextHolderHoldsTheServletContext() {
        assertSame(context.getServletContext(), ServletContextHolder.getServletContext());
    }

    @Test
    public void configHolderReadsTheConfigurationBean() {
        assertEquals("sytenia-example", ConfigHolder.getProperty("app.name"));
    }

    @Test
    public void cmdProcessorRunsBatches() {
        assertEquals(3, cmd.executeInsert("item.insert", Arrays.asList(row(1, "a"), row(2, "b"), row(3, "c"))));
        // Rows 1 and 3 change to x and z, while row 2 keeps b.
        assertEquals(2, cmd.executeUpdate("item.update", Arrays.asList(row(1, "x"), row(3, "z"))));
        assertEquals(Arrays.asList("x", "b", "z"), sql.selectList("item.names"));
        // Deleting ids 1 and 2 leaves only row 3.
        assertEquals(2, cmd.executeDelete("item.delete", Arrays.asList(1, 2)));
        assertEquals(Collections.singletonList("z"), sql.selectList("item.names"));
    }

    @Test
    public void cmdProcessorRunsNothingForAnEmptyOrNullList() {
        sql.insert("item.insert", row(1, "a"));
        // An empty list and a null list both return 0 and leave the single row a untouched.
        assertEquals(0, cmd.executeInsert("item.insert", Collections.emptyList()));
        assertEquals(0, cmd.executeUpdate("item.update", null));
        assertEquals(0, cmd.executeDelete("item.delete", null));
        assertEquals(Collections.singletonList("a"), sql.selectList("item.names"));
    }

    @Test
    public void sqlProcessorInsertsUpdatesSelectsAndDeletes() {
        assertEquals(1, sql.insert("item.insert", row(1, "a")));
        assertEquals(1, sql.update("item.update", row(1, "b")));
        assertEquals("b", sql.selectOne("item.name", 1));
        assertEquals(1, (int) sql.selectOne("item.count"));
        assertEquals(1, sql.delete("item.delete", 1));
        assertEquals(0, (int) sql.selectOne("item.count"));
    }

    @Test
    public void sqlProcessorPagesFromStartRow() {
        cmd.executeInsert("item.insert", Arrays.asList(row(1, "a"), row(2, "b"), row(3, "c"), row(4, "d"), row(5, "e")));
        // The second argument is a zero-based start row, not a page number: start 2, size 2 gives
        // c and d, and start 4 gives only e because just one row remains.
        assertEquals(Arrays.asList("a", "b"), sql.selectList("item.names", 0, 2));
        assertEquals(Arrays.asList("c", "d"), sql.selectList("item.names", 2, 2));
        assertEquals(Collections.singletonList("e"), sql.selectList("item.names", 4, 2, null));
    }
}

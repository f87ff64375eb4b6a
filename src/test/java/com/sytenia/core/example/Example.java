/*
 * Starts a Spring web context from applicationContext.xml on a mock servlet context, then
 * exercises each feature of the library in turn and prints every result. JobsTest also uses start
 * and row. main runs the context holders first. It then runs batch and single data calls on the
 * item table, followed by encryption, digest, Base64, byte splitting and both paging dialects. It
 * closes the context at the end.
 */
package com.sytenia.core.example;

import com.sytenia.core.context.ConfigHolder;
import com.sytenia.core.context.Configuration;
import com.sytenia.core.context.ServletContextHolder;
import com.sytenia.core.context.SpringContextHolder;
import com.sytenia.core.crypto.DigesterType;
import com.sytenia.core.crypto.EncryptorFactory;
import com.sytenia.core.crypto.StandardDigester;
import com.sytenia.core.crypto.coder.Base64;
import com.sytenia.core.orm.DataManager;
import com.sytenia.core.orm.mybatis.CmdProcessor;
import com.sytenia.core.orm.mybatis.SqlProcessor;
import com.sytenia.core.orm.mybatis.interceptor.support.MySQLDialect;
import com.sytenia.core.orm.mybatis.interceptor.support.OracleDialect;
import com.sytenia.core.utils.ByteUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.mock.web.MockServletContext;
import org.springframework.web.context.support.XmlWebApplicationContext;

/**
 * 示例：以调用方的身份启动Spring web上下文（MockServletContext代替servlet容器，H2代替数据库），
 * 然后逐一运行本库的每项功能并打印结果
 */
public class Example {

    /**
     * 按applicationContext.xml启动Spring web上下文
     */
    public static XmlWebApplicationContext start() {
        // The servlet context must be set before refresh; ServletContextHolder later returns this
        // same mock, as JobsTest checks.
        XmlWebApplicationContext context = new XmlWebApplicationContext();
        context.setServletContext(new MockServletContext());
        context.setConfigLocation("classpath:applicationContext.xml");
        // Refresh builds every bean, so callers of start use the holders and processors only after
        // this returns.
        context.refresh();
        return context;
    }

    /**
     * item表的一行参数
     */
    public static Map<String, Object> row(int id, String name) {
        // Builds a fresh map on each call, with keys id and name, passed as the parameter object
        // of the item statements.
        Map<String, Object> row = new HashMap<>();
        row.put("id", id);
        row.put("name", name);
        return row;
    }

    public static void main(String[] args) {
        XmlWebApplicationContext context = start();

        System.out.println("bean by name: " + SpringContextHolder.getBean("Configuration").getClass().getName());
        System.out.println("bean by class: " + SpringContextHolder.getBean(SqlSessionTemplate.class).getClass().getName());
        System.out.println("beans by type: " + SpringContextHolder.getBeans(Configuration.class).keySet());
        System.out.println("servlet context: " + ServletContextHolder.getServletContext().getServerInfo());
        System.out.println("setting app.name: " + ConfigHolder.getProperty("app.name"));

        CmdProcessor cmd = DataManager.getCmdProcessor();
        SqlProcessor sql = DataManager.getSqlProcessor();
        // Prints the batch's submitted count beside the count read back from the table afterwards.
        System.out.println("batch insert: " + cmd.executeInsert("item.insert",
                Arrays.asList(row(1, "apple"), row(2, "banana"), row(3, "cherry"), row(4, "date"))) + " rows submitted, "
                + sql.selectOne("item.count") + " rows in table");
        cmd.executeUpdate("item.update", Arrays.asList(row(1, "APPLE"), row(2, "BANANA")));
        System.out.println("batch update: " + sql.selectList("item.names"));
        // Delete takes bare ids rather than row maps, so ids 3 and 4 are removed.
        cmd.executeDelete("item.delete", Arrays.asList(3, 4));
        System.out.println("batch delete: " + sql.selectList("item.names"));

        System.out.println("insert: " + sql.insert("item.insert", row(5, "elder")));
        System.out.println("update: " + sql.update("item.update", row(5, "fig")));
        System.out.println("selectOne: " + sql.selectOne("item.name", 5));
        System.out.println("selectList: " + sql.selectList("item.names"));
        // Start row 1 skips the first name, and page size 2 caps the result at two names.
        List<String> page = sql.selectList("item.names", 1, 2);
        System.out.println("selectList startRow 1, pageSize 2: " + page);
        System.out.println("delete: " + sql.delete("item.delete", 5) + ", left " + sql.selectList("item.names"));

        // The shared factory is re-initialized on each pass, so each decrypt uses the algorithm
        // its encrypt used.
        EncryptorFactory factory = EncryptorFactory.getInstance();
        for (String algorithm : new String[] {"DESede", "PBEWithMD5AndDES", "PBEWithSHA1AndDESede"}) {
            factory.initialize(algorithm, "secret");
            String encrypted = factory.encrypt("hello world");
            System.out.println(algorithm + ": " + encrypted + " -> " + factory.decrypt(encrypted));
        }
        // Checking the digest with the same digester should print true.
        StandardDigester digester = new StandardDigester(DigesterType.SHA1, 5);
        String digest = digester.digest("hello world");
        System.out.println("digest: " + digest + ", matches: " + digester.matches("hello world", digest));
        String encoded = Base64.encode("hello 世界");
        System.out.println("Base64: " + encoded + " -> " + Base64.decode(encoded));
        // 0xAB splits into high 10, which is 0xA, and low 11, which is 0xB.
        System.out.println("ByteUtils 0xAB: high " + ByteUtils.getHeightFour((byte) 0xAB) + ", low " + ByteUtils.getLowFour((byte) 0xAB));
        // Prints SELECT name FROM item LIMIT 20, 10. The Oracle line keeps ROWNUM up to 30 and
        // then rownum_ above 20, giving the same rows 21 to 30.
        System.out.println("MySQL page: " + new MySQLDialect().getLimitString("SELECT name FROM item", 20, 10));
        System.out.println("Oracle page: " + new OracleDialect().getLimitString("SELECT name FROM item", 20, 10));
        // Closes the context started above, shutting down its beans.
        context.close();
    }
}

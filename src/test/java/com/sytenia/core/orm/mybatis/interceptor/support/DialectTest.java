/*
 * Runs each dialect's paging SQL on an in-memory H2 database in the matching compatibility mode.
 * It checks that two pages of a ten-row table hold the expected numbers.
 */
package com.sytenia.core.orm.mybatis.interceptor.support;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * 在对应兼容模式的H2上运行各方言的分页sql
 */
public class DialectTest {

    @Test
    public void mySqlPageHoldsTheRowsAfterOffset() throws Exception {
        assertPages(new MySQLDialect(), "MySQL");
    }

    @Test
    public void oraclePageHoldsTheRowsAfterOffset() throws Exception {
        assertPages(new OracleDialect(), "Oracle");
    }

    private void assertPages(Dialect dialect, String mode) throws Exception {
        // The database name follows the mode, so the two tests never share a table, and the
        // in-memory database goes away when this connection closes.
        try (Connection connection = DriverManager.getConnection("jdbc:h2:mem:" + mode + ";MODE=" + mode);
                Statement statement = connection.createStatement()) {
            statement.execute("CREATE TABLE numbered (n INT)");
            statement.execute("INSERT INTO numbered SELECT X FROM SYSTEM_RANGE(1, 10)");
            assertEquals(Arrays.asList(1, 2, 3), page(statement, dialect.getLimitString("SELECT n FROM numbered ORDER BY n", 0, 3)));
            // Offset 4, limit 4 skips 1 to 4 and returns 5 to 8; for Oracle that means ROWNUM up
            // to 8 and rownum_ above 4.
            assertEquals(Arrays.asList(5, 6, 7, 8), page(statement, dialect.getLimitString("SELECT n FROM numbered ORDER BY n", 4, 4)));
        }
    }

    private List<Integer> page(Statement statement, String sql) throws Exception {
        List<Integer> rows = new ArrayList<>();
        // Reads column 1 of each row in result order; the result set closes here while the
        // statement stays open for the next page.
        try (ResultSet resultSet = statement.executeQuery(sql)) {
            while (resultSet.next()) {
                rows.add(resultSet.getInt(1));
            }
        }
        return rows;
    }
}

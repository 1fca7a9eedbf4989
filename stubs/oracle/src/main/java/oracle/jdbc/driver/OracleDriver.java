// Stand-in for the Oracle JDBC driver: the database server is not served here; jdbc:oracle: connections are handed on to embedded H2 databases in Oracle mode.
package oracle.jdbc.driver;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Accepts jdbc:oracle:thin:@DATABASE[;SETTINGS] and opens the H2 database DATABASE (for example
 * ./run/mon424 or mem:name) in Oracle mode, with the H2 settings that follow it.
 */
public class OracleDriver extends org.h2.Driver {

	private static final String PREFIX = "jdbc:oracle:";

	static {
		try {
			DriverManager.registerDriver(new OracleDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public boolean acceptsURL(String url) {
		return url != null && url.startsWith(PREFIX) && url.indexOf('@') > 0;
	}

	/**
	 * Unlike Oracle's driver, this opens embedded H2, not an Oracle server.
	 */
	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url)) {
			return null;
		}
		String database = url.substring(url.indexOf('@') + 1);
		int settings = database.indexOf(';');
		String name = settings < 0 ? database : database.substring(0, settings);
		return super.connect("jdbc:h2:" + name + ";MODE=Oracle" + database.substring(name.length()), info);
	}
}

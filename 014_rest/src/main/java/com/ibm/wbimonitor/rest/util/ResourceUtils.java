package com.ibm.wbimonitor.rest.util;

import com.ibm.json.java.JSONObject;
import com.ibm.wbimonitor.kpi.spi.KpiAccess;
import com.ibm.wbimonitor.repository.apis.RepositoryAccess;
import com.ibm.wbimonitor.rest.exceptions.InvalidFilterInputsException;
import com.ibm.wbimonitor.rest.exceptions.MonitorObjectNotFoundException;
import com.ibm.wbimonitor.xml.server.gen.exp.DataTypes;
import com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionAssistException;
import com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionSignature;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URISyntaxException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helpers of the handlers. Repository ids are paths: "/M" a model, "/M/MC" its monitoring context
 * MC, "/M/MC/X" the metric X of MC; a URI names the last segment only (its feed id).
 */
public class ResourceUtils {

	/**
	 * The multi-word operators come before \S+ in the alternation. Otherwise "IS NOT NULL" would
	 * be read as operator "IS" with the value "NOT NULL". Group 3 may be empty.
	 */
	private static final Pattern FILTER = Pattern.compile("(\\S+)\\s+(IS NOT NULL|IS NULL|NOT IN|NOT LIKE|\\S+)\\s*(.*)",
			Pattern.CASE_INSENSITIVE);

	private ResourceUtils() {
	}

	/** The repository id of id under parent, a model id or a repository id. */
	public static String convertURIIdToReposId(String parent, String id) {
		// A parent without a leading "/" is taken as a model id: ("Orders", "Order") gives
		// "/Orders/Order", and ("/Orders/Order", "Amount") gives "/Orders/Order/Amount".
		return (parent.startsWith("/") ? parent : "/" + parent) + "/" + id;
	}

	public static String convertURIMetricIdToReposMetricId(String modelId, String mcId, String metricId) {
		return convertURIIdToReposId(convertURIIdToReposId(modelId, mcId), metricId);
	}

	/** The last segment of a repository id; null for null. */
	public static String convertReposIdToFeedId(String reposId) {
		// An id without "/" is returned whole, since lastIndexOf gives -1.
		return reposId == null ? null : reposId.substring(reposId.lastIndexOf('/') + 1);
	}

	/** For each known metric: {datamart column, metric type, feed id}; unknown metrics are left out. */
	public static List<String[]> getDatamartColumnNamesAndDataTypesForReposMetricIds(RepositoryAccess repos,
			long version, String[] reposMetricIds) throws SQLException {
		// Unknown metrics are skipped, so the result can be shorter than the input and its indexes
		// need not line up. The feed id in the third slot names the metric of each row.
		List<String[]> result = new ArrayList<String[]>();
		for (String id : reposMetricIds) {
			try {
				Properties p = repos.getMetricInfo(id, version);
				result.add(new String[] { p.getProperty("metricColumnName"), p.getProperty("metricType"), convertReposIdToFeedId(id) });
			} catch (MonitorObjectNotFoundException e) {
				continue;
			}
		}
		return result;
	}

	/** The datamart column of each metric, null for an unknown one. */
	public static String[] getDatamartColumnNamesForReposMetricIds(RepositoryAccess repos, long version,
			String[] reposMetricIds) throws SQLException {
		// Unlike the method above, this keeps one slot per input metric, so indexes line up with
		// reposMetricIds.
		String[] result = new String[reposMetricIds.length];
		for (int i = 0; i < reposMetricIds.length; i++) {
			try {
				result[i] = repos.getMetricInfo(reposMetricIds[i], version).getProperty("metricColumnName");
			} catch (MonitorObjectNotFoundException e) {
				result[i] = null;
			}
		}
		return result;
	}

	public static boolean modelVersionExists(RepositoryAccess repos, String modelId, long version) {
		// A negative result from resolveModelVersion counts as no such version.
		return repos.resolveModelVersion(modelId, version) >= 0;
	}

	/** A KPI access with its own connection, which the caller closes. */
	public static KpiAccess getKpiAccess(HashMap parameters) throws SQLException {
		return new KpiAccess();
	}

	/**
	 * The user-defined XPath functions of a model version: the public static methods of its function
	 * classes whose types are XPath types. Keys XPathFunctionSignatureSet, PrefixToNamespaceMap
	 * (prefix to URI) and NamespaceToPrefixMap.
	 */
	public static HashMap getUDFInfoList(RepositoryAccess repos, String modelId, long version)
			throws MonitorObjectNotFoundException, InstantiationException, ClassNotFoundException,
			IllegalAccessException, XPathFunctionAssistException {
		Set<XPathFunctionSignature> signatures = new HashSet<XPathFunctionSignature>();
		Map<String, URI> prefixToNamespace = new HashMap<String, URI>();
		Map<URI, String> namespaceToPrefix = new HashMap<URI, String>();
		// Each entry is read as {class name, namespace, prefix}. The model id gets the leading "/"
		// of a repository id.
		for (String[] udf : repos.getUserDefinedFunctions("/" + modelId, version)) {
			URI namespace;
			try {
				namespace = new URI(udf[1]);
			} catch (URISyntaxException e) {
				// One bad namespace stops the whole listing.
				throw new XPathFunctionAssistException("The namespace " + udf[1] + " of " + udf[0] + " is not a URI.");
			}
			// Without a prefix, the namespace still carries its functions but appears in neither
			// map. A later entry with the same prefix or namespace overwrites the earlier one.
			if (udf[2] != null) {
				prefixToNamespace.put(udf[2], namespace);
				namespaceToPrefix.put(namespace, udf[2]);
			}
			// The class is loaded and initialized through the thread's context class loader.
			Class<?> cls = Class.forName(udf[0], true, Thread.currentThread().getContextClassLoader());
			for (Method m : cls.getMethods()) {
				// getMethods also returns inherited public methods; only static ones declared by
				// this class are kept.
				if (!Modifier.isStatic(m.getModifiers()) || m.getDeclaringClass() != cls) {
					continue;
				}
				int returnType = DataTypes.forJavaType(m.getReturnType());
				int[] argumentTypes = new int[m.getParameterTypes().length];
				for (int i = 0; i < argumentTypes.length; i++) {
					argumentTypes[i] = DataTypes.forJavaType(m.getParameterTypes()[i]);
				}
				// A method is dropped if its return type or any parameter type gives a negative
				// DataTypes code.
				if (returnType >= 0 && Arrays.stream(argumentTypes).allMatch(t -> t >= 0)) {
					signatures.add(new XPathFunctionSignature(namespace, m.getName(), returnType, argumentTypes,
							cls.getSimpleName() + "." + m.getName()));
				}
			}
		}
		HashMap result = new HashMap();
		result.put("XPathFunctionSignatureSet", signatures);
		result.put("PrefixToNamespaceMap", prefixToNamespace);
		result.put("NamespaceToPrefixMap", namespaceToPrefix);
		return result;
	}

	/**
	 * Row filters from the query parameter "filter": filters separated by ";", each
	 * "metric operator [value[|value...]]", for example "Status EQ open;Amount BETWEEN 10|20".
	 * Operators: EQ NE LT LE GT GE (or their symbols), LIKE, NOT LIKE, IN, NOT IN, BETWEEN, IS NULL,
	 * IS NOT NULL. The metrics COMPLETED, MCIID and MONITOR_MODEL_VERSION name the instance columns.
	 */
	public static FilterArray parseFilterString(RepositoryAccess repos, String reposMCId, long version, String filter)
			throws InvalidFilterInputsException, SQLException, MonitorObjectNotFoundException {
		FilterArray filters = new FilterArray();
		// Empty parts are skipped, so a trailing or doubled ";" is allowed.
		for (String part : filter.split(";")) {
			if (part.trim().length() == 0) {
				continue;
			}
			Matcher m = FILTER.matcher(part.trim());
			if (!m.matches()) {
				throw new InvalidFilterInputsException(MessageFormat.format(Messages.getString("DS6119.INVALID_METRIC_ID"), part));
			}
			String metric = m.group(1);
			String[] column;
			// These names are checked first, ignoring case, so they win over a metric of the same
			// name.
			if (metric.equalsIgnoreCase("COMPLETED")) {
				column = new String[] { "COMPLETED", "boolean" };
			} else if (metric.equalsIgnoreCase("MCIID")) {
				column = new String[] { "MCIID", "integer" };
			} else if (metric.equalsIgnoreCase("MONITOR_MODEL_VERSION")) {
				column = new String[] { "VERSION", "integer" };
			} else {
				List<String[]> found = getDatamartColumnNamesAndDataTypesForReposMetricIds(repos, version,
						new String[] { convertURIIdToReposId(reposMCId, metric) });
				if (found.isEmpty()) {
					throw new InvalidFilterInputsException(MessageFormat.format(Messages.getString("DS6119.INVALID_METRIC_ID"), metric));
				}
				column = found.get(0);
			}
			// Word operators are upper-cased; symbol operators pass through unchanged.
			FilterElement element = new FilterElement(column[0], m.group(2).toUpperCase(), column[1]);
			List<String> operands = new ArrayList<String>();
			// "10|20" gives ["10", "20"]. No value gives an empty list, as IS NULL needs. split
			// drops trailing empty values, so "a|" gives ["a"].
			if (m.group(3).length() > 0) {
				operands.addAll(Arrays.asList(m.group(3).split("\\|")));
			}
			element.setOperands(operands);
			filters.getFilterList().add(element);
		}
		return filters;
	}

	public static String setURINotSupportedStatus() {
		return status(404, com.ibm.wbimonitor.rest.handlers.Messages.getString("DS6002.UNSUPPORTED_URI"));
	}

	public static String setInvalidInputStatus(String message) {
		return status(400, message);
	}

	public static String setGeneralThrowableStatus(Throwable th) {
		return status(500, th.getMessage());
	}

	public static String setSQLExceptionStatus(SQLException ex) {
		return status(500, "SQL State = " + ex.getSQLState() + "Error Code = " + ex.getErrorCode() + ex.getMessage());
	}

	public static String setSerializeJSONError() {
		// A fixed string, so this fallback cannot fail to serialize in turn.
		return "{\"Error\":\"" + com.ibm.wbimonitor.rest.web.Messages.getString("DS6301.JSONRESULT_SERIALIZE_ERROR")
				+ "\",\"Status Code\":500}";
	}

	private static String status(int code, String message) {
		JSONObject result = new JSONObject();
		result.put("Status Code", Integer.valueOf(code));
		result.put("Error", message);
		try {
			return result.serialize();
		} catch (IOException e) {
			return setSerializeJSONError();
		}
	}
}

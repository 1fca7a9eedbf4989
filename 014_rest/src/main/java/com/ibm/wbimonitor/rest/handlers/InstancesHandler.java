package com.ibm.wbimonitor.rest.handlers;

import com.ibm.icu.text.DateFormat;
import com.ibm.icu.text.NumberFormat;
import com.ibm.icu.util.TimeZone;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.wbimonitor.csv.generator.CSVGenerator;
import com.ibm.wbimonitor.persistence.UTCDate;
import com.ibm.wbimonitor.repository.DataAccessException;
import com.ibm.wbimonitor.repository.apis.RepositoryAccess;
import com.ibm.wbimonitor.repository.apis.RepositoryConstants;
import com.ibm.wbimonitor.resources.g11n.MetricGlobalizationInfo;
import com.ibm.wbimonitor.resources.g11n.exceptions.InvalidCurrencyCodeException;
import com.ibm.wbimonitor.rest.exceptions.InvalidFilterInputsException;
import com.ibm.wbimonitor.rest.exceptions.InvalidPayloadException;
import com.ibm.wbimonitor.rest.exceptions.MonitorObjectNotFoundException;
import com.ibm.wbimonitor.rest.g11n.temp.GlobalizationInfo;
import com.ibm.wbimonitor.rest.g11n.temp.GlobalizationUtils;
import com.ibm.wbimonitor.rest.util.FilterArray;
import com.ibm.wbimonitor.rest.util.ResourceUtils;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.ffdc.FFDCFilter;

import java.io.IOException;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.Vector;
import java.util.logging.Logger;

public class InstancesHandler extends URIHandler
{
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007, 2008.";

	public static final String INSTANCE_CREATION_TIME = "CREATION_TIME";

	public static final String INSTANCE_TERMINATIONN_TIME = "TERMINATION_TIME";

	public static final String DEFAULT_INSTANCE_SORTCOLUMN = "MCIID";

	public static final String DEFAULT_INSTANCE_SORTORDER = "DESC";

	private static final String CLASSNAME = InstancesHandler.class.getName();

	protected static Logger logger = Logger.getLogger(CLASSNAME,
			"com.ibm.wbimonitor.rest.handlers.messages");

	@Override
	public JSONObject retrieve(JSONObject input) throws DataAccessException,
			SQLException
	{
		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER, CLASSNAME,
					"retrieve(JSONObject input)", "Entry");

		RepositoryAccess repos = new RepositoryAccess();
		String requestUri = (String) input.get("requestUri");
		String[] pathElements = requestUri.split("/");
		JSONObject result = new JSONObject();
		String modelId = pathElements[5];

		try
		{
			// Paths are split on "/", so an empty string comes before the leading slash. Index 5
			// is the model ID, and the array length selects the route. Lengths 9 and 10 have no
			// version (0 = latest); 11 and 12 carry a numeric version at index 7, with the MC ID
			// moving from index 7 to 9.
			if (pathElements.length == 9)
				getInstanceListOutput(repos, input, result, modelId,
						pathElements[7], 0L);
			else if (pathElements.length == 10)
				retrieveForInstanceId(repos, input, result, modelId,
						pathElements[7], 0L,
						pathElements[9]);
			else if (pathElements.length == 11)
			{
				// A non-numeric version segment throws NumberFormatException, which is reported as
				// an unsupported URI.
				long versionIdLong = (new Long(pathElements[7])).longValue();
				getInstanceListOutput(repos, input, result, modelId,
						pathElements[9], versionIdLong);
			}
			else if (pathElements.length == 12)
			{
				long versionIdLong = (new Long(pathElements[7])).longValue();
				retrieveForInstanceId(repos, input, result, modelId,
						pathElements[9], versionIdLong, pathElements[11]);
			}
			else
			{
				// This case not covered by service definition
				setURINotSupportedStatus(result);
			}
		}
		catch (NumberFormatException nfe)
		{
			FFDCFilter
			.processException(
					nfe,
					"com.ibm.wbimonitor.rest.handlers.InstancesHandler.retrieve",
					"359", this);
			setURINotSupportedStatus( result);

			if (logger.isLoggable(WsLevel.SEVERE))
				logger.logp(WsLevel.SEVERE, CLASSNAME,
						"retrieve(JSONObject input)", null, nfe);
		}
		catch (SQLException sqle)
		{
			FFDCFilter
			.processException(
					sqle,
					"com.ibm.wbimonitor.rest.handlers.InstancesHandler.retrieve",
					"390", this);
			setSQLExceptionStatus(result,sqle);
			if (logger.isLoggable(WsLevel.SEVERE))
				logger.logp(WsLevel.SEVERE, CLASSNAME,
						"retrieve(JSONObject input)", null, sqle);
		}
		finally
		{
			// The connection is closed on every route, including errors. retrieveForInstanceId
			// also closes it, so closeConnection is called twice on that route.
			repos.closeConnection();
		}

		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER, CLASSNAME,
					"retrieve(JSONObject input)", "Exit");

		return result;
	}

	protected void getInstanceListOutput(RepositoryAccess repos,
			JSONObject input, JSONObject result, String modelId,
			String uriMCId, long version) throws DataAccessException,
			SQLException
	{
		if (logger.isLoggable(WsLevel.FINER))
			logger
					.logp(
							WsLevel.FINER,
							CLASSNAME,
							"getInstanceListOutput(RepositoryAccess repos, JSONObject input, JSONObject result, String modelId, String uriMCId, long version)",
							"Entry");

		// non-zero when the export data is already available
		int regularTransformReturn = 0;
		boolean export = false;
		JSONObject payload = null;

		// act differently based on outputType
		String outputType = (String) input.get("outputType");
		// outputType must be present; a missing value throws a NullPointerException here.
		if (outputType.equals("csv"))
		{
			export = true;

			payload = getExportData(input);
			if (payload != null)
				regularTransformReturn = 1;
		}

		// Precomputed export data skips the database query entirely.
		if (regularTransformReturn != 0)
		{
			result.put("payload", payload);
		}
		else
		{
			retrieveInstanceListFromDB(repos, input, result, modelId, uriMCId,
					version, export);
		}

		// modify the payload if needed
		if (export && result.get("payload") != null)
		{
			payload = (JSONObject) result.get("payload");
			String csvStr = null;
			try
			{
				csvStr = CSVGenerator.generateCSVFromInstanceJSON(payload.serialize());
			}
			catch (IOException ioe)
			{
				// The payload built so far is dropped so a half-built response is not returned
				// alongside the error.
				result.clear(); // Clear all values that may already have been
								// set
				setGeneralThrowableStatus(result,ioe);
				FFDCFilter
						.processException(
								ioe,
								"com.ibm.wbimonitor.rest.handlers.InstancesHandler.getInstanceListOutput",
								"478", this);
				if (logger.isLoggable(WsLevel.FINER))
					logger
							.logp(
									WsLevel.FINER,
									CLASSNAME,
									"getInstanceListOutput(RepositoryAccess repos, JSONObject input, JSONObject result, String modelId, String uriMCId, long version)",
									"Exit");
				return;
			}
			catch (SQLException sqle)
			{
				result.clear(); // Clear all values that may already have been
								// set
				setSQLExceptionStatus(result,sqle);
				FFDCFilter
						.processException(
								sqle,
								"com.ibm.wbimonitor.rest.handlers.InstancesHandler.getInstanceListOutput",
								"489", this);
				if (logger.isLoggable(WsLevel.FINER))
					logger
							.logp(
									WsLevel.FINER,
									CLASSNAME,
									"getInstanceListOutput(RepositoryAccess repos, JSONObject input, JSONObject result, String modelId, String uriMCId, long version)",
									"Exit");
				return;
			}
			catch (DataAccessException dae)
			{
				result.clear(); // Clear all values that may already have been
								// set
				setGeneralThrowableStatus(result, dae);
				FFDCFilter
						.processException(
								dae,
								"com.ibm.wbimonitor.rest.handlers.InstancesHandler.getInstanceListOutput",
								"500", this);
				if (logger.isLoggable(WsLevel.FINER))
					logger
							.logp(
									WsLevel.FINER,
									CLASSNAME,
									"getInstanceListOutput(RepositoryAccess repos, JSONObject input, JSONObject result, String modelId, String uriMCId, long version)",
									"Exit");
				return;
			}
			catch (InvalidPayloadException ipe)
			{
				result.clear(); // Clear all values that may already have been
								// set
				setGeneralThrowableStatus(result, ipe);
				FFDCFilter
						.processException(
								ipe,
								"com.ibm.wbimonitor.rest.handlers.InstancesHandler.getInstanceListOutput",
								"511", this);
				if (logger.isLoggable(WsLevel.FINER))
					logger
							.logp(
									WsLevel.FINER,
									CLASSNAME,
									"getInstanceListOutput(RepositoryAccess repos, JSONObject input, JSONObject result, String modelId, String uriMCId, long version)",
									"Exit");
				return;
			}

			// The payload object is emptied in place, so result already refers to the CSV form
			// without being put back.
			payload.clear(); // remove all parts and replace with the string that
								// is csv formatted
			payload.put("CSV", csvStr);
		}

		if (logger.isLoggable(WsLevel.FINER))
			logger
					.logp(
							WsLevel.FINER,
							CLASSNAME,
							"getInstanceListOutput(RepositoryAccess repos, JSONObject input, JSONObject result, String modelId, String uriMCId, long version)",
							"Exit");
	}

	private void retrieveInstanceListFromDB(RepositoryAccess repos,
			JSONObject input, JSONObject result, String modelId,
			String uriMCId, long version, boolean export)
			throws DataAccessException, SQLException
	{
		if (logger.isLoggable(WsLevel.FINER))
			logger
					.logp(
							WsLevel.FINER,
							CLASSNAME,
							"retrieveInstanceListFromDB(RepositoryAccess repos, JSONObject input, JSONObject result, String modelId, String uriMCId, long version, boolean export)",
							"Entry: modelId=" + modelId + " uriMCId=" + uriMCId
									+ " version=" + version + " export="
									+ export);

		JSONObject instancesJSON = new JSONObject();
		String reposMCId = ResourceUtils.convertURIIdToReposId(modelId,
				uriMCId);

		ResultSet instancesResultSet = null;
		try
		{
			// check that the model version exists
			if (!ResourceUtils.modelVersionExists(repos, modelId, version))
			{
				// An unknown model version sets the not-found status without a payload.
				String message = setMonitorObjectNotFoundStatus(
						result, RepositoryConstants.MODEL_VERSION,
						version, modelId);
				if (logger.isLoggable(WsLevel.SEVERE))
					logger
							.logp(
									WsLevel.SEVERE,
									CLASSNAME,
									"retrieveInstanceListFromDB(RepositoryAccess repos, JSONObject input, JSONObject result, String modelId, String uriMCId, long version, boolean export)",
									message);

				if (logger.isLoggable(WsLevel.FINER))
					logger
							.logp(
									WsLevel.FINER,
									CLASSNAME,
									"retrieveInstanceListFromDB(RepositoryAccess repos, JSONObject input, JSONObject result, String modelId, String uriMCId, long version, boolean export)",
									"Exit");
				return;
			}

			instancesJSON.put("Model ID", modelId);
			instancesJSON.put("MCID", uriMCId);

			// a version of 0 means the latest version is retrieved
			boolean isLatestVersion = false;
			// Version 0 is the "latest version" request. No Version field goes in the header, and
			// each instance instead reports its own VERSION column.
			if (version == 0L)
				isLatestVersion = true;

			// add the version to the output
			if (!isLatestVersion)
				instancesJSON.put("Version", version + "");

			// Format instance data based on globalization information (which is
			// parsed out of the request)
			GlobalizationInfo g11nInfo = getG11NInfo(input);

			// see if the "includeLocalizedMetricValues" keyword was passed in
			// and set to "true" so that localized metric IDs and values can be
			// added to the output message if present in the globalization info
			// retrieved above
			boolean includeLocalizedMetricValues = getDisplayMetrics(input);
			String[] reposMetricIdArray = null;
			JSONArray metricIDArray = null;

			// If the 'includeLocalizedMetricValues' parm is set to "true", then
			// get display metric IDs out of the globalization info retrieved
			// above. If the parm is not set to "true" or there is no
			// globalization info retrieved, then do a query for
			// ALL the metric IDs for the specified MCID and version to get the
			// entire virtual column set of instance values
			if (includeLocalizedMetricValues && g11nInfo.getG11nInfoList() != null
					&& !g11nInfo.getG11nInfoList().isEmpty())
			{
				// Get the display metric IDs from the globalization info
				Object[] ret = getJSONDisplayMetricIdArray(modelId, uriMCId,
						g11nInfo.getG11nInfoList());
				// ret[0] holds the client-facing metric IDs and ret[1] the repository IDs in the
				// same order.
				metricIDArray = (JSONArray) ret[0];
				reposMetricIdArray = (String[]) ret[1];
			}
			else
			{
				// No display metric values were requested or no globalization
				// info was provided, so get all metric
				// IDs for this MCID and version
				reposMetricIdArray = getReposMetricIDArray(repos, reposMCId,
						version);

				// For the JSON output format, the metric ID at index 'n' in the
				// array corresponds to metric value at index 'n' in the metric
				// instance data array
				metricIDArray = getJSONMetricIdArray(reposMetricIdArray);

				// ALL the metrics are retrieved, so no localized values are
				// added
				includeLocalizedMetricValues = false;
			}

			instancesJSON.put("Metric ID Array", metricIDArray);
			HashMap<Integer, String> globalizedMetricIndexMap = null;

			JSONArray instanceDataArray = new JSONArray();

			// call to get page number and page size from uri.
			// The page size defaults to 10 if not specified in the uri
			long pageSize = getPageSize(input, 10);
			int pageNumber = getPageNumber(input);
			
			// With no metrics the response still reports OK with a record count of 0 and an empty
			// instance list.
			if (reposMetricIdArray != null && reposMetricIdArray.length > 0)
			{
				// get the datamart column names and data types for the
				// metric IDs
				List<String[]> datamartColumnNamesAndDataTypes = ResourceUtils
						.getDatamartColumnNamesAndDataTypesForReposMetricIds(
								repos, version, reposMetricIdArray);

				String createdByMetricId = getSortColumn(input);

				// if sort column is not provided, then use the default, else
				// validate that the user-defined column to sort by is
				// valid (i.e. it's a reserved column name or contained in the
				// current model).
				// If it's not valid, it will be resolved to null
				String sortOrder = getSortOrder(input,
						InstancesHandler.DEFAULT_INSTANCE_SORTORDER);

				// Determine which column to sort by based on what sort column
				// value was sent from the client
				String sortColumn = null;
				// Without a sort column, latest-version queries get no sort at all; versioned
				// queries sort by MCIID descending.
				if (createdByMetricId == null)
				{
					// if this is not a latest-version-retrieve query, then set
					// the default sort column.
					if (!isLatestVersion)
						sortColumn = InstancesHandler.DEFAULT_INSTANCE_SORTCOLUMN;
				}
				else if (createdByMetricId
						.equalsIgnoreCase(InstancesHandler.INSTANCE_CREATION_TIME)
						|| createdByMetricId
								.equalsIgnoreCase(InstancesHandler.INSTANCE_TERMINATIONN_TIME)
						|| createdByMetricId.equalsIgnoreCase("COMPLETED")
						|| createdByMetricId.equalsIgnoreCase("MCIID"))
				{
					// If the sort column is one of the reserved instance
					// attributes, set the sort column to the user-chosen column
					sortColumn = createdByMetricId;
					// Normalizes any case of "completed" to the upper-case column name. The other
					// reserved names are passed in the case the client used.
					if (createdByMetricId.equalsIgnoreCase("COMPLETED"))
						sortColumn = "COMPLETED";
				}
				else
				{
					// if sort column is a metricId, get datamart column name to
					// sort by. If there is a problem retrieving this metric
					// ID's column name, then MCIID will be
					// used as the default sort column unless this is a
					// latest-version-retrieve query
					String[] createdByMetricIdArray = new String[1];
					createdByMetricIdArray[0] = ResourceUtils
							.convertURIMetricIdToReposMetricId(modelId, uriMCId,
									createdByMetricId);

					String[] datamartColumnNames = ResourceUtils
							.getDatamartColumnNamesForReposMetricIds(repos,
									version, createdByMetricIdArray);

					// if there is no column associated with the user-specified
					// metric ID, or a problem occurred while retrieving it,
					// then use the default sort column
					if (datamartColumnNames != null
							&& datamartColumnNames.length > 0
							&& datamartColumnNames[0] != null)
						sortColumn = datamartColumnNames[0];
					else if (!isLatestVersion)
						sortColumn = InstancesHandler.DEFAULT_INSTANCE_SORTCOLUMN;
				}

				List<List<String>> sortAttributes = new Vector<List<String>>();
				List<String> sortAttribute = new Vector<String>();

				// if a valid sort column was available, use that to
				// sort by. Unless this is a latest-version-retrieve query,
				// MCIID is added as the secondary sort column
				if (sortColumn != null)
				{
					// Each sort attribute is a [column, order] pair; list position gives sort
					// priority.
					sortAttribute.add(0, sortColumn);
					sortAttribute.add(1, sortOrder);
					sortAttributes.add(0, sortAttribute);

					// MCIID as a tiebreaker gives rows a stable order across pages when the
					// primary column has equal values.
					if (!sortColumn
							.equalsIgnoreCase(InstancesHandler.DEFAULT_INSTANCE_SORTCOLUMN)
							&& !isLatestVersion)
					{
						// Adding mciid sort as the secondary key to the primary
						// sort attribute column
						List<String> mciidSortAttribute = new Vector<String>();
						mciidSortAttribute.add(0, DEFAULT_INSTANCE_SORTCOLUMN);
						mciidSortAttribute.add(1,
								InstancesHandler.DEFAULT_INSTANCE_SORTORDER);
						sortAttributes.add(1, mciidSortAttribute);
					}
				}

				// get the row filters sent by the client
				FilterArray recordFilters = null;
				try
				{
					recordFilters = getRowFilters(input, repos, reposMCId,
							version, g11nInfo);
				}
				catch (InvalidFilterInputsException ife)
				{
					FFDCFilter
					.processException(
							ife,
							"com.ibm.wbimonitor.rest.handlers.InstancesHandler.retrieveInstanceListFromDB",
							"511", this);
					if (ife.hasEmbeddedException())
					{
						setGeneralThrowableStatus(result, ife
								.getEmbeddedException());
						if (logger.isLoggable(WsLevel.SEVERE))
							logger
							.logp(
									WsLevel.SEVERE,
									CLASSNAME,
									"retrieveInstanceListFromDB(RepositoryAccess repos, JSONObject input, JSONObject result, String modelId, String uriMCId, long version, boolean export)",
									null, ife.getEmbeddedException());
					}
					else
					{
						setGeneralThrowableStatus(result, ife);
						if (logger.isLoggable(WsLevel.SEVERE))
							logger
							.logp(
									WsLevel.SEVERE,
									CLASSNAME,
									"retrieveInstanceListFromDB(RepositoryAccess repos, JSONObject input, JSONObject result, String modelId, String uriMCId, long version, boolean export)",
									null, ife);
					}
					return;
				}

				/*
				 * Get the total record count based on the MC ID and filter attributes, so that we can tell whether the requested page exists
				 */
				long recordCount = repos.getInstanceCount("/" + modelId,
						reposMCId, version, recordFilters);

				/*
				 * If we include localized values then identify the metrics whose values must be retrieved from the database. Otherwise, retrieve the
				 * values for ALL the metrics
				 */
				List<String> displayMetricColumnsToRetrieve = null;
				// Only with localized values is the query limited to the display metric columns.
				if (includeLocalizedMetricValues)
				{
					displayMetricColumnsToRetrieve = getDisplayMetricColumnNameArray(datamartColumnNamesAndDataTypes);
				}

				// call getInstanceData to get data requested
				instancesResultSet = repos.getInstanceData("/" + modelId,
						reposMCId, version, pageSize, pageNumber, sortAttributes,
						recordFilters, includeLocalizedMetricValues,
						displayMetricColumnsToRetrieve);

				// check if no data was returned
				if (instancesResultSet == null || !instancesResultSet.next())
				{
					// set the record count 0. This record count is in case a
					// drill-down occurs and no instances are present
					instancesJSON.put("Record Count", 0);
				}

				// if we get data populate result
				else
				{
					// set record count
					instancesJSON.put("Record Count", recordCount);

					/*
					 * If a page number is not specified then retrieve ALL the rows and set the page size to the total record count.
					 */
					if (pageNumber == -1)
					{
						pageSize = recordCount;
					}

					List resultsetRows = processInstanceRowResultSet(
							instancesResultSet, g11nInfo,
							datamartColumnNamesAndDataTypes,
							getStartRowNum(pageSize, pageNumber),
							getEndRowNum(pageSize, pageNumber), isLatestVersion,
							recordCount);
					/*
					 * If the page does not exist, set the response parameters for page 1
					 */
					if (resultsetRows == null)
					{
						pageNumber = 1;
						resultsetRows = processInstanceRowResultSet(
								instancesResultSet, g11nInfo,
								datamartColumnNamesAndDataTypes, 1, pageSize,
								isLatestVersion, recordCount);
					}

					// Index 0 holds the row maps and index 1 the map of localized values, as built
					// by processInstanceRowResultSet.
					List rows = (List) resultsetRows.get(0);
					globalizedMetricIndexMap = (HashMap) resultsetRows
							.get(1);

					if (globalizedMetricIndexMap != null
							&& !globalizedMetricIndexMap.isEmpty())
					{
						insertGlobalizedMetricIds(metricIDArray,
								globalizedMetricIndexMap);
					}

					int rowNumber = 0;
					for (Iterator it = rows.iterator(); it.hasNext(); ++rowNumber)
					{
						JSONObject instanceReturnData = new JSONObject();
						JSONArray metricData = new JSONArray();
						// Each row map uses datamart column names as keys, plus "MCIID" and, on
						// latest-version queries, "VERSION".
						HashMap thisInstance = (HashMap) it.next();

						Long mcIID = (Long) thisInstance.get("MCIID");

						// add instance ID
						instanceReturnData.put("Instance ID", mcIID);

						// Children are looked up under the instance's own version, which on
						// latest-version queries can differ per row.
						long instanceVersion = version;
						// if this is a latest-version-retrieve query (i.e. if
						// version was not provided), then add the data version
						// property
						if (isLatestVersion)
						{
							instanceVersion = ((Long) thisInstance
									.get("VERSION")).longValue();
							instanceReturnData.put("Version", new Long(
									instanceVersion));
						}

						if (logger.isLoggable(WsLevel.FINER))
						{
							logger
									.logp(
											WsLevel.FINER,
											CLASSNAME,
											"retrieveInstanceListFromDB(RepositoryAccess repos, JSONObject input, JSONObject result, String modelId, String uriMCId, long version, boolean export)",
											"instanceVersion=" + instanceVersion);
						}

						// for each metric, retrieve instance data using
						// columnNames list which already matches the order of
						// metric IDs in the model
						for (int i = 0; i < datamartColumnNamesAndDataTypes.size(); ++i)
						{
							// Column order here matches the metric ID array, so value n belongs to
							// metric ID n before the localized entries are inserted.
							String[] item = (String[]) datamartColumnNamesAndDataTypes
								.get(i);
							String columnName = item[0];
							metricData.add(thisInstance.get(columnName));

						}

						// add the localized metric value to the metric data
						// array at the index immediately after the corresponding
						// metric data value
						if (globalizedMetricIndexMap != null
								&& !globalizedMetricIndexMap.isEmpty())
						{
							insertGlobalizedMetricValues(metricData,
									globalizedMetricIndexMap, rowNumber);
						}

						instanceReturnData.put("Metric Data", metricData);

						// get all children, if this is not an export
						// to csv
						if (export == false)
						{
							JSONArray childrenInstanceData = getChildrenInstanceData(
									repos, modelId, ResourceUtils
											.convertURIIdToReposId(modelId, uriMCId),
									instanceVersion, mcIID
											.longValue());
							instanceReturnData.put("Children",
									childrenInstanceData);
						}
						else
						{
							if (logger.isLoggable(WsLevel.FINER))
								logger
										.logp(
												WsLevel.FINER,
												CLASSNAME,
												"retrieveInstanceListFromDB(RepositoryAccess repos, JSONObject input, JSONObject result, String modelId, String uriMCId, long version, boolean export)",
												"---------Skipping child instance data because this is an export request---------");
						}

						instanceDataArray.add(instanceReturnData);
					}
				}
			}
			else
			{
				// set the record count to 0
				instancesJSON.put("Record Count", 0);
			}
			instancesJSON.put("Page Number", pageNumber);

			// Put the requested page size in the output message (not the actual
			// number of returned instances in that page)
			instancesJSON.put("Page Size", pageSize);
			// now substitute Instance Data with instanceDataArray inside
			instancesJSON.put("Instance Data", instanceDataArray);

			// put instancesJSON into result
			result.put("payload", instancesJSON);
			setOkResultStatus(result);
		}
		catch (SQLException sqle)
		{
			FFDCFilter
					.processException(
							sqle,
							"com.ibm.wbimonitor.rest.handlers.InstancesHandler.retrieveInstanceListFromDB",
							"628", this);
			setSQLExceptionStatus(result, sqle);
			if (logger.isLoggable(WsLevel.SEVERE))
				logger
						.logp(
								WsLevel.SEVERE,
								CLASSNAME,
								"retrieveInstanceListFromDB(RepositoryAccess repos, JSONObject input, JSONObject result, String modelId, String uriMCId, long version, boolean export)",
								null, sqle);
		}
		catch (InvalidFilterInputsException ife)
		{
			FFDCFilter
					.processException(
							ife,
							"com.ibm.wbimonitor.rest.handlers.InstancesHandler.retrieveInstanceListFromDB",
							"635", this);
			if (ife.hasEmbeddedException())
			{
				setGeneralThrowableStatus(result, ife.getEmbeddedException());
				if (logger.isLoggable(WsLevel.SEVERE))
					logger
							.logp(
									WsLevel.SEVERE,
									CLASSNAME,
									"retrieveInstanceListFromDB(RepositoryAccess repos, JSONObject input, JSONObject result, String modelId, String uriMCId, long version, boolean export)",
									null, ife.getEmbeddedException());
			}
			else
			{
				setGeneralThrowableStatus(result, ife);
				if (logger.isLoggable(WsLevel.SEVERE))
					logger
							.logp(
									WsLevel.SEVERE,
									CLASSNAME,
									"retrieveInstanceListFromDB(RepositoryAccess repos, JSONObject input, JSONObject result, String modelId, String uriMCId, long version, boolean export)",
									null, ife);
			}
		}
		catch (InvalidCurrencyCodeException ice)
		{
			FFDCFilter
					.processException(
							ice,
							"com.ibm.wbimonitor.rest.handlers.InstancesHandler.retrieveInstanceListFromDB",
							"650", this);
			setGeneralThrowableStatus(result, ice);
			if (logger.isLoggable(WsLevel.SEVERE))
				logger
						.logp(
								WsLevel.SEVERE,
								CLASSNAME,
								"retrieveInstanceListFromDB(RepositoryAccess repos, JSONObject input, JSONObject result, String modelId, String uriMCId, long version, boolean export)",
								null, ice);
		}
		catch (MonitorObjectNotFoundException mne)
		{
			FFDCFilter
					.processException(
							mne,
							"com.ibm.wbimonitor.rest.handlers.InstancesHandler.retrieveInstanceListFromDB",
							"657", this);
			setMonitorObjectNotFoundStatus(result, mne);
			if (logger.isLoggable(WsLevel.SEVERE))
				logger
						.logp(
								WsLevel.SEVERE,
								CLASSNAME,
								"retrieveInstanceListFromDB(RepositoryAccess repos, JSONObject input, JSONObject result, String modelId, String uriMCId, long version, boolean export)",
								null, mne);
		}
		catch (ParseException pe)
		{
			FFDCFilter
					.processException(
							pe,
							"com.ibm.wbimonitor.rest.handlers.InstancesHandler.retrieveInstanceListFromDB",
							"664", this);
			setGeneralThrowableStatus(result, pe);
			if (logger.isLoggable(WsLevel.SEVERE))
				logger
						.logp(
								WsLevel.SEVERE,
								CLASSNAME,
								"retrieveInstanceListFromDB(RepositoryAccess repos, JSONObject input, JSONObject result, String modelId, String uriMCId, long version, boolean export)",
								null, pe);
		}
		finally
		{
			// Closing the statement first also closes its result set under JDBC; closing the
			// result set afterwards then has no further effect.
			if (instancesResultSet != null)
			{
				/*
				 * Get the statement obj and close it first so that the result set gets closed.
				 */
				instancesResultSet.getStatement().close();
				instancesResultSet.close();
			}
		}

		if (logger.isLoggable(WsLevel.FINER))
			logger
					.logp(
							WsLevel.FINER,
							CLASSNAME,
							"retrieveInstanceListFromDB(RepositoryAccess repos, JSONObject input, JSONObject result, String modelId, String uriMCId, long version, boolean export)",
							"Exit");
	}

	protected void retrieveForInstanceId(RepositoryAccess repos,
			JSONObject input, JSONObject result, String modelId,
			String uriMCId, long version, String instanceId)
			throws DataAccessException
	{
		if (logger.isLoggable(WsLevel.FINER))
			logger
					.logp(
							WsLevel.FINER,
							CLASSNAME,
							"retrieveInstanceList(RepositoryAccess repos,\tJSONObject result, String modelId, String uriMCId, long version, String instanceId)",
							"Entry");
		try
		{
			// check that the model version exists
			if (!ResourceUtils.modelVersionExists(repos, modelId, version))
			{
				String message = setMonitorObjectNotFoundStatus(
						result, RepositoryConstants.MODEL_VERSION,
						version, modelId);
				if (logger.isLoggable(WsLevel.SEVERE))
					logger
							.logp(
									WsLevel.SEVERE,
									CLASSNAME,
									"retrieveInstanceList(RepositoryAccess repos,\tJSONObject result, String modelId, String uriMCId, long version, String instanceId)",
									message);

				if (logger.isLoggable(WsLevel.FINER))
					logger
							.logp(
									WsLevel.FINER,
									CLASSNAME,
									"retrieveInstanceList(RepositoryAccess repos,\tJSONObject result, String modelId, String uriMCId, long version, String instanceId)",
									"Exit");
				return;
			}

			// A non-numeric instance ID throws NumberFormatException. This method does not catch
			// it, so retrieve reports it as an unsupported URI.
			long instanceIdLong = (new Long(instanceId)).longValue();
			JSONObject mcInstancesJSON = new JSONObject();
			mcInstancesJSON.put("Model ID", modelId);
			mcInstancesJSON.put("MCID", uriMCId);
			// set instance ID in output
			mcInstancesJSON.put("Instance ID", instanceId);

			// a version of 0 means the latest version is retrieved
			boolean isLatestVersion = false;
			if (version == 0L)
				isLatestVersion = true;

			// get metricIds for a particular model Id and mcid based on
			// versionId
			String reposMCId = ResourceUtils
					.convertURIIdToReposId(modelId, uriMCId);

			// Format instance data based on globalization information (which is
			// parsed out of the request)
			GlobalizationInfo g11nInfo = getG11NInfo(input);

			// see if the "includeLocalizedMetricValues" keyword was passed in
			// and set to "true" so that localized metric IDs and values can be
			// added to the output message if present in the globalization info
			// retrieved above
			boolean includeLocalizedMetricValues = getDisplayMetrics(input);
			String[] reposMetricIdArray = null;
			JSONArray metricIDArray = null;

			// Get the filters sent by the client
			FilterArray recordFilters = null;

			// add the version to the output
			if (!isLatestVersion)
				mcInstancesJSON.put("Version", version + "");
			else
			{
				try
				{
					recordFilters = getRowFilters(input, repos, reposMCId,
							version, g11nInfo);
				}
				catch (InvalidFilterInputsException ife)
				{
					FFDCFilter
					.processException(
							ife,
							"com.ibm.wbimonitor.rest.handlers.InstancesHandler.retrieveInstanceListFromDB",
							"511", this);
					if (ife.hasEmbeddedException())
					{
						setGeneralThrowableStatus(result, ife
								.getEmbeddedException());
						if (logger.isLoggable(WsLevel.SEVERE))
							logger
							.logp(
									WsLevel.SEVERE,
									CLASSNAME,
									"retrieveInstanceList(RepositoryAccess repos,\tJSONObject result, String modelId, String uriMCId, long version, String instanceId)",
									null, ife.getEmbeddedException());
					}
					else
					{
						setGeneralThrowableStatus(result, ife);
						if (logger.isLoggable(WsLevel.SEVERE))
							logger
							.logp(
									WsLevel.SEVERE,
									CLASSNAME,
									"retrieveInstanceList(RepositoryAccess repos,\tJSONObject result, String modelId, String uriMCId, long version, String instanceId)",
									null, ife);
					}
					return;
				}
			}

			// If the 'includeLocalizedMetricValues' parm is set to "true", then
			// get display metric IDs out of the globalization info retrieved
			// above. If the parm is not set to "true" or there is no
			// globalization info retrieved, then do a query for
			// ALL the metric IDs for the specified MCID and version to get the
			// entire virtual column set of instance values
			if (includeLocalizedMetricValues && g11nInfo.getG11nInfoList() != null
					&& !g11nInfo.getG11nInfoList().isEmpty())
			{
				// Get the display metric IDs from the globalization info
				Object[] ret = getJSONDisplayMetricIdArray(modelId, uriMCId,
						g11nInfo.getG11nInfoList());
				metricIDArray = (JSONArray) ret[0];
				reposMetricIdArray = (String[]) ret[1];
			}
			else
			{
				// No display metric values were requested or no globalization
				// info was provided, so get all metric
				// IDs for this MCID and version
				reposMetricIdArray = getReposMetricIDArray(repos, reposMCId,
						version);

				// For the JSON output format, the metric ID at index 'n' in the
				// array corresponds to metric value at index 'n' in the metric
				// instance data array
				metricIDArray = getJSONMetricIdArray(reposMetricIdArray);

				// ALL the metrics are retrieved, so no localized values are
				// added
				includeLocalizedMetricValues = false;
			}

			mcInstancesJSON.put("Metric ID Array", metricIDArray);

			JSONObject instanceJSON = new JSONObject();
			if (reposMetricIdArray != null && reposMetricIdArray.length > 0)
			{
				// get the datamart column names and data types for the
				// metric IDs
				List datamartColumnNamesAndDataTypes = ResourceUtils
						.getDatamartColumnNamesAndDataTypesForReposMetricIds(
								repos, version, reposMetricIdArray);

				/*
				 * If we include localized values then identify the metrics whose values must be retrieved from the database. Otherwise, retrieve the
				 * values for ALL the metrics
				 */
				List<String> displayMetricColumnsToRetrieve = null;
				if (includeLocalizedMetricValues)
				{
					displayMetricColumnsToRetrieve = getDisplayMetricColumnNameArray(datamartColumnNamesAndDataTypes);
				}

				// retrieve the data of the requested instance
				ResultSet instanceObject = repos.getInstanceData("/" + modelId,
						reposMCId, version, instanceIdLong, recordFilters,
						includeLocalizedMetricValues,
						displayMetricColumnsToRetrieve);

				// A null result set leaves "Instance Data" as an empty object while the status is
				// still OK.
				if (instanceObject != null)
				{
					Locale locale = g11nInfo.getLocale();
					TimeZone timezone = g11nInfo.getTimeZone();
					DateFormat dateFormat = GlobalizationUtils.getICUDateFormat(locale, timezone);
					DateFormat timeFormat = GlobalizationUtils.getICUTimeFormat(locale, timezone);
					DateFormat datetimeFormat = GlobalizationUtils.getICUDateTimeFormat(locale, timezone);
					NumberFormat numberFormat = GlobalizationUtils.getNumberFormat(locale);

					// if no instances correspond to the filter characteristics,
					// set the monitor-object-not-found status
					if (!instanceObject.next())
					{
						String message = setMonitorObjectNotFoundStatus(
								result, RepositoryConstants.INSTANCE, version,
								(reposMCId + "/" + instanceId));
						if (logger.isLoggable(WsLevel.SEVERE)) logger
								.logp(WsLevel.SEVERE, InstancesHandler.CLASSNAME,
										"retrieveInstanceList(RepositoryAccess repos,\tJSONObject result, String modelId, String uriMCId, long version, String instanceId)",
										message);
						return;
					}

					JSONArray metricInstanceData = new JSONArray();
					instanceJSON.put("Instance ID", instanceId);
					long instanceVersion = version;
					if (isLatestVersion)
					{
						// On latest-version requests the instance's own version is reported, and
						// child lookups use it.
						instanceVersion = instanceObject
								.getLong("VERSION");
						instanceJSON.put("Version", instanceVersion + "");
					}

					if (logger.isLoggable(WsLevel.FINER))
						logger
								.logp(
										WsLevel.FINER,
										CLASSNAME,
										"retrieveInstanceList(RepositoryAccess repos,\tJSONObject result, String modelId, String uriMCId, long version, String instanceId)",
										"instanceVersion=" + instanceVersion);

					// get instance data for each of the metric columns
					HashMap<Integer, String> globalizedMetricIndexMap = new HashMap<Integer, String>();
					for (int i = 0; i < datamartColumnNamesAndDataTypes.size(); i++)
					{
						String[] item = (String[]) datamartColumnNamesAndDataTypes
								.get(i);
						String columnName = item[0];
						String metricDataType = item[1];
						String metricId = item[2];
						Object metricVal = getStandardizedColumnValue(
								instanceObject, columnName, metricDataType,
								metricId, g11nInfo, numberFormat, dateFormat,
								timeFormat, datetimeFormat, locale, timezone);
						/*
						 * If this metric has been globalized, then store the metric index and the globalized value in the map
						 */
						if (metricVal instanceof List)
						{
							// The map keeps each localized string by its metric index; the raw
							// value replaces the list so the data array holds one raw value per
							// metric before insertion.
							String globalizedVal = (String) ((List) metricVal).get(1);
							globalizedMetricIndexMap.put(new Integer(i), globalizedVal);
							metricVal = ((List) metricVal).get(0);
						}
						metricInstanceData.add(metricVal);
					}

					if (globalizedMetricIndexMap != null && !globalizedMetricIndexMap.isEmpty())
					{
						insertGlobalizedMetricIds(metricIDArray, globalizedMetricIndexMap);
						// IDs and values are widened with the same map, so each localized value
						// sits at the same index as its "Localized" ID.
						insertGlobalizedMetricValues(metricInstanceData, globalizedMetricIndexMap);
					}

					// add metric-instance data to instance data JSON
					instanceJSON.put("Metric Data", metricInstanceData);

					// get all children for current instance
					JSONArray childrenInstanceData = getChildrenInstanceData(
							repos, modelId, reposMCId, instanceVersion,
							instanceIdLong);
					instanceJSON.put("Children", childrenInstanceData);
				}
			}

			// add instanceJSON to output json
			mcInstancesJSON.put("Instance Data", instanceJSON);

			// put the output JSONObject into result
			result.put("payload", mcInstancesJSON);
			setOkResultStatus(result);
		}
		catch (SQLException sqle)
		{
			FFDCFilter
					.processException(
							sqle,
							"com.ibm.wbimonitor.rest.handlers.InstancesHandler.retrieveForInstanceId",
							"842", this);
			setSQLExceptionStatus(result, sqle);
			if (logger.isLoggable(WsLevel.SEVERE))
				logger
						.logp(
								WsLevel.SEVERE,
								CLASSNAME,
								"retrieveInstanceList(RepositoryAccess repos,\tJSONObject result, String modelId, String uriMCId, long version, String instanceId)",
								null, sqle);
		}
		catch (InvalidPayloadException ipe)
		{
			FFDCFilter
					.processException(
							ipe,
							"com.ibm.wbimonitor.rest.handlers.InstancesHandler.retrieveForInstanceId",
							"849", this);
			setGeneralThrowableStatus(result, ipe);
			if (logger.isLoggable(WsLevel.SEVERE))
				logger
						.logp(
								WsLevel.SEVERE,
								CLASSNAME,
								"retrieveInstanceList(RepositoryAccess repos,\tJSONObject result, String modelId, String uriMCId, long version, String instanceId)",
								null, ipe);
		}
		catch (InvalidCurrencyCodeException ice)
		{
			FFDCFilter
					.processException(
							ice,
							"com.ibm.wbimonitor.rest.handlers.InstancesHandler.retrieveForInstanceId",
							"1088", this);
			setGeneralThrowableStatus(result, ice);
			if (logger.isLoggable(WsLevel.SEVERE))
				logger
						.logp(
								WsLevel.SEVERE,
								CLASSNAME,
								"retrieveInstanceList(RepositoryAccess repos,\tJSONObject result, String modelId, String uriMCId, long version, String instanceId)",
								null, ice);
		}
		catch (InvalidFilterInputsException ife)
		{
			FFDCFilter
					.processException(
							ife,
							"com.ibm.wbimonitor.rest.handlers.InstancesHandler.retrieveForInstanceId",
							"1095", this);
			setGeneralThrowableStatus(result, ife);
			if (logger.isLoggable(WsLevel.SEVERE))
				logger
						.logp(
								WsLevel.SEVERE,
								CLASSNAME,
								"retrieveInstanceList(RepositoryAccess repos,\tJSONObject result, String modelId, String uriMCId, long version, String instanceId)",
								null, ife);
		}
		catch (ParseException pe)
		{
			FFDCFilter
					.processException(
							pe,
							"com.ibm.wbimonitor.rest.handlers.InstancesHandler.retrieveForInstanceId",
							"1102", this);
			setGeneralThrowableStatus(result, pe);
			if (logger.isLoggable(WsLevel.SEVERE))
				logger
						.logp(
								WsLevel.SEVERE,
								CLASSNAME,
								"retrieveInstanceList(RepositoryAccess repos,\tJSONObject result, String modelId, String uriMCId, long version, String instanceId)",
								null, pe);
		}
		catch (MonitorObjectNotFoundException mne)
		{
			FFDCFilter
					.processException(
							mne,
							"com.ibm.wbimonitor.rest.handlers.InstancesHandler.retrieveForInstanceId",
							"870", this);
			setMonitorObjectNotFoundStatus(result, mne);
			if (logger.isLoggable(WsLevel.SEVERE))
				logger
						.logp(
								WsLevel.SEVERE,
								CLASSNAME,
								"retrieveInstanceList(RepositoryAccess repos,\tJSONObject result, String modelId, String uriMCId, long version, String instanceId)",
								null, mne);
		}
		finally
		{
			repos.closeConnection();
		}

		if (logger.isLoggable(WsLevel.FINER))
			logger
					.logp(
							WsLevel.FINER,
							CLASSNAME,
							"retrieveInstanceList(RepositoryAccess repos,\tJSONObject result, String modelId, String uriMCId, long version, String instanceId)",
							"Exit");
	}

	@Override
	protected JSONObject create(JSONObject input)
	{
		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER, CLASSNAME,
					"create(JSONObject inputs)", "Entry");

		JSONObject result = new JSONObject();
		try
		{
			// create only reads; it delegates to retrieve. If retrieve throws, the status is set
			// on an empty result object.
			result = retrieve(input);
		}
		catch (DataAccessException dae)
		{
			FFDCFilter
					.processException(
							dae,
							"com.ibm.wbimonitor.rest.handlers.InstancesHandler.create",
							"1087", this);
			setGeneralThrowableStatus(result, dae);
			if (logger.isLoggable(WsLevel.SEVERE))
				logger.logp(WsLevel.SEVERE, CLASSNAME,
						"create(JSONObject inputs)", null, dae);
		}
		catch (SQLException sqle)
		{
			FFDCFilter
					.processException(
							sqle,
							"com.ibm.wbimonitor.rest.handlers.InstancesHandler.create",
							"1094", this);
			setSQLExceptionStatus(result, sqle);
			if (logger.isLoggable(WsLevel.SEVERE))
				logger.logp(WsLevel.SEVERE, CLASSNAME,
						"create(JSONObject inputs)", null, sqle);
		}

		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER, CLASSNAME,
					"create(JSONObject inputs)", "Exit");
		return result;
	}

	@Override
	protected JSONObject delete(JSONObject inputs)
	{
		return null;
	}

	@Override
	protected JSONObject update(JSONObject inputs) throws DataAccessException,
			SQLException
	{
		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER, CLASSNAME,
					"update(JSONObject inputs)", "Entry");

		// update also only reads, through retrieve.
		JSONObject result = retrieve(inputs);

		if (logger.isLoggable(WsLevel.FINER))
			logger.logp(WsLevel.FINER, CLASSNAME,
					"update(JSONObject inputs)", "Exit");

		return result;
	}

	/**
	 * Gets the repository metric IDs corresponding to the given repository MC ID and version
	 */
	private String[] getReposMetricIDArray(RepositoryAccess repos,
			String reposMCId, final long version) throws MonitorObjectNotFoundException
	{
		if (logger.isLoggable(WsLevel.FINER))
			logger
					.logp(
							WsLevel.FINER,
							CLASSNAME,
							"getReposMetricIDArray(RepositoryAccess repos, String reposMCId, long version)",
							"Entry");

		if (logger.isLoggable(WsLevel.FINER))
			logger
					.logp(
							WsLevel.FINER,
							CLASSNAME,
							"getReposMetricIDArray(RepositoryAccess repos, String reposMCId, long version)",
							"Exit");

		// The metric IDs come back in repository form; getJSONMetricIdArray converts them to feed
		// IDs for output.
		return repos.getMetricIdsByMCId(reposMCId, version);
	}

	/**
	 * Converts the metric IDs for a metric composite into feed-provided metric IDs
	 */
	private JSONArray getJSONMetricIdArray(
			String[] reposMetricIdArray)
	{
		if (logger.isLoggable(WsLevel.FINER))
			logger
					.logp(
							WsLevel.FINER,
							CLASSNAME,
							"getJSONMetricIdArray(String[] reposMetricIdArray)",
							"Entry");

		JSONArray metricIDArray = new JSONArray();

		if (reposMetricIdArray != null && reposMetricIdArray.length > 0)
		{
			for (int i = 0; i < reposMetricIdArray.length; ++i)
			{
				// convert the repository metric ID to its feed ID
				String feedMetricId = ResourceUtils
						.convertReposIdToFeedId(reposMetricIdArray[i]);
				// add metricFeedId to metricIdArray
				metricIDArray.add(feedMetricId);
			}
		}

		if (logger.isLoggable(WsLevel.FINER))
			logger
					.logp(
							WsLevel.FINER,
							CLASSNAME,
							"getJSONMetricIdArray(String[] reposMetricIdArray)",
							"Exit");
		return metricIDArray;
	}

	private Object[] getJSONDisplayMetricIdArray(String modelId, String mcid,
			List<MetricGlobalizationInfo> displayMetricG11nArray)
	{
		if (logger.isLoggable(WsLevel.FINER))
			logger
					.logp(
							WsLevel.FINER,
							CLASSNAME,
							"getJSONDisplayMetricIdArray(String modelId, String mcid, List<MetricGlobalizationInfo> displayMetricG11nArray)",
							"Entry");
		// When the list is null or empty both slots stay null, so callers must not reach here
		// without a non-empty globalization list.
		Object[] result = new Object[2];

		if (displayMetricG11nArray != null && !displayMetricG11nArray.isEmpty())
		{
			JSONArray metricIDArray = new JSONArray();
			// reposIdArray is index-aligned with metricIDArray, so the data columns looked up from
			// it come back in the same order as the IDs sent to the client.
			String[] reposIdArray = new String[displayMetricG11nArray.size()];

			int i = 0;
			for (MetricGlobalizationInfo item : displayMetricG11nArray)
			{
				metricIDArray.add(item.getMetricId());
				reposIdArray[i] = ResourceUtils
						.convertURIMetricIdToReposMetricId(modelId, mcid, item
								.getMetricId());
				i++;
			}
			result[0] = metricIDArray;
			result[1] = reposIdArray;
		}

		if (logger.isLoggable(WsLevel.FINER))
			logger
					.logp(
							WsLevel.FINER,
							CLASSNAME,
							"getJSONDisplayMetricIdArray(String modelId, String mcid, List<MetricGlobalizationInfo> displayMetricG11nArray)",
							"Exit");
		return result;
	}

	/**
	 * Keeps only the column names, element 0 of each name/type entry, in the same order.
	 */
	private List<String> getDisplayMetricColumnNameArray(List<String[]> columnNameAndTypeArray)
	{
		List<String> columnsToRetrieve = new ArrayList<String>();
		for (String[] nameAndType : columnNameAndTypeArray)
		{
			columnsToRetrieve.add(nameAndType[0]);
		}
		return columnsToRetrieve;
	}

	/**
	 * Inserts a "<id> Localized" entry right after each metric ID that has a localized value,
	 * which widens the ID array to match the widened data rows.
	 */
	private void insertGlobalizedMetricIds(JSONArray JSONMetricIDArray,
			HashMap<Integer, String> globalizedMetricIndexMap)
	{
		if (logger.isLoggable(WsLevel.FINER))
			logger
					.logp(
							WsLevel.FINER,
							CLASSNAME,
							"insertGlobalizedMetricIds(JSONArray JSONMetricIDArray, HashMap<Integer, String> globalizedMetricIndexMap)",
							"Entry");

		String metricId;
		int metricsAdded = 0;
		for (int i = 0; i < JSONMetricIDArray.size(); ++i)
		{
			// The map is keyed by original metric index, but each insertion shifts later entries
			// right by one; subtracting metricsAdded maps position i back to its original index.
			// Example: keys {0,2} on [a,b,c] gives [a,aL,b,c,cL], with c at i=3 checked as 3-1=2.
			if (globalizedMetricIndexMap.containsKey(new Integer(i - metricsAdded)))
			{
				metricId = (String) JSONMetricIDArray.get(i);
				JSONMetricIDArray.add((i + 1), (metricId + " " + "Localized"));
				metricsAdded++;
				// Skip over the entry just inserted so it is not tested as an original metric.
				++i;
			}
		}

		if (logger.isLoggable(WsLevel.FINER))
			logger
					.logp(
							WsLevel.FINER,
							CLASSNAME,
							"insertGlobalizedMetricIds(JSONArray JSONMetricIDArray, HashMap<Integer, String> globalizedMetricIndexMap)",
							"Exit");
	}

	private void insertGlobalizedMetricValues(JSONArray metricDataArray,
			HashMap<Integer, String> globalizedMetricIndexMap)
	{
		if (logger.isLoggable(WsLevel.FINER))
			logger
					.logp(
							WsLevel.FINER,
							CLASSNAME,
							"insertGlobalizedMetricValues(JSONArray metricDataArray, HashMap<Integer, String> globalizedMetricIndexMap)",
							"Entry");

		String globalizedMetricValue;
		int metricsAdded = 0;
		Integer index;
		for (int i = 0; i < metricDataArray.size(); ++i)
		{
			// Same shift correction as for the metric IDs: the value array and the ID array must
			// get their extra entries at matching positions, or IDs and values fall out of step.
			index = new Integer((i - metricsAdded));
			if (globalizedMetricIndexMap.containsKey(index))
			{
				globalizedMetricValue = (String) globalizedMetricIndexMap.get(index);
				metricDataArray.add((i + 1), globalizedMetricValue);
				metricsAdded++;
				++i;
			}
		}

		if (logger.isLoggable(WsLevel.FINER))
			logger
					.logp(
							WsLevel.FINER,
							CLASSNAME,
							"insertGlobalizedMetricValues(JSONArray metricDataArray, HashMap<Integer, String> globalizedMetricIndexMap)",
							"Exit");
	}

	private void insertGlobalizedMetricValues(JSONArray metricDataArray,
			HashMap globalizedMetricIndexMap, int rowNumber)
	{
		if (logger.isLoggable(WsLevel.FINER))
			logger
					.logp(
							WsLevel.FINER,
							CLASSNAME,
							"insertGlobalizedMetricValues(JSONArray metricDataArray, HashMap globalizedMetricIndexMap, int rowNumber)",
							"Entry");

		String globalizedMetricValue;
		int metricsAdded = 0;
		Integer index;
		for (int i = 0; i < metricDataArray.size(); ++i)
		{
			index = new Integer(i - metricsAdded);
			if (globalizedMetricIndexMap.containsKey(index))
			{
				// In the paged path each map value is a list holding one localized string per
				// returned row, so rowNumber selects this row's string.
				globalizedMetricValue = (String) ((List) globalizedMetricIndexMap.get(index)).get(rowNumber);
				metricDataArray.add((i + 1), globalizedMetricValue);
				metricsAdded++;
				++i;
			}
		}
		if (logger.isLoggable(WsLevel.FINER))
			logger
					.logp(
							WsLevel.FINER,
							CLASSNAME,
							"insertGlobalizedMetricValues(JSONArray metricDataArray, HashMap globalizedMetricIndexMap, int rowNumber)",
							"Exit");
	}

	/**
	 * Generate a list of the rows of data (results) in the given resultset and return the list.
	 * @param instancesResultSet
	 *            Result from getInstanceData
	 * @param g11nInfo
	 *            The globalization info specifying how to format the output
	 * @param datamartColumnNamesAndDataTypes
	 *            List of column names (mapped to metric IDs) and their types from the database
	 * @param startRowNum
	 *            The row to start at in the resultset
	 * @param endRowNum
	 *            The row to end at in the resultset
	 * @param isLatestVersion
	 *            Whether no version was provided on the request
	 * @param recordCount
	 *            The total number of matching records
	 * @return a list of the result set rows, or null if the requested rows are not available
	 * @throws SQLException
	 * @throws InvalidCurrencyCodeException
	 */
	private List processInstanceRowResultSet(ResultSet instancesResultSet,
			GlobalizationInfo g11nInfo,
			List<String[]> datamartColumnNamesAndDataTypes, long startRowNum, long endRowNum,
			boolean isLatestVersion, long recordCount)
			throws SQLException, InvalidPayloadException, ParseException, InvalidCurrencyCodeException
	{
		if (logger.isLoggable(WsLevel.FINER)) logger
				.logp(
						WsLevel.FINER,
						CLASSNAME,
						"processInstanceRowResultSet(ResultSet instancesResultSet, GlobalizationInfo g11nInfo, List<String[]> metricColumnNamesAndDataTypes, long startRowNum, long endRowNum, boolean isCrossVersion, long recordCount)",
						"Entry");

		// Rows are kept as column-name maps, and callers read them back in the order of
		// datamartColumnNamesAndDataTypes.
		List instances = new Vector();

		int currentlySetInstance = 0;

		/*
		 * If neither start nor end row numbers have been specified, then retrieve all rows and set the record count as the end.
		 */
		if (startRowNum == -1 && endRowNum == -1)
		{
			startRowNum = 1;
			endRowNum = recordCount;
		}

		/*
		 * If the start row number is greater than the total record count, then the requested page doesn't exist. Return null.
		 */
		if (startRowNum > recordCount)
		{
			if (logger.isLoggable(WsLevel.FINER)) logger
					.logp(
							WsLevel.FINER,
							CLASSNAME,
							"processInstanceRowResultSet(ResultSet instancesResultSet, GlobalizationInfo g11nInfo, List<String[]> metricColumnNamesAndDataTypes, long startRowNum, long endRowNum, boolean isCrossVersion, long recordCount)",
							"Exit: Requested page does not exist. retVal=null");
			return null;
		}

		/*
		 * Move to the start row if rows before it must be skipped
		 */
		if (startRowNum > 1)
		{
			// Rows are addressed from 1, so absolute(startRowNum) lands on the first row of the
			// page. The cursor already sits on row 1 because the caller called next() once, which
			// is why the move is only made when startRowNum is above 1.
			if (!instancesResultSet.absolute((int) startRowNum))
			{
				/*
				 * This means that the instances changed (were deleted or more were added) after the record count was retrieved
				 */
				if (logger.isLoggable(WsLevel.FINER))
					logger
							.logp(
									WsLevel.FINER,
									CLASSNAME,
									"processInstanceRowResultSet(ResultSet instancesResultSet, GlobalizationInfo g11nInfo, List<String[]> metricColumnNamesAndDataTypes, long startRowNum, long endRowNum, boolean isCrossVersion, long recordCount)",
									"Exit: Instances may have been changed (deleted/added) between the"
											+ " time the total record count was retrieved and the time of the instance query. retVal=null");
				return null;
			}
		}

		Locale locale = g11nInfo.getLocale();
		TimeZone timezone = g11nInfo.getTimeZone();
		DateFormat dateFormat = GlobalizationUtils.getICUDateFormat(locale, timezone);
		DateFormat timeFormat = GlobalizationUtils.getICUTimeFormat(locale, timezone);
		DateFormat datetimeFormat = GlobalizationUtils.getICUDateTimeFormat(locale, timezone);
		NumberFormat numberFormat = GlobalizationUtils.getNumberFormat(locale);

		/*
		 * HashMap<Integer, List> globalizedMetricIndexMap;
		 * Integer - metric index
		 * List - list of globalized values
		 */
		HashMap globalizedMetricIndexMap = new HashMap();
		// For each instance in the result set,
		while (startRowNum <= endRowNum)
		{
			HashMap thisInstance = new HashMap();

			// add mcinstance ID
			thisInstance.put("MCIID", new Long(
					instancesResultSet.getLong("MCIID")));

			/*
			 * for a latest-version query, also add the version of the instance
			 */
			if (isLatestVersion)
			{
				thisInstance.put("VERSION", new Long(
						instancesResultSet.getLong("VERSION")));
			}

			/*
			 * Get the value for each of the metrics of the instance and add it to the map
			 */
			for (int i = 0; i < datamartColumnNamesAndDataTypes.size(); ++i)
			{
				String[] item = (String[]) datamartColumnNamesAndDataTypes
						.get(i);
				String columnName = item[0];
				String metricDataType = item[1];
				String metricId = item[2];
				Object metricVal = getStandardizedColumnValue(instancesResultSet, columnName,
						metricDataType, metricId, g11nInfo, numberFormat, dateFormat, timeFormat,
						datetimeFormat, locale, timezone);
				/*
				 * If this metric value is to be globalized then 'metricVal' will be a list containing the raw/non-globalized value in index 0
				 * and the globalized value in index 1. The globalized value will be put in the map and the raw value will be put in 'thisInstance'
				 */
				if (metricVal instanceof List)
				{
					String globalizedVal = (String) ((List) metricVal).get(1);

					Integer metricIndex = new Integer(i);
					List globVals = null;
					/*
					 * If the map doesn't already contain a list for this metric then create the list for it and put it in the map
					 */
					if (!globalizedMetricIndexMap.containsKey(metricIndex))
					{
						globVals = new ArrayList();
						globalizedMetricIndexMap.put(metricIndex, globVals);
					}
					else
					{
						globVals = (List) globalizedMetricIndexMap.get(metricIndex);
					}
					// currentlySetInstance is the position of this row within the returned page,
					// not the result-set row number, so rowNumber in the caller indexes the same
					// list.
					globVals.add(currentlySetInstance, globalizedVal);
					metricVal = ((List) metricVal).get(0);
				}
				thisInstance.put(columnName, metricVal);
			}

			// add this instance's map to the list of instances
			instances.add(currentlySetInstance, thisInstance);

			currentlySetInstance++;
			startRowNum++;
			// The loop ends at endRowNum or at the last row, whichever comes first, so a short
			// last page returns fewer rows than pageSize.
			if (!instancesResultSet.next())
			{
				break;
			}
		}
		List retVal = new ArrayList();
		retVal.add(0, instances);
		retVal.add(1, globalizedMetricIndexMap);

		if (logger.isLoggable(WsLevel.FINER))
			logger
					.logp(
							WsLevel.FINER,
							CLASSNAME,
							"processInstanceRowResultSet(ResultSet instancesResultSet, GlobalizationInfo g11nInfo, List<String[]> metricColumnNamesAndDataTypes, long startRowNum, long endRowNum, boolean isCrossVersion, long recordCount)",
							"Exit");
		return retVal;
	}

	private JSONArray getChildrenInstanceData(RepositoryAccess repos,
			String modelId, String reposMCId, long versionIdLong,
			long instanceId) throws DataAccessException, SQLException
	{
		if (logger.isLoggable(WsLevel.FINER))
			logger
					.logp(
							WsLevel.FINER,
							CLASSNAME,
							"getChildrenInstanceData(RepositoryAccess repos, String modelId, String reposMCId, long versionIdLong, long instanceId)",
							"Entry");

		// get all child sub-MCs and their corresponding instanceIds
		// for the given instance
		SortedMap childrenSubMCsAndInstanceIds = repos.getChildInstanceData("/"
				+ modelId, reposMCId, versionIdLong, instanceId);

		// iterate through sub-MC reposId's in childrenSubMCsAndInstanceIds
		JSONArray childrenSubMCArray = new JSONArray();
		// The map and sets are sorted, so child MCs and their instance IDs come out in sorted
		// order.
		for (Object element : childrenSubMCsAndInstanceIds.keySet())
		{
			String subMCReposId = (String) element;

			// get instance IDs for current sub-MC
			SortedSet subMCInstanceIds = (SortedSet) childrenSubMCsAndInstanceIds
					.get(subMCReposId);
			String subMCFeedId = ResourceUtils.convertReposIdToFeedId(subMCReposId);
			JSONObject subMCJSON = new JSONObject();

			// child mc id
			subMCJSON.put("Child MC ID", subMCFeedId);

			// child instance ids
			JSONArray subMCInstanceIdsArray = new JSONArray();
			for (Object element0 : subMCInstanceIds)
			{
				Long iId = (Long) element0;
				subMCInstanceIdsArray.add(iId.longValue());
			}

			subMCJSON.put("Child Instance IDs", subMCInstanceIdsArray);
			childrenSubMCArray.add(subMCJSON);
		}

		if (logger.isLoggable(WsLevel.FINER))
			logger
					.logp(
							WsLevel.FINER,
							CLASSNAME,
							"getChildrenInstanceData(RepositoryAccess repos, String modelId, String reposMCId, long versionIdLong, long instanceId)",
							"Exit");

		return childrenSubMCArray;
	}

	/**
	 * Returns a two-element list [raw, localized] for time, date, datetime, decimal,
	 * integer/counter and duration/stopwatch types. Returns a Boolean or null for boolean, and a
	 * plain String for all other types. Callers treat a List result as a localized metric.
	 */
	private Object getStandardizedColumnValue(ResultSet instancesResultSet,
			String columnName, String metricDataType, String metricId,
			GlobalizationInfo g11nInfo, NumberFormat numberFormat,
			DateFormat dateFormat, DateFormat timeFormat, DateFormat datetimeFormat, Locale locale, TimeZone timezone)
			throws SQLException, ParseException, InvalidCurrencyCodeException
	{
		/*
		 * For time, date, datetime, decimal, integer and duration values this method returns a list containing the raw metric value from the result set in index 0 and the
		 * localized version of that value in index 1
		 */
		if (logger.isLoggable(WsLevel.FINER))
			logger
					.logp(
							WsLevel.FINER,
							CLASSNAME,
							"getStandardizedColumnValue(ResultSet instancesResultSet, String columnName, String metricDataType, String metricId, GlobalizationInfo g11nInfo, NumberFormat numberFormat, DateFormat dateFormat, DateFormat timeFormat, DateFormat datetimeFormat, Locale locale, TimeZone timezone)",
							"Entry: columnName=" + columnName + " metricDataType=" + metricDataType);

		List retVal = new ArrayList();
		if (metricDataType.equalsIgnoreCase("time"))
		{
			Time result = instancesResultSet.getTime(columnName);
			if (result != null)
			{
				String globalized = GlobalizationUtils.formatTime(timeFormat,
						new UTCDate(result.toString(), GlobalizationUtils.getGMTTimeZone()), locale, timezone);
				// The raw value keeps the database's own form; only index 1 depends on locale and
				// timezone.
				retVal.add(0, result.toString());
				retVal.add(1, globalized);
				if (logger.isLoggable(WsLevel.FINER))
					logger
							.logp(
									WsLevel.FINER,
									CLASSNAME,
									"getStandardizedColumnValue(ResultSet instancesResultSet, String columnName, String metricDataType, String metricId, GlobalizationInfo g11nInfo, NumberFormat numberFormat, DateFormat dateFormat, DateFormat timeFormat, DateFormat datetimeFormat, Locale locale, TimeZone timezone)",
									"Exit: retVal=" + result.toString() + ", globalized=" + globalized);
			}
			else
			{
				retVal.add(0, null);
				retVal.add(1, null);
				if (logger.isLoggable(WsLevel.FINER))
					logger
							.logp(
									WsLevel.FINER,
									CLASSNAME,
									"getStandardizedColumnValue(ResultSet instancesResultSet, String columnName, String metricDataType, String metricId, GlobalizationInfo g11nInfo, NumberFormat numberFormat, DateFormat dateFormat, DateFormat timeFormat, DateFormat datetimeFormat, Locale locale, TimeZone timezone)",
									"Exit: retVal=null, globalized=null");
			}
			return retVal;
		}
		else if (metricDataType.equalsIgnoreCase("date"))
		{
			Date result = instancesResultSet.getDate(columnName);
			if (result != null)
			{
				/*
				 * The date is passed with a time of noon in GMT so that it does not change to another day when a timezone offset is applied.
				 */
				String regDate = result.toString() + "T12:00:00";
				String globalized = GlobalizationUtils.formatDate(dateFormat, new UTCDate(regDate, GlobalizationUtils.getGMTTimeZone()), locale, timezone);
				retVal.add(0, result.toString());
				retVal.add(1, globalized);
				if (logger.isLoggable(WsLevel.FINER))
					logger
							.logp(
									WsLevel.FINER,
									CLASSNAME,
									"getStandardizedColumnValue(ResultSet instancesResultSet, String columnName, String metricDataType, String metricId, GlobalizationInfo g11nInfo, NumberFormat numberFormat, DateFormat dateFormat, DateFormat timeFormat, DateFormat datetimeFormat, Locale locale, TimeZone timezone)",
									"Exit: retVal=" + result.toString() + ", date string passed to GlobalizationUtils=" + regDate+", globalized=" + globalized);
			}
			else
			{
				retVal.add(0, null);
				retVal.add(1, null);
				if (logger.isLoggable(WsLevel.FINER))
					logger
							.logp(
									WsLevel.FINER,
									CLASSNAME,
									"getStandardizedColumnValue(ResultSet instancesResultSet, String columnName, String metricDataType, String metricId, GlobalizationInfo g11nInfo, NumberFormat numberFormat, DateFormat dateFormat, DateFormat timeFormat, DateFormat datetimeFormat, Locale locale, TimeZone timezone)",
									"Exit: retVal=null, globalized=null");
			}
			return retVal;
		}
		else if (metricDataType.equalsIgnoreCase("datetime"))
		{
			Timestamp result = instancesResultSet.getTimestamp(columnName);
			if (result != null)
			{
				/*
				 * Crop the fractional seconds off the timestamp string and replace the intervening space character with the 'T' character
				 * to get an ISO date time value
				 */
				String timestampString = new String(result.toString());
				// Timestamp.toString() always has a fractional part, e.g. "2008-03-01 10:15:30.0",
				// which becomes "2008-03-01T10:15:30".
				String isoDateTime = timestampString.substring(0, timestampString.indexOf(".")).replaceAll(" ", "T");
				String globalized = GlobalizationUtils.formatDateTime(datetimeFormat, new UTCDate(isoDateTime, GlobalizationUtils.getGMTTimeZone()), locale, timezone);
				retVal.add(0, isoDateTime);
				retVal.add(1, globalized);
				if (logger.isLoggable(WsLevel.FINER))
					logger
							.logp(
									WsLevel.FINER,
									CLASSNAME,
									"getStandardizedColumnValue(ResultSet instancesResultSet, String columnName, String metricDataType, String metricId, GlobalizationInfo g11nInfo, NumberFormat numberFormat, DateFormat dateFormat, DateFormat timeFormat, DateFormat datetimeFormat, Locale locale, TimeZone timezone)",
									"Exit: retVal=" + isoDateTime + ", globalized=" + globalized);
			}
			else
			{
				retVal.add(0, null);
				retVal.add(1, null);
				if (logger.isLoggable(WsLevel.FINER))
					logger
							.logp(
									WsLevel.FINER,
									CLASSNAME,
									"getStandardizedColumnValue(ResultSet instancesResultSet, String columnName, String metricDataType, String metricId, GlobalizationInfo g11nInfo, NumberFormat numberFormat, DateFormat dateFormat, DateFormat timeFormat, DateFormat datetimeFormat, Locale locale, TimeZone timezone)",
									"Exit: retVal=null, globalized=null");
			}
			return retVal;
		}
		else if (metricDataType.equalsIgnoreCase("decimal"))
		{
			// getString is checked first because getDouble and getLong return 0 for SQL NULL,
			// which would make a missing value look like zero.
			if (instancesResultSet.getString(columnName) == null)
			{
				retVal.add(0, null);
				retVal.add(1, null);
				if (logger.isLoggable(WsLevel.FINER))
					logger
							.logp(
									WsLevel.FINER,
									CLASSNAME,
									"getStandardizedColumnValue(ResultSet instancesResultSet, String columnName, String metricDataType, String metricId, GlobalizationInfo g11nInfo, NumberFormat numberFormat, DateFormat dateFormat, DateFormat timeFormat, DateFormat datetimeFormat, Locale locale, TimeZone timezone)",
									"Exit: retVal=null, globalized=null");
				return retVal;
			}
			double num = instancesResultSet.getDouble(columnName);

			/*
			 * Find out whether the value is for a particular currency code
			 */
			String globalized = null;
			boolean isCurrency = false;
			/*
			 * The default decimal places value is used when formatting decimal values in order to show two decimal places
			 */
			long decimalPlaces = 2;

			MetricGlobalizationInfo metricG11nInfo = getMetricG11nInfo(g11nInfo, metricId);

			if (metricG11nInfo != null)
			{
				isCurrency = metricG11nInfo.isCurrency();
				if (isCurrency)
				{
					String currencyCode = metricG11nInfo.getCurrencyCode();
					globalized = GlobalizationUtils.formatCurrency(GlobalizationUtils.getCurrencyFormat(
							currencyCode), num);
				}
				else
				{
					decimalPlaces = metricG11nInfo.getDecimalPlaces();
				}
			}

			if (!isCurrency)
			{
				globalized = GlobalizationUtils.formatNumber(numberFormat, num, decimalPlaces);
			}

			retVal.add(0, new Double(num));
			retVal.add(1, globalized);
			if (logger.isLoggable(WsLevel.FINER))
				logger
						.logp(
								WsLevel.FINER,
								CLASSNAME,
								"getStandardizedColumnValue(ResultSet instancesResultSet, String columnName, String metricDataType, String metricId, GlobalizationInfo g11nInfo, NumberFormat numberFormat, DateFormat dateFormat, DateFormat timeFormat, DateFormat datetimeFormat, Locale locale, TimeZone timezone)",
								"Exit: retVal=" + num + ", globalized=" + globalized);
			return retVal;
		}
		
		// integer and counter values are both formatted as integers
		else if (metricDataType.equalsIgnoreCase("integer") || metricDataType.equalsIgnoreCase("COUNTER"))
		{
			if (instancesResultSet.getString(columnName) == null)
			{
				retVal.add(0, null);
				retVal.add(1, null);
				if (logger.isLoggable(WsLevel.FINER))
					logger
							.logp(
									WsLevel.FINER,
									CLASSNAME,
									"getStandardizedColumnValue(ResultSet instancesResultSet, String columnName, String metricDataType, String metricId, GlobalizationInfo g11nInfo, NumberFormat numberFormat, DateFormat dateFormat, DateFormat timeFormat, DateFormat datetimeFormat, Locale locale, TimeZone timezone)",
									"Exit: retVal=null, globalized=null");
				return retVal;
			}
			long num = instancesResultSet.getLong(columnName);

			/*
			 * Find out whether the value is for a particular currency code
			 */
			String globalized = null;
			boolean isCurrency = false;

			MetricGlobalizationInfo metricG11nInfo = getMetricG11nInfo(g11nInfo, metricId);

			if (metricG11nInfo != null)
			{
				isCurrency = metricG11nInfo.isCurrency();
				if (isCurrency)
				{
					String currencyCode = metricG11nInfo.getCurrencyCode();
					globalized = GlobalizationUtils.formatCurrency(GlobalizationUtils.getCurrencyFormat(
							currencyCode), num);
				}
			}

			if (!isCurrency)
			{
				globalized = GlobalizationUtils.formatNumber(numberFormat, num);
			}

			retVal.add(0, new Long(num));
			retVal.add(1, globalized);
			if (logger.isLoggable(WsLevel.FINER))
				logger
						.logp(
								WsLevel.FINER,
								CLASSNAME,
								"getStandardizedColumnValue(ResultSet instancesResultSet, String columnName, String metricDataType, String metricId, GlobalizationInfo g11nInfo, NumberFormat numberFormat, DateFormat dateFormat, DateFormat timeFormat, DateFormat datetimeFormat, Locale locale, TimeZone timezone)",
								"Exit: retVal=" + num + ", globalized=" + globalized);
			return retVal;
		}
		/*
		 * Duration and all stopwatch types hold a long value that is formatted as a duration.
		 */
		else if (metricDataType.equalsIgnoreCase("duration") || metricDataType.equalsIgnoreCase("STOPWATCH")
				|| metricDataType.equalsIgnoreCase("STOPWATCH-A") || metricDataType.equalsIgnoreCase("STOPWATCH-NA"))
		{
			if (instancesResultSet.getString(columnName) == null)
			{
				retVal.add(0, null);
				retVal.add(1, null);
				if (logger.isLoggable(WsLevel.FINER))
					logger
							.logp(
									WsLevel.FINER,
									CLASSNAME,
									"getStandardizedColumnValue(ResultSet instancesResultSet, String columnName, String metricDataType, String metricId, GlobalizationInfo g11nInfo, NumberFormat numberFormat, DateFormat dateFormat, DateFormat timeFormat, DateFormat datetimeFormat, Locale locale, TimeZone timezone)",
									"Exit: retVal=null, globalized=null");
				return retVal;
			}

			long durationMillis = instancesResultSet.getLong(columnName);
			
			String globalized = GlobalizationUtils.formatDuration(new Long(durationMillis), locale);
			retVal.add(0, new Long(durationMillis));
			retVal.add(1, globalized);
			if (logger.isLoggable(WsLevel.FINER))
				logger
						.logp(
								WsLevel.FINER,
								CLASSNAME,
								"getStandardizedColumnValue(ResultSet instancesResultSet, String columnName, String metricDataType, String metricId, GlobalizationInfo g11nInfo, NumberFormat numberFormat, DateFormat dateFormat, DateFormat timeFormat, DateFormat datetimeFormat, Locale locale, TimeZone timezone)",
								"Exit: retVal=" + durationMillis + ", globalized=" + globalized);
			return retVal;

		}
		else if (metricDataType.equalsIgnoreCase("boolean"))
		{
			// Booleans are stored as "1" or "0". Any other value, including NULL, gives null.
			// Booleans are never returned as a list, so they get no localized column.
			String strVal = instancesResultSet.getString(columnName);
			if (strVal != null && strVal.equals("1"))
			{
				if (logger.isLoggable(WsLevel.FINER))
					logger
							.logp(
									WsLevel.FINER,
									CLASSNAME,
									"getStandardizedColumnValue(ResultSet instancesResultSet, String columnName, String metricDataType, String metricId, GlobalizationInfo g11nInfo, NumberFormat numberFormat, DateFormat dateFormat, DateFormat timeFormat, DateFormat datetimeFormat, Locale locale, TimeZone timezone)",
									"Exit: metricVal=TRUE");
				return Boolean.TRUE;
			}
			else if (strVal != null && strVal.equals("0"))
			{
				if (logger.isLoggable(WsLevel.FINER))
					logger
							.logp(
									WsLevel.FINER,
									CLASSNAME,
									"getStandardizedColumnValue(ResultSet instancesResultSet, String columnName, String metricDataType, String metricId, GlobalizationInfo g11nInfo, NumberFormat numberFormat, DateFormat dateFormat, DateFormat timeFormat, DateFormat datetimeFormat, Locale locale, TimeZone timezone)",
									"Exit: metricVal=FALSE");
				return Boolean.FALSE;
			}
			if (logger.isLoggable(WsLevel.FINER))
				logger
						.logp(
								WsLevel.FINER,
								CLASSNAME,
								"getStandardizedColumnValue(ResultSet instancesResultSet, String columnName, String metricDataType, String metricId, GlobalizationInfo g11nInfo, NumberFormat numberFormat, DateFormat dateFormat, DateFormat timeFormat, DateFormat datetimeFormat, Locale locale, TimeZone timezone)",
								"Exit: metricVal=NULL");
			return null;
		}
		else
		{
			// assume if nothing else matches that this is directly a string
			String result = instancesResultSet.getString(columnName);
			if (logger.isLoggable(WsLevel.FINER))
				logger
						.logp(
								WsLevel.FINER,
								CLASSNAME,
								"getStandardizedColumnValue(ResultSet instancesResultSet, String columnName, String metricDataType, String metricId, GlobalizationInfo g11nInfo, NumberFormat numberFormat, DateFormat dateFormat, DateFormat timeFormat, DateFormat datetimeFormat, Locale locale, TimeZone timezone)",
								"Exit: retVal=" + result);
			return result;
		}
	}

	/**
	 * Finds the specific metric globalization info for the given metric ID from the globalization info.
	 * 
	 * @param g11nInfo
	 *            The complete globalization info
	 * @param metricId
	 *            The ID of the metric for which to find the specific metric globalization info
	 * @return the specific metric globalization info which will indicate whether the metric is for a currency code or general number. Returns null if the metric ID
	 *         is not represented in the globalization info
	 */
	private static MetricGlobalizationInfo getMetricG11nInfo(GlobalizationInfo g11nInfo,
			String metricId)
	{
		// Metric IDs are matched case-insensitively; the first match wins, so duplicate entries
		// after it are ignored.
		for (MetricGlobalizationInfo item : g11nInfo.getG11nInfoList())
		{
			if (item.getMetricId().equalsIgnoreCase(metricId))
			{
				return item;
			}
		}
		return null;
	}
}

/*
 * Rewrites a slash-separated diagram path so it targets the context passed to getURL, choosing the
 * rule by the diagram type fixed at construction. getURL splits the stored path, walks the
 * segments once, replaces some of them in place and rebuilds the string segment by segment. For
 * KPI and MC diagrams, the segment after the first "kcs" or "mcs" marker becomes the context's
 * feed id. For instance diagrams, it also reads the model, version and MC ids from the path and
 * uses RepositoryAccess to swap the parent instance id for a matching child instance id.
 */
package com.ibm.wbimonitor.rest.handlers.util;

import com.ibm.wbimonitor.repository.DataAccessException;
import com.ibm.wbimonitor.repository.apis.RepositoryAccess;
import com.ibm.wbimonitor.rest.util.ResourceUtils;
import com.ibm.wbimonitor.xml.diagram.IURLProvider;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.ws.ffdc.FFDCFilter;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.logging.Logger;

public class DiagramURLProvider implements IURLProvider {
	public final static String COPYRIGHT = "(C) Copyright Acme Vendor 2007, 2008.";

	private static final String CLASSNAME = DiagramURLProvider.class.getName();

	private static Logger logger = Logger.getLogger(CLASSNAME);

	/**
	 * These constants select a branch of getURL's switch; a diagramType that matches none of them
	 * makes getURL return an empty string.
	 */
	public static final int KPI_DIAGRAM = 0;

	public static final int MC_DIAGRAM = 1;

	public static final int INSTANCE_DIAGRAM = 2;

	String path;

	int diagramType;

	String queryString;

	public DiagramURLProvider(String path, String queryString, int diagramType) {
		this.path = path;
		this.queryString = queryString;
		this.diagramType = diagramType;
	}

	public DiagramURLProvider(String path, int diagramType) {
		this.path = path;
		this.queryString = null;
		this.diagramType = diagramType;
	}

	public String getURL(String contextID) {
		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, CLASSNAME, "getURL(String contextID)", "Entry: contextID=" + contextID);
		}

		String instanceType = ResourceUtils.convertReposIdToFeedId(contextID);

		String retVal = path;
		String[] pathElements = retVal.split("/");
		StringBuilder pathBuilder = new StringBuilder();

		switch (diagramType) {
			case KPI_DIAGRAM:
				boolean mdmInstance = false;
				// A context containing "/MDM/" turns the "kcs" marker itself into "mcs"; for
				// example, path "a/kcs/X/d" with feed id F gives "a/mcs/F/d/".
				if (contextID.indexOf("/MDM/") != -1) {
					mdmInstance = true;
				}
				boolean linkFound = false;
				boolean linkFlag = false;
				// the element following the first "kcs" is replaced by the feed id of the context
				for (int i = 0; i < pathElements.length; i++) {
					// linkFlag is raised while visiting the marker and consumed on the next pass,
					// so only the one segment after the first marker is replaced; later markers
					// are left alone because linkFound stays true.
					if (linkFlag) {
						pathElements[i] = instanceType;
						linkFlag = false;
					}
					if (pathElements[i].equalsIgnoreCase("kcs") && !linkFound) {
						if (mdmInstance) {
							pathElements[i] = "mcs";
						}
						linkFlag = true;
						linkFound = true;
					}
					pathBuilder.append(pathElements[i]);
					pathBuilder.append("/");
				}
				break;
			case MC_DIAGRAM:
				boolean kmInstance = false;
				if (contextID.indexOf("/KM/") != -1) {
					kmInstance = true;
				}
				linkFound = false;
				linkFlag = false;
				// the element following the first "mcs" is replaced by the feed id of the context
				for (int i = 0; i < pathElements.length; i++) {
					if (linkFlag) {
						pathElements[i] = instanceType;
						linkFlag = false;
					}
					if (pathElements[i].equalsIgnoreCase("mcs") && !linkFound) {
						if (kmInstance) {
							pathElements[i] = "kcs";
						}
						linkFlag = true;
						linkFound = true;
					}
					pathBuilder.append(pathElements[i]);
					pathBuilder.append("/");
				}
				break;
			case INSTANCE_DIAGRAM:
				kmInstance = false;
				if (contextID.indexOf("/KM/") != -1) {
					kmInstance = true;
				}
				boolean instanceFound = false;
				linkFound = false;
				linkFlag = false;
				boolean instancesFound = false;
				String mcsId = null;
				String MCId = null;
				long versionId = 0L;
				for (int i = 0; i < pathElements.length; i++) {
					if (linkFlag) {
						pathElements[i] = instanceType;
						linkFlag = false;
						// For a "/KM/" context the URL stops right after the feed id: the break
						// leaves the loop, giving ".../kcs/F/diagram" with no trailing slash and
						// ignoring any later segments.
						if (kmInstance) {
							pathBuilder.append(pathElements[i]);
							pathBuilder.append("/diagram");
							break;
						}
					}
					// instanceFound is set while visiting "instances", so this runs on the segment
					// after it; "models" and "versions" must come earlier in the path for mcsId
					// and versionId to be filled, and with no model id the segment is kept.
					if (instanceFound) {
						// map the parent instance id to the first matching child instance id
						try {
							RepositoryAccess repos = new RepositoryAccess();
							if (mcsId != null) {
								List<List<String>> sortKeys = new ArrayList();
								List<String> dirAndColumn = new ArrayList();
								dirAndColumn.add(0, "MCIID");
								dirAndColumn.add(1, "asc");
								sortKeys.add(dirAndColumn);
								// The segment must parse as an int; a non-numeric id throws
								// NumberFormatException, which propagates out of getURL.
								long mcInstId = new Integer(pathElements[i]).longValue();
								SortedMap<String, SortedSet<Long>> instanceData = repos.getChildInstanceData(
                        "/" + mcsId, ResourceUtils.convertURIIdToReposId(mcsId, MCId), versionId, mcInstId);
								boolean found = false;
								if (instanceData != null && !instanceData.isEmpty()) {
									Set<String> keys = instanceData.keySet();
									// Keys are visited in sorted order, and each matching key with
									// a non-empty set overwrites the segment with the smallest id
									// in its set, so the last match wins.
									for (String key : keys) {
										if (ResourceUtils.convertReposIdToFeedId(key).equals(instanceType)) {
											SortedSet<Long> mcInstances = (SortedSet)instanceData.get(key);
											if ((mcInstances != null) && (!mcInstances.isEmpty())) {
												pathElements[i] = ((Long)mcInstances.first()).toString();
												instanceFound = false;
												found = true;
											}
										}
									}
								}
								// If no child instance matches, the stored path is returned as is,
								// without the trailing slash that the rebuilt form carries.
								if (!found) {
									return path;
								}
							}
						} catch (SQLException e) {
							FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.util.DiagramURLProvider.getURL",
									"228", this);
							if (logger.isLoggable(WsLevel.SEVERE)) {
								logger.logp(WsLevel.SEVERE, CLASSNAME, "getURL(String contextID)", null, e);
							}
						} catch (DataAccessException e) {
							FFDCFilter.processException(e, "com.ibm.wbimonitor.rest.util.DiagramURLProvider.getURL",
									"234", this);
							if (logger.isLoggable(WsLevel.SEVERE)) {
								logger.logp(WsLevel.SEVERE, CLASSNAME, "getURL(String contextID)", null, e);
							}
						}
					}
					if ((pathElements[i].equalsIgnoreCase("mcs")) && (!linkFound)) {
						if (kmInstance) {
							pathElements[i] = "kcs";
						}
						linkFlag = true;
						linkFound = true;
						// The MC id is read from the segment after the first "mcs" now, before the
						// next pass replaces that segment with the feed id.
						MCId = pathElements[(i + 1)];
					}
					if ((pathElements[i].equalsIgnoreCase("instances")) && (!instancesFound)) {
						instanceFound = true;
						instancesFound = true;
					}
					if (pathElements[i].equalsIgnoreCase("models")) {
						mcsId = pathElements[(i + 1)];
					}
					if (pathElements[i].equalsIgnoreCase("versions")) {
						versionId = new Long(pathElements[(i + 1)]).longValue();
					}
					pathBuilder.append(pathElements[i]);
					pathBuilder.append("/");
				}
		}

		if (logger.isLoggable(WsLevel.FINER)) {
			logger.logp(WsLevel.FINER, CLASSNAME, "getURL(String contextID)", "Exit: retVal=" + pathBuilder.toString());
		}
		return pathBuilder.toString();
	}
}

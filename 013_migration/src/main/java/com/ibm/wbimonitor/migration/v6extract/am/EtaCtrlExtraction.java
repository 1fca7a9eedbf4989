/*
 * Reads each ETA control row from the database and writes it as an EtaCtrl record. While the LDAP
 * directory is reachable, it also writes one SubscribedUser record for each user found by the
 * row's template query. Old ETA match and action ids are replaced through AmUidManager, so they
 * match the ids that other extractions get for the same type. The LDAP context is opened once per
 * extract call, and a failed connect or any failed query turns off user lookup for the remaining
 * rows; that state is reported after both writers flush.
 */
package com.ibm.wbimonitor.migration.v6extract.am;

import com.ibm.wbimonitor.actionmgr.util.UUID;
import com.ibm.wbimonitor.migration.v6extract.DataCatalogManager;
import com.ibm.wbimonitor.migration.v6extract.ExtractionProgress;
import com.ibm.wbimonitor.migration.v6extract.enumeration.AmUidType;
import com.ibm.wbimonitor.migration.v6extract.enumeration.ExtractionType;
import com.ibm.wbimonitor.migration.v6extract.tables.EtaCtrl;
import com.ibm.wbimonitor.migration.v6extract.tables.SubscribedUser;
import com.ibm.wbimonitor.migration.v6extract.util.DatabaseAccess;
import com.ibm.wbimonitor.migration.v6extract.util.LogMessages;
import com.ibm.wbimonitor.migration.v6extract.util.Utility;

import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * Map the AM 6.0 records 1. EtaCtrl -> EtaCtrl & SubscribedUser
 */
public class EtaCtrlExtraction {
    public final static String COPYRIGHT = "(C) Copyright Example Vendor 2007."; //$NON-NLS-1$

    private Logger logger = Utility.getExtractLogger();
    /**
     * Opened by initializeLdap and searched by query for each row.
     */
    private DirContext ctx;
    /**
     * Set true on a successful connect and cleared by any failed query, so later rows skip user
     * lookup.
     */
    private boolean isLdapAvalible;

    public EtaCtrlExtraction() throws Exception {

    }

    /**
     * Each row gets a fresh UUID as its own id, and that id is also stored as the EtaCtrl id on
     * its subscribed users.
     */
    public void extract() throws Exception {
        String tableName = EtaCtrl.getTableName();
        String tableName2 = SubscribedUser.getTableName();
        logger.severe(LogMessages.START_EXTRACT_TABLE + tableName + ", " + tableName2); //$NON-NLS-1$
        AmTableWriter etaWriter = AmTableWriter.getInstance(tableName);
        AmTableWriter userWriter = AmTableWriter.getInstance(tableName2);

        initializeLdap();

        DatabaseAccess databaseAccess = DatabaseAccess.getInstance();
        ResultSet rs = databaseAccess.getEtaCtrl();
        while (rs.next()) {
            String id = UUID.getUUID();
            String etaId = AmUidManager.regenerate(rs.getString("ETAMID"), AmUidType.ETA_MATCH_ID); //$NON-NLS-1$
            String actionId = AmUidManager.regenerate(rs.getString("ACTIONID"), AmUidType.ACTION_ID); //$NON-NLS-1$
            String name = rs.getString("EXTENSIONNAME"); //$NON-NLS-1$
            String description = rs.getString("NAME"); //$NON-NLS-1$
            // Example: EXTENSIONNAME "X" and NAME "Y" give "X(Y)"; a null column appears as the
            // text "null".
            String name2 = name + "(" + description + ")"; //$NON-NLS-1$ //$NON-NLS-2$
            // The binding time is taken per row as the current time passed through
            // getGMTTimestamp.
            Timestamp time = Utility.getGMTTimestamp(new Timestamp(new Date().getTime()));
            EtaCtrl etaCtrl = new EtaCtrl();
            etaCtrl.setId(id);
            etaCtrl.setEtaId(etaId);
            etaCtrl.setActionId(actionId);
            etaCtrl.setBindingTime(time);
            etaCtrl.setName(name2);
            etaCtrl.setCategory("");

            etaWriter.addNewRecord(etaCtrl.getValues());

            // HANDLERID and TEMPLATEID are read only while LDAP is available.
            if (isLdapAvalible) {
                String handlerid = rs.getString("HANDLERID"); //$NON-NLS-1$
                Collection<SubscribedUser> users = getUsers(rs.getString("TEMPLATEID"), id, handlerid); //$NON-NLS-1$
                for (SubscribedUser user : users) {
                    userWriter.addNewRecord(user.getValues());
                }
            }
            ExtractionProgress.getInstance().increase(ExtractionType.ETA_CTRL, LogMessages.PROGRESS_AM + "ETAACTRL"); //$NON-NLS-1$
        }
        // The writers are flushed only after the result set is closed; flushing zips each table
        // and removes its writer.
        databaseAccess.closeResultSet(rs);
        etaWriter.flush();
        userWriter.flush();
        logger.severe(LogMessages.FINISH_EXTRACT_TABLE + tableName + ", " + tableName2); //$NON-NLS-1$
        // The flag reflects the state after the last row, so a query failure partway through the
        // run also produces this message.
        if (!isLdapAvalible) {
            logger.severe(LogMessages.LDAP_NOT_AVAILABLE);
        }
    }

    /**
     * All four channel flags start at 0, and the handler id sets at most one of them to 1: 1001
     * email, 1002 dashboard, 1006 cell, 1007 pager. Any other id leaves all four at 0. Each user
     * id returned by the directory gives one record, and an empty result gives none.
     */
    private Collection<SubscribedUser> getUsers(String templateId, String etaId, String handlerid) {
        Collection<SubscribedUser> ret = new ArrayList<SubscribedUser>();
        Set<String> ids = query(templateId);
        for (String id : ids) {
            SubscribedUser user = new SubscribedUser();
            user.setUserId(id);
            user.setEtaCtrlId(etaId);
            user.setEmail(0);
            user.setDashboard(0);
            user.setCell(0);
            user.setPager(0);
            if ("1001".equals(handlerid)) { //$NON-NLS-1$
                user.setEmail(1);
            } else if ("1002".equals(handlerid)) { //$NON-NLS-1$
                user.setDashboard(1);
            } else if ("1006".equals(handlerid)) { //$NON-NLS-1$
                user.setCell(1);
            } else if ("1007".equals(handlerid)) { //$NON-NLS-1$
                user.setPager(1);
            }
            ret.add(user);

        }
        return ret;
    }

    /**
     * Searches the whole subtree under the template's root with the template's filter and asks
     * only for the configured uid attribute. The values go into a set, so duplicates collapse. Any
     * exception, including a result that lacks the uid attribute, stops the search, disables LDAP
     * for later rows, logs the root and filter, and returns whatever was collected.
     */
    private Set<String> query(String templateId) {
        Set<String> ret = new HashSet<String>();
        String uid = AmPropExtraction.getLdapUid();
        String query = TemplateExtraction.getQuery(templateId);
        String root = TemplateExtraction.getQueryRoot(templateId);
        try {
            SearchControls ctls = new SearchControls();
            ctls.setSearchScope(SearchControls.SUBTREE_SCOPE);
            ctls.setReturningAttributes(new String[] { uid });
            NamingEnumeration<?> answer = ctx.search(root, query, ctls);
            if (answer != null) {
                while (answer.hasMore()) {
                    SearchResult sr = (SearchResult) answer.next();
                    Attributes attrs = sr.getAttributes();
                    ret.add((String) attrs.get(uid).get());
                }
            }
        } catch (Exception e) {
            isLdapAvalible = false;
            StringBuffer mes = new StringBuffer();
            mes.append(LogMessages.NOT_QUERY_LDAP);
            mes.append("root=" + root + ", ");
            mes.append("query=" + query);
            logger.severe(mes.toString());
            logger.severe(Utility.getStackTrace(e));
        }
        return ret;
    }

    /**
     * Builds a JNDI environment for the JDK LDAP provider with simple authentication and referral
     * following, adding the principal and credentials only when they are non-blank. On a
     * NamingException, LDAP stays off and the url and user are logged, with the password shown
     * only as a mask or null.
     */
    private void initializeLdap() {
        String url = AmPropExtraction.getLdapUrl();
        String user = AmPropExtraction.getLdapUser();
        String pwd = AmPropExtraction.getLdapPwd();
        @SuppressWarnings("unchecked")
        Hashtable env = new Hashtable(11);
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory"); //$NON-NLS-1$
        env.put(Context.PROVIDER_URL, url);
        env.put(Context.SECURITY_AUTHENTICATION, "simple"); //$NON-NLS-1$
        env.put(Context.REFERRAL, "follow"); //$NON-NLS-1$
        if (user != null && user.trim().length() != 0) {
            env.put(Context.SECURITY_PRINCIPAL, user);
        }
        if (pwd != null && pwd.trim().length() != 0) {
            env.put(Context.SECURITY_CREDENTIALS, pwd);
        }
        try {
            ctx = new InitialDirContext(env);
            isLdapAvalible = true;
        } catch (NamingException e) {
            isLdapAvalible = false;
            StringBuffer mes = new StringBuffer();
            mes.append(LogMessages.NOT_CONNECT_LDAP);
            mes.append("url=" + url + ", ");
            mes.append("user=" + user + ", ");
            mes.append("password=" + (pwd == null ? null : "********"));
            logger.severe(mes.toString());
            logger.severe(Utility.getStackTrace(e));
        }
    }

    /**
     * Runs the extractions in order: status, properties, templates, actions, ETA matches, ETA
     * controls, then finishes the catalog.
     */
    public static void main(String[] args) {
        try {
            AmStatusManager amsm = AmStatusManager.getInstance();
            amsm.getAmStatusBean();

            AmPropExtraction propExtract = new AmPropExtraction();
            propExtract.extract();

            TemplateExtraction temExtract = new TemplateExtraction();
            temExtract.extract();

            ActionExtraction actExtract = new ActionExtraction();
            actExtract.extract();

            EtaMatchExtraction etaMatchExtraction = new EtaMatchExtraction();
            etaMatchExtraction.extract();

            EtaCtrlExtraction etaCtrlExtraction = new EtaCtrlExtraction();
            etaCtrlExtraction.extract();

            DataCatalogManager.getInstance().finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

/*
 * Holds the data gathered by one extraction: a list of catalog context nodes that starts empty,
 * and an extraction info node whose start time is stamped when the object is created.
 */
package com.ibm.wbimonitor.migration.v4extract;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Mon4ExtractNode
{
    protected List<ContextNode> catalogContextNodes;

    protected ExtractInfoNode extractionInfo;

    public final static String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

    public Mon4ExtractNode()
    {
        catalogContextNodes = new ArrayList<ContextNode>();
        extractionInfo = new ExtractInfoNode();
        // The pattern uses HH, a 24-hour clock, so 09:00 and 21:00 appear as "09:00:00" and
        // "21:00:00".
        extractionInfo.setStarted((new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(new Date()));
    }

    public List<ContextNode> getCatalogContextNodes()
    {
        return catalogContextNodes;
    }

    public void setCatalogContextNodes(List<ContextNode> catalogContextNodes)
    {
        // The given list reference is stored as is, replacing the one created by the constructor.
        this.catalogContextNodes = catalogContextNodes;
    }

}

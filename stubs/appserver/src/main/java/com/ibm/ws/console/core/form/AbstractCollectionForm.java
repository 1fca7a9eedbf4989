// Stand-in for the admin console framework's base collection (list) form: contents, search, sort, page.
package com.ibm.ws.console.core.form;

import java.util.ArrayList;
import java.util.List;
import org.apache.struts.action.ActionForm;

public class AbstractCollectionForm extends ActionForm {
    private static final long serialVersionUID = 1L;
    private List contents = new ArrayList();
    private List queryResultList = new ArrayList();
    private List subsetList = new ArrayList();
    private String contextId;
    private String contextType;
    private String perspective = "tab.configuration";
    private String resourceUri;
    private String column = "";
    private String order = "ASC";
    private String searchFilter = "";
    private String searchPattern = "*";
    private String pageNumber = "1";
    private String totalRows = "0";
    private String filteredRows = "0";
    private int lowerBound = 1;
    private int upperBound;

    public void add(Object item) { contents.add(item); }
    public void clear() { contents = new ArrayList(); }
    public List getContents() { return contents; }
    public List getQueryResultList() { return queryResultList; }
    public void setQueryResultList(List l) { this.queryResultList = l; }
    public List getSubsetList() { return subsetList; }
    public void setSubsetList(List l) { this.subsetList = l; }
    public String getContextId() { return contextId; }
    public void setContextId(String contextId) { this.contextId = contextId; }
    public String getContextType() { return contextType; }
    public void setContextType(String contextType) { this.contextType = contextType; }
    public String getPerspective() { return perspective; }
    public void setPerspective(String perspective) { this.perspective = perspective; }
    public String getResourceUri() { return resourceUri; }
    public void setResourceUri(String resourceUri) { this.resourceUri = resourceUri; }
    public String getColumn() { return column; }
    public void setColumn(String column) { this.column = column; }
    public String getOrder() { return order; }
    public void setOrder(String order) { this.order = order; }
    public String getSearchFilter() { return searchFilter; }
    public void setSearchFilter(String searchFilter) { this.searchFilter = searchFilter; }
    public String getSearchPattern() { return searchPattern; }
    public void setSearchPattern(String searchPattern) { this.searchPattern = searchPattern; }
    public String getPageNumber() { return pageNumber; }
    public void setPageNumber(String pageNumber) { this.pageNumber = pageNumber; }
    public String getTotalRows() { return totalRows; }
    public void setTotalRows(String totalRows) { this.totalRows = totalRows; }
    public String getFilteredRows() { return filteredRows; }
    public void setFilteredRows(String filteredRows) { this.filteredRows = filteredRows; }
    public int getLowerBound() { return lowerBound; }
    public void setLowerBound(int lowerBound) { this.lowerBound = lowerBound; }
    public int getUpperBound() { return upperBound; }
    public void setUpperBound(int upperBound) { this.upperBound = upperBound; }
}

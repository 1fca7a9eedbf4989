// Stand-in for the admin console framework's collection action: paging, search and sort of a list form;
// a list page expires the other pages' forms.
package com.ibm.ws.console.core.action;

import com.ibm.ws.console.core.ConfigFileHelper;
import com.ibm.ws.console.core.form.AbstractCollectionForm;
import java.util.List;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class GenericCollectionAction extends GenericAction {
    private int maxRows = 20;

    public int getMaxRows() {
        return maxRows;
    }

    public void setMaxRows(int maxRows) {
        this.maxRows = maxRows;
    }

    protected void executeAction() {
    }

    /**
     * A collection page starts afresh, as in the console: the forms that pages registered with
     * ConfigFileHelper.addFormBeanKey are dropped, all but this page's own.
     */
    public void initActionContext(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) {
        super.initActionContext(mapping, form, request, response);
        ConfigFileHelper.expireFormBeans(request.getSession(), mapping.getAttribute());
    }

    /** Fills the page [low, up] of the form's contents after search and sort. */
    public void fillList(AbstractCollectionForm form, int low, int up) {
        List contents = form.getContents();
        List found = ConfigFileHelper.search(contents, form.getSearchFilter(), form.getSearchPattern());
        found = ConfigFileHelper.sort(found, form.getColumn(), form.getOrder());
        form.setQueryResultList(found);
        form.setTotalRows(String.valueOf(contents.size()));
        form.setFilteredRows(String.valueOf(found.size()));
        form.setLowerBound(low);
        form.setUpperBound(Math.min(up, found.size()));
        form.setSubsetList(ConfigFileHelper.filter(found, low, up));
    }

    public void scrollView(AbstractCollectionForm form, String direction) {
        int low = form.getLowerBound();
        int rows = getMaxRows();
        if ("Next".equals(direction)) {
            low += rows;
        } else if ("Previous".equals(direction)) {
            low = Math.max(1, low - rows);
        }
        List found = form.getQueryResultList();
        form.setLowerBound(low);
        form.setUpperBound(Math.min(low + rows - 1, found.size()));
        form.setSubsetList(ConfigFileHelper.filter(found, low, low + rows - 1));
    }

    public void searchView(AbstractCollectionForm form) {
        fillList(form, 1, getMaxRows());
    }
}

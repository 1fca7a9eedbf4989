// Stand-in for the admin console's collection preference controller: keeps the quick-search choices
// (label:property) of the collection named by the tile's "parent" definition in the session.
package com.ibm.ws.console.core.controller;

import java.util.ArrayList;
import java.util.List;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import org.apache.struts.tiles.ComponentContext;
import org.apache.struts.tiles.ComponentDefinition;
import org.apache.struts.tiles.Controller;
import org.apache.struts.tiles.TilesUtil;
import org.apache.struts.tiles.beans.MenuItem;

public class PreferenceController implements Controller {
    public void perform(ComponentContext tile, HttpServletRequest req, HttpServletResponse res, ServletContext sc) {
        List search = new ArrayList();
        try {
            Object parent = tile.getAttribute("parent");
            ComponentDefinition def = parent == null ? null : TilesUtil.getDefinition(parent.toString(), req, sc);
            List items = def == null ? null : (List) def.getAttribute("collectionList");
            if (items != null) {
                for (Object o : items) {
                    MenuItem item = (MenuItem) o;
                    String field = item.getValue() == null ? "" : item.getValue().split(":")[0];
                    search.add(item.getTooltip() + ":" + field);
                }
            }
        } catch (Exception e) {
            // no definition: no search choices
        }
        req.getSession().setAttribute("searchList", search);
    }
}

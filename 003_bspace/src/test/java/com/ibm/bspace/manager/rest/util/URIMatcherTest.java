package com.ibm.bspace.manager.rest.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class URIMatcherTest {

    @Test
    void routesEachPathToTheMostExactPattern() {
        URIMatcher m = new URIMatcher();
        m.put("spaces", "list");
        m.put("/spaces/*", "one");
        m.put("spaces/templates", "templates");
        m.put("spaces/*/pages", "pages");
        m.put("spaces/*/pages/*", "page");
        m.put("reg/categories/*/widgets", "widgets");

        assertEquals("list", m.match("/spaces").getTarget());
        assertEquals("one", m.match("spaces/42").getTarget());
        assertEquals("templates", m.match("/spaces/templates").getTarget());
        assertEquals("pages", m.match("/spaces/x/pages").getTarget());
        assertEquals("page", m.match("/spaces/x/pages/7").getTarget());
        assertEquals("widgets", m.match("reg/categories/c1/widgets").getTarget());
        assertNull(m.match("/spaces/x/pages/7/extra"));
        assertNull(m.match("/reg/categories/c1"));
    }
}

// Stand-in for the forms server's framework servlet. The real one turns the form a subclass
// writes into HTML for browsers without a forms viewer; that renderer is not rebuilt here: the
// form document goes out as written, and the chosen output ("xfdl" or "html") is named in the
// response header X-Forms-Output. The form name becomes the response's file name.
package com.ibm.form.webform.framework.servlet;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletResponse;

public class IBMWorkplaceFormsServerServlet extends HttpServlet {
    private static final long serialVersionUID = 1L;

    public static final String OUTPUT_HEADER = "X-Forms-Output";

    protected void useXFDL(HttpServletResponse response, boolean force) {
        if (force) {
            response.setHeader(OUTPUT_HEADER, "xfdl");
        }
    }

    protected void useHTML(HttpServletResponse response, boolean force) {
        if (force) {
            response.setHeader(OUTPUT_HEADER, "html");
        }
    }

    protected void setFormName(HttpServletResponse response, String formName) {
        if (formName != null && !formName.isEmpty()) {
            response.setHeader("Content-Disposition", "inline; filename=\"" + formName.replace("\"", "") + "\"");
        }
    }
}

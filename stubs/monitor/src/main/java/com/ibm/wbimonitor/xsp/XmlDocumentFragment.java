// Stand-in for the monitor runtime's holder of a built XML fragment (an outbound event).
package com.ibm.wbimonitor.xsp;

public class XmlDocumentFragment {
    private final String content;

    public XmlDocumentFragment(String content) {
        this.content = content;
    }

    public String getContentAsString() {
        return content;
    }
}

// Stand-in for the profile management tool's launch action.
package com.ibm.ws.pmt.views;

/** What the user chose to do in the tool (create or augment a profile). */
public class PMTAction {

    private final String id;

    public PMTAction(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}

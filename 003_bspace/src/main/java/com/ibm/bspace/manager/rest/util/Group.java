package com.ibm.bspace.manager.rest.util;

/**
 * An object to hold user group information.
 *
 */
public class Group {
    /**
     * Neither setter is synchronized, so an instance shared across threads needs outside locking.
     */
    public static final String COPYRIGHT = "(C) Copyright Example Corporation 2006, 2009.";
    private String cn;
    private String dn;
   
    /**
     * Standard constructor.
     *
     * @param cn
     * @param dn
     */
    public Group(String cn, String dn){
        // Neither value is checked, so null or empty names are stored as given.
        this.cn = cn;
        this.dn = dn;
    }
   
    /**
     * Standard getter
     *
     * @return
     */
    public String getCN(){
        return cn;
    }
   
    /**
     * Standard getter
     *
     * @return
     */
    public String getDN(){
        return dn;
    }
   
    /**
     * Standard setter
     *
     * @param cn
     */
    public void setCN(String cn){
        this.cn = cn;
    }
   
    /**
     * Standard setter
     *
     * @param dn
     */
    public void setDN(String dn){
        this.dn = dn;
    }
   
}

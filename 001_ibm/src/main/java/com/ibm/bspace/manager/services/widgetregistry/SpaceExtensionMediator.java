/*
 * Mediates space extension widgets the same way as the base mediator, then rewrites the widget URL
 * through the inherited string overload of modify, passing along the user ID.
 */
package com.ibm.bspace.manager.services.widgetregistry;

/**
 * Space extension widget mediator
 * 
 */
public class SpaceExtensionMediator extends BaseWidgetMediator
{
    public static final String copyright = 
              "Licensed Material - Property of Example Vendor " + " "
            + "5724-M22, 5724-M23, 5724-M24, 5724-L01, 5724-R31" + " "
            + "(C) Copyright Example Vendor Corporation 2008, 2009." + " "
            + "All Rights Reserved." + " "
            + "U.S. Government Users Restricted Rights - Use, duplication or disclosure" + " "
            + "restricted by GSA ADP Schedule Contract with Example Vendor Corp.".intern();

    @Override
    public boolean modify( final MediatedWidgetEntry widget, final String userId )
    {
        boolean modified = super.modify(widget, userId);

        /*
         * Hooking in widget specific proxy
         */
        widget.fWidgetURL = modify(widget.fWidgetURL, userId);
        // The result is true when either the superclass reported a change or the rewritten URL is
        // non-null, whether or not its text differs.
        if (widget.fWidgetURL != null)
        {
            modified = true;
        }

        return modified;
    }
}

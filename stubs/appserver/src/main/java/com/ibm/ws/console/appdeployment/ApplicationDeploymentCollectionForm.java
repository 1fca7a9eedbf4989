// Stand-in for the admin console's list of deployed applications.
package com.ibm.ws.console.appdeployment;

import com.ibm.ws.console.core.form.AbstractCollectionForm;

public class ApplicationDeploymentCollectionForm extends AbstractCollectionForm {
    private static final long serialVersionUID = 1L;
}

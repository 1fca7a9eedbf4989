// Stand-in for the application server's administrative service.
package com.ibm.websphere.management;

import java.util.Set;
import javax.management.ObjectName;
import javax.management.QueryExp;

public interface AdminService {
    Set queryNames(ObjectName name, QueryExp query);
}

// Stand-in for the application server's data-source exception for a duplicate key.
package com.ibm.websphere.ce.cm;

import java.sql.SQLException;

public class DuplicateKeyException extends SQLException {
    private static final long serialVersionUID = 1L;
}

// Stand-in for the application server tools' archive model.
package org.eclipse.jst.j2ee.commonarchivecore.internal;

public interface Archive {
}

// Stand-in for the profile management tool's wizard.
package com.ibm.ws.pmt.wizards;

import com.ibm.ws.pmt.wizard.WizardFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.swt.widgets.Composite;

/**
 * The profile wizard: its pages are the template's panels in order; a page takes part only when
 * its hasComposite() says so, asked when the wizard reaches it. Pages are built when first shown.
 */
public class PMTWizard extends Wizard {

    private static PMTWizard currentPMTWizard;

    private final Map<String, String> initialData = new LinkedHashMap<String, String>();
    private boolean advanced;
    private boolean canFinish;

    /** initialData: the arguments the tool knows before the first page (template path, ...). */
    public PMTWizard(Map<String, String> initialData) {
        this.initialData.putAll(initialData);
        setWindowTitle("Profile Management Tool");
        setDefaultPageImageDescriptor(PMTWizardDialog.blankImage());
        currentPMTWizard = this;
    }

    public static PMTWizard getCurrentPMTWizard() {
        return currentPMTWizard;
    }

    public Map<String, String> getInitialData() {
        return initialData;
    }

    public boolean getAdvanced() {
        return advanced;
    }

    public void setAdvanced(boolean advanced) {
        this.advanced = advanced;
    }

    /**
     * Outcome of the profile command: 0 success, 1 partial success, 2 failure. The stand-in runs
     * no profile command, so it reports success.
     */
    public int getSuccessCode() {
        return 0;
    }

    public void setCanFinish(boolean canFinish) {
        this.canFinish = canFinish;
    }

    public boolean canFinish() {
        return canFinish;
    }

    public void createPageControls(Composite pageContainer) {
        // pages are built when shown
    }

    public IWizardPage getStartingPage() {
        return nextShown(-1);
    }

    public IWizardPage getNextPage(IWizardPage page) {
        return nextShown(indexOf(page));
    }

    public boolean performFinish() {
        return true;
    }

    private IWizardPage nextShown(int index) {
        IWizardPage[] pages = getPages();
        for (int i = index + 1; i < pages.length; i++) {
            if (((WizardFragment) pages[i]).hasComposite()) {
                return pages[i];
            }
        }
        return null;
    }

    private int indexOf(IWizardPage page) {
        IWizardPage[] pages = getPages();
        for (int i = 0; i < pages.length; i++) {
            if (pages[i] == page) {
                return i;
            }
        }
        return -1;
    }
}

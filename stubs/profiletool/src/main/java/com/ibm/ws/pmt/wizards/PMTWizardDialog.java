// Stand-in for the profile management tool's wizard dialog.
package com.ibm.ws.pmt.wizards;

import com.ibm.ws.pmt.wizard.WizardFragment;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.ProgressMonitorPart;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.PaletteData;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Runs the profile wizard: hands Next, Back and Finish to the current panel first and shows a
 * panel by calling its launch().
 */
public class PMTWizardDialog extends WizardDialog {

    private static boolean relaunch;

    public PMTWizardDialog(Shell parentShell, PMTWizard wizard) {
        super(parentShell, wizard);
        setPageSize(620, 480);
        useBlankBannerImages();
    }

    /** JFace's banner and message icons are SVG, which SWT can't draw on Java 17: blank ones stand in. */
    private static void useBlankBannerImages() {
        ImageRegistry registry = JFaceResources.getImageRegistry();
        ImageDescriptor blank = blankImage();
        for (String key : new String[] {TitleAreaDialog.DLG_IMG_TITLE_BANNER, Dialog.DLG_IMG_MESSAGE_ERROR,
                Dialog.DLG_IMG_MESSAGE_WARNING, Dialog.DLG_IMG_MESSAGE_INFO}) {
            try {
                registry.put(key, blank);
            } catch (IllegalArgumentException alreadyDrawn) {
                // drawn by an earlier dialog
            }
        }
    }

    /** Whether the user asked, on the last page, to run the wizard again. */
    public static boolean getRelaunch() {
        return relaunch;
    }

    public static void setRelaunch(boolean value) {
        relaunch = value;
    }

    static ImageDescriptor blankImage() {
        return ImageDescriptor.createFromImageDataProvider(zoom -> new ImageData(1, 1, 1,
                new PaletteData(new RGB[] {new RGB(255, 255, 255), new RGB(0, 0, 0)})));
    }

    public void create() {
        super.create();
        if (getCurrentPage() != null) {
            ((WizardFragment) getCurrentPage()).launch();
        }
    }

    protected ProgressMonitorPart createProgressMonitorPart(Composite composite, GridLayout layout) {
        return new ProgressMonitorPart(composite, layout, false);
    }

    /** Next is off while the panel works; a panel that stays on its page sets it again itself. */
    protected void nextPressed() {
        WizardFragment fragment = (WizardFragment) getCurrentPage();
        setEnableNextButton(false);
        fragment.nextPressed();
        if (fragment.takeAdvance()) {
            super.nextPressed();
            updateButtons();
        }
    }

    protected void backPressed() {
        ((WizardFragment) getCurrentPage()).backPressed();
        super.backPressed();
    }

    protected void finishPressed() {
        ((WizardFragment) getCurrentPage()).finishPressed();
        super.finishPressed();
    }

    public void showPage(IWizardPage page) {
        super.showPage(page);
        if (getCurrentPage() == page) {
            ((WizardFragment) page).launch();
        }
    }

    public void setEnableNextButton(boolean enable) {
        getButton(IDialogConstants.NEXT_ID).setEnabled(enable);
    }

    public void setEnableCancelButton(boolean enable) {
        getButton(IDialogConstants.CANCEL_ID).setEnabled(enable);
    }

    public String getNextButtonText() {
        return getButton(IDialogConstants.NEXT_ID).getText();
    }

    public void renameNextButton(String text) {
        Button next = getButton(IDialogConstants.NEXT_ID);
        next.setText(text);
        next.getParent().layout(true);
    }
}

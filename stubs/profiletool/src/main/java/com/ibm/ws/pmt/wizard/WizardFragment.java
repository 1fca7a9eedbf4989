// Stand-in for the profile management tool's wizard page base class.
package com.ibm.ws.pmt.wizard;

import com.ibm.ws.pmt.uiutilities.WSProfileUtilities;

import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.events.IHyperlinkListener;

/**
 * A page of the profile wizard. The panel builds its widgets in createPanelControl; each widget
 * bound to a data key writes its value into this fragment's data model, where the host's
 * validators check it.
 */
public abstract class WizardFragment extends WizardPage
        implements ModifyListener, SelectionListener, FocusListener, VerifyListener, IHyperlinkListener {

    private final WizardFragmentDataModel dataModel = new WizardFragmentDataModel();
    private final Map<Widget, String> dataKeys = new Hashtable<Widget, String>();
    private final Map<Widget, String[]> comboValues = new Hashtable<Widget, String[]>();
    private final Map<Widget, Hashtable> validatorDependancies = new Hashtable<Widget, Hashtable>();
    private final Map<Widget, Hashtable> defaulterDependancies = new Hashtable<Widget, Hashtable>();
    private final Map<Widget, String> metaNames = new Hashtable<Widget, String>();
    private final Map<Widget, String> lastDefaults = new Hashtable<Widget, String>();
    private final Map<String, String> messages = new LinkedHashMap<String, String>();
    private boolean advance;

    protected WizardFragment(String pageName) {
        super(pageName);
    }

    protected WizardFragment(String pageName, String title, ImageDescriptor titleImage) {
        super(pageName, title, titleImage);
    }

    /** Builds the panel inside its own composite. */
    public void createControl(Composite parent) {
        Composite composite = new Composite(parent, SWT.NONE);
        createPanelControl(composite);
        setControl(composite);
    }

    public abstract void createPanelControl(Composite parent);

    /** Called each time the page is shown. */
    public void launch() {
        reportMessages();
    }

    /**
     * Moves the wizard on unless a field the page shows is empty where the tool's validators need
     * a value; a panel that stays on its page does not call this.
     */
    public void nextPressed() {
        updateValidatorDependancies();
        boolean complete = true;
        for (Map.Entry<Widget, String> entry : dataKeys.entrySet()) {
            Widget widget = entry.getKey();
            if (widget instanceof Control && !widget.isDisposed() && ((Control) widget).isEnabled()) {
                String error = WSProfileUtilities.validateRequired(entry.getValue(), metaNames.get(widget),
                        widgetValue(widget), validatorDependancies(widget));
                if (error != null) {
                    addAMessageKey(entry.getValue(), error);
                    complete = false;
                }
            }
        }
        reportMessages();
        advance = complete;
    }

    public void backPressed() {
    }

    public void finishPressed() {
    }

    /** Whether the page takes part in the wizard with the answers given so far. */
    public boolean hasComposite() {
        return true;
    }

    /** Read and cleared by the dialog after nextPressed. */
    public boolean takeAdvance() {
        boolean result = advance;
        advance = false;
        return result;
    }

    /**
     * Unlike JFace's WizardPage, which lets the wizard flip when the page is complete and
     * getNextPage() is not null, this stub ignores getNextPage() and allows it for any complete
     * page except the last one in the wizard's page array. A page that follows no other page, or
     * that hasComposite() would leave out, is still counted.
     */
    public boolean canFlipToNextPage() {
        return isPageComplete() && getWizard().getPages().length > 0
                && getWizard().getPages()[getWizard().getPages().length - 1] != this;
    }

    public void updateValidatorDependancies() {
    }

    public void setDefaulterDependancies() {
    }

    /** Shows the first message as the page's error; the page is complete when none is left. */
    public void reportMessages() {
        String first = messages.isEmpty() ? null : messages.values().iterator().next();
        setErrorMessage(first);
        setPageComplete(first == null);
    }

    public void updateButtons() {
        if (getContainer() != null && getContainer().getCurrentPage() != null) {
            getContainer().updateButtons();
        }
    }

    public void setComplete(boolean complete) {
        setPageComplete(complete);
    }

    public void applyToStatusLine(IStatus status) {
        if (status.getSeverity() == IStatus.ERROR) {
            setMessage(null);
            setErrorMessage(status.getMessage());
        } else if (status.getSeverity() == IStatus.WARNING) {
            setErrorMessage(null);
            setMessage(status.getMessage(), IMessageProvider.WARNING);
        } else {
            setErrorMessage(null);
            setMessage(null);
        }
    }

    /** Asks the user; style holds the SWT button bits, the answer is the pressed one's bit. */
    public int messageBox(String title, String message, int style) {
        int[] bits = {SWT.YES, SWT.NO, SWT.OK, SWT.CANCEL};
        String[] labels = {"Yes", "No", "OK", "Cancel"};
        Vector<String> shown = new Vector<String>();
        Vector<Integer> answers = new Vector<Integer>();
        for (int i = 0; i < bits.length; i++) {
            if ((style & bits[i]) != 0) {
                shown.add(labels[i]);
                answers.add(bits[i]);
            }
        }
        if (shown.isEmpty()) {
            shown.add(labels[2]);
            answers.add(SWT.OK);
        }
        int kind = answers.contains(SWT.YES) ? MessageDialog.QUESTION : MessageDialog.ERROR;
        MessageDialog dialog = new MessageDialog(getShell(), title, null, message, kind,
                shown.toArray(new String[0]), 0);
        int index = dialog.open();
        return index >= 0 && index < answers.size() ? answers.get(index) : SWT.CANCEL;
    }

    public void setWidgetDataKey(Widget widget, String key) {
        dataKeys.put(widget, key);
    }

    public String getWidgetDataKey(Widget widget) {
        return dataKeys.get(widget);
    }

    /** The field's name in the validators' messages. */
    public void setWidgetMetaName(Widget widget, String name) {
        metaNames.put(widget, name);
    }

    public void setComboWidgetDataValues(Combo combo, String[] values) {
        comboValues.put(combo, values);
    }

    public void setWidgetValidatorDependancies(Widget widget, Hashtable dependancies) {
        validatorDependancies.put(widget, dependancies);
    }

    public void setWidgetDefaulterDependancies(Widget widget, Hashtable dependancies) {
        defaulterDependancies.put(widget, dependancies);
    }

    public Hashtable getWidgetDefaulterDependancies(Widget widget) {
        Hashtable dependancies = defaulterDependancies.get(widget);
        return dependancies == null ? new Hashtable() : dependancies;
    }

    /** Puts the defaulter's value for the widget's key into the widget. */
    public void setWidgetDefaultValue(Widget widget) {
        String value = WSProfileUtilities.getDefaultValue(getWidgetDataKey(widget), getWidgetDefaulterDependancies(widget));
        if (value == null) {
            return;
        }
        lastDefaults.put(widget, value);
        if (widget instanceof Text) {
            ((Text) widget).setText(value);
        } else if (widget instanceof Button) {
            ((Button) widget).setSelection(Boolean.valueOf(value).booleanValue());
        } else if (widget instanceof Spinner) {
            ((Spinner) widget).setSelection(Integer.parseInt(value));
        } else if (widget instanceof Combo) {
            Combo combo = (Combo) widget;
            String[] values = comboValues.get(combo);
            for (int i = 0; i < combo.getItemCount(); i++) {
                if (value.equals(values != null && i < values.length ? values[i] : combo.getItem(i))) {
                    combo.select(i);
                }
            }
        }
    }

    public void setWidgetDefaultValues(Vector widgets) {
        for (Object widget : widgets) {
            setWidgetDefaultValue((Widget) widget);
        }
    }

    public void addDataToDataModel(Widget widget, String value) {
        addDataToDataModel(getWidgetDataKey(widget), value);
    }

    public void addDataToDataModel(String key, String value) {
        dataModel.putObject(key, value);
    }

    public void removeDataFromDataModel(String key) {
        dataModel.removeObject(key);
    }

    public void addAMessageKey(String key, String message) {
        messages.put(key, message);
    }

    public void removeAMessageKey(String key) {
        messages.remove(key);
    }

    public Map getWizardFragmentErrorMessages() {
        return messages;
    }

    public WizardFragmentDataModel getWizardFragmentDataModel() {
        return dataModel;
    }

    /**
     * Stores the widget's value under its key, defaults again the fields whose defaults depend on
     * that key (an enabled field that still shows its last default), and runs the host's
     * validators on the value.
     */
    public void modifyText(ModifyEvent e) {
        String key = getWidgetDataKey(e.widget);
        if (key == null) {
            return;
        }
        String value = widgetValue(e.widget);
        addDataToDataModel(key, value);
        for (Map.Entry<Widget, Hashtable> dependent : defaulterDependancies.entrySet()) {
            Widget widget = dependent.getKey();
            if (widget != e.widget && value != null && dependent.getValue().containsKey(key)) {
                dependent.getValue().put(key, value);
                String lastDefault = lastDefaults.get(widget);
                if (((Control) widget).isEnabled() && lastDefault != null && lastDefault.equals(widgetValue(widget))) {
                    setWidgetDefaultValue(widget);
                }
            }
        }
        updateValidatorDependancies();
        String error = WSProfileUtilities.validate(key, metaNames.get(e.widget), value,
                validatorDependancies(e.widget));
        if (error == null) {
            removeAMessageKey(key);
        } else {
            addAMessageKey(key, error);
        }
        reportMessages();
        updateButtons();
    }

    public void widgetSelected(SelectionEvent e) {
        Event event = new Event();
        event.widget = e.widget;
        modifyText(new ModifyEvent(event));
    }

    public void widgetDefaultSelected(SelectionEvent e) {
        widgetSelected(e);
    }

    public void focusGained(FocusEvent e) {
    }

    public void focusLost(FocusEvent e) {
    }

    public void verifyText(VerifyEvent e) {
    }

    /** Opens the link's address in the system browser. */
    public void linkActivated(HyperlinkEvent e) {
        if (e.getHref() != null) {
            Program.launch(e.getHref().toString());
        }
    }

    public void linkEntered(HyperlinkEvent e) {
    }

    public void linkExited(HyperlinkEvent e) {
    }

    private Hashtable validatorDependancies(Widget widget) {
        Hashtable dependancies = validatorDependancies.get(widget);
        return dependancies == null ? new Hashtable() : dependancies;
    }

    private String widgetValue(Widget widget) {
        if (widget instanceof Text) {
            return ((Text) widget).getText();
        }
        if (widget instanceof Spinner) {
            return String.valueOf(((Spinner) widget).getSelection());
        }
        if (widget instanceof Button) {
            return String.valueOf(((Button) widget).getSelection());
        }
        if (widget instanceof Combo) {
            Combo combo = (Combo) widget;
            String[] values = comboValues.get(combo);
            int index = combo.getSelectionIndex();
            return values != null && index >= 0 && index < values.length ? values[index] : combo.getText();
        }
        return null;
    }

}

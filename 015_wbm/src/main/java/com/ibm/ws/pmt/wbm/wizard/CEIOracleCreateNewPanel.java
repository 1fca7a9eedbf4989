/*
 * Builds a wizard panel that gathers the settings for an Oracle database used for CEI: install
 * location, database user and password, JDBC class path, host, port, instance, and an
 * administrative user and password. createPanelControl lays out the widgets, ties fields to
 * data-model keys, registers the profile name and product as dependencies, fills defaults, and
 * only then attaches modify listeners. Edits arrive in modifyText, where the two password pairs
 * are checked against each other here and every other field is passed to the superclass, while the
 * browse buttons open directory dialogs. launch pushes the current field values into the data
 * model, and hasComposite reads the collected data model to decide whether the panel is shown at
 * all.
 */
package com.ibm.ws.pmt.wbm.wizard;

import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.wbm.resourcebundle.WBMResourceBundleUtils;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;

import java.io.File;
import java.util.Hashtable;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Panel for allowing users to populate the Oracle database credentials.
 * This panel can be used by subclasses.
 */
public class CEIOracleCreateNewPanel extends WizardFragment {

	/**
	 * The constant holding the copyright statement.
	 */
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

	/**
	 * These widget fields are assigned only in createPanelControl, so setDefaults, the two
	 * dependency methods, initialize and the listeners all rely on that method having run first;
	 * before it they are null.
	 */
	private Text dbLoc_text;
	private Button dbLoc_browse;

	private Text dbUserName_text;
	/**
	 * The confirmation fields never get a data key of their own; checkPasswordAndConfirmPassword
	 * compares each with the password field above it and files any message under the password
	 * field's key.
	 */
	private Text dbPwd_pwd;
	private Text dbConfirmPwd_pwd;

	private Text dbJDBC_text;
	private Button dbJDBC_browse;

	private Text dbHost_text;
	private Text dbPort_text;
	private Text dbInstance_text;

	private Text dbAdminUserName_text;
	private Text dbAdminPwd_pwd;
	private Text dbConfirmAdminPwd_pwd;

	/**
	 * Uses the class's simple name as the fragment identifier.
	 */
	public CEIOracleCreateNewPanel() {
		this("CEIOracleCreateNewPanel");
	}

	/**
	 * @param id
	 *            The identifier of this wizard fragment
	 */
	public CEIOracleCreateNewPanel(String id) {
		super(id);
	}

	/**
	 * @param id
	 *            The identifier of this wizard fragment
	 * @param label
	 *            The label of this wizard fragment
	 * @param image
	 *            The image of this wizard fragment
	 */
	protected CEIOracleCreateNewPanel(String id, String label,
			ImageDescriptor image) {
		// Lets subclasses supply a label and an image as well as an identifier.
		super(id, label, image);
	}

	/**
	 * Creates the controls of this panel.
	 */
	public void createPanelControl(Composite parent) {
		// Every row below is laid out against this two-column grid: a label spans both columns,
		// its input takes numColumns / 2 = 1 column, and a one-column space filler takes the
		// other, so each label starts on a fresh row.
		final int numColumns = 2;

		GridLayout layout = new GridLayout();
		layout.numColumns = numColumns;
		parent.setLayout(layout);

		// Title
		setTitle(WBMResourceBundleUtils.getLocaleString("CEI.title") + " "
				+ WBMResourceBundleUtils.getLocaleString("dbConfigPanel.part2"));

		// Description
		StyledText text = new StyledText(parent, SWT.WRAP);
		// The description string takes the localized Oracle product name as its argument.
		UIUtilities.setStyledText(WBMResourceBundleUtils.getLocaleString(
				"dbConfigPanel.descr.part2", WBMResourceBundleUtils
						.getLocaleString("CEI_DB_ORACLE")), text);
		text.setBackground(parent.getBackground());
		GridData gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = GridData.FILL;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		// With SWT.WRAP the text needs a preferred width to wrap against; 350 is that width, and
		// the span of 2 stretches it across the grid.
		gd.widthHint = 350;
		gd.horizontalSpan = numColumns;
		text.setLayoutData(gd);
		// Read-only and disabled, so the description is shown but cannot be edited or used.
		text.setEditable(false);
		text.setEnabled(false);
		UIUtilities.addSpaceFiller(parent, SWT.NONE, 1, 1, numColumns, 1, false, false);

		// Oracle Location
		Label dbLoc = new Label(parent, SWT.NONE);
		dbLoc.setText(WBMResourceBundleUtils
				.getLocaleString("dbConfigPanel.dbLocation"));
		dbLoc.setBackground(parent.getBackground());
		GridData gd2 = new GridData();
		gd2.horizontalAlignment = GridData.BEGINNING;
		gd2.verticalAlignment = GridData.BEGINNING;
		gd2.grabExcessHorizontalSpace = true;
		gd2.grabExcessVerticalSpace = false;
		gd2.horizontalSpan = numColumns;
		dbLoc.setLayoutData(gd2);

		dbLoc_text = new Text(parent, SWT.SINGLE | SWT.BORDER);
		GridData gd3 = new GridData();
		gd3.horizontalAlignment = GridData.FILL;
		gd3.verticalAlignment = GridData.BEGINNING;
		gd3.grabExcessHorizontalSpace = true;
		gd3.grabExcessVerticalSpace = false;
		gd3.horizontalSpan = numColumns / 2;
		dbLoc_text.setLayoutData(gd3);
		// Only the two path fields, this one and dbJDBC_text, are registered with the panel as a
		// VerifyListener.
		dbLoc_text.addVerifyListener(this);

		dbLoc_browse = new Button(parent, SWT.PUSH);
		dbLoc_browse.setText(WBMResourceBundleUtils
				.getLocaleString("dbConfigPanel.browse"));
		// This button gets its selection listener here, while the JDBC browse button gets its own
		// only at the end of createPanelControl; both end up in widgetSelected.
		dbLoc_browse.addSelectionListener(this);
		GridData gd4 = new GridData();
		gd4.horizontalAlignment = GridData.END;
		gd4.verticalAlignment = GridData.BEGINNING;
		gd4.grabExcessHorizontalSpace = false;
		gd4.grabExcessVerticalSpace = false;
		// A span of 2 cannot fit in the single column left beside dbLoc_text, so GridLayout moves
		// the button to its own row, pushed right by END; no space filler is needed after it.
		gd4.horizontalSpan = numColumns;
		dbLoc_browse.setLayoutData(gd4);

		// Oracle User Name
		Label username = new Label(parent, SWT.NONE);
		username.setText(WBMResourceBundleUtils
				.getLocaleString("dbConfigPanel.username.part2"));
		username.setBackground(parent.getBackground());
		GridData gd5 = new GridData();
		gd5.horizontalAlignment = GridData.BEGINNING;
		gd5.verticalAlignment = GridData.BEGINNING;
		gd5.grabExcessHorizontalSpace = true;
		gd5.grabExcessVerticalSpace = false;
		gd5.horizontalSpan = numColumns;
		username.setLayoutData(gd5);

		dbUserName_text = new Text(parent, SWT.BORDER);
		GridData gd6 = new GridData();
		gd6.horizontalAlignment = GridData.FILL;
		gd6.verticalAlignment = GridData.BEGINNING;
		gd6.grabExcessHorizontalSpace = true;
		gd6.grabExcessVerticalSpace = false;
		gd6.horizontalSpan = numColumns / 2;
		dbUserName_text.setLayoutData(gd6);

		// Fills the second column so the next label starts a new row; the same filler follows each
		// one-column input below except the last.
		UIUtilities.addSpaceFiller(parent, SWT.NONE, 1, 1, numColumns / 2, 1, false, false);

		// Oracle Password
		Label password = new Label(parent, SWT.NONE);
		password.setText(WBMResourceBundleUtils
				.getLocaleString("dbConfigPanel.password.part2"));
		password.setBackground(parent.getBackground());
		GridData gd7 = new GridData();
		gd7.horizontalAlignment = GridData.BEGINNING;
		gd7.verticalAlignment = GridData.BEGINNING;
		gd7.grabExcessHorizontalSpace = true;
		gd7.grabExcessVerticalSpace = false;
		gd7.horizontalSpan = numColumns;
		password.setLayoutData(gd7);

		// SWT.PASSWORD masks the typed characters; the password fields get no default, validator
		// dependency or meta name below.
		dbPwd_pwd = new Text(parent, SWT.PASSWORD | SWT.BORDER);
		GridData gd8 = new GridData();
		gd8.horizontalAlignment = GridData.FILL;
		gd8.verticalAlignment = GridData.BEGINNING;
		gd8.grabExcessHorizontalSpace = true;
		gd8.grabExcessVerticalSpace = false;
		gd8.horizontalSpan = numColumns / 2;
		dbPwd_pwd.setLayoutData(gd8);

		UIUtilities.addSpaceFiller(parent, SWT.NONE, 1, 1, numColumns / 2, 1, false, false);

		// Oracle Confirm Password
		Label confirmPwd = new Label(parent, SWT.NONE);
		confirmPwd.setText(WBMResourceBundleUtils
				.getLocaleString("dbConfigPanel.password.confirm"));
		confirmPwd.setBackground(parent.getBackground());
		GridData gd9 = new GridData();
		gd9.horizontalAlignment = GridData.BEGINNING;
		gd9.verticalAlignment = GridData.BEGINNING;
		gd9.grabExcessHorizontalSpace = true;
		gd9.grabExcessVerticalSpace = false;
		gd9.horizontalSpan = numColumns;
		confirmPwd.setLayoutData(gd9);

		dbConfirmPwd_pwd = new Text(parent, SWT.PASSWORD | SWT.BORDER);
		GridData gd10 = new GridData();
		gd10.horizontalAlignment = GridData.FILL;
		gd10.verticalAlignment = GridData.BEGINNING;
		gd10.grabExcessHorizontalSpace = true;
		gd10.grabExcessVerticalSpace = false;
		gd10.horizontalSpan = numColumns / 2;
		dbConfirmPwd_pwd.setLayoutData(gd10);
		// Only this confirmation field, the admin password and the admin confirmation register the
		// panel as a focus listener; dbPwd_pwd does not.
		dbConfirmPwd_pwd.addFocusListener(this);

		UIUtilities.addSpaceFiller(parent, SWT.NONE, 1, 1, numColumns / 2, 1, false, false);

		// Oracle JDBC Class Path
		Label jdbclabel = new Label(parent, SWT.NONE);
		jdbclabel.setText(WBMResourceBundleUtils
				.getLocaleString("dbConfigPanel.jdbc.location"));
		jdbclabel.setBackground(parent.getBackground());
		GridData gd11 = new GridData();
		gd11.horizontalAlignment = GridData.BEGINNING;
		gd11.verticalAlignment = GridData.BEGINNING;
		gd11.grabExcessHorizontalSpace = true;
		gd11.grabExcessVerticalSpace = false;
		gd11.horizontalSpan = numColumns;
		jdbclabel.setLayoutData(gd11);

		dbJDBC_text = new Text(parent, SWT.SINGLE | SWT.BORDER);
		GridData gd12 = new GridData();
		gd12.horizontalAlignment = GridData.FILL;
		gd12.verticalAlignment = GridData.BEGINNING;
		gd12.grabExcessHorizontalSpace = true;
		gd12.grabExcessVerticalSpace = false;
		gd12.horizontalSpan = numColumns / 2;
		dbJDBC_text.setLayoutData(gd12);
		dbJDBC_text.addVerifyListener(this);

		dbJDBC_browse = new Button(parent, SWT.PUSH);
		dbJDBC_browse.setText(WBMResourceBundleUtils
				.getLocaleString("dbConfigPanel.browse"));
		GridData gd13 = new GridData();
		gd13.horizontalAlignment = GridData.END;
		gd13.verticalAlignment = GridData.BEGINNING;
		gd13.grabExcessHorizontalSpace = false;
		gd13.grabExcessVerticalSpace = false;
		gd13.horizontalSpan = numColumns;
		// As with dbLoc_browse, the span of 2 moves this button below its text field; its
		// selection listener is added only after defaults are applied.
		dbJDBC_browse.setLayoutData(gd13);

		// Oracle Hostname
		Label hostname = new Label(parent, SWT.NONE);
		hostname.setText(WBMResourceBundleUtils
				.getLocaleString("dbConfigPanel.hostname"));
		hostname.setBackground(parent.getBackground());
		GridData gd14 = new GridData();
		gd14.horizontalAlignment = GridData.BEGINNING;
		gd14.verticalAlignment = GridData.BEGINNING;
		gd14.grabExcessHorizontalSpace = true;
		gd14.grabExcessVerticalSpace = false;
		gd14.horizontalSpan = numColumns;
		hostname.setLayoutData(gd14);

		dbHost_text = new Text(parent, SWT.BORDER);
		GridData gd15 = new GridData();
		gd15.horizontalAlignment = GridData.FILL;
		gd15.verticalAlignment = GridData.BEGINNING;
		gd15.grabExcessHorizontalSpace = true;
		gd15.grabExcessVerticalSpace = false;
		gd15.horizontalSpan = numColumns / 2;
		dbHost_text.setLayoutData(gd15);

		UIUtilities.addSpaceFiller(parent, SWT.NONE, 1, 1, numColumns / 2, 1, false, false);

		// Oracle Port Number
		Label port = new Label(parent, SWT.NONE);
		port.setText(WBMResourceBundleUtils
				.getLocaleString("dbConfigPanel.server.port"));
		port.setBackground(parent.getBackground());
		GridData gd16 = new GridData();
		gd16.horizontalAlignment = GridData.BEGINNING;
		gd16.verticalAlignment = GridData.BEGINNING;
		gd16.grabExcessHorizontalSpace = true;
		gd16.grabExcessVerticalSpace = false;
		gd16.horizontalSpan = numColumns;
		port.setLayoutData(gd16);

		dbPort_text = new Text(parent, SWT.BORDER);
		GridData gd17 = new GridData();
		gd17.horizontalAlignment = GridData.FILL;
		gd17.verticalAlignment = GridData.BEGINNING;
		gd17.grabExcessHorizontalSpace = true;
		gd17.grabExcessVerticalSpace = false;
		gd17.horizontalSpan = numColumns / 2;
		dbPort_text.setLayoutData(gd17);

		UIUtilities.addSpaceFiller(parent, SWT.NONE, 1, 1, numColumns / 2, 1, false, false);

		// Oracle Instance
		Label sid = new Label(parent, SWT.NONE);
		sid.setText(WBMResourceBundleUtils
				.getLocaleString("dbConfigPanel.dbInstance"));
		sid.setBackground(parent.getBackground());
		GridData gd18 = new GridData();
		gd18.horizontalAlignment = GridData.BEGINNING;
		gd18.verticalAlignment = GridData.BEGINNING;
		gd18.grabExcessHorizontalSpace = true;
		gd18.grabExcessVerticalSpace = false;
		gd18.horizontalSpan = numColumns;
		sid.setLayoutData(gd18);

		dbInstance_text = new Text(parent, SWT.BORDER);
		GridData gd19 = new GridData();
		gd19.horizontalAlignment = GridData.FILL;
		gd19.verticalAlignment = GridData.BEGINNING;
		gd19.grabExcessHorizontalSpace = true;
		gd19.grabExcessVerticalSpace = false;
		gd19.horizontalSpan = numColumns / 2;
		dbInstance_text.setLayoutData(gd19);

		UIUtilities.addSpaceFiller(parent, SWT.NONE, 1, 1, numColumns / 2, 1, false, false);

		// Oracle Admin Username
		Label adminuser = new Label(parent, SWT.NONE);
		adminuser.setText(WBMResourceBundleUtils
				.getLocaleString("dbConfigPanel.sys.username.part2"));
		adminuser.setBackground(parent.getBackground());
		GridData gd20 = new GridData();
		gd20.horizontalAlignment = GridData.BEGINNING;
		gd20.verticalAlignment = GridData.BEGINNING;
		gd20.grabExcessHorizontalSpace = true;
		gd20.grabExcessVerticalSpace = false;
		gd20.horizontalSpan = numColumns;
		adminuser.setLayoutData(gd20);

		dbAdminUserName_text = new Text(parent, SWT.BORDER);
		GridData gd21 = new GridData();
		gd21.horizontalAlignment = GridData.FILL;
		gd21.verticalAlignment = GridData.BEGINNING;
		gd21.grabExcessHorizontalSpace = true;
		gd21.grabExcessVerticalSpace = false;
		gd21.horizontalSpan = numColumns / 2;
		dbAdminUserName_text.setLayoutData(gd21);

		UIUtilities.addSpaceFiller(parent, SWT.NONE, 1, 1, numColumns / 2, 1, false, false);

		// Oracle Admin Password
		Label adminpassword = new Label(parent, SWT.NONE);
		adminpassword.setText(WBMResourceBundleUtils
				.getLocaleString("dbConfigPanel.sys.password.part2"));
		adminpassword.setBackground(parent.getBackground());
		GridData gd22 = new GridData();
		gd22.horizontalAlignment = GridData.BEGINNING;
		gd22.verticalAlignment = GridData.BEGINNING;
		gd22.grabExcessHorizontalSpace = true;
		gd22.grabExcessVerticalSpace = false;
		gd22.horizontalSpan = numColumns;
		adminpassword.setLayoutData(gd22);

		dbAdminPwd_pwd = new Text(parent, SWT.PASSWORD | SWT.BORDER);
		GridData gd23 = new GridData();
		gd23.horizontalAlignment = GridData.FILL;
		gd23.verticalAlignment = GridData.BEGINNING;
		gd23.grabExcessHorizontalSpace = true;
		gd23.grabExcessVerticalSpace = false;
		gd23.horizontalSpan = numColumns / 2;
		dbAdminPwd_pwd.setLayoutData(gd23);
		dbAdminPwd_pwd.addFocusListener(this);

		UIUtilities.addSpaceFiller(parent, SWT.NONE, 1, 1, numColumns / 2, 1, false, false);

		// Oracle Admin Confirm Password
		Label adminconfirmpassword = new Label(parent, SWT.NONE);
		adminconfirmpassword.setText(WBMResourceBundleUtils
				.getLocaleString("dbConfigPanel.sys.password.confirm"));
		adminconfirmpassword.setBackground(parent.getBackground());
		GridData gd24 = new GridData();
		gd24.horizontalAlignment = GridData.BEGINNING;
		gd24.verticalAlignment = GridData.BEGINNING;
		gd24.grabExcessHorizontalSpace = true;
		gd24.grabExcessVerticalSpace = false;
		gd24.horizontalSpan = numColumns;
		adminconfirmpassword.setLayoutData(gd24);

		dbConfirmAdminPwd_pwd = new Text(parent, SWT.PASSWORD | SWT.BORDER);
		GridData gd25 = new GridData();
		gd25.horizontalAlignment = GridData.FILL;
		gd25.verticalAlignment = GridData.BEGINNING;
		gd25.grabExcessHorizontalSpace = true;
		gd25.grabExcessVerticalSpace = false;
		gd25.horizontalSpan = numColumns / 2;
		// Last control in the grid, so no space filler follows it.
		dbConfirmAdminPwd_pwd.setLayoutData(gd25);
		dbConfirmAdminPwd_pwd.addFocusListener(this);

		// Widget data keys
		setWidgetDataKey(dbLoc_text, "ceiOracleHome");
		setWidgetDataKey(dbUserName_text, "ceiDbUser");
		setWidgetDataKey(dbPwd_pwd, "ceiDbPassword");
		setWidgetDataKey(dbJDBC_text, "ceiJdbcClassPath");
		setWidgetDataKey(dbHost_text, "ceiDbHostName");
		setWidgetDataKey(dbPort_text, "ceiDbPort");
		setWidgetDataKey(dbInstance_text, "ceiInstancePrefix");
		setWidgetDataKey(dbAdminUserName_text, "ceiDbSysUser");
		setWidgetDataKey(dbAdminPwd_pwd, "ceiDbSysPassword");
		
		// Metanames
		setWidgetMetaName(dbLoc_text, UIUtilities.formatStringAsMetaName(dbLoc.getText()));
		// As on the line above, each meta name is derived from its label's localized text, so
		// these calls must run after the labels' setText calls; the password fields get none.
		setWidgetMetaName(dbUserName_text, UIUtilities.formatStringAsMetaName(username.getText()));
		setWidgetMetaName(dbJDBC_text, UIUtilities.formatStringAsMetaName(jdbclabel.getText()));
		setWidgetMetaName(dbHost_text, UIUtilities.formatStringAsMetaName(hostname.getText()));
		setWidgetMetaName(dbPort_text, UIUtilities.formatStringAsMetaName(port.getText()));
		setWidgetMetaName(dbInstance_text, UIUtilities.formatStringAsMetaName(sid.getText()));
		setWidgetMetaName(dbAdminUserName_text, UIUtilities.formatStringAsMetaName(adminuser.getText()));

		// Set defaults
		setDefaults();

		// Initialize database credential validator dependencies
		updateValidatorDependencies();

		// Listener for GUI modifications
		dbLoc_text.addModifyListener(this);
		// The modify listeners are attached only after setDefaults, so any text change made while
		// defaults are filled fires no modifyText here; from this point every edit in any of the
		// eleven fields does.
		dbUserName_text.addModifyListener(this);
		dbPwd_pwd.addModifyListener(this);
		dbConfirmPwd_pwd.addModifyListener(this);
		dbJDBC_text.addModifyListener(this);
		dbHost_text.addModifyListener(this);
		dbPort_text.addModifyListener(this);
		dbInstance_text.addModifyListener(this);
		dbAdminUserName_text.addModifyListener(this);
		dbAdminPwd_pwd.addModifyListener(this);
		dbConfirmAdminPwd_pwd.addModifyListener(this);

		// Listener for GUI browse button selection
		dbJDBC_browse.addSelectionListener(this);

	}

	/**
	 * Sets the validator dependencies of the Oracle data base credential
	 * widgets.
	 */
	@SuppressWarnings("unchecked")
	public void updateValidatorDependencies() {
		// Set validator dependencies
		Hashtable deps = new Hashtable();
		Map dataModel = PMTWizardDataCollector.collectData();

		// Hashtable rejects null values, so this put throws NullPointerException if the data model
		// has no profileName entry.
		deps.put("profileName", (String) dataModel.get("profileName"));
		// The product is fixed to CEI_DB_ORACLE here, whatever product the data model currently
		// holds.
		deps.put("ceiDbProduct", "CEI_DB_ORACLE");
		// The same table is passed for all seven non-password fields; the password and
		// confirmation fields get no validator dependencies.
		setWidgetValidatorDependancies(dbLoc_text, deps);
		setWidgetValidatorDependancies(dbUserName_text, deps);
		setWidgetValidatorDependancies(dbJDBC_text, deps);
		setWidgetValidatorDependancies(dbHost_text, deps);
		setWidgetValidatorDependancies(dbPort_text, deps);
		setWidgetValidatorDependancies(dbInstance_text, deps);
		setWidgetValidatorDependancies(dbAdminUserName_text, deps);
	}

	/**
	 * Sets the defaulter dependencies of the Oracle data base credential
	 * widgets.
	 */
	@SuppressWarnings("unchecked")
	public void setDefaulterDependencies() {
		// Builds the same two entries as updateValidatorDependencies, profileName from the data
		// model and ceiDbProduct fixed to CEI_DB_ORACLE, with the same need for profileName to be
		// present, and passes them to the same seven fields as defaulter dependencies.
		Hashtable deps = new Hashtable();
		Map dataModel = PMTWizardDataCollector.collectData();

		deps.put("profileName", (String) dataModel.get("profileName"));
		deps.put("ceiDbProduct", "CEI_DB_ORACLE");
		setWidgetDefaulterDependancies(dbLoc_text, deps);
		setWidgetDefaulterDependancies(dbUserName_text, deps);
		setWidgetDefaulterDependancies(dbJDBC_text, deps);
		setWidgetDefaulterDependancies(dbHost_text, deps);
		setWidgetDefaulterDependancies(dbPort_text, deps);
		setWidgetDefaulterDependancies(dbInstance_text, deps);
		setWidgetDefaulterDependancies(dbAdminUserName_text, deps);
	}

	/**
	 * Sets the defaults values for the Oracle data base credential GUI control
	 * widgets.
	 */
	public void setDefaults() {
		// Dependencies are registered first so they are in place when each setWidgetDefaultValue
		// call runs; only the seven non-password fields receive defaults.
		setDefaulterDependencies();
		setWidgetDefaultValue(dbLoc_text);
		setWidgetDefaultValue(dbUserName_text);
		setWidgetDefaultValue(dbJDBC_text);
		setWidgetDefaultValue(dbHost_text);
		setWidgetDefaultValue(dbPort_text);
		setWidgetDefaultValue(dbInstance_text);
		setWidgetDefaultValue(dbAdminUserName_text);
	}

	/**
	 * Called when the default selection occurs in a widget.
	 */
	public void widgetDefaultSelected(SelectionEvent e) {
		// A default selection, such as pressing Enter on a focused browse button, is handled
		// exactly like a click.
		widgetSelected(e);
	}

	/**
	 * Called when a text value is modified.
	 */
	public void modifyText(ModifyEvent e) {
		// Events from either field of a password pair are checked against each other here and
		// never reach super.modifyText; all other fields fall through to the superclass.
		if (e.getSource() == dbPwd_pwd || e.getSource() == dbConfirmPwd_pwd) {
			checkPasswordAndConfirmPassword(dbPwd_pwd, dbConfirmPwd_pwd);
		} else if (e.getSource() == dbAdminPwd_pwd
				|| e.getSource() == dbConfirmAdminPwd_pwd) {
			checkPasswordAndConfirmPassword(dbAdminPwd_pwd,
					dbConfirmAdminPwd_pwd);
		} else {
			super.modifyText(e);
		}
	}

	/**
	 * This is a utility method used to check the password and confirmation
	 * password fields.
	 * 
	 * @param pword
	 *            The password text
	 * @param conFpword
	 *            The confirmation password text
	 */
	private void checkPasswordAndConfirmPassword(Text pword, Text conFpword) {
		// Four cases, tested in order: both empty; confirmation empty with a password typed; texts
		// differ; texts equal and non-empty. A password of "" with a confirmation of "x" lands in
		// the mismatch case. Only the matching case stores the real password, and no case here
		// marks the panel complete.
		if (conFpword.getText().equals("") && pword.getText().equals("")) {
			// Both fields are empty so make the next button not selectable
			setComplete(false);
			updateButtons();

			// Clear the error messages associated with the passwords
			removeAMessageKey(getWidgetDataKey(pword));
			// The password text is empty in this branch, so the value stored next is empty, just
			// as in the two error branches.
			reportMessages();

			// Clear the value in the data model for the passwords
			addDataToDataModel(pword, pword.getText());
		} else if (conFpword.getText().equals("")) {
			// Only the password has been entered so no match yet
			addAMessageKey(getWidgetDataKey(pword), WBMResourceBundleUtils
					.getLocaleString("dbConfigPanel.error.confirm"));
			// For example, password "abc" with confirmation "" reaches here: the confirm-error
			// message is filed under the password field's key, Next is blocked and "" is stored.
			reportMessages();

			// Make the next button not selectable
			setComplete(false);
			updateButtons();

			// Clear the password value in the data model
			addDataToDataModel(pword, "");
		} else if (!conFpword.getText().equals(pword.getText())) {
			// The passwords do not match so make the next button not selectable
			addAMessageKey(getWidgetDataKey(pword), WBMResourceBundleUtils
					.getLocaleString("dbConfigPanel.error.mismatch"));
			// For example, "abc" against "abd": the mismatch message replaces any earlier one
			// under the same key, Next is blocked and "" is stored for the password.
			reportMessages();
			setComplete(false);
			updateButtons();

			// Clear the password value in the data model
			addDataToDataModel(pword, "");
		} else {
			// The passwords match so make sure errors associated with it are
			// cleared
			removeAMessageKey(getWidgetDataKey(pword));
			// Removing the key clears any earlier confirm or mismatch message; setComplete is not
			// called in this branch.
			reportMessages();
			addDataToDataModel(pword, pword.getText());
		}

	}

	/**
	 * Called when the next button is pressed.
	 */
	public void nextPressed() {
		// Adds nothing to the superclass behaviour.
		super.nextPressed();
	}

	/**
	 * Called to initialize the wizard fragment.
	 */
	public void launch() {
		// Field values are copied into the data model before super.launch runs.
		initialize();
		super.launch();
	}

	/**
	 * Initializes the data model for all Oracle data base credential text
	 * field.
	 */
	private void initialize() {
		// Populate data model
		addDataToDataModel(dbLoc_text, dbLoc_text.getText());
		// Together with the line above, nine fields are copied; the two confirmation fields are
		// not, and the passwords are copied as typed whether or not they match their
		// confirmations.
		addDataToDataModel(dbUserName_text, dbUserName_text.getText());
		addDataToDataModel(dbPwd_pwd, dbPwd_pwd.getText());
		addDataToDataModel(dbJDBC_text, dbJDBC_text.getText());
		addDataToDataModel(dbHost_text, dbHost_text.getText());
		addDataToDataModel(dbPort_text, dbPort_text.getText());
		addDataToDataModel(dbInstance_text, dbInstance_text.getText());
		addDataToDataModel(dbAdminUserName_text, dbAdminUserName_text.getText());
		addDataToDataModel(dbAdminPwd_pwd, dbAdminPwd_pwd.getText());
	}

	/**
	 * Called when a widget is selected.
	 */
	public void widgetSelected(SelectionEvent e) {
		// Check to see where you came from
		if (e.getSource() == dbLoc_browse) {
			// Both browse buttons, including the one for the JDBC class path, open a directory
			// chooser and write the chosen directory into the matching field.
			directoryDialog(dbLoc_text);
		} else if (e.getSource() == dbJDBC_browse) {
			directoryDialog(dbJDBC_text);
		} else {
			// This was not our widget so let the super class handle it
			super.widgetSelected(e);
		}
	}

	/**
	 * Displays a directory dialog and captures the response in the text
	 * 
	 * @param text
	 *            The text field to update with the response from the directory
	 *            dialog.
	 */
	private void directoryDialog(Text text) {
		// The field's current text seeds the dialog; if it does not name an existing file or
		// directory, UIUtilities.getLocation() is used as the starting path instead.
		String currentDirectory = text.getText();
		if (!new File(currentDirectory).exists()) {
			// The current directory does not exist so fall back to the default location
			currentDirectory = UIUtilities.getLocation();
		}

		DirectoryDialog dialog = new DirectoryDialog(getShell());
		dialog.setFilterPath(currentDirectory);

		// Open it!
		String directory = dialog.open();
		// open returns null when the dialog is cancelled, leaving the field unchanged; a chosen
		// path goes through setText, which fires the field's modify listener.
		if (directory != null) {
			text.setText(directory);
		}
	}

	/**
	 * Called to determine if this panel contributes a user interface.
	 */
	@SuppressWarnings("unchecked")
	public boolean hasComposite() {
		// Starts as hidden; only the second branch below turns the panel on.
		boolean performTask = false;
		final Map dataModel = PMTWizardDataCollector.collectData();
		String dbChoice = (String) dataModel.get("ceiDbProduct");
		String execdb = (String) dataModel.get("ceiDbExecuteScripts");
		String pmtconfigured = (String) dataModel
				.get("ceiDbAlreadyConfiguredPMTFlag");

		// The flag must be present, since equalsIgnoreCase on a null value throws
		// NullPointerException; any letter case of "true" hides the panel whatever the other two
		// values are.
		if (pmtconfigured.equalsIgnoreCase("true")) {
			// Since user has already configured CEI database for given profile
			// then skip this panel
			performTask = false;
		} else if (dbChoice != null
				&& dbChoice.equalsIgnoreCase("CEI_DB_ORACLE")
				&& execdb.equalsIgnoreCase("true")) {
			// If user has chosen to use Oracle then display this panel
			performTask = true;
		}
		// Examples: flag "false", product "CEI_DB_ORACLE", scripts "TRUE" gives true; the same
		// with scripts "false" gives false; a null or non-Oracle product gives false without
		// reading the scripts flag, which must be present only when the product is Oracle.
		return performTask;
	}
}

/*
 * Builds one wizard page that collects database user, password, JDBC location, host, port,
 * instance and administrator credentials under the product key CEI_DB_ORACLE. createPanelControl
 * lays the labelled fields out in a two-column grid and binds eight of them to data-model keys. It
 * then fills defaults through the inherited defaulter support, and only after that attaches the
 * modify and selection listeners. Edits to either password pair are checked against the matching
 * confirm field here, while every other edit goes to the parent's modifyText. launch copies each
 * bound field into the data model before the parent runs, and hasComposite reads the collected
 * wizard data to decide whether the page appears.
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
 * Wizard panel collecting the Oracle database settings used when the CEI
 * database scripts are generated instead of executed.
 */
@SuppressWarnings("unchecked")
public class CEIOracleGenerateScriptsPanel extends WizardFragment {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

	/**
	 * Bound to data key ceiDbUser. It also receives defaulter and validator dependency maps and a
	 * meta name built from its label text.
	 */
	private Text dbUserName_text;

	/**
	 * Bound to ceiDbPassword. Its data-model value is written by checkPasswordAndConfirmPassword
	 * while the user types, and by initialize when the page launches.
	 */
	private Text dbPwd_pwd;

	/**
	 * Has no data key, so its text never enters the data model and is only compared with
	 * dbPwd_pwd.
	 */
	private Text dbConfirmPwd_pwd;

	/**
	 * Bound to ceiJdbcClassPath. It is filled either by typing or by the directory dialog opened
	 * from dbJDBC_browse.
	 */
	private Text dbJDBC_text;

	/**
	 * Selecting this button runs directoryDialog on dbJDBC_text.
	 */
	private Button dbJDBC_browse;

	private Text dbHost_text;

	private Text dbPort_text;

	private Text dbInstance_text;

	private Text dbAdminUserName_text;

	/**
	 * Bound to ceiDbSysPassword and checked against dbConfirmAdminPwd_pwd in the same way as the
	 * user password pair.
	 */
	private Text dbAdminPwd_pwd;

	/**
	 * Has no data key and is only compared with dbAdminPwd_pwd.
	 */
	private Text dbConfirmAdminPwd_pwd;

	/**
	 * Constructor.
	 */
	public CEIOracleGenerateScriptsPanel() {
		// Delegates with the class name as the fragment name.
		this("CEIOracleGenerateScriptsPanel");
	}

	/**
	 * Constructor with a String.
	 * 
	 * @param name
	 */
	public CEIOracleGenerateScriptsPanel(String name) {
		super(name);
	}

	/**
	 * Constructor with a name, title and title image.
	 * 
	 * @param name
	 * @param title
	 * @param titleImage
	 */
	protected CEIOracleGenerateScriptsPanel(String name, String title,
			ImageDescriptor titleImage) {
		super(name, title, titleImage);
	}

	/**
	 * In each subclass, use this method to place any SWT Widgets that comprise
	 * the contents of the subclass panel.
	 * <p>
	 * 
	 * 
	 * @param parent
	 *            the composite container of the panel
	 */
	public void createPanelControl(Composite parent) {
		GridLayout layout = new GridLayout();
		// With two columns, each label spans both columns and so sits on its own row. Each input
		// takes COLUMNS / 2 = 1 cell and is followed by an addSpaceFiller call.
		final int COLUMNS = 2;
		layout.numColumns = COLUMNS;
		parent.setLayout(layout);

		// The title joins two localized strings with a single space.
		setTitle(WBMResourceBundleUtils.getLocaleString("CEI.title") + " "
				+ WBMResourceBundleUtils.getLocaleString("dbConfigPanel.part2"));

		StyledText wtextInstructions = new StyledText(parent, SWT.WRAP);

		// The localized name for CEI_DB_ORACLE is passed as an argument to the
		// dbConfigPanel.descr.part2 text.
		UIUtilities.setStyledText(WBMResourceBundleUtils.getLocaleString(
				"dbConfigPanel.descr.part2", WBMResourceBundleUtils
						.getLocaleString("CEI_DB_ORACLE")), wtextInstructions);
		wtextInstructions.setBackground(parent.getBackground());

		GridData styledTextData = new GridData();
		styledTextData.horizontalAlignment = SWT.FILL;
		styledTextData.verticalAlignment = SWT.FILL;
		styledTextData.grabExcessHorizontalSpace = true;
		styledTextData.grabExcessVerticalSpace = false;
		styledTextData.widthHint = 350;
		styledTextData.horizontalSpan = COLUMNS;

		wtextInstructions.setLayoutData(styledTextData);

		// The instructions are made read-only and disabled so they act as static text rather than
		// an input.
		wtextInstructions.setEditable(false);
		wtextInstructions.setEnabled(false);

		// Adds a space filler between the instructions and the first label.
		UIUtilities.addSpaceFiller(parent, 0, 1, 1, COLUMNS, 1, false, false);

		Label dbUserName_label = new Label(parent, SWT.NULL);
		dbUserName_label.setText(WBMResourceBundleUtils
				.getLocaleString("dbConfigPanel.username.part2"));
		dbUserName_label.setBackground(parent.getBackground());
		GridData dbUserName_labelData = new GridData();
		dbUserName_labelData.horizontalAlignment = SWT.BEGINNING;
		dbUserName_labelData.verticalAlignment = SWT.BEGINNING;
		dbUserName_labelData.grabExcessHorizontalSpace = true;
		dbUserName_labelData.grabExcessVerticalSpace = false;
		dbUserName_labelData.horizontalSpan = COLUMNS;
		dbUserName_label.setLayoutData(dbUserName_labelData);

		dbUserName_text = new Text(parent, SWT.BORDER);
		GridData dbUserName_textData = new GridData();
		dbUserName_textData.horizontalAlignment = SWT.FILL;
		dbUserName_textData.verticalAlignment = SWT.BEGINNING;
		dbUserName_textData.grabExcessHorizontalSpace = true;
		dbUserName_textData.grabExcessVerticalSpace = false;
		dbUserName_textData.horizontalSpan = COLUMNS / 2;

		dbUserName_text.setLayoutData(dbUserName_textData);
		// The panel itself is registered as the focus listener, so focus events go to the
		// inherited handler.
		dbUserName_text.addFocusListener(this);

		UIUtilities.addSpaceFiller(parent, 0, 1, 1, COLUMNS / 2, 1, false,
				false);

		Label dbPwd_label = new Label(parent, SWT.NULL);
		dbPwd_label.setText(WBMResourceBundleUtils
				.getLocaleString("dbConfigPanel.password.part2"));
		dbPwd_label.setBackground(parent.getBackground());
		GridData dbPwd_labelData = new GridData();
		dbPwd_labelData.horizontalAlignment = SWT.BEGINNING;
		dbPwd_labelData.verticalAlignment = SWT.BEGINNING;
		dbPwd_labelData.grabExcessHorizontalSpace = true;
		dbPwd_labelData.grabExcessVerticalSpace = false;
		dbPwd_labelData.horizontalSpan = COLUMNS;
		dbPwd_label.setLayoutData(dbPwd_labelData);

		// SWT.PASSWORD masks the typed characters.
		dbPwd_pwd = new Text(parent, SWT.BORDER | SWT.PASSWORD);
		GridData dbPwd_pwdData = new GridData();
		dbPwd_pwdData.horizontalAlignment = SWT.FILL;
		dbPwd_pwdData.verticalAlignment = SWT.BEGINNING;
		dbPwd_pwdData.grabExcessHorizontalSpace = true;
		dbPwd_pwdData.grabExcessVerticalSpace = false;
		dbPwd_pwdData.horizontalSpan = COLUMNS / 2;

		dbPwd_pwd.setLayoutData(dbPwd_pwdData);
		dbPwd_pwd.addFocusListener(this);

		UIUtilities.addSpaceFiller(parent, 0, 1, 1, COLUMNS / 2, 1, false,
				false);

		Label dbConfirmPwd_label = new Label(parent, SWT.NULL);
		dbConfirmPwd_label.setText(WBMResourceBundleUtils
				.getLocaleString("dbConfigPanel.password.confirm"));
		dbConfirmPwd_label.setBackground(parent.getBackground());
		GridData dbConfirmPwd_labelData = new GridData();
		dbConfirmPwd_labelData.horizontalAlignment = SWT.BEGINNING;
		dbConfirmPwd_labelData.verticalAlignment = SWT.BEGINNING;
		dbConfirmPwd_labelData.grabExcessHorizontalSpace = true;
		dbConfirmPwd_labelData.grabExcessVerticalSpace = false;
		dbConfirmPwd_labelData.horizontalSpan = COLUMNS;
		dbConfirmPwd_label.setLayoutData(dbConfirmPwd_labelData);

		dbConfirmPwd_pwd = new Text(parent, SWT.BORDER | SWT.PASSWORD);
		GridData dbConfirmPwd_pwdData = new GridData();
		dbConfirmPwd_pwdData.horizontalAlignment = SWT.FILL;
		dbConfirmPwd_pwdData.verticalAlignment = SWT.BEGINNING;
		dbConfirmPwd_pwdData.grabExcessHorizontalSpace = true;
		dbConfirmPwd_pwdData.grabExcessVerticalSpace = false;
		dbConfirmPwd_pwdData.horizontalSpan = COLUMNS / 2;

		dbConfirmPwd_pwd.setLayoutData(dbConfirmPwd_pwdData);
		dbConfirmPwd_pwd.addFocusListener(this);

		UIUtilities.addSpaceFiller(parent, 0, 1, 1, COLUMNS / 2, 1, false,
				false);

		Label dbJDBC_label = new Label(parent, SWT.NULL);
		dbJDBC_label.setText(WBMResourceBundleUtils
				.getLocaleString("dbConfigPanel.jdbc.location"));
		dbJDBC_label.setBackground(parent.getBackground());
		GridData dbJDBC_labelData = new GridData();
		dbJDBC_labelData.horizontalAlignment = SWT.BEGINNING;
		dbJDBC_labelData.verticalAlignment = SWT.BEGINNING;
		dbJDBC_labelData.grabExcessHorizontalSpace = true;
		dbJDBC_labelData.grabExcessVerticalSpace = false;
		dbJDBC_labelData.horizontalSpan = COLUMNS;
		dbJDBC_label.setLayoutData(dbJDBC_labelData);

		dbJDBC_text = new Text(parent, SWT.SINGLE | SWT.BORDER);
		GridData dbJDBC_textData = new GridData();
		dbJDBC_textData.horizontalAlignment = SWT.FILL;
		dbJDBC_textData.verticalAlignment = SWT.BEGINNING;
		dbJDBC_textData.grabExcessHorizontalSpace = true;
		dbJDBC_textData.grabExcessVerticalSpace = false;
		dbJDBC_textData.horizontalSpan = COLUMNS / 2;

		dbJDBC_text.setLayoutData(dbJDBC_textData);
		// The JDBC field registers a verify listener instead of the focus listener used on the
		// credential fields, and its events go to the inherited handler.
		dbJDBC_text.addVerifyListener(this);

		dbJDBC_browse = new Button(parent, SWT.PUSH);
		dbJDBC_browse.setText(WBMResourceBundleUtils
				.getLocaleString("dbConfigPanel.browse"));
		GridData dbJDBC_browseData = new GridData();
		dbJDBC_browseData.horizontalAlignment = GridData.END;
		dbJDBC_browseData.verticalAlignment = SWT.BEGINNING;
		dbJDBC_browseData.grabExcessHorizontalSpace = false;
		dbJDBC_browseData.grabExcessVerticalSpace = false;
		// The button spans COLUMNS cells, which cannot fit beside the one-cell text field.
		// GridLayout therefore moves it to the next row, aligned to the end.
		dbJDBC_browseData.horizontalSpan = COLUMNS;

		dbJDBC_browse.setLayoutData(dbJDBC_browseData);

		Label dbHost_label = new Label(parent, SWT.NULL);
		dbHost_label.setText(WBMResourceBundleUtils
				.getLocaleString("dbConfigPanel.hostname"));
		dbHost_label.setBackground(parent.getBackground());
		GridData dbHost_labelData = new GridData();
		dbHost_labelData.horizontalAlignment = SWT.BEGINNING;
		dbHost_labelData.verticalAlignment = SWT.BEGINNING;
		dbHost_labelData.grabExcessHorizontalSpace = true;
		dbHost_labelData.grabExcessVerticalSpace = false;
		dbHost_labelData.horizontalSpan = COLUMNS;
		dbHost_label.setLayoutData(dbHost_labelData);

		dbHost_text = new Text(parent, SWT.BORDER);
		GridData dbHost_textData = new GridData();
		dbHost_textData.horizontalAlignment = SWT.FILL;
		dbHost_textData.verticalAlignment = SWT.BEGINNING;
		dbHost_textData.grabExcessHorizontalSpace = true;
		dbHost_textData.grabExcessVerticalSpace = false;
		dbHost_textData.horizontalSpan = COLUMNS / 2;

		dbHost_text.setLayoutData(dbHost_textData);

		UIUtilities.addSpaceFiller(parent, 0, 1, 1, COLUMNS / 2, 1, false,
				false);

		Label dbPort_label = new Label(parent, SWT.NULL);
		dbPort_label.setText(WBMResourceBundleUtils
				.getLocaleString("dbConfigPanel.server.port"));
		dbPort_label.setBackground(parent.getBackground());
		GridData dbPort_labelData = new GridData();
		dbPort_labelData.horizontalAlignment = SWT.BEGINNING;
		dbPort_labelData.verticalAlignment = SWT.BEGINNING;
		dbPort_labelData.grabExcessHorizontalSpace = true;
		dbPort_labelData.grabExcessVerticalSpace = false;
		dbPort_labelData.horizontalSpan = COLUMNS;
		dbPort_label.setLayoutData(dbPort_labelData);

		dbPort_text = new Text(parent, SWT.BORDER);
		GridData dbPort_textData = new GridData();
		dbPort_textData.horizontalAlignment = SWT.FILL;
		dbPort_textData.verticalAlignment = SWT.BEGINNING;
		dbPort_textData.grabExcessHorizontalSpace = true;
		dbPort_textData.grabExcessVerticalSpace = false;
		dbPort_textData.horizontalSpan = COLUMNS / 2;

		dbPort_text.setLayoutData(dbPort_textData);

		UIUtilities.addSpaceFiller(parent, 0, 1, 1, COLUMNS / 2, 1, false,
				false);

		Label dbInstance_label = new Label(parent, SWT.NULL);
		dbInstance_label.setText(WBMResourceBundleUtils
				.getLocaleString("dbConfigPanel.dbInstance"));
		dbInstance_label.setBackground(parent.getBackground());
		GridData dbInstance_labelData = new GridData();
		dbInstance_labelData.horizontalAlignment = SWT.BEGINNING;
		dbInstance_labelData.verticalAlignment = SWT.BEGINNING;
		dbInstance_labelData.grabExcessHorizontalSpace = true;
		dbInstance_labelData.grabExcessVerticalSpace = false;
		dbInstance_labelData.horizontalSpan = COLUMNS;
		dbInstance_label.setLayoutData(dbInstance_labelData);

		dbInstance_text = new Text(parent, SWT.BORDER);
		GridData dbInstance_textData = new GridData();
		dbInstance_textData.horizontalAlignment = SWT.FILL;
		dbInstance_textData.verticalAlignment = SWT.BEGINNING;
		dbInstance_textData.grabExcessHorizontalSpace = true;
		dbInstance_textData.grabExcessVerticalSpace = false;
		dbInstance_textData.horizontalSpan = COLUMNS / 2;

		dbInstance_text.setLayoutData(dbInstance_textData);

		UIUtilities.addSpaceFiller(parent, 0, 1, 1, COLUMNS / 2, 1, false,
				false);

		Label dbAdminUserName_label = new Label(parent, SWT.NULL);
		dbAdminUserName_label.setText(WBMResourceBundleUtils
				.getLocaleString("dbConfigPanel.sys.username.part2"));
		dbAdminUserName_label.setBackground(parent.getBackground());
		GridData dbAdminUserName_labelData = new GridData();
		dbAdminUserName_labelData.horizontalAlignment = SWT.BEGINNING;
		dbAdminUserName_labelData.verticalAlignment = SWT.BEGINNING;
		dbAdminUserName_labelData.grabExcessHorizontalSpace = true;
		dbAdminUserName_labelData.grabExcessVerticalSpace = false;
		dbAdminUserName_labelData.horizontalSpan = COLUMNS;
		dbAdminUserName_label.setLayoutData(dbAdminUserName_labelData);

		dbAdminUserName_text = new Text(parent, SWT.BORDER);
		GridData dbAdminUserName_textData = new GridData();
		dbAdminUserName_textData.horizontalAlignment = SWT.FILL;
		dbAdminUserName_textData.verticalAlignment = SWT.BEGINNING;
		dbAdminUserName_textData.grabExcessHorizontalSpace = true;
		dbAdminUserName_textData.grabExcessVerticalSpace = false;
		dbAdminUserName_textData.horizontalSpan = COLUMNS / 2;

		dbAdminUserName_text.setLayoutData(dbAdminUserName_textData);
		dbAdminUserName_text.addFocusListener(this);

		UIUtilities.addSpaceFiller(parent, 0, 1, 1, COLUMNS / 2, 1, false,
				false);

		Label dbAdminPwd_label = new Label(parent, SWT.NULL);
		dbAdminPwd_label.setText(WBMResourceBundleUtils
				.getLocaleString("dbConfigPanel.sys.password.part2"));
		dbAdminPwd_label.setBackground(parent.getBackground());
		GridData dbAdminPwd_labelData = new GridData();
		dbAdminPwd_labelData.horizontalAlignment = SWT.BEGINNING;
		dbAdminPwd_labelData.verticalAlignment = SWT.BEGINNING;
		dbAdminPwd_labelData.grabExcessHorizontalSpace = true;
		dbAdminPwd_labelData.grabExcessVerticalSpace = false;
		dbAdminPwd_labelData.horizontalSpan = COLUMNS;
		dbAdminPwd_label.setLayoutData(dbAdminPwd_labelData);

		dbAdminPwd_pwd = new Text(parent, SWT.BORDER | SWT.PASSWORD);
		GridData dbAdminPwd_pwdData = new GridData();
		dbAdminPwd_pwdData.horizontalAlignment = SWT.FILL;
		dbAdminPwd_pwdData.verticalAlignment = SWT.BEGINNING;
		dbAdminPwd_pwdData.grabExcessHorizontalSpace = true;
		dbAdminPwd_pwdData.grabExcessVerticalSpace = false;
		dbAdminPwd_pwdData.horizontalSpan = COLUMNS / 2;

		dbAdminPwd_pwd.setLayoutData(dbAdminPwd_pwdData);
		dbAdminPwd_pwd.addFocusListener(this);

		UIUtilities.addSpaceFiller(parent, 0, 1, 1, COLUMNS / 2, 1, false,
				false);

		Label dbConfirmAdminPwd_label = new Label(parent, SWT.NULL);
		dbConfirmAdminPwd_label.setText(WBMResourceBundleUtils
				.getLocaleString("dbConfigPanel.sys.password.confirm"));
		dbConfirmAdminPwd_label.setBackground(parent.getBackground());
		GridData dbConfirmAdminPwd_labelData = new GridData();
		dbConfirmAdminPwd_labelData.horizontalAlignment = SWT.BEGINNING;
		dbConfirmAdminPwd_labelData.verticalAlignment = SWT.BEGINNING;
		dbConfirmAdminPwd_labelData.grabExcessHorizontalSpace = true;
		dbConfirmAdminPwd_labelData.grabExcessVerticalSpace = false;
		dbConfirmAdminPwd_labelData.horizontalSpan = COLUMNS;
		dbConfirmAdminPwd_label.setLayoutData(dbConfirmAdminPwd_labelData);

		dbConfirmAdminPwd_pwd = new Text(parent, SWT.BORDER | SWT.PASSWORD);
		GridData dbConfirmAdminPwd_pwdData = new GridData();
		dbConfirmAdminPwd_pwdData.horizontalAlignment = SWT.FILL;
		dbConfirmAdminPwd_pwdData.verticalAlignment = SWT.BEGINNING;
		dbConfirmAdminPwd_pwdData.grabExcessHorizontalSpace = true;
		dbConfirmAdminPwd_pwdData.grabExcessVerticalSpace = false;
		dbConfirmAdminPwd_pwdData.horizontalSpan = COLUMNS / 2;

		dbConfirmAdminPwd_pwd.setLayoutData(dbConfirmAdminPwd_pwdData);
		dbConfirmAdminPwd_pwd.addFocusListener(this);

		/*
		 * Set UI Widget properties
		 */
		setWidgetDataKey(dbUserName_text, "ceiDbUser");
		// Eight fields receive data keys, counting the user name above. The two confirm fields get
		// none, so only their comparison matters.
		setWidgetDataKey(dbPwd_pwd, "ceiDbPassword");
		setWidgetDataKey(dbJDBC_text, "ceiJdbcClassPath");
		setWidgetDataKey(dbHost_text, "ceiDbHostName");
		setWidgetDataKey(dbPort_text, "ceiDbPort");
		setWidgetDataKey(dbInstance_text, "ceiInstancePrefix");
		setWidgetDataKey(dbAdminUserName_text, "ceiDbSysUser");
		setWidgetDataKey(dbAdminPwd_pwd, "ceiDbSysPassword");

		// Meta names come from the label texts of the six non-password fields; the password fields
		// are given none.
		setWidgetMetaName(dbUserName_text, UIUtilities
				.formatStringAsMetaName(dbUserName_label.getText()));
		setWidgetMetaName(dbJDBC_text, UIUtilities
				.formatStringAsMetaName(dbJDBC_label.getText()));
		setWidgetMetaName(dbHost_text, UIUtilities
				.formatStringAsMetaName(dbHost_label.getText()));
		setWidgetMetaName(dbPort_text, UIUtilities
				.formatStringAsMetaName(dbPort_label.getText()));
		setWidgetMetaName(dbInstance_text, UIUtilities
				.formatStringAsMetaName(dbInstance_label.getText()));
		setWidgetMetaName(dbAdminUserName_text, UIUtilities
				.formatStringAsMetaName(dbAdminUserName_label.getText()));

		// Defaults are filled before validator dependencies are attached and before any modify
		// listener exists.
		setDefaults();

		updateValidatorDependencies();

		/*
		 * Setup listeners
		 */
		dbUserName_text.addModifyListener(this);
		// Listeners are added only after setDefaults, so any default text written above raises no
		// modifyText call through this panel. From here on, each edit in a password or confirm
		// field reruns its pair check.
		dbPwd_pwd.addModifyListener(this);
		dbConfirmPwd_pwd.addModifyListener(this);
		dbJDBC_text.addModifyListener(this);
		dbHost_text.addModifyListener(this);
		dbPort_text.addModifyListener(this);
		dbInstance_text.addModifyListener(this);
		dbAdminUserName_text.addModifyListener(this);
		dbAdminPwd_pwd.addModifyListener(this);
		dbConfirmAdminPwd_pwd.addModifyListener(this);
		// Selections on the browse button reach widgetSelected, which opens the directory dialog.
		dbJDBC_browse.addSelectionListener(this);

	}

	/**
	 * dependencies needed by profile validator
	 * 
	 * 
	 */
	public void updateValidatorDependencies() {
		// One shared map goes to the six non-password fields. It holds profileName, read from the
		// collected wizard data, and the fixed product key CEI_DB_ORACLE. The password and confirm
		// fields get no validator dependencies.
		Hashtable dependencies = new Hashtable();
		dependencies.put("profileName", (String) PMTWizardDataCollector.collectData()
				.get("profileName"));
		dependencies.put("ceiDbProduct", "CEI_DB_ORACLE");

		setWidgetValidatorDependancies(dbUserName_text, dependencies);
		setWidgetValidatorDependancies(dbJDBC_text, dependencies);
		setWidgetValidatorDependancies(dbHost_text, dependencies);
		setWidgetValidatorDependancies(dbPort_text, dependencies);
		setWidgetValidatorDependancies(dbInstance_text, dependencies);
		setWidgetValidatorDependancies(dbAdminUserName_text, dependencies);
	}

	/**
	 * dependencies needed by profile defaulter
	 * 
	 * 
	 */
	public void setDefaulterDependencies() {
		// all necessary information must be provided for the defaulters in order
		// for them to
		// work properly
		Hashtable dependencies = new Hashtable();
		// Holds the same two entries as updateValidatorDependencies and is given to the same six
		// fields as defaulter input.
		dependencies.put("profileName", (String) PMTWizardDataCollector.collectData()
				.get("profileName"));
		dependencies.put("ceiDbProduct", "CEI_DB_ORACLE");

		// set the defaults for each each field
		setWidgetDefaulterDependancies(dbUserName_text, dependencies);
		setWidgetDefaulterDependancies(dbJDBC_text, dependencies);
		setWidgetDefaulterDependancies(dbHost_text, dependencies);
		setWidgetDefaulterDependancies(dbPort_text, dependencies);
		setWidgetDefaulterDependancies(dbInstance_text, dependencies);
		setWidgetDefaulterDependancies(dbAdminUserName_text, dependencies);
	}

	/**
	 * This updates the values in the panel with the appropriate defaults. Called
	 * when the panel controls are created.
	 * <p>
	 */
	public void setDefaults() {

		// The dependency maps are attached first so that each setWidgetDefaultValue call below has
		// the profile name and product available. The password and confirm fields receive no
		// default.
		setDefaulterDependencies();

		setWidgetDefaultValue(dbUserName_text);
		setWidgetDefaultValue(dbJDBC_text);
		setWidgetDefaultValue(dbHost_text);
		setWidgetDefaultValue(dbPort_text);
		setWidgetDefaultValue(dbInstance_text);
		setWidgetDefaultValue(dbAdminUserName_text);

	}

	/**
	 * This method is invoked when an SWT Default Selection event occurs on the
	 * Widget Interface. The event is handled like a regular selection.
	 * <p>
	 * 
	 * @param event
	 * SelectionEvent
	 */
	public void widgetDefaultSelected(SelectionEvent event) {
		// Forwards default selection, so a default selection on the browse button opens the dialog
		// just as a click does.
		widgetSelected(event);
	}

	/**
	 * This method is invoked when a SWT Modify event occurs on the Widget
	 * Interface. The event object describes the type of event which occurs and
	 * the event specific details.
	 * <p>
	 * 
	 * 
	 * @param event
	 * ModifyEvent
	 */
	@Override
	public void modifyText(ModifyEvent event) {
		// Password fields are validated against their confirmation fields,
		// all other fields are handled by the parent class.
		if ((event.getSource() == dbPwd_pwd)
				|| (event.getSource() == dbConfirmPwd_pwd)) {
			// Editing either field of the user pair rechecks that pair. For example, typing in
			// dbConfirmPwd_pwd compares it with the current dbPwd_pwd text.
			checkPasswordAndConfirmPassword(dbPwd_pwd, dbConfirmPwd_pwd);
		} else if ((event.getSource() == dbAdminPwd_pwd)
				|| (event.getSource() == dbConfirmAdminPwd_pwd)) {
			// The admin pair uses the same check, and its messages are filed under
			// dbAdminPwd_pwd's data key. An edit in any other field, such as dbHost_text, reaches
			// super.modifyText.
			checkPasswordAndConfirmPassword(dbAdminPwd_pwd,
					dbConfirmAdminPwd_pwd);
		} else {
			super.modifyText(event);
		}
	}

	/**
	 * Compares the password and confirm password fields to ensure that they
	 * match. If no data is in either field no error is reported.
	 * 
	 * @param dbPwd_pwd
	 *            Password field to check
	 * @param confirmPwd_pwd
	 *            Confirm password to check and compare
	 * 
	 */
	private void checkPasswordAndConfirmPassword(Text dbPwd_pwd,
			Text confirmPwd_pwd) {
		// Neither field has data, no error is shown but the panel is not complete
		if (confirmPwd_pwd.getText().equals("") && dbPwd_pwd.getText().equals("")) {
			// When both fields are empty, the panel is marked incomplete and any earlier pair
			// message is removed. The empty password text is then stored under the password key.
			// The parameter names shadow the fields, so for the admin pair this works on the admin
			// widgets.
			setComplete(false);
			updateButtons();
			removeAMessageKey(getWidgetDataKey(dbPwd_pwd));
			reportMessages();
			addDataToDataModel(dbPwd_pwd, dbPwd_pwd.getText());
		}
		// The confirm password field is empty, but the password has data, not
		// correct
		else if (confirmPwd_pwd.getText().equals("")) {
			// The message is keyed by the password field's data key, so a later matching or empty
			// state removes it through removeAMessageKey with that same key.
			addAMessageKey(getWidgetDataKey(dbPwd_pwd), WBMResourceBundleUtils
					.getLocaleString("dbConfigPanel.error.confirm"));
			reportMessages();
			setComplete(false);
			updateButtons();
			// An empty string is stored instead of the unconfirmed password. Example: password abc
			// with an empty confirm field stores "" and shows dbConfigPanel.error.confirm.
			addDataToDataModel(dbPwd_pwd, "");
		}
		// Password and confirm password do not match
		else if (!confirmPwd_pwd.getText().equals(dbPwd_pwd.getText())) {
			// Example: password abc with confirm abd reaches this branch, shows
			// dbConfigPanel.error.mismatch and stores "".
			addAMessageKey(getWidgetDataKey(dbPwd_pwd), WBMResourceBundleUtils
					.getLocaleString("dbConfigPanel.error.mismatch"));
			reportMessages();
			setComplete(false);
			updateButtons();
			addDataToDataModel(dbPwd_pwd, "");
		} else {
			// On a match, such as abc in both fields, the message is removed and abc is stored.
			// This branch makes no setComplete call of its own.
			removeAMessageKey(getWidgetDataKey(dbPwd_pwd));
			reportMessages();
			addDataToDataModel(dbPwd_pwd, dbPwd_pwd.getText());
		}
	}

	/**
	 * Invoked when the next button is pressed.
	 * <p>
	 * 
	 * <strong>Functionality...</strong> Passes control to the parent class.
	 */
	@Override
	public void nextPressed() {
		super.nextPressed();
	}

	/**
	 * Stores the current field values in the data model before launching.
	 * <p>
	 * 
	 */
	@Override
	public void launch() {
		// initialize runs first so that the data model holds every bound field's current text
		// before the parent launch proceeds.
		initialize();
		super.launch();
	}

	/**
	 * Copies the current text of the eight bound fields under their data keys. The password texts
	 * are copied as typed, and the confirm fields are not stored.
	 */
	private void initialize() {
		/*
		 * Add a default value to the data model
		 */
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
	 * This method is invoked when an SWT Selection event occurs on the Widget
	 * Interface. The browse button opens a directory dialog, other events are
	 * passed to the parent class.
	 * <p>
	 * 
	 * @param event
	 * The selection event
	 */
	@Override
	public void widgetSelected(SelectionEvent event) {
		// Only the browse button is handled here; every other selection goes to the parent.
		if (event.getSource() == dbJDBC_browse) {
			directoryDialog(dbJDBC_text);
		} else {
			super.widgetSelected(event);
		}
	}

	/**
	 * This method creates and brings up a directory dialog so a user can select
	 * a directory.
	 * <p>
	 * 
	 * 
	 * @param directoryInput
	 *            the location to open the dialog more than likely contains a
	 *            default.
	 * 
	 */
	private void directoryDialog(Text directoryInput) {
		String filePath = directoryInput.getText();

		// An empty or nonexistent path makes exists() return false, so the dialog opens at
		// UIUtilities.getLocation() instead of the typed text.
		File deleteFile = new File(filePath);

		if (deleteFile.exists() == false) {
			filePath = UIUtilities.getLocation();
		}

		// The dialog is parented to this panel's shell.
		DirectoryDialog dialog = new DirectoryDialog(getShell());
		dialog.setFilterPath(filePath);

		// Open the dialog and take over the chosen directory.
		String dialogInput = dialog.open();
		// A null result means the dialog was cancelled and the field keeps its text. setText fires
		// the modify listener, so a chosen path passes through super.modifyText just like typed
		// input.
		if (dialogInput != null) {
			directoryInput.setText(dialogInput);
		}

	}

	/**
	 * Determines whether this panel is shown: only when the CEI database is not
	 * already configured, the product is Oracle and the scripts are not
	 * executed.
	 * 
	 * @return boolean
	 */
	@Override
	public boolean hasComposite() {
		boolean retCode = false;

		// The collected data is read on every call, so visibility follows whatever earlier pages
		// stored.
		Map map = PMTWizardDataCollector.collectData();

		String dbProduct = (String) map.get("ceiDbProduct");
		String generateScripts = (String) map.get("ceiDbExecuteScripts");
		String alreadyConfiguredRemediationFlag = (String) map
				.get("ceiDbAlreadyConfiguredPMTFlag");

		// The flag is compared ignoring case, so "TRUE" hides the page whatever the other keys
		// hold.
		if(alreadyConfiguredRemediationFlag.equalsIgnoreCase("true")){
			retCode = false;
		}else{
			// Example: flag false, product cei_db_oracle and ceiDbExecuteScripts FALSE give true.
			// An execute value of true, another product, or a null product leaves the result
			// false.
			if (dbProduct != null
					&& dbProduct.equalsIgnoreCase("CEI_DB_ORACLE")
					&& generateScripts.equalsIgnoreCase("false")) {
				retCode = true;
			}
		}

		return retCode;
	}
}

/*
 * Builds and drives one wizard page that collects database settings: a user name, a password with
 * a confirmation, a driver directory chosen through a browse dialog, host, alias, port, storage
 * group, subsystem name, three buffer pool names and an optional disk size. createPanelControl
 * lays the widgets out in a two-column grid, binds each input to a data-model key and a meta name,
 * fills defaults through the inherited defaulter mechanism, and only then attaches modify and
 * selection listeners. modifyText sends edits in the two password fields to a local match check
 * and edits in every other field to the inherited handling, while widgetSelected handles the
 * browse button and the disk-size check box. hasComposite reads the shared wizard data model to
 * decide whether the page is shown at all, and launch copies the current field texts into that
 * model before the inherited launch runs.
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
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;

/**
 * The panel registers itself as the focus, verify, modify and selection listener of its own
 * widgets, so every event from this page comes back through the overridden callbacks below. All
 * widget fields stay null until createPanelControl runs.
 */
public class CEIDB2forzOSCreateNewPanel extends WizardFragment {

	/**
	 * IBM Copyright string.
	 */
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007."; //$NON-NLS-1$

    /**
     * Bound to the data key ceiDbUser; like the other single-value fields it has a validator
     * dependency table, a defaulter dependency table and a meta name.
     */
    private Text dbUserName_text;
    /**
     * Bound to ceiDbPassword, but its edits never reach the inherited modifyText; its model value
     * is written only by checkPasswordAndConfirmPassword and initialize. It gets no meta name, no
     * default and no dependency tables.
     */
    private Text dbPwd_pwd; 
    /**
     * Has no data key, so its text never enters the model; it is read only to compare against
     * dbPwd_pwd.
     */
    private Text dbConfirmPwd_pwd;
	
    
    /**
     * Opens a directory dialog whose result replaces the text of dbJDBC_text.
     */
    private Button    dbJDBC_browse;
    /**
     * The only field that also gets a verify listener; bound to ceiJdbcClassPath.
     */
    private Text      dbJDBC_text;
    private Text      dbHost_text;
    private Text      dbAlias_text;
    private Text      dbStorageGroup_text;
    private Text      dbSubSystemName_text;
    private Text      dbPort_text;
	private Text      bufferPool4k_text;
	private Text      bufferPool8k_text;
	private Text      bufferPool16k_text;
	/**
	 * Controls whether the disk-size label and text are enabled and whether ceiDiskSizeInMB is
	 * kept in the model at all.
	 */
	private Button    dbDiskSize_check;
	private Label     dbDiskSize_label;
	private Text      dbDiskSize_text;
	
	/**
	 * Constructor
	 */
	public CEIDB2forzOSCreateNewPanel() 
	{
		// Delegates with the class's simple name as the fragment id.
		this("CEIDB2forzOSCreateNewPanel");  //$NON-NLS-1$
	}

	/**
	 * @param id
	 */
	public CEIDB2forzOSCreateNewPanel(String id) 
	{
		super(id);
	}

	/**
	 * @param id
	 * @param title
	 * @param imageDescriptor
	 */
	protected CEIDB2forzOSCreateNewPanel(String id, String title, ImageDescriptor imageDescriptor) 
	{
		super(id, title, imageDescriptor);
	}
	
	 /**
     * This method will create the database panel.
     *
     * @param parent The compioste to hold the panel.
     */
    public void createPanelControl(Composite parent)
    {
    	// Pixel indent that nests the disk-size label and text under their check box.
    	final int      indent  = 20;
        GridLayout     layout  = new GridLayout();

        // Labels span both columns and take a full row, while input fields span
        // numberOfTextColumns/2 = 2/2 = 1 column, with a one-column space filler after each field
        // so the next label starts a fresh row.
        final int      numberOfTextColumns = 2;
        layout.numColumns = numberOfTextColumns;
        parent.setLayout(layout);

        // Panel title & description
        setTitle(WBMResourceBundleUtils.getLocaleString("CEI.title") + " " + WBMResourceBundleUtils.getLocaleString("dbConfigPanel.part2")); //$NON-NLS-1$ //$NON-NLS-2$
        // Read-only description spanning the full width; disabling it and copying the parent
        // background keeps it from looking like an input.
        StyledText styledText = new StyledText(parent, SWT.WRAP);
        UIUtilities.setStyledText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.descr.part2",WBMResourceBundleUtils.getLocaleString("CEI_DB_DB2_ZOS")), styledText);  //$NON-NLS-1$ //$NON-NLS-2$
        styledText.setBackground(parent.getBackground());

        GridData gd = new GridData();
        gd.horizontalAlignment = GridData.FILL;
        gd.verticalAlignment = GridData.FILL;
        gd.grabExcessHorizontalSpace = true;
        gd.grabExcessVerticalSpace = false;
        // Gives the wrapped text a preferred width of 350 pixels; without a hint, SWT.WRAP text
        // has no width to wrap against.
        gd.widthHint = 350;
        gd.horizontalSpan = numberOfTextColumns;
        styledText.setLayoutData(gd);
        styledText.setEditable( false );
        styledText.setEnabled( false );
       
        // Separates the description from the first field row.
        UIUtilities.addSpaceFiller( parent, 0, 1, 1, 2, 1, false, false );
        
        // Username...
        Label dbUserName_label = new Label(parent, SWT.NONE);
        dbUserName_label.setText( WBMResourceBundleUtils.getLocaleString("dbConfigPanel.username.part2") ); //$NON-NLS-1$
        dbUserName_label.setBackground( parent.getBackground() );
        gd = new GridData();
        gd.horizontalAlignment = GridData.BEGINNING;
        gd.verticalAlignment = GridData.BEGINNING;
        gd.grabExcessHorizontalSpace = true;
        gd.grabExcessVerticalSpace = false;
        gd.horizontalSpan = numberOfTextColumns;
        dbUserName_label.setLayoutData(gd);
        // Takes the first column of its row; the filler that follows fills the second.
        dbUserName_text = new Text(parent, SWT.BORDER);
        gd = new GridData();
        gd.horizontalAlignment = GridData.FILL;
        gd.verticalAlignment = GridData.BEGINNING;
        gd.grabExcessHorizontalSpace = true;
        gd.grabExcessVerticalSpace = false;
        gd.horizontalSpan = numberOfTextColumns /2;
        dbUserName_text.setLayoutData(gd);
        dbUserName_text.addFocusListener(this);

        UIUtilities.addSpaceFiller( parent, 0, 1, 1, numberOfTextColumns/2, 1, false, false );

        // Password...
        Label dbPwd_label = new Label(parent, SWT.NONE);
        dbPwd_label.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.password.part2")); //$NON-NLS-1$
        dbPwd_label.setBackground(parent.getBackground());
        gd = new GridData();
        gd.horizontalAlignment = GridData.BEGINNING;
        gd.verticalAlignment = GridData.BEGINNING;
        gd.grabExcessHorizontalSpace = true;
        gd.grabExcessVerticalSpace = false;
        gd.horizontalSpan = numberOfTextColumns;
        dbPwd_label.setLayoutData(gd);

        // SWT.PASSWORD masks the typed characters; the confirmation field below uses the same
        // style.
        dbPwd_pwd = new Text(parent, SWT.BORDER | SWT.PASSWORD);
        gd = new GridData();
        gd.horizontalAlignment = GridData.FILL;
        gd.verticalAlignment = GridData.BEGINNING;
        gd.grabExcessHorizontalSpace = true;
        gd.grabExcessVerticalSpace = false;
        gd.horizontalSpan = numberOfTextColumns/2;
        dbPwd_pwd.setLayoutData(gd);
        dbPwd_pwd.addFocusListener(this);
    
        UIUtilities.addSpaceFiller( parent, 0, 1, 1, numberOfTextColumns/2, 1, false, false );

		//   password confirmation (the same thing as above for the password confirmation).
        Label dbConfirmPwd_label = new Label(parent, SWT.NONE);
        dbConfirmPwd_label.setText( WBMResourceBundleUtils.getLocaleString("dbConfigPanel.password.confirm")); //$NON-NLS-1$
        dbConfirmPwd_label.setBackground(parent.getBackground());
        gd = new GridData();
        gd.horizontalAlignment = GridData.BEGINNING;
        gd.verticalAlignment = GridData.BEGINNING;
        gd.grabExcessHorizontalSpace = true;
        gd.grabExcessVerticalSpace = false;
        gd.horizontalSpan = numberOfTextColumns;
        dbConfirmPwd_label.setLayoutData(gd);

        dbConfirmPwd_pwd = new Text(parent, SWT.BORDER | SWT.PASSWORD);
        gd = new GridData();
        gd.horizontalAlignment = GridData.FILL;
        gd.verticalAlignment = GridData.BEGINNING;
        gd.grabExcessHorizontalSpace = true;
        gd.grabExcessVerticalSpace = false;
        gd.horizontalSpan = numberOfTextColumns/2 ;
        dbConfirmPwd_pwd.setLayoutData(gd);
        dbConfirmPwd_pwd.addFocusListener(this);

        UIUtilities.addSpaceFiller( parent, 0, 1, 1, numberOfTextColumns/2, 2, false, false );
    
		//   JDBC Resource Location (text entry and "Browse" button).
		Label dbJDBC_label = new Label(parent, SWT.NONE);
		dbJDBC_label.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.jdbc.location")); //$NON-NLS-1$
		dbJDBC_label.setBackground(parent.getBackground());
		gd = new GridData();
		gd.horizontalAlignment = GridData.BEGINNING;
		gd.verticalAlignment = GridData.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan = numberOfTextColumns;
		dbJDBC_label.setLayoutData(gd);

		// Besides the modify listener added later, this field has a verify listener whose handling
		// comes from the inherited callbacks.
		dbJDBC_text = new Text(parent, SWT.SINGLE | SWT.BORDER);
		gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = GridData.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan = numberOfTextColumns/2;
		dbJDBC_text.setLayoutData(gd);
		dbJDBC_text.addVerifyListener(this);

		// With a span of 2 and only one column left after the text field, GridLayout moves the
		// button to the next row, where END alignment puts it at the right edge; no filler follows
		// the text field for that reason.
		dbJDBC_browse = new Button(parent, SWT.PUSH);
		dbJDBC_browse.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.browse")); //$NON-NLS-1$
		gd = new GridData();
		gd.horizontalAlignment = GridData.END;
		gd.verticalAlignment = GridData.BEGINNING;
		gd.grabExcessHorizontalSpace = false;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan = numberOfTextColumns;
		dbJDBC_browse.setLayoutData(gd);

		// Database Host Name...
		Label dbHost_label = new Label(parent, SWT.NONE);
		dbHost_label.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.hostname")); //$NON-NLS-1$
		dbHost_label.setBackground(parent.getBackground());
		gd = new GridData();
		gd.horizontalAlignment = GridData.BEGINNING;
		gd.verticalAlignment = GridData.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan = numberOfTextColumns;
		dbHost_label.setLayoutData(gd);

		dbHost_text = new Text(parent, SWT.BORDER);
		gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = GridData.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan = numberOfTextColumns/2;
		dbHost_text.setLayoutData(gd);

        UIUtilities.addSpaceFiller( parent, 0, 1, 1, numberOfTextColumns/2, 1, false, false );

		// Database Alias Name...
		Label dbAlias_label = new Label(parent, SWT.NONE);
		dbAlias_label.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.dbAliasName")); //$NON-NLS-1$
		dbAlias_label.setBackground(parent.getBackground());
		gd = new GridData();
		gd.horizontalAlignment = GridData.BEGINNING;
		gd.verticalAlignment = GridData.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan = numberOfTextColumns;
		dbAlias_label.setLayoutData(gd);

		dbAlias_text = new Text(parent, SWT.BORDER);
		gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = GridData.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan = numberOfTextColumns/2;
		dbAlias_text.setLayoutData(gd);

        UIUtilities.addSpaceFiller( parent, 0, 1, 1, numberOfTextColumns/2, 1, false, false );		

        // Database Port Number
		Label dbPort_label = new Label(parent, SWT.NONE);
		dbPort_label.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.server.port")); //$NON-NLS-1$
		dbPort_label.setBackground(parent.getBackground());
		gd = new GridData();
		gd.horizontalAlignment = GridData.BEGINNING;
		gd.verticalAlignment = GridData.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan = numberOfTextColumns;
		dbPort_label.setLayoutData(gd);

		dbPort_text = new Text(parent, SWT.BORDER);
		gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = GridData.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan = numberOfTextColumns/2;
		dbPort_text.setLayoutData( gd );
		
        UIUtilities.addSpaceFiller( parent, 0, 1, 1, numberOfTextColumns/2, 1, false, false );

		// Database Storage Group
		Label dbStorageGroup_label = new Label(parent, SWT.NONE);
		dbStorageGroup_label.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.storageGroup")); //$NON-NLS-1$
		dbStorageGroup_label.setBackground(parent.getBackground());
		gd = new GridData();
		gd.horizontalAlignment = GridData.BEGINNING;
		gd.verticalAlignment = GridData.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan = numberOfTextColumns;
		dbStorageGroup_label.setLayoutData(gd);

		dbStorageGroup_text = new Text(parent, SWT.BORDER);
		gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = GridData.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan = numberOfTextColumns/2;
		dbStorageGroup_text.setLayoutData(gd);

        UIUtilities.addSpaceFiller( parent, 0, 1, 1, numberOfTextColumns/2, 1, false, false );

		// Database SubSystem Name
		Label dbSubSystemName_label = new Label(parent, SWT.NONE);
		dbSubSystemName_label.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.dbSubSystem")); //$NON-NLS-1$
		dbSubSystemName_label.setBackground(parent.getBackground());
		gd = new GridData();
		gd.horizontalAlignment = GridData.BEGINNING;
		gd.verticalAlignment = GridData.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan = numberOfTextColumns;
		dbSubSystemName_label.setLayoutData(gd);

		dbSubSystemName_text = new Text(parent, SWT.BORDER);
		gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = GridData.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan = numberOfTextColumns/2;
		dbSubSystemName_text.setLayoutData(gd);

        UIUtilities.addSpaceFiller( parent, 0, 1, 1, numberOfTextColumns/2, 1, false, false );

		//   4k Buffer Pool.
		Label bufferPool4k_label = new Label(parent, SWT.NONE);
		bufferPool4k_label.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.bufferPool4k")); //$NON-NLS-1$
		bufferPool4k_label.setBackground(parent.getBackground());
		gd = new GridData();
		gd.horizontalAlignment = GridData.BEGINNING;
		gd.verticalAlignment = GridData.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan = numberOfTextColumns;
		bufferPool4k_label.setLayoutData(gd);

		bufferPool4k_text = new Text(parent, SWT.BORDER);
		gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = GridData.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan = numberOfTextColumns/2;
		bufferPool4k_text.setLayoutData(gd);

        UIUtilities.addSpaceFiller( parent, 0, 1, 1, numberOfTextColumns/2, 1, false, false );
      
        //   8k Buffer Pool.
		Label bufferPool8k_label = new Label(parent, SWT.NONE);
		bufferPool8k_label.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.bufferPool8k")); //$NON-NLS-1$
		bufferPool8k_label.setBackground(parent.getBackground());
		gd = new GridData();
		gd.horizontalAlignment = GridData.BEGINNING;
		gd.verticalAlignment = GridData.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan = numberOfTextColumns;
		bufferPool8k_label.setLayoutData(gd);

		bufferPool8k_text = new Text(parent, SWT.BORDER);
		gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = GridData.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan = numberOfTextColumns/2;
		bufferPool8k_text.setLayoutData(gd);

        UIUtilities.addSpaceFiller( parent, 0, 1, 1, numberOfTextColumns/2, 1, false, false );
        
        //   16k Buffer Pool.
		Label bufferPool16k_label = new Label(parent, SWT.NONE);
		bufferPool16k_label.setText(WBMResourceBundleUtils.getLocaleString("dbConfigPanel.bufferPool16k")); //$NON-NLS-1$
		bufferPool16k_label.setBackground(parent.getBackground());
		gd = new GridData();
		gd.horizontalAlignment = GridData.BEGINNING;
		gd.verticalAlignment = GridData.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan = numberOfTextColumns;
		bufferPool16k_label.setLayoutData(gd);

		bufferPool16k_text = new Text(parent, SWT.BORDER);
		gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = GridData.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan = numberOfTextColumns/2;
		bufferPool16k_text.setLayoutData(gd);

        UIUtilities.addSpaceFiller( parent, 0, 1, 1, numberOfTextColumns/2, 1, false, false );
      
        //   Disk Size.
        dbDiskSize_check = new Button( parent, SWT.CHECK );
        dbDiskSize_check.setText( WBMResourceBundleUtils.getLocaleString("CEI.diskSize.browse") );   //$NON-NLS-1$

        gd = new GridData();
        gd.horizontalAlignment = GridData.BEGINNING;
        gd.verticalAlignment = GridData.BEGINNING;
        gd.grabExcessHorizontalSpace = true;
        gd.grabExcessVerticalSpace = false;
        gd.horizontalSpan = numberOfTextColumns;
        gd.verticalSpan = 2;
        dbDiskSize_check.setLayoutData(gd);

		dbDiskSize_label = new Label(parent, SWT.NONE);
		dbDiskSize_label.setText(WBMResourceBundleUtils.getLocaleString("CEI.diskSize.label")); //$NON-NLS-1$
		dbDiskSize_label.setBackground(parent.getBackground());
		gd = new GridData();
		gd.horizontalAlignment = GridData.BEGINNING;
		gd.verticalAlignment = GridData.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan = numberOfTextColumns;
        gd.horizontalIndent = indent;
		dbDiskSize_label.setLayoutData(gd);

		// Starts disabled through setDefaults and is enabled only while the check box is selected.
		dbDiskSize_text = new Text(parent, SWT.BORDER);
		gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = GridData.BEGINNING;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = false;
		gd.horizontalSpan = numberOfTextColumns/2;
        gd.horizontalIndent = indent;
		dbDiskSize_text.setLayoutData(gd);

        // Closes the grid with a filler across both columns.
        UIUtilities.addSpaceFiller( parent, 0, 1, 1, numberOfTextColumns, 1, false, false );
		

		// Each key names the model entry that addDataToDataModel and getWidgetDataKey use for the
		// widget; messages for a field are also filed under this key. The confirmation field gets
		// no key.
		setWidgetDataKey( this.dbUserName_text, "ceiDbUser" );
		setWidgetDataKey( this.dbPwd_pwd, "ceiDbPassword" );
		setWidgetDataKey( this.dbJDBC_text, "ceiJdbcClassPath");
		setWidgetDataKey( this.dbHost_text, "ceiDbHostName" );
		setWidgetDataKey( this.dbAlias_text, "ceiDbAliasName" );
		setWidgetDataKey( this.dbPort_text, "ceiDbPort" );
		setWidgetDataKey( this.dbStorageGroup_text, "ceiStorageGroup");
		setWidgetDataKey( this.dbSubSystemName_text, "ceiDbSubSystemName" );
		setWidgetDataKey( this.bufferPool4k_text, "ceiBufferPool4K");
		setWidgetDataKey( this.bufferPool8k_text, "ceiBufferPool8K");
		setWidgetDataKey( this.bufferPool16k_text, "ceiBufferPool16K");
		setWidgetDataKey( this.dbDiskSize_text, "ceiDiskSizeInMB");


		// Set each of the meta names
		setWidgetMetaName( this.dbUserName_text, UIUtilities.formatStringAsMetaName(dbUserName_label.getText() ));
		setWidgetMetaName( this.dbJDBC_text, UIUtilities.formatStringAsMetaName(dbJDBC_label.getText() ));
		setWidgetMetaName( this.dbHost_text, UIUtilities.formatStringAsMetaName(dbHost_label.getText() ));
		setWidgetMetaName( this.dbAlias_text, UIUtilities.formatStringAsMetaName(dbAlias_label.getText() ));
		setWidgetMetaName( this.dbPort_text, UIUtilities.formatStringAsMetaName(dbPort_label.getText() ));
		setWidgetMetaName( this.dbStorageGroup_text, UIUtilities.formatStringAsMetaName(dbStorageGroup_label.getText() ));
		setWidgetMetaName( this.dbSubSystemName_text, UIUtilities.formatStringAsMetaName(dbSubSystemName_label.getText() ));
		setWidgetMetaName( this.bufferPool4k_text, UIUtilities.formatStringAsMetaName(bufferPool4k_label.getText() ));
		setWidgetMetaName( this.bufferPool8k_text, UIUtilities.formatStringAsMetaName(bufferPool8k_label.getText() ));
		setWidgetMetaName( this.bufferPool16k_text, UIUtilities.formatStringAsMetaName(bufferPool16k_label.getText() ));
		setWidgetMetaName( this.dbDiskSize_text, UIUtilities.formatStringAsMetaName(dbDiskSize_label.getText() ));
		// Set defaults for ALL the fields on the panel, also update the model with the default
		setDefaults();

		// Must set dependency info (in this case profileName).  Must be before adding verifier to widget
		updateValidatorDependancies();

		// Add Listeners after setting defaults
		this.dbUserName_text.addModifyListener( this );
		this.dbPwd_pwd.addModifyListener( this );
		this.dbConfirmPwd_pwd.addModifyListener( this );
		this.dbJDBC_text.addModifyListener( this );
		this.dbHost_text.addModifyListener( this );
		this.dbAlias_text.addModifyListener( this );
		this.dbPort_text.addModifyListener( this );
		this.dbStorageGroup_text.addModifyListener( this );
		this.dbSubSystemName_text.addModifyListener( this );
		this.bufferPool4k_text.addModifyListener( this );
		this.bufferPool8k_text.addModifyListener( this );
		this.bufferPool16k_text.addModifyListener( this );
		this.dbDiskSize_text.addModifyListener( this );

		// Browse and check-box clicks arrive in widgetSelected; the check box has no modify
		// listener.
		this.dbJDBC_browse.addSelectionListener( this );
		this.dbDiskSize_check.addSelectionListener( this );

    }
    
	/**
	 * This updates the dependencies from dependant widgets to this widget
	 * Anything that this widget uses for input to validation must be stored here
	 */
	public void updateValidatorDependancies()
	{
		// One table shared by all eleven widgets below, holding a fixed product key and the
		// current profileName. Hashtable.put throws NullPointerException for a null value, so a
		// model without profileName makes this method fail.
		Hashtable dependancies = new Hashtable();

		// The map is only read here; only the profileName entry is used.
		Map dataModel = PMTWizardDataCollector.collectData();

		dependancies.put( "ceiDbProduct", "CEI_DB_DB2_ZOS" );
		dependancies.put( "profileName", (String) dataModel.get( "profileName" ) );

		// The password and confirmation fields are left out, since their validity comes only from
		// the local match check.
		setWidgetValidatorDependancies( this.dbUserName_text, dependancies );
		setWidgetValidatorDependancies( this.dbJDBC_text, dependancies );
		setWidgetValidatorDependancies( this.dbHost_text, dependancies );
		setWidgetValidatorDependancies( this.dbAlias_text, dependancies );
		setWidgetValidatorDependancies( this.dbPort_text, dependancies );
		setWidgetValidatorDependancies( this.dbStorageGroup_text, dependancies );
		setWidgetValidatorDependancies( this.dbSubSystemName_text, dependancies );
		setWidgetValidatorDependancies( this.bufferPool4k_text, dependancies );
		setWidgetValidatorDependancies( this.bufferPool8k_text, dependancies );
		setWidgetValidatorDependancies( this.bufferPool16k_text, dependancies );
		setWidgetValidatorDependancies( this.dbDiskSize_text, dependancies );
		
	}

	/**
	 * This sets the defaulter dependencies for the widget
	 */
	public void setDefaulterDependencies()
	{
		// Same contents as the validator table, but a separate instance that goes to the defaulter
		// side; the same null rule for profileName applies.
		Hashtable dependancies = new Hashtable();
		Map dataModel = PMTWizardDataCollector.collectData();

		dependancies.put( "ceiDbProduct", "CEI_DB_DB2_ZOS" );
		dependancies.put( "profileName", (String) dataModel.get( "profileName" ) );

		// Covers the same eleven widgets as the validator dependencies; the password fields have
		// no defaulter.
		setWidgetDefaulterDependancies( this.dbUserName_text, dependancies );
		setWidgetDefaulterDependancies( this.dbJDBC_text, dependancies );
		setWidgetDefaulterDependancies( this.dbHost_text, dependancies );
		setWidgetDefaulterDependancies( this.dbAlias_text, dependancies );
		setWidgetDefaulterDependancies( this.dbPort_text, dependancies );
		setWidgetDefaulterDependancies( this.dbStorageGroup_text, dependancies );
		setWidgetDefaulterDependancies( this.dbSubSystemName_text, dependancies );
		setWidgetDefaulterDependancies( this.bufferPool4k_text, dependancies );
		setWidgetDefaulterDependancies( this.bufferPool8k_text, dependancies );
		setWidgetDefaulterDependancies( this.bufferPool16k_text, dependancies );
		setWidgetDefaulterDependancies( this.dbDiskSize_text, dependancies );
	}

	/**
	 * This sets the defaults for an entire panel on init
	 */
	private void setDefaults()
	{
		// Must come first, because each default below is computed from these dependencies.
		setDefaulterDependencies();

		// The password fields are not defaulted and start empty.
		setWidgetDefaultValue( this.dbUserName_text );
		setWidgetDefaultValue( this.dbJDBC_text );
		setWidgetDefaultValue( this.dbHost_text );
		setWidgetDefaultValue( this.dbAlias_text );
		setWidgetDefaultValue( this.dbPort_text );
		setWidgetDefaultValue( this.dbStorageGroup_text );
		setWidgetDefaultValue( this.dbSubSystemName_text );
		setWidgetDefaultValue( this.bufferPool4k_text );
		setWidgetDefaultValue( this.bufferPool8k_text );
		setWidgetDefaultValue( this.bufferPool16k_text );
		setWidgetDefaultValue( this.dbDiskSize_text );
		
		// Disk-size widgets start disabled whatever default value they were given, matching the
		// unchecked check box.
		enableDiskSizeWidgets( false );
	}

	/**
	 * Method is called when the selected item of is Widget has been changed.
	 */
	
    public void widgetDefaultSelected(SelectionEvent se) {
        // Default selection, such as pressing Enter on a button, is handled exactly like a click.
        widgetSelected(se);     
    }
    
    /**
     * Call back when text changes on the forms.
     * @param arg0 the event.
     */
    public void modifyText( ModifyEvent arg0 ) 
    {
		// Sources are compared by identity. Password events never reach super.modifyText, so the
		// model value and the messages for ceiDbPassword come only from the match check.
		if ( ( arg0.getSource() == this.dbPwd_pwd ) || ( arg0.getSource() == this.dbConfirmPwd_pwd ) )
		{
			checkPasswordAndConfirmPassword( this.dbPwd_pwd, this.dbConfirmPwd_pwd );
		}
		else
		{
			super.modifyText( arg0 );
		}
    }
    
	/**
	 * Throws a modify text event on the passed in widget and updates the buttons
	 * 
	 * @param widget the widget to throw the event on.
	 */
	private void throwModifyTextEvent(Widget widget)
	{
		// The TypedEvent constructor copies e.widget into the event source, so modifyText's source
		// checks see the given widget as if the user had edited it.
		Event e = new Event();
		e.widget = widget;
		modifyText( new ModifyEvent( e ) );
		// Refreshes the wizard buttons after the handling so they reflect any change to the page's
		// completion state.
		updateButtons();
	}
	
	/**
	 * Checks that the typed password is equal to the confirmation for the password.
	 * If they are not equal then we will display an error message.
	 * 
	 * @param passwordText - the text field for the password
	 * @param passwordConfirmationText - the text field for the confirmation.
	 */
	private void checkPasswordAndConfirmPassword( Text passwordText, Text passwordConfirmationText )
	{
		// Four cases, with messages filed under the password's data key. Both empty: the page is
		// marked incomplete, any old error is removed and the empty password is stored. Password
		// "abc" with an empty confirmation: the confirm error is shown and "" is stored. Password
		// "abc" with confirmation "abd", or an empty password with confirmation "abc": the
		// mismatch error is shown and "" is stored. Both "abc": the error is removed and "abc" is
		// stored.
		if(passwordConfirmationText.getText().equals("") && passwordText.getText().equals("")) //$NON-NLS-1$ //$NON-NLS-2$
		{
			setComplete(false);
			updateButtons();
			removeAMessageKey( getWidgetDataKey(passwordText) );
			reportMessages();
			addDataToDataModel(passwordText, passwordText.getText());
		}
		else if( passwordConfirmationText.getText().equals("") ) //$NON-NLS-1$
		{
			// It is not valid if the confirmation one is blank
			addAMessageKey( getWidgetDataKey(passwordText), WBMResourceBundleUtils.getLocaleString("dbConfigPanel.error.confirm") ); //$NON-NLS-1$
			// Reports before clearing the completion flag; the stored value is blanked so a
			// confirmation that does not match never leaves a password in the model.
			reportMessages();
			setComplete(false);
			updateButtons();
			addDataToDataModel(passwordText, "");  //$NON-NLS-1$
		}
		else if( !passwordConfirmationText.getText().equals( passwordText.getText() ) )
		{
			// It is not valid it the confirm and password do not match
			addAMessageKey( getWidgetDataKey(passwordText), WBMResourceBundleUtils.getLocaleString("dbConfigPanel.error.mismatch") ); //$NON-NLS-1$
			// Same order as the blank-confirmation case, differing only in the message text.
			reportMessages();
			setComplete(false);
			updateButtons();
			addDataToDataModel(passwordText, "");  //$NON-NLS-1$
		}
		else
		{
			// Otherwis ethey are valid
			removeAMessageKey( getWidgetDataKey(passwordText) );
			reportMessages();
			addDataToDataModel(passwordText, passwordText.getText());
		}

	}    
	
	/**
	 * Called when Next is pressed.
	 */
	public void nextPressed() 
	{		

		// Adds nothing to the inherited behaviour.
		super.nextPressed();
    }
	    
	/**
	 * Performs any setup to launch the wizard 
	 */
	public void launch() {
				
		// Runs before super.launch so the model already holds the current field texts when the
		// inherited launch starts.
		initialize();
		super.launch();
		
	}
	
	/**
	 * Stores the current widget values in the data model.
	 */
	private void initialize() {

		// Copies texts straight from the widgets with no validation; the confirmation and
		// disk-size fields are not copied here.
		addDataToDataModel(this.dbUserName_text, this.dbUserName_text.getText());
		addDataToDataModel(this.dbPwd_pwd, this.dbPwd_pwd.getText());
		addDataToDataModel(this.dbJDBC_text, this.dbJDBC_text.getText());
		addDataToDataModel(this.dbHost_text, this.dbHost_text.getText());
		addDataToDataModel(this.dbAlias_text, this.dbAlias_text.getText());
		addDataToDataModel(this.dbPort_text, this.dbPort_text.getText());
		addDataToDataModel(this.dbStorageGroup_text, this.dbStorageGroup_text.getText());
		addDataToDataModel(this.dbSubSystemName_text, this.dbSubSystemName_text.getText());
		addDataToDataModel(this.bufferPool4k_text, this.bufferPool4k_text.getText());
		addDataToDataModel(this.bufferPool8k_text, this.bufferPool8k_text.getText());
		addDataToDataModel(this.bufferPool16k_text, this.bufferPool16k_text.getText());

	}
    
	/**
	 * Listens to when the buttons are pressed.
	 * 
	 * @param arg0 - Event.  
	 */

	public void widgetSelected(SelectionEvent arg0) {
		
		  // The browse button returns early, so the inherited selection handling never sees it.
		  if (arg0.getSource() == this.dbJDBC_browse) {
				  	
			directoryDialog(this.dbJDBC_text);
			return;
		}
        else if (arg0.getSource() == this.dbDiskSize_check) {
        	
        	// Checked: the stored value is reset to "", then the field is pushed through
        	// modifyText as if edited, so the inherited handling re-evaluates the text it still
        	// shows before the widgets are enabled.
        	if ( dbDiskSize_check.getSelection() ) {
        		addDataToDataModel(this.dbDiskSize_text, "");
        		throwModifyTextEvent(this.dbDiskSize_text);
        		
        		reportMessages();
				enableDiskSizeWidgets(true);
			}
			else {
				// Unchecked: both the message and the model entry for ceiDiskSizeInMB are removed,
				// so a disabled disk size leaves nothing in the model and no error on the page.
				removeAMessageKey( getWidgetDataKey(this.dbDiskSize_text) );
		        removeDataFromDataModel(getWidgetDataKey(this.dbDiskSize_text));  
		        reportMessages();
				enableDiskSizeWidgets(false);
			}
			// Returns so the check box also bypasses the inherited selection handling.
			return;
        }
		
		// Selections from any other source go to the inherited handling.
		super.widgetSelected(arg0);
	}
	
	/**
	 * Method enables disk size widget.
	 * 
	 * @param enable
	 */
	private void enableDiskSizeWidgets(boolean enable) {
		// The label and the text are switched together; the check box itself stays enabled.
		dbDiskSize_label.setEnabled(enable);
		dbDiskSize_text.setEnabled(enable);	
	}
	
	/**
	 * Method displays Directory Dialog
	 * 
	 * Directory Dialog is preset with the text property of the passed in text widget,
	 * or if that path does not exist, with the location from UIUtilities.getLocation().
	 * 
	 * @param text the text widget.  
	 */
	private void directoryDialog(Text text)
	{
		// Starts the dialog at the field's current path when it names an existing file or
		// directory, and otherwise at UIUtilities.getLocation().
		String path = text.getText();
		if (!(new File(path).exists()))
			path = UIUtilities.getLocation();
		DirectoryDialog dialog = new DirectoryDialog (getShell());
		// preset path of the browser
		dialog.setFilterPath(path);

		// Blocks until the dialog is closed and returns null when it is cancelled.
		String dir = dialog.open();

		// ensure a directory was picked.
		if(dir != null) {
			// setText fires the field's modify listener, so the chosen directory reaches the model
			// through the inherited modifyText, just as typed input would.
			text.setText(dir);
		}
		
	}
	
	/**
	 * Return boolean to display panel or not.
	 * 
	 * @return hasComposite.  
	 */
	public boolean hasComposite(){		
		// The page is shown only when ceiDbAlreadyConfiguredPMTFlag is not "true" (any case),
		// ceiDbProduct matches the product key ignoring case, and ceiDbExecuteScripts is "true"
		// (any case). Example: flag "FALSE", matching product, scripts "TRUE" gives true; flag
		// "true" gives false whatever the other two values are.
		boolean hasComp = false;
			
		Map dataModel = PMTWizardDataCollector.collectData();
		String ceiDbProduct = (String)dataModel.get("ceiDbProduct");
		String	ceiDbExecuteScripts = (String)dataModel.get("ceiDbExecuteScripts");
		String alreadyConfiguredFlag = (String)dataModel.get("ceiDbAlreadyConfiguredPMTFlag");
		
		// The flag is dereferenced without a null check, so the model must hold
		// ceiDbAlreadyConfiguredPMTFlag before this is called.
		if (alreadyConfiguredFlag.equalsIgnoreCase("true")){ 
			hasComp = false;
		} else if (ceiDbProduct != null) {
		
			// ceiDbExecuteScripts is read only when the product matches, and then it must be
			// non-null.
			if(ceiDbProduct.equalsIgnoreCase("CEI_DB_DB2_ZOS") && ceiDbExecuteScripts.equalsIgnoreCase("true")) { 
			hasComp = true;
			} 
		} 
		return hasComp;
	}
	
}

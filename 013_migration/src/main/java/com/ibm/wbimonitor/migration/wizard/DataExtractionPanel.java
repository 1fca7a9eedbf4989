/*
 * Builds the wizard page where the user sets the extraction date range, maximum output file size
 * and compression for the current batch, and runs the extraction when the page is validated.
 * initialize fills the form from the migration properties and creates the output folder under the
 * migration root. doValidation reads back the fields initialize created, so initialize must run
 * first. A changed date range is checked and saved through the shared batches handler, and the
 * inputs are then written to the migration properties. A Mon4DataExtractor built from those
 * properties estimates the output size, and the user must confirm before doWork runs.
 */
package com.ibm.wbimonitor.migration.wizard;

import com.ibm.wbimonitor.migration.util.SpringUtilities;
import com.ibm.wbimonitor.migration.v4extract.Mon4DataExtractor;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.io.File;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.SpinnerNumberModel;
import javax.swing.SpringLayout;
import javax.swing.UIManager;
import javax.swing.text.MaskFormatter;

/**
 * Panel for the data extraction step 
 */
public class DataExtractionPanel extends WizardPanel {

	/**
	 * Copyright statement
	 */
	@SuppressWarnings("unused")
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007."; //$NON-NLS-1$
	
	// logger for the migration wizard classes
	private static final Logger logger = Logger.getLogger(Wizard.class.getName());

    private static final long serialVersionUID = 1L;

    @Override
    public void initialize() {
    	
    	// The logger is shared by name with the other wizard classes, so turning off parent
    	// handlers here affects all of them.
    	logger.setUseParentHandlers(false);    	
    	logger.info(Messages.getString("DataExtractionPanel.InitDataExtractionPanel")); //$NON-NLS-1$
        
    	setLayout(new BorderLayout());
    	// Each date field gets its own formatter instance, because a formatter is installed on the
    	// field it formats.
    	MaskFormatter mf = null;
    	MaskFormatter mfEnd = null;
		try {
			// The mask accepts only digits in the yyyy-MM-dd shape that doValidation parses with
			// SimpleDateFormat.
			mf = new MaskFormatter("####-##-##");
			mfEnd = new MaskFormatter("####-##-##");
		} catch (ParseException e2) {
			e2.printStackTrace();
		}    	
		
		JPanel formPanel = new JPanel(new SpringLayout());
        
		JLabel batchIdLabel = new JLabel(Messages.getString("DataExtractionPanel.CurrentBatchId.Label.Text")); //$NON-NLS-1$               
        JLabel currentBatchId = new JLabel(WizardController.getMigrationProperties().getProperty( "migration.batch.id" ));        
        batchIdLabel.setLabelFor(currentBatchId);
        formPanel.add(batchIdLabel);
        formPanel.add(currentBatchId);
                
        JLabel startDateLabel = new JLabel(Messages.getString("DataExtractionPanel.StartDate.Label.Text")); //$NON-NLS-1$
        startDate = new JFormattedTextField(mf);
        // A stored date is shown only when the property exists; otherwise the field starts with
        // the empty mask.
        String defStartDate = null;
        if ((defStartDate=WizardController.getMigrationProperties().getProperty( "migration.extraction.startDate" ))!=null)
            startDate.setText(defStartDate);        
        startDateLabel.setLabelFor(startDate);
        formPanel.add(startDateLabel);
        formPanel.add(startDate);
        
        JLabel endDateLabel = new JLabel(Messages.getString("DataExtractionPanel.EndDate.Label.Text")); //$NON-NLS-1$
        endDate = new JFormattedTextField(mfEnd);
        String defEndDate = null;
        if ((defEndDate=WizardController.getMigrationProperties().getProperty( "migration.extraction.endDate" ))!=null)
            endDate.setText(defEndDate);
        endDateLabel.setLabelFor(endDate);
        formPanel.add(endDateLabel);
        formPanel.add(endDate);

        // The initial value comes from the file size property and must lie between 0.5 and 10000,
        // or SpinnerNumberModel rejects it. Because the model holds Double values, the cast in
        // doValidation holds.
        SpinnerNumberModel model =
        	new SpinnerNumberModel(Double.parseDouble(WizardController.getMigrationProperties().getProperty("migration.extraction.filesize")),
        			0.5,
        			10000.0,
        			1.0);
        JLabel maxSizeLabel = new JLabel(Messages.getString("DataExtractionPanel.MaxFileSize.Label.Text")); //$NON-NLS-1$
        maxFileSize = new JSpinner(model);
        maxSizeLabel.setLabelFor(maxFileSize);
        formPanel.add(maxSizeLabel);
        formPanel.add(maxFileSize);

        JLabel compressOutputLabel = new JLabel(Messages.getString("DataExtractionPanel.CompressOutput.Label.Text")); //$NON-NLS-1$
        Boolean defCompressOutput = WizardController.getMigrationProperties().getBooleanProperty("migration.extraction.compressOutput");
        compressOutputCheckBox = new JCheckBox();
        // A missing compress property leaves the box unchecked.
        compressOutputCheckBox.setSelected(defCompressOutput!=null?defCompressOutput.booleanValue():false);
        compressOutputLabel.setLabelFor(compressOutputCheckBox);
        // This is the fifth label and field pair, and makeCompactGrid below is told 5 rows and 2
        // columns, so adding a pair means raising the row count.
        formPanel.add(compressOutputLabel);
        formPanel.add(compressOutputCheckBox);

        //Lay out the panel quickly with SpringLayout
        SpringUtilities.makeCompactGrid(formPanel,
        		5, 2, //rows, cols
        		6, 6, //initX, initY
        		6, 6); //xPad, yPad
        
        // The left FlowLayout keeps the form at its preferred size instead of letting the
        // BorderLayout center stretch it.
        final JPanel pnl = new JPanel(new FlowLayout(FlowLayout.LEFT));
        pnl.add(formPanel);
        add(pnl, BorderLayout.CENTER);

        JTextArea descrip = new JTextArea(Messages.getString("DataExtractionPanel.Help.Text")); //$NON-NLS-1$
        descrip.setEditable(false);
        descrip.setLineWrap(true);
        descrip.setWrapStyleWord(true);          
        // The text area borrows the label background and font so the help text reads like a label
        // rather than an input box.
        descrip.setBackground(UIManager.getColor("Label.background")); //$NON-NLS-1$
        descrip.setFont(UIManager.getFont("Label.font")); //$NON-NLS-1$
        
        // place descrip components on a JScrollPane
        JScrollPane descripScroll = new JScrollPane(descrip,
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
        // The 30 pixel top gap separates the help text from the form.
        descripScroll.setBorder( BorderFactory.createEmptyBorder(30,0,0,0));
        
        // add the description below the form
        add(descripScroll, BorderLayout.SOUTH);
        
        // Create the destination folder for the exported files
        String migrationDir = WizardController.getMigrationProperties().getProperty("migration.root.folder") + File.separator +
                              "Mon4Extraction" + File.separator + WizardController.getMigrationProperties().getProperty("migration.batch.id");
        
        // The folder is root/Mon4Extraction/batch id, the same pieces the size confirmation shows.
        // A failed mkdirs is only printed, and initialize carries on.
        File mppDir_Dest = new File(migrationDir);
        if(!mppDir_Dest.exists()){
            if(!mppDir_Dest.mkdirs()){
                System.err.println(Messages.getString("DataExtractionPanel.ErrorCreatingOutFolderForDataExport"));
            }
        }
        
        validate();
    }
    
    @Override
    protected boolean doValidation(WorkProgress progress){
        // userError marks failures the user has already been told about or chose, so the generic
        // export error dialog at the end is skipped for them.
        boolean valid = true;
        boolean userError = false;
        try{
            progress.startIntermediateMode(Messages.getString("DataExtractionPanel.ValidatingInputs.Label.Text")); //$NON-NLS-1$
            
            // Verify that the dates are valid and the date range too
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            // SimpleDateFormat is lenient by default, so an out-of-range month such as 13 rolls
            // into the next year instead of failing. Text it cannot parse throws, which ends in
            // the generic error dialog.
            Long sDate = df.parse(startDate.getText()).getTime();
            Long eDate = df.parse(endDate.getText()).getTime();
            // The stored dates are what the page showed last time, and comparing against them
            // detects whether the user changed the range.
            Long prevSDate = df.parse(WizardController.getMigrationProperties().getProperty("migration.extraction.startDate")).getTime();
            Long prevEDate = df.parse(WizardController.getMigrationProperties().getProperty("migration.extraction.endDate")).getTime();
            
            // An unchanged range skips the batch overlap check entirely and goes straight to the
            // extraction.
            if(sDate.longValue()!=prevSDate.longValue() || eDate.longValue()!=prevEDate.longValue()){
                // Update the date range info
                String currentBatchId = WizardController.getMigrationProperties().getProperty( "migration.batch.id" );
                
                // This returns false when validateBatchNewDateRange rejects the range (end before
                // start, or overlapping another batch) or when no batch has this id.
                boolean ok = WizardController.getBatchesHandler().updateBatchDateRange(currentBatchId, sDate, eDate);
                
                if(ok){
                    // This rewrites every batch into the batches info property and re-reads it, so
                    // the handler and the properties stay in step.
                    WizardController.getBatchesHandler().updatePropertiesValue();
                }else{
                    JOptionPane.showMessageDialog(WizardController.getWizard(),
                                                  Messages.getString("DataExtractionPanel.InvalidDateRange.Message.Text"),
                                                  Messages.getString("DataExtractionPanel.Error.Message.Title"),
                                                  JOptionPane.ERROR_MESSAGE);
                    valid = false;
                    userError = true;
                    // This branch skips the rest of the method, so the progress mode started above
                    // is ended here.
                    progress.endIntermediateMode();                    
                }
            }
            
            if(valid){
                // Set the input properties in the migration properties object
                WizardController.getMigrationProperties().setProperty( "migration.extraction.startDate", startDate.getText());
                WizardController.getMigrationProperties().setProperty( "migration.extraction.endDate", endDate.getText());
                WizardController.getMigrationProperties().setProperty( "migration.extraction.filesize", ((Double)maxFileSize.getValue()).toString());
                WizardController.getMigrationProperties().setProperty( "migration.extraction.compressOutput", Boolean.toString(compressOutputCheckBox.isSelected()));
                
                // The validation progress message is swapped for the export setup message.
                progress.endIntermediateMode();                
                progress.startIntermediateMode(Messages.getString("DataExtractionPanel.initDateExport")); //$NON-NLS-1$                
                logger.info(Messages.getString("DataExtractionPanel.GettingDataExporter")); //$NON-NLS-1$

                // Get and initialize the Data extractor object
                Mon4DataExtractor dtExtractor = new Mon4DataExtractor(WizardController.getMigrationProperties(), progress);
                
                progress.endIntermediateMode();
                logger.info(Messages.getString("DataExtractionPanel.EstmimatingOutputSize")); //$NON-NLS-1$                
                
                double estimatedSize = dtExtractor.calculateEstimatedSize();
                
                // A non-positive estimate is treated as no process instances in the chosen period,
                // and the user is asked whether to go on anyway.
                if(estimatedSize > 0){
                	// The estimate is divided by 1024 twice and shown with at most three fraction
                	// digits, e.g. 1572864 becomes 1.5 in the locale's number format.
                	NumberFormat formatter = NumberFormat.getNumberInstance();
                	formatter.setMaximumFractionDigits(3); 
                	int result = JOptionPane.showConfirmDialog(
                			WizardController.getWizard(),
                			MessageFormat.format(Messages.getString("DataExtractionPanel.OutputSize.Message.Text"), //$NON-NLS-1$
                					formatter.format(estimatedSize/1024.0/1024.0),
                					WizardController.getMigrationProperties().getProperty("migration.root.folder"),
                					File.separator,
                					"Mon4Extraction", //$NON-NLS-1$
                					File.separator,
                					WizardController.getMigrationProperties().getProperty("migration.batch.id")),
                					Messages.getString("DataExtractionPanel.Confirmation.Message.Title"), //$NON-NLS-1$
                					JOptionPane.YES_NO_OPTION);
                	// 0 is JOptionPane.YES_OPTION, so closing the dialog counts the same as
                	// choosing no.
                	if (result==0)
	                {
                        logger.info(Messages.getString("DataExtractionPanel.StartingExport")); //$NON-NLS-1$                
                        // Run the data extraction
                        dtExtractor.doWork();
	                }
	                else { // aborted
                        logger.warning(Messages.getString("DataExtractionPanel.NotEnoughDiskSpace")); //$NON-NLS-1$                
	                    // Declining is a user choice, so it fails validation without the generic
	                    // error dialog.
	                    valid = false;
	                    userError = true;
	                }
                } else {
                    logger.warning(Messages.getString("DataExtractionPanel.NoInstancesAreCoveredInSelectedPeriod")); //$NON-NLS-1$                
                    int result = JOptionPane.showConfirmDialog(
                            WizardController.getWizard(),
                            Messages.getString("DataExtractionPanel.NoInstanceInSelectedPeriod"), //$NON-NLS-1$
                            Messages.getString("DataExtractionPanel.Confirmation.Message.Title"), //$NON-NLS-1$
                            JOptionPane.YES_NO_OPTION);
                    // As above, only a yes answer runs the extraction, here with no instances
                    // expected.
                    if (result==0)
                    {
                        logger.warning(Messages.getString("DataExtractionPanel.UserSkippedTheProcessInstancesWarning")); //$NON-NLS-1$                                        
                        // Run the data extraction
                        dtExtractor.doWork();
                    }
                    else { // aborted
                        valid = false;
                        userError = true;
                    }
                }
            }
        }catch(Exception e){
            // Any failure lands here, from parsing the dates or from the extractor, and leaves
            // userError false, so the generic error dialog follows.
            e.printStackTrace();
            valid = false;
        }
        // The error dialog is shown only for unexpected failures, not for an invalid range or a
        // declined confirmation.
        if(!valid && !userError){
            logger.severe(Messages.getString("DataExtractionPanel.DataExportAborted")); //$NON-NLS-1$                                        
            // Unexpected error during the export
            JOptionPane.showMessageDialog(WizardController.getWizard(),
                    Messages.getString("DataExtractionPanel.DataExportError.Message.Text"),
                    Messages.getString("DataExtractionPanel.Error.Message.Title"),
                    JOptionPane.ERROR_MESSAGE);
        }
        return valid;
    }
    
    // UI components
    private JFormattedTextField startDate;
    /**
     * These fields are created in initialize and are null until it has run.
     */
    private JFormattedTextField endDate;
    private JSpinner maxFileSize; 
    private JCheckBox compressOutputCheckBox;
    
    /**
     * @return JFormattedTextField - the endDate
     */
    public JFormattedTextField getEndDate() {
        // Returns the live component, so callers see the user's current text.
        return endDate;
    }
    
    /**
     * @return JFormattedTextField - the startDate
     */
    public JFormattedTextField getStartDate() {
        return startDate;
    }
}

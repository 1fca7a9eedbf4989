package com.ibm.wbimonitor.migration.wizard;

import java.awt.HeadlessException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

/**
 * Utility class to handle the migration batches and their settings.
 */
public class BatchesHandler {

    /** Copyright statement */
    @SuppressWarnings("unused")
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007, 2008.";
        
    // Common logger for the migration wizard classes
    private static final Logger logger = Logger.getLogger(Wizard.class.getName());

    // The property info with the list of batches    
    protected String batchesInfo;
    
    // The list of batches
    // Note: Outside the Monitor 4 path the start and end dates of all batches are 0
    protected ArrayList<Batch> batches;
    
    // The minimum start date and maximum end date for all the batches
    protected long maxEndDate, minStartDate;
    
    // The date of the first and last completed process
    private long firstCompletionTime, lastCompletionTime;
    
    // Utility for parsing the date formats
    private SimpleDateFormat df;
    
    /**
     * Main constructor
     */
    public BatchesHandler() {
        logger.setUseParentHandlers(false); 
        batches = new ArrayList<Batch>();
        df = new SimpleDateFormat("yyyy-MM-dd");
        readBatchesInfo();      
    }
    
    /**
     * Reads the info of batches from the property file
     */
    public void readBatchesInfo(){
        try{
            batchesInfo = WizardController.getMigrationProperties().getProperty("migration.batchs.info", "");
            // Repopulating in place keeps the list object handed out by getBatches, so callers
            // holding it see the reloaded batches.
            batches.clear();
            
            // Retrieve the batches info from the property file
            String[] info = batchesInfo.split(";");
            
            // split on an empty string yields one empty element, so the equals check is what keeps
            // an empty property from being parsed as a batch.
            if( !batchesInfo.equals("") && info.length > 0){
                // Reset before the loop so a reload never keeps the end date of a batch that is
                // gone; outside the Monitor 4 path it stays 0.
                maxEndDate = 0L;
                long sDate,eDate;
                Batch batch = null;
                
                // Create the batches using the existing info
                for (int i = 0; i < info.length; i++) {                    
                    // Each entry is "id,step" or, on the Monitor 4 path,
                    // "id,step,yyyy-MM-dd,yyyy-MM-dd", the same layout updatePropertiesValue
                    // writes.
                    String[] batchInfo = info[i].split(",");
                    // A non-numeric step throws NumberFormatException, which ends the loop and
                    // leaves only the batches read before the bad entry.
                    int step = Integer.parseInt(batchInfo[1]);
                    if(WizardController.isMon4Path()){
                        sDate = df.parse(batchInfo[2]).getTime();
                        eDate = df.parse(batchInfo[3]).getTime();
                        batch = new Batch(batchInfo[0], step, sDate, eDate);
                        maxEndDate = Math.max(maxEndDate, eDate);
                        // The first batch seeds the minimum, since minStartDate holds whatever the
                        // last reload left until then.
                        minStartDate = (i==0)? sDate : Math.min(minStartDate, sDate);                    
                    } else {
                        batch = new Batch(batchInfo[0], step, 0L, 0L);
                    }
                    batches.add(batch);
                }
            }
        } catch (NumberFormatException e) {
            // Parse failures are only printed, so callers get a partial list and no signal that
            // the property was malformed.
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Updates the start and end dates of a given batch
     * @param batchId
     * @param startDate
     * @param endDate
     * @return true if the batch was found and the new range is valid
     * @throws ParseException 
     */
    public boolean updateBatchDateRange(String batchId, long startDate, long endDate) throws ParseException{        
        // Verify that the user selected range of date is valid
        boolean valid = validateBatchNewDateRange(batchId, startDate, endDate);
 
        // An invalid range leaves every batch unchanged and returns false, the same result as an
        // unknown id.
        if(valid){
            // Find the target batch and update its dates
            for (int i = 0; i < batches.size(); i++) {
                if( batches.get(i).getBatchId().equals(batchId) ){
                    batches.get(i).setStartDate(startDate);
                    batches.get(i).setEndDate(endDate);
                    return true;
                }
            }
        }        
        return false;
    }
    
    /**
     * Update the current step in the migration task for a given batch
     * @param batchId
     * @param pendingStep
     */
    public void updateBatchStepInfo(String batchId, int pendingStep){
        // Only the first batch with a matching id is changed; an unknown id changes nothing.
        for (int i = 0; i < batches.size(); i++) {
            Batch b = batches.get(i);
            if( b.getBatchId().equals(batchId) ){
                b.setPendingStep(pendingStep);
                break;
            }
        }   
    }
    
    /**
     * Updates the batches info to the corresponding properties value 
     */
    public void updatePropertiesValue(){
        // Dates are written only on the Monitor 4 path, which matches the field count
        // readBatchesInfo expects there.
        StringBuffer buff = new StringBuffer(1024);
        Batch b;
        for (int i = 0; i < batches.size(); i++) {
            b = batches.get(i);
            buff.append(b.getBatchId());
            buff.append(",");
            buff.append(b.getPendingStep());
            if(WizardController.isMon4Path()){
                buff.append(",");
                // df keeps only the day, so a time of day in a start or end date is dropped when
                // the value is written and read back.
                buff.append(df.format(new Date(b.getStartDate())));
                buff.append(",");
                buff.append(df.format(new Date(b.getEndDate())));
            }
            // The separator goes only between entries, so the string never ends with ";".
            if(i != batches.size()-1)
                buff.append(";");
        }   
        // Writing and then rereading rebuilds batches from the string, so maxEndDate and
        // minStartDate match what is now stored.
        WizardController.getMigrationProperties().setProperty("migration.batchs.info", buff.toString());
        readBatchesInfo();
    }
    
    /**
     * Gets the list of batches ordered according to their start date
     * @return List<Batch>
     */
    public List<Batch> getBatchesOrderedByStartDate(){
        // The map is keyed by start date and keeps every batch sharing that start date in list
        // order, so each batch appears once and batches with equal start dates keep their order.
        HashMap<Long, ArrayList<Batch>> batchesMap = new HashMap<Long, ArrayList<Batch>>();
        Long[] arr = new Long[batches.size()];
        Long sd;
        for (int i = 0; i < batches.size(); i++) {
            sd = batches.get(i).getStartDate();
            arr[i] = sd;
            if(!batchesMap.containsKey(sd))
                batchesMap.put(sd, new ArrayList<Batch>());
            batchesMap.get(sd).add(batches.get(i));
        }
        Arrays.sort(arr);
        List<Batch> batchesOrdered = new ArrayList<Batch>();
        for (int i = 0; i < arr.length; i++) {
            batchesOrdered.add( batchesMap.get(arr[i]).remove(0) );
        }
        return batchesOrdered;
    }
    
    /**
     * Gets the start dates of the batches in ascending order
     * @return List<Long>
     */
    public List<Long> getOrderedStartDates(){
        // The map is filled but never read here; only the sorted array is returned, duplicates
        // included.
        HashMap<Long, Batch> batchesMap = new HashMap<Long, Batch>();
        Long[] arr = new Long[batches.size()];
        Long sd;
        for (int i = 0; i < batches.size(); i++) {
            sd = batches.get(i).getStartDate();
            arr[i] = sd;
            batchesMap.put(sd, batches.get(i));
        }
        Arrays.sort(arr);
        return new ArrayList<Long>(Arrays.asList(arr));
    }
    
    /**
     * Determines if a range of date is valid
     *   1. No intersection with other batches
     *   2. End date must be after the start date
     * @param startDate
     * @param endDate
     * @return boolean
     * @throws ParseException 
     */
    public boolean validateDateRange(long startDate, long endDate) throws ParseException{

        // A range with equal start and end passes this check.
        if(endDate < startDate){
            return false;
        }
        
        // With no batches any forward range is accepted without comparing to an
        // existing batch.
        if(batches.size() < 1){
            return true;
        }
        
        List<Batch> batchesOrdered = getBatchesOrderedByStartDate();
        List<Long> startDates = getOrderedStartDates();
        
        // A range ending at or before the earliest start, or starting at or after the latest
        // batch's end, lies outside all batches and is accepted.
        if(endDate > startDates.get(0) &&
           startDate < batchesOrdered.get(batchesOrdered.size()-1).getEndDate()  ){
            // The range must fit in the gap before the first start date not below startDate:
            // endDate may not pass that start and startDate may not precede the end of the batch
            // before it.
            for (int i = 0; i < startDates.size(); i++) {
                if(startDate <= startDates.get(i) )
                {
                    if(endDate <= startDates.get(i) ){
                        // Example: batches 1-5 and 10-15 with a new range 6-9 find index 1 (start
                        // 10), and 6 is not before end 5, so it is accepted.
                        if(startDate >= batchesOrdered.get(i-1).getEndDate()){
                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }                   
                }
            }            
            // A range starting after every start date, yet before the last batch's end, overlaps
            // that batch.
            return false;
        } else
            return true;
    }

    /**
     * Determines if a given range of date for the specified batch is valid
     * @param batchId
     * @param startDate
     * @param endDate
     * @return boolean
     * @throws ParseException 
     */
    public boolean validateBatchNewDateRange(String batchId, long startDate, long endDate) throws ParseException{
        
        // The dates already stored for the batch are always accepted
        for (int i = 0; i < batches.size(); i++) {
            // Leaving the dates unchanged always passes, even when other batches overlap them.
            if( batches.get(i).getBatchId().equals(batchId) ){
                if(startDate == batches.get(i).getStartDate() && endDate == batches.get(i).getEndDate() ){
                    return true;
                } else
                    break;
            }
        }
        
        if(endDate < startDate){
            return false;
        }
        
        // The count includes the batch being edited, so with two batches only one other is
        // compared.
        if(batches.size() < 2){
            return true;
        }
        
        List<Batch> batchesOrdered = getBatchesOrderedByStartDate();
        List<Long> startDates = getOrderedStartDates();
        
        // The edited batch is taken out of both lists at the same index so the other batches are
        // tested exactly as in validateDateRange.
        for (int i = 0; i < batchesOrdered.size(); i++) {
            if( batchesOrdered.get(i).getBatchId().equals(batchId) ){
                batchesOrdered.remove(i);
                startDates.remove(i);
                break;
            }
        }
        
        // This reads index 0 of the shortened lists, so at least two batches must be present
        // before the removal.
        if(endDate > startDates.get(0) && startDate < batchesOrdered.get(batchesOrdered.size()-1).getEndDate()){
            for (int i = 0; i < startDates.size(); i++) {
                if(startDate <= startDates.get(i) )
                {
                    if(endDate <= startDates.get(i) ){
                        if(startDate >= batchesOrdered.get(i-1).getEndDate()){
                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }                   
                }
            }            
            return false;
        } else
            return true;        
    }
    
    /**
     * Creates a new migration batch. The batch id is based on the current date and time.     
     * @param startDate
     * @param endDate
     * @return Batch - the created batch or null if some error occurred
     * @throws HeadlessException
     * @throws ParseException 
     */
    public Batch createNewBatch(long startDate, long endDate) throws HeadlessException, ParseException{
        // hh is the 12-hour clock without an AM/PM marker, so ids made at the same time of day in
        // the morning and afternoon of one day match.
        String batchId = "Batch-" + (new SimpleDateFormat("yyyyMMddhhmmss")).format(new Date());
        
        // In Monitor 4 the new range must not overlap the existing batches
        if(WizardController.isMon4Path() && !validateDateRange(startDate, endDate)){
            logger.severe(Messages.getString("BatchesHandler.InvalidDateRange"));
            JOptionPane.showMessageDialog(WizardController.getWizard(), Messages.getString("BatchesHandler.InvalidDateRange.Message.Text"), Messages.getString("BatchesHandler.Error.Message.Title"), JOptionPane.ERROR_MESSAGE);
            return null;
        }
            
        // New batches start at pending step 6.
        Batch b = new Batch(batchId, 6, startDate, endDate);
       
        if(b!=null){
            batches.add(b);            
        }
        
        return b;
    }
    
    /**
     * Creates a default new migration batch.
     * In Monitor 4 it starts at the end of the latest batch and lasts one day, or covers
     * the completion time range when there are no batches yet.
     * @return Batch - the created batch or null if some error occurred
     * @throws HeadlessException
     * @throws ParseException 
     */
    public Batch createNewDefaultBatch() throws HeadlessException, ParseException{
        long startDate = 0;
        long endDate = 0;
        // Reloading first makes maxEndDate reflect the stored batches rather than ones only added
        // in memory.
        readBatchesInfo();
        if(WizardController.isMon4Path()){
            startDate = maxEndDate!=0? maxEndDate : firstCompletionTime;
            // Example: a latest end of day D gives a new batch from D to D plus 86,400,000 ms, one
            // day; with no stored batches it spans the completion times.
            endDate = maxEndDate!=0? maxEndDate + (1000*3600*24) : lastCompletionTime;
        }
        return createNewBatch(startDate, endDate);
    }
    
    /**
     * Checks if a given batch id exists
     * @param batchId
     * @return boolean
     */
    public boolean isBatchIdExists(String batchId){
        for (int i = 0; i < batches.size(); i++) {
            if( batches.get(i).getBatchId().equals(batchId) ){
                return true;
            }            
        }
        return false;
    }
    
    /**
     * Retrieves the batch object from the batches list by its id
     * @param batchId
     * @return Batch object if found, null otherwise
     */
    public Batch getBatchById(String batchId){
        for (int i = 0; i < batches.size(); i++) {
            if( batches.get(i).getBatchId().equals(batchId) ){
                return batches.get(i);
            }            
        }
        return null;
    }

    /**
     * @return the firstCompletionTime
     */
    public long getFirstCompletionTime() {
        return firstCompletionTime;
    }

    /**
     * @param firstCompletionTime the firstCompletionTime to set
     */
    public void setFirstCompletionTime(long firstCompletionTime) {
        this.firstCompletionTime = firstCompletionTime;
    }

    /**
     * @return the lastCompletionTime
     */
    public long getLastCompletionTime() {
        return lastCompletionTime;
    }

    /**
     * @param lastCompletionTime the lastCompletionTime to set
     */
    public void setLastCompletionTime(long lastCompletionTime) {
        this.lastCompletionTime = lastCompletionTime;
    }

    /**
     * @return the batches
     */
    public ArrayList<Batch> getBatches() {
        return batches;
    }

    /**
     * Gets the batch info
     * @return the batches info property value
     */
    public String getBatchesInfo() {
        return batchesInfo;
    }

    /**
     * @return the maxEndDate
     */
    public long getMaxEndDate() {
        return maxEndDate;
    }

    /**
     * @return the minStartDate
     */
    public long getMinStartDate() {
        return minStartDate;
    }

    /**
     * Sets the list of batches
     * @param batches
     */
    public void setBatches(ArrayList<Batch> batches) {
        // The given list replaces the internal one without a copy, so later changes through either
        // reference are shared.
        this.batches = batches;
    }    
}

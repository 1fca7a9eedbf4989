-- Example 4.2.4 source: process template Claim with the variables Amount (Long) and Customer
-- (String); claims 1 and 2 completed in 2007, claim 3 still runs. The MCIIDs and hierarchy keys
-- are still to be assigned by the data preparation.
MERGE INTO MON4.DDLOK KEY (DDL_OK) VALUES (1);
MERGE INTO MON4.PROCESS KEY (PT_PID) VALUES (X'0A', 'Claim', 'Claim', 'V_CLAIM');
MERGE INTO MON4.PROCESS_MODEL KEY (PM_PID) VALUES (X'0B', X'0A', 0);
MERGE INTO MON4.VARIABLES KEY (VAR_OWNER_ID, VAR_CUSTOM_INDEX) VALUES (X'0A', 1, 'Amount', 6), (X'0A', 2, 'Customer', 1);
MERGE INTO MON4.PROCESS_INST (PI_PIID, PI_TOP_LVL_PI, PI_PROCESS_PID, PI_PROCESS_PTID, PI_KEY, PI_NAME, PI_STATE,
  PI_START_TIME, PI_COMPLETE_TIME) KEY (PI_PIID) VALUES
  (X'01', X'01', X'0B', X'0A', 'claim-1', 'Claim 1', 3, 1172739600000, 1172856600000),
  (X'02', X'02', X'0B', X'0A', 'claim-2', 'Claim 2', 3, 1176192900000, 1176372000000),
  (X'03', X'03', X'0B', X'0A', 'claim-3', 'Claim 3', 1, 1177930800000, NULL);
CREATE TABLE IF NOT EXISTS MON4.V_CLAIM (CVD_OWNER_ID VARBINARY(16) NOT NULL PRIMARY KEY, CVD_VAR_VALUE1 BIGINT,
  CVD_VAR_VALUE2 VARCHAR(189));
MERGE INTO MON4.V_CLAIM KEY (CVD_OWNER_ID) VALUES (X'01', 1200, 'Smith & Sons'), (X'02', 800, 'Jones'), (X'03', 50, 'Brown');

-- Example 6.0.2 monitor server: model ClaimModel (version 2007-01-01 00:00:00 GMT, in seconds) with
-- the monitoring context Claim_MC and its metrics Amount and Customer; claim 103 still runs.
MERGE INTO REPOS.META_MONITOR_MODEL KEY (MODEL_ID, MODEL_VERSION) VALUES ('/ClaimModel', 1167609600, 'Claim model');
MERGE INTO REPOS.META_MONITOR_CONTEXT KEY (MC_S) VALUES (1, '/ClaimModel/Claim_MC', 'Claim', '/ClaimModel', 1167609600,
  NULL, 'CLAIM_RT', 'CLAIM_STATE');
MERGE INTO REPOS.META_MONITOR_METRIC KEY (METRIC_S) VALUES (1, 1, '/ClaimModel/Claim_MC/Amount', 'AMOUNT', 'METRIC', 7),
  (2, 1, '/ClaimModel/Claim_MC/Customer', 'CUSTOMER', 'METRIC', 8);
MERGE INTO WBIRMADM.RMMETADATA KEY (MC_NAME) VALUES ('CLAIM_STATE', 'WBIRMADM.CD_CLAIM', 'WBIRMADM.CCD_CLAIM');
CREATE TABLE IF NOT EXISTS WBI.CLAIM_STATE (MCI_MCIID BIGINT NOT NULL PRIMARY KEY);
MERGE INTO WBI.CLAIM_STATE KEY (MCI_MCIID) VALUES (103);
CREATE TABLE IF NOT EXISTS WBIRMADM.CD_CLAIM (MCI_MCIID BIGINT NOT NULL PRIMARY KEY);
-- Action manager configuration: the LDAP server points at a closed port of this machine, so the
-- subscribed users are not looked up; one e-mail template, its action and the situation bound to it.
MERGE INTO AAMCAT.ACTION_MANAGER_PROP KEY (ACTION_PROP_NAME) VALUES ('ActionManager.Ldap.URL', 'ldap://127.0.0.1:1'),
  ('ActionManager.Ldap.UserName', 'cn=admin'), ('ActionManager.Ldap.Password', 'secret'),
  ('ActionManager.Ldap.Alert.Field', 'uid'), ('ActionManager.SMTP.Host', '127.0.0.1');
MERGE INTO AAMCAT.ACTTMPLT KEY (ID) VALUES ('T1', 'Late claim', 'EMAIL',
  STRINGTOUTF8('ldapQuery=(uid=*)' || CHAR(10) || 'ldapRoot=o=example' || CHAR(10) || 'subject=Claim late' || CHAR(10)), 'Mail for late claims');
MERGE INTO AAMCAT.ACTION KEY (ID) VALUES ('A1', 'Notify', 'notify', 'Notify the claims team', 'H1', 'ENABLED', 'EMAIL', 'T1',
  STRINGTOUTF8('to=claims'));
MERGE INTO AAMCAT.ETAMATCH KEY (ID) VALUES ('E1', 'SITUATION', 'ClaimLate', 'Claim took too long');
MERGE INTO AAMCAT.ETAACTRL KEY (ID) VALUES ('C1', 'E1', 'A1', 'ClaimLate', 'Claim took too long', 'ALERT', TIMESTAMP '2007-01-01 00:00:00');

-- Example rows for the monitor stand-in's tables: a model "Orders" deployed in versions 1 and 2,
-- its monitoring contexts Order (with child Item), their metrics and instances, a KPI, a user-defined
-- function class and alerts. Loaded when the system property monitor.db.data names this file.
MERGE INTO MONITOR.REPOS_MODEL_VERSION (MODEL_ID, VERSION, DISPLAY_NAME, DEPLOYED) KEY (MODEL_ID, VERSION) VALUES
  ('Orders', 1, 'Order handling', TIMESTAMP '2024-01-02 08:00:00'),
  ('Orders', 2, 'Order handling', TIMESTAMP '2024-03-01 08:00:00');
MERGE INTO MONITOR.REPOS_MC (MC_ID, VERSION, MODEL_ID, DISPLAY_NAME, PARENT_MC_ID, CUBE_NAME, DIAGRAM, TABLE_NAME) KEY (MC_ID, VERSION) VALUES
  ('/Orders/Order', 1, 'Orders', 'Order', NULL, 'Order Cube', NULL, 'ORDER_T'),
  ('/Orders/Order', 2, 'Orders', 'Order', NULL, 'Order Cube',
   '<svg xmlns="http://www.w3.org/2000/svg" xmlns:xlink="http://www.w3.org/1999/xlink" width="300" height="60"><text x="10" y="20">Order ${OrderNo}: ${Amount}</text><a xlink:href="context:/Orders/Item"><text x="10" y="45">Items</text></a></svg>',
   'ORDER_T'),
  ('/Orders/Item', 2, 'Orders', 'Item', '/Orders/Order', NULL, NULL, 'ITEM_T');
MERGE INTO MONITOR.REPOS_METRIC (METRIC_ID, VERSION, MC_ID, DISPLAY_NAME, METRIC_TYPE, IS_SORTABLE, COLUMN_NAME, POSITION) KEY (METRIC_ID, VERSION) VALUES
  ('/Orders/Order/OrderNo', 1, '/Orders/Order', 'Order number', 'STRING', 'true', 'ORDER_NO', 1),
  ('/Orders/Order/Customer', 1, '/Orders/Order', 'Customer', 'STRING', 'true', 'CUSTOMER', 2),
  ('/Orders/Order/Amount', 1, '/Orders/Order', 'Amount', 'DECIMAL', 'true', 'AMOUNT', 3),
  ('/Orders/Order/OrderNo', 2, '/Orders/Order', 'Order number', 'STRING', 'true', 'ORDER_NO', 1),
  ('/Orders/Order/Customer', 2, '/Orders/Order', 'Customer', 'STRING', 'true', 'CUSTOMER', 2),
  ('/Orders/Order/Amount', 2, '/Orders/Order', 'Amount', 'DECIMAL', 'true', 'AMOUNT', 3),
  ('/Orders/Order/Quantity', 2, '/Orders/Order', 'Quantity', 'INTEGER', 'true', 'QUANTITY', 4),
  ('/Orders/Order/Placed', 2, '/Orders/Order', 'Placed', 'DATETIME', 'true', 'PLACED', 5),
  ('/Orders/Order/Shipped', 2, '/Orders/Order', 'Shipped', 'BOOLEAN', 'true', 'SHIPPED', 6),
  ('/Orders/Order/LeadTime', 2, '/Orders/Order', 'Lead time', 'DURATION', 'true', 'LEAD_TIME', 7),
  ('/Orders/Item/Sku', 2, '/Orders/Item', 'SKU', 'STRING', 'true', 'SKU', 1);
CREATE TABLE IF NOT EXISTS MONITOR.ORDER_T (
  MCIID BIGINT PRIMARY KEY, VERSION BIGINT NOT NULL, PARENT_MCIID BIGINT, COMPLETED CHAR(1),
  CREATION_TIME TIMESTAMP, TERMINATION_TIME TIMESTAMP, ORDER_NO VARCHAR(32), CUSTOMER VARCHAR(64),
  AMOUNT DECIMAL(15, 2), QUANTITY BIGINT, PLACED TIMESTAMP, SHIPPED CHAR(1), LEAD_TIME BIGINT);
CREATE TABLE IF NOT EXISTS MONITOR.ITEM_T (
  MCIID BIGINT PRIMARY KEY, VERSION BIGINT NOT NULL, PARENT_MCIID BIGINT, COMPLETED CHAR(1),
  CREATION_TIME TIMESTAMP, TERMINATION_TIME TIMESTAMP, SKU VARCHAR(32));
MERGE INTO MONITOR.ORDER_T KEY (MCIID) VALUES
  (101, 1, NULL, '1', TIMESTAMP '2024-01-10 09:00:00', TIMESTAMP '2024-01-12 09:00:00', 'A-101', 'Acme', 120.50, NULL, NULL, NULL, NULL),
  (102, 1, NULL, '1', TIMESTAMP '2024-02-03 10:00:00', TIMESTAMP '2024-02-04 10:00:00', 'A-102', 'Globex', 80.00, NULL, NULL, NULL, NULL),
  (201, 2, NULL, '0', TIMESTAMP '2024-03-05 11:30:00', NULL, 'B-201', 'Acme', 250.00, 5, TIMESTAMP '2024-03-05 11:30:00', '0', 3600000),
  (202, 2, NULL, '1', TIMESTAMP '2024-03-07 14:00:00', TIMESTAMP '2024-03-09 14:00:00', 'B-202', 'Initech', 40.25, 1, TIMESTAMP '2024-03-07 14:00:00', '1', 172800000),
  (203, 2, NULL, '1', TIMESTAMP '2024-03-08 08:15:00', TIMESTAMP '2024-03-08 18:15:00', 'B-203', 'acme', 99.75, 3, TIMESTAMP '2024-03-08 08:15:00', '1', 36000000),
  (204, 2, NULL, '0', TIMESTAMP '2024-03-10 16:45:00', NULL, 'B-204', 'Globex', 310.00, 7, TIMESTAMP '2024-03-10 16:45:00', '0', NULL);
MERGE INTO MONITOR.ITEM_T KEY (MCIID) VALUES
  (901, 2, 201, '1', TIMESTAMP '2024-03-05 11:31:00', NULL, 'SKU-1'),
  (902, 2, 201, '1', TIMESTAMP '2024-03-05 11:32:00', NULL, 'SKU-2'),
  (903, 2, 202, '1', TIMESTAMP '2024-03-07 14:01:00', NULL, 'SKU-1');
MERGE INTO MONITOR.REPOS_KPI_CONTEXT (KC_ID, VERSION, MODEL_ID, DISPLAY_NAME, DIAGRAM) KEY (KC_ID, VERSION) VALUES
  ('/Orders/Sales', 2, 'Orders', 'Sales',
   '<svg xmlns="http://www.w3.org/2000/svg" xmlns:xlink="http://www.w3.org/1999/xlink" width="300" height="60"><text x="10" y="20">Average amount: ${AvgAmount}</text><a xlink:href="context:/Orders/MDM/Order"><text x="10" y="45">Orders</text></a></svg>');
MERGE INTO MONITOR.REPOS_KPI (KPI_ID, VERSION, MODEL_ID, KC_ID, DISPLAY_NAME, DESCRIPTION, DATA_TYPE, METRIC_ID, AGGREGATION, TARGET) KEY (KPI_ID, VERSION) VALUES
  ('/Orders/AvgAmount', 2, 'Orders', '/Orders/Sales', 'Average amount', 'Average order amount', 'decimal', '/Orders/Order/Amount', 'AVG', 150);
MERGE INTO MONITOR.REPOS_UDF (MODEL_ID, VERSION, CLASS_NAME, NAMESPACE, PREFIX) KEY (MODEL_ID, VERSION, CLASS_NAME) VALUES
  ('Orders', 2, 'java.lang.StrictMath', 'http://example.org/orders/functions', 'fn');
MERGE INTO MONITOR.AM_DASHBOARD_ALERT (ALERT_ID, USER_ID, SUBJECT, BODY, CREATION_TIME, IS_READ) KEY (ALERT_ID) VALUES
  ('al-1', 'alice', 'Large order', 'Order B-204 exceeds 300.', TIMESTAMP '2024-03-10 16:46:00', '0'),
  ('al-2', 'alice', 'Late shipment', 'Order B-201 is not shipped.', TIMESTAMP '2024-03-06 09:00:00', '0');
MERGE INTO MONITOR.AM_SUBSCRIPTION (TEMPLATE_ID, USER_ID, TEMPLATE_NAME, DASHBOARD, EMAIL) KEY (TEMPLATE_ID, USER_ID) VALUES
  ('LargeOrder', 'alice', 'Large order', '1', '0');

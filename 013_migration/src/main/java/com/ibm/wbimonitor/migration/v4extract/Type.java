/*
 * Defines integer codes for data type names and derives, from a type name, a per-database storage
 * size and an estimated output length. Each lookup first converts the name with getTypeForString,
 * so all three methods share its case-insensitive matching and throw IllegalArgumentException for
 * an unknown name.
 */
package com.ibm.wbimonitor.migration.v4extract;

public class Type
{

    public final static String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

    public final static int STRING = 1;

    public final static int BOOLEAN = 2;

    public final static int INTEGER = 3;

    public final static int LONG = 4;

    public final static int DOUBLE = 5;

    public final static int DATE = 6;

    public final static int TIME = 7;

    public final static int DATETIME = 8;

    public final static int COST = 9;

    public final static int DURATION = 10;

    /**
     * 0xB is 11, continuing the sequence after DURATION.
     */
    public final static int TIMESTAMP = 0xB;

    public final static int INVALID_TYPE = -1;

    /**
     * Database codes for getTypeSize: DB2 takes the first size table, ORACLE the second one
     * (NUMBER(38) and FLOAT(126) precisions).
     */
    public final static int ORACLE = 0;

    public final static int DB2 = 1;

    /**
     * A null t throws NullPointerException; matching ignores case, so "timestamp" returns 11.
     */
    public static int getTypeForString(String t)
    {
        if (t.equalsIgnoreCase("STRING"))
            return STRING;
        if (t.equalsIgnoreCase("BOOLEAN"))
            return BOOLEAN;
        if (t.equalsIgnoreCase("INTEGER"))
            return INTEGER;
        if (t.equalsIgnoreCase("LONG"))
            return LONG;
        if (t.equalsIgnoreCase("DOUBLE"))
            return DOUBLE;

        if (t.equalsIgnoreCase("DATE"))
            return DATE;
        if (t.equalsIgnoreCase("TIME"))
            return TIME;
        if (t.equalsIgnoreCase("TIMESTAMP"))
            return TIMESTAMP;
        if (t.equalsIgnoreCase("DATETIME"))
            return DATETIME;

        if (t.equalsIgnoreCase("COST"))
            return COST;
        if (t.equalsIgnoreCase("DURATION"))
            return DURATION;

        throw new IllegalArgumentException("Invalid type string.");
    }

    /**
     * Any dbIndex other than DB2, not only ORACLE, takes the second table; for example "double"
     * gives 64 for DB2 and 126 otherwise. STRING has no case in either table, so it throws
     * "Invalid type index."
     */
    public static int getTypeSize(String t, int dbIndex)
    {
        int typeInt = getTypeForString(t);

        if (dbIndex == DB2)
        {
            switch (typeInt)
            {
                case BOOLEAN:
                    return 2;
                case INTEGER:
                    return 4;
                case LONG:
                    return 16;
                case DOUBLE:
                    return 64;
                case DATE:
                    return 16;
                case TIME:
                    return 16;
                case DATETIME:
                    return 16;

                case COST:
                    return 64;
                case DURATION:
                    return 16;
                case TIMESTAMP:
                    return 16;

                default:
                    throw new IllegalArgumentException("Invalid type index.");
            }
        }
        else
        {
            // Only BOOLEAN, INTEGER and DOUBLE differ from the DB2 table (2, 4 and 64 there);
            // every other type returns the same size in both tables.
            switch (typeInt)
            {
                case BOOLEAN:
                    return 38;
                case INTEGER:
                    return 38;
                case LONG:
                    return 16;
                case DOUBLE:
                    return 126;
                case DATE:
                    return 16;
                case TIME:
                    return 16;
                case DATETIME:
                    return 16;

                case COST:
                    return 64;
                case DURATION:
                    return 16;
                case TIMESTAMP:
                    return 16;

                default:
                    throw new IllegalArgumentException("Invalid type index.");
            }
        }
    }

    /**
     * STRING returns 1, while other types range up to 64 for DOUBLE and COST; an unknown name
     * throws in getTypeForString before the switch is reached.
     */
    public static int getEstimatedOutputLength(String t)
    {
        int typeInt = getTypeForString(t);

        switch (typeInt)
        {
            case STRING:
                return 1;
            case BOOLEAN:
                return 4;
            case INTEGER:
                return 10;
            case LONG:
                return 10;
            case DOUBLE:
                return 64;
            case DATE:
                return 16;
            case TIME:
                return 16;
            case DATETIME:
                return 16;
            case TIMESTAMP:
                return 16;

            case COST:
                return 64;
            case DURATION:
                return 16;

            default:
                return 1;
        }
    }
}

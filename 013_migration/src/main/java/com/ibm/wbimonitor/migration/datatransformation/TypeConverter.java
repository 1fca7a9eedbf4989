package com.ibm.wbimonitor.migration.datatransformation;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * Common type converter. 
 */

public class TypeConverter {
	public final static String COPYRIGHT = "(C) Copyright Example Vendor 2007,2008.";

	/**
	 * Assign expression. 
	 */
	public Object assign(Object o)
	{
		return o;
	}

	/**
	 * Truncate string.
	 * @param data (String)
	 * @param len (int)
	 * @return str(0,len)
	 */
	public String truncate(String data, int len)
	{
		String str = data;
		// A null data throws NullPointerException; a negative len with a longer string makes
		// substring throw.
		if (str.length() > len) {
			str = data.substring(0, len);
		}
		return str;
	}

	/**
	 * Type-cast from int to double.
	 * @param data (int)
	 * @return (double)data
	 */
	public double typecast(int data)
	{
		// Every int fits a double exactly, so this widening never loses precision.
		return (double)data;
	}

	/**
	 * Type-cast from long to double.
	 * @param data (long)
	 * @return (double)data
	 */
	public double typecast(long data)
	{
		// Longs beyond 2^53 in magnitude are rounded to the nearest double.
		return (double)data;
	}

	/**
	 * Type-cast from double to long.
	 */
	public long double2long(double data)
	{
		// Casting drops the fraction toward zero; NaN becomes 0 and out-of-range values clamp to
		// Long.MIN_VALUE or Long.MAX_VALUE.
		return (long)data;
	}

	/**
	 * long to Timestamp.
	 * @param data (long)
	 * @return TimeStamp
	 */
	public Timestamp long2Timestamp(long data)
	{
		Timestamp timestamp= new Timestamp(data);		
		// Captured before reparsing because valueOf of a seconds-only string yields zero nanos;
		// the original sub-second part is restored afterwards.
		int originalNanos = timestamp.getNanos();
		
		// remove milliseconds
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Formatting is in GMT but valueOf parses in the default zone, so the wall-clock fields
		// shift by the local offset unless the default zone is GMT.
		sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
		timestamp = java.sql.Timestamp.valueOf( sdf.format(timestamp) );
		
		// Set nanoseconds
		timestamp.setNanos( originalNanos );

		return timestamp;
	}

	/**
	 * long to int.
	 * @param data (long)
	 * @return (int)data
	 */
	public int long2Integer(long data)
	{
		// Keeps only the low 32 bits, so values outside the int range wrap, e.g. 4294967297L
		// becomes 1.
		return (int)data;
	}

	/**
	 * Convert type for Duration -> Stopwatch.A.
	 * Both Duration and Stopwatch.A are defined by long type.
	 * Therefore, @param src does not have to be converted.
	 * @param src
	 * @return (long)src
	 */
	public long Duration2Stopwatch_A(long src)
	{
		return src;
	}

	/**
	 * Convert type for Duration -> Stopwatch.M (NA).
	 * Both Duration and Stopwatch.M (NA) are defined by long type.
	 * Therefore, @param src does not have to be converted.
	 * @param src
	 * @return (long)src
	 */
	public long Duration2Stopwatch_NA(long src)
	{
		return src;
	}
	
	public long Boolean2Long(String data)
	{
		long ret = 1; // true
		// Only "false", in any case, gives 0; every other string, including an empty one, gives 1,
		// and null throws.
		if(data.equalsIgnoreCase("false")) {
			ret = 0; // false
		}
		
		return ret; 
	}
}

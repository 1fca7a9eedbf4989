package com.ibm.bspace.manager.services.util;

/**
 * A major.minor version number, such as the "1.1" of an exported space.
 */
public class Version {

	private final int fMajor;
	private final int fMinor;

	public Version(int major, int minor) {
		fMajor = major;
		fMinor = minor;
	}

	/**
	 * @param version "major" or "major.minor"; further parts are ignored
	 * @throws NumberFormatException when a part is not a number
	 */
	public Version(String version) {
		String[] parts = version.trim().split("\\.");
		fMajor = Integer.parseInt(parts[0]);
		fMinor = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
	}

	public boolean isAtOrAbove(Version other) {
		// 6.2 is at or above 6.1 and at or above 6.2, but 5.9 is not at or above 6.0.
		return fMajor > other.fMajor || (fMajor == other.fMajor && fMinor >= other.fMinor);
	}

	public String toString() {
		return fMajor + "." + fMinor;
	}
}

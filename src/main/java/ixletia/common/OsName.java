/*
 * Classifies an operating-system name into one of four fixed categories by a prefix match that
 * ignores case and spaces. get reads the running JVM's os.name property, and main prints that
 * value with its category and the three isX results.
 */
package ixletia.common;

public class OsName {
	
	/**
	 * Order matters: isLinux, isWindows and isMacosx read indices 0, 1 and 2, and normalizedOsName
	 * returns the first match in this order.
	 */
	private static String []normalizedOsCategory = {"Linux", "Windows", "Macosx", "SunOS"};
	public OsName() {
	}
	
	public static String get() {
		return System.getProperty("os.name");
	}
	
	public static boolean equalsOs(String  osName, String osNameCategory) {
		// Spaces are stripped only from osName, since no category contains one; e.g. "Mac OS X"
		// becomes "macosx" and matches "Macosx".
		String localOSName 		= osName.replaceAll(" ", "").toLowerCase();
		String categoryName 	= osNameCategory.toLowerCase();
		return localOSName.startsWith(categoryName);
	}
	
	public static boolean isLinux(String  osName) {
		return equalsOs(osName, normalizedOsCategory[0]);
	}
	
	public static boolean isWindows(String  osName) {
		return equalsOs(osName, normalizedOsCategory[1]);
	}
	
	public static boolean isMacosx(String  osName) {
		return equalsOs(osName, normalizedOsCategory[2]);
	}
	
	public static String normalizedOsName(String  osName) {
		for (int i =0; i < normalizedOsCategory.length; i++) 
			if (equalsOs(osName, normalizedOsCategory[i])) 
				return normalizedOsCategory[i];
		return "Unknown";	
	}
	
	public static void main(String []args) {
		String osName = get();
		System.out.println("Exact system name as returned by  System.getProperty() : " + osName);
		System.out.println("normalizedOsName(" + osName + ") : " + normalizedOsName(osName));
		System.out.println("normalizedOsName(Mac Os X) : " + normalizedOsName("Mac Os X"));
		System.out.println("Is Linux : " + isLinux(osName));
		System.out.println("Is Windows : " + isWindows(osName));
		System.out.println("Is MacOSX : " + isMacosx(osName));
	}

}

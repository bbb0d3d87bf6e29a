/*
 * Checks OsName: the report its main prints for the running machine, and how raw names are
 * normalised and sorted into Linux, Windows and Mac OS X.
 */
package ixletia.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class OsNameTest {

	@Test
	public void mainReportsThisMachine() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Standard output is captured while main runs and restored in finally, even if main
		// throws.
		System.setOut(new PrintStream(printed, true));
		try {
			OsName.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String os = System.getProperty("os.name");
		String text = printed.toString();
		assertTrue(text, text.contains("System.getProperty() : " + os + System.lineSeparator()));
		// main also reports the normalisation of the fixed name "Mac Os X", on any machine.
		assertTrue(text, text.contains("normalizedOsName(Mac Os X) : Macosx"));
		assertTrue(text, text.contains("Is Linux : " + OsName.isLinux(os)));
		assertTrue(text, text.contains("Is Windows : " + OsName.isWindows(os)));
		assertTrue(text, text.contains("Is MacOSX : " + OsName.isMacosx(os)));
	}

	@Test
	public void namesAreClassifiedByPrefix() {
		// Raw name paired with its expected normalised name; each is-predicate must hold only for
		// its own family, so "SunOS 5.11" and the empty name get false from all three.
		String[][] cases = {{"Linux", "Linux"}, {"Windows 10", "Windows"}, {"Mac OS X", "Macosx"},
			{"SunOS 5.11", "SunOS"}, {"", "Unknown"}};
		for (String[] c : cases) {
			assertEquals(c[0], c[1], OsName.normalizedOsName(c[0]));
			assertEquals(c[0], c[1].equals("Linux"), OsName.isLinux(c[0]));
			assertEquals(c[0], c[1].equals("Windows"), OsName.isWindows(c[0]));
			assertEquals(c[0], c[1].equals("Macosx"), OsName.isMacosx(c[0]));
		}
	}
}

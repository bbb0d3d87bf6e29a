/*
 * Paints drawables onto white in-memory images and checks pixels: drawing order and removal in
 * Grille, a rectangle's exact extent, text above its baseline, the lines of a peer box and the
 * boxes the main window lays out. Each draw must leave the Graphics colour as it found it.
 */
package ixletia.visu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.image.BufferedImage;

import org.junit.Test;

import ixletia.common.OsName;

public class VisuTest {

	private static Graphics whiteGraphics(BufferedImage img) {
		Graphics g = img.getGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, img.getWidth(), img.getHeight());
		return g;
	}

	private static BufferedImage paint(Grille grille, int size) {
		BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
		grille.paint(whiteGraphics(img));
		return img;
	}

	private static Color at(BufferedImage img, int x, int y) {
		return new Color(img.getRGB(x, y));
	}

	/** Whether a pixel of the colour lies in rows y0 (included) to y1 (excluded). */
	private static boolean inRows(BufferedImage img, Color c, int y0, int y1) {
		for (int y = y0; y < y1; y++)
			for (int x = 0; x < img.getWidth(); x++)
				if (img.getRGB(x, y) == c.getRGB())
					return true;
		return false;
	}

	@Test
	public void grillePaintsInOrderAndTakesDrawablesOff() {
		Grille grille = new Grille();
		RectangleDrawable red = new RectangleDrawable(Color.RED, new Point(10, 10), new Dimension(40, 40));
		RectangleDrawable blue = new RectangleDrawable(Color.BLUE, new Point(30, 30), new Dimension(40, 40));
		grille.addDrawable(red);
		grille.addDrawable(blue);
		// Red covers 10..49 and blue 30..69, so the overlap at (35, 35) shows whichever was added
		// last.
		assertEquals(Color.BLUE, at(paint(grille, 100), 35, 35));
		grille.removeDrawable(blue);
		BufferedImage img = paint(grille, 100);
		assertEquals(Color.RED, at(img, 35, 35));
		// (60, 60) lies only in blue's square, which is gone after removal.
		assertEquals(Color.WHITE, at(img, 60, 60));
		grille.clear();
		assertEquals(Color.WHITE, at(paint(grille, 100), 15, 15));
	}

	@Test
	public void rectangleFillsItsRegionAndRestoresTheColour() {
		BufferedImage img = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
		Graphics g = whiteGraphics(img);
		g.setColor(Color.GREEN);
		new RectangleDrawable(Color.RED, new Point(10, 10), new Dimension(20, 30)).draw(g);
		assertEquals(Color.GREEN, g.getColor());
		assertEquals(Color.RED, at(img, 10, 10));
		// A 20 by 30 rectangle at (10, 10) covers x 10..29 and y 10..39; one pixel past either
		// edge stays white.
		assertEquals(Color.RED, at(img, 29, 39));
		assertEquals(Color.WHITE, at(img, 30, 39));
		assertEquals(Color.WHITE, at(img, 29, 40));
	}

	@Test
	public void stringDrawsItsLabelAboveTheBaseline() {
		BufferedImage img = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
		Graphics g = whiteGraphics(img);
		g.setColor(Color.GREEN);
		new StringDrawable(Color.RED, new Point(10, 30), new Dimension(0, 0), "W").draw(g);
		assertEquals(Color.GREEN, g.getColor());
		// The point is the baseline: "W" has no descender, so red lies within the ascent above y
		// 30 and nowhere from y 30 down.
		assertTrue(inRows(img, Color.RED, 30 - g.getFontMetrics().getAscent(), 30));
		assertFalse(inRows(img, Color.RED, 30, 100));
	}

	@Test
	public void peerFillsItsBoxWithOneLinePerFieldAndTask() {
		BufferedImage img = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
		Graphics g = whiteGraphics(img);
		PeerDrawable peer = new PeerDrawable(Color.ORANGE, new Point(10, 10), new Dimension(110, 110), null);
		peer.setName("peer");
		peer.draw(g);
		assertEquals(Color.WHITE, g.getColor());
		// The 110 square at (10, 10) ends at 119, so 118 is orange and 120 is outside.
		assertEquals(Color.ORANGE, at(img, 118, 118));
		assertEquals(Color.WHITE, at(img, 120, 60));
		int h = g.getFontMetrics().getHeight();
		// With only a name set, the five fields give five text lines, each within one font height
		// counted from the box's top, and nothing below.
		for (int line = 0; line < 5; line++)
			assertTrue("line " + line, inRows(img, Color.BLACK, 10 + line * h, 10 + (line + 1) * h));
		assertFalse(inRows(img, Color.BLACK, 10 + 5 * h, 120));
		// A task adds a sixth line just under the five fields.
		peer.newTask("task", 1, true, 2, 3);
		peer.draw(g);
		assertTrue(inRows(img, Color.BLACK, 10 + 5 * h, 10 + 6 * h));
	}

	@Test
	public void windowShowsOneBoxPerHostWhereTheLayoutPutsIt() {
		// "[::1" lacks its closing bracket and is expected to keep the default fields, while
		// localhost gets the loopback address and this machine's OS.
		IXLETIA_Visu visu = new IXLETIA_Visu(new String[] {"localhost", "[::1"});
		assertEquals(new Dimension(500, 500), visu.getContentPane().getSize());
		PeerDrawable local = new PeerDrawable(Color.ORANGE, new Point(10, 10), new Dimension(110, 110), null);
		local.setName("localhost");
		local.setHostName("localhost");
		local.setIP("127.0.0.1");
		local.setOSname(OsName.normalizedOsName(OsName.get()));
		// Host index 1 goes to column 1 of row 0: x = 10 + 120 = 130.
		PeerDrawable unresolved = new PeerDrawable(Color.ORANGE, new Point(130, 10), new Dimension(110, 110), null);
		unresolved.setName("[::1");
		Grille expected = new Grille();
		expected.addDrawable(local);
		expected.addDrawable(unresolved);
		BufferedImage want = paint(expected, 500), got = paint((Grille) visu.getContentPane(), 500);
		// The two grilles must match pixel for pixel over the whole 500 by 500 image.
		assertArrayEquals(want.getRGB(0, 0, 500, 500, null, 0, 500), got.getRGB(0, 0, 500, 500, null, 0, 500));
		visu.dispose();
	}
}

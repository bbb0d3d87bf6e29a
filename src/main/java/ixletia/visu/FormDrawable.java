/*
 * Base for shapes drawn in one color inside a rectangle built from a position and a size;
 * subclasses supply draw.
 */
package ixletia.visu;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

public abstract class FormDrawable implements VDrawable {

	protected Color color;
	protected Rectangle rect;
	
	public FormDrawable(Color c,Point p, Dimension d) {
		color=c;
		rect = new Rectangle(p,d);
	}

	public abstract void draw(Graphics g);

	public Rectangle getRectangle() {
		// Returns a copy so callers cannot move the shape.
		return (Rectangle)rect.clone();
	}
}

/*
 * Draws a label in its color, using the rectangle's top-left point as the text baseline origin;
 * draw does not use the width and height.
 */
package ixletia.visu;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

public class StringDrawable extends FormDrawable {

	private String label;
	
	public StringDrawable(Color c,Point p, Dimension d, String label) {
		super(c,p,d);
		this.label = label;
	}
	
	
	public void draw(Graphics g) {
		Color c= g.getColor();
		g.setColor(color);
		g.drawString(label, rect.x, rect.y);
		g.setColor(c);
	}

}

/*
 * Fills its rectangle with its color, then restores the graphics context's previous color.
 */
package ixletia.visu;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

public class RectangleDrawable extends FormDrawable
{

	
	
	public RectangleDrawable(Color c,Point p, Dimension d) {
		super(c,p,d);
	}
	
	
	public void draw(Graphics g) {
		Color c= g.getColor();
		g.setColor(color);
		g.fillRect(rect.x, rect.y,rect.width,rect.height);
		g.setColor(c);
	}

}

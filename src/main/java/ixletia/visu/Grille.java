/*
 * Swing panel that keeps an ordered list of drawables and paints them in insertion order over a
 * filled 500 by 500 area; each add, remove or clear triggers a repaint.
 */
package ixletia.visu;

import java.awt.Color;
import java.awt.Graphics;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JPanel;

public class Grille extends JPanel
{
	/** La liste des objets graphiques */
	private List<VDrawable> drawables;
	
	public Grille() {
		super();
		drawables = new LinkedList<VDrawable>();
		// Calls the same-named void method below, not a constructor, and that method sets the
		// background.
		Grille();
	}

	public void Grille()
	{
		setBackground(Color.GREEN);
	}

	public void paint (Graphics g)
	{
		g.fillRect(0, 0, 500, 500);
		
		Iterator<VDrawable> it = drawables.iterator();
		while(it.hasNext())
		{
			VDrawable vd = it.next();
			vd.draw(g);
		}
		
	}
	
	public void addDrawable(VDrawable d)
	{
		drawables.add(d);
		this.repaint();
	}
	
	public void removeDrawable(VDrawable d)
	{
		drawables.remove(d);
		this.repaint();
	}
	
	public void clear()
	{
		drawables.clear();
		this.repaint();
	}

}

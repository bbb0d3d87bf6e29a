package ixletia.visu;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * Grille draws each of these in insertion order.
 */
public interface VDrawable {

	/**
	 * Renvoie une copie de la region couverte par la forme
	 * @return  la region dans laquelle la forme est dessinée
	 */
	public Rectangle getRectangle();

	/**
	 * Redessine la région de la forme
	 * @param g	Le contexte graphique
	 */
	void draw(Graphics g);

}

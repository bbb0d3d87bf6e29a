/*
 * Colored box showing a peer's name, host name, IP, OS name and domain name, followed by one line
 * per task name; the text fields read "wait" until their setters are called.
 */
package ixletia.visu;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.util.Vector;

public class PeerDrawable extends FormDrawable
{
	String Name ;
	String hostName="wait";
	String IP = "wait";
	String OSname="wait";
	String domainName="wait";
	IXLETIA_Visu parent;
	/**
	 * Public and appended to by newTask; draw lists entries in insertion order.
	 */
	public Vector<Task> Tasks;
	private Image img;

	public PeerDrawable(Color c,Point p, Dimension d,IXLETIA_Visu parent) {
		super(c,p,d);
		this.parent=parent;
		Tasks = new Vector<Task>();
	}

	public void setName(String s) {
		Name=s;
	}

	public void setHostName(String s) {
		hostName=s;
	}

	public void setIP(String s) {
		IP=s;
	}

	public String getHostName() {
		return hostName;
	}
	
	public String getIP() {
		return IP;
	}
	
	public String getName() {
		return Name;
	}
	
	public void setOSname(String s) {
		OSname=s;
	}
	public String getOSname() {
		return OSname;
	}
	
	public void setDomainName(String s) {
		domainName=s;
	}
	
	public String getDomainName() {
		return domainName;
	}
	
	public void newTask(String name,int r,boolean b,int diff,int Last) {
		Tasks.addElement(new Task(name,r,b,diff,Last));
	}
	
	public void draw(Graphics g) {
		Color c= g.getColor();
		g.setColor(color);
		g.fillRect(rect.x, rect.y,rect.width,rect.height);
		g.setColor(Color.BLACK);
		// y starts at the box top and grows by one font height before each string, so with h = 15
		// and rect.y = 100 the baselines fall at 115, 130, and so on.
		int h = g.getFontMetrics().getHeight(), y = rect.y;
		for (String s : new String[] {Name, hostName, IP, OSname, domainName})
			g.drawString(s, rect.x + 2, y += h);
		for (Task t : Tasks)
			g.drawString(t.Name, rect.x + 2, y += h);
		// Restores the caller's color.
		g.setColor(c);
	}

}

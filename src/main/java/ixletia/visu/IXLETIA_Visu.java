/*
 * Opens a window whose content pane is a 500 by 500 Grille with one orange PeerDrawable per host
 * name given, or for the local host when none is. Each name is resolved to fill in its box's host
 * name and IP. The local operating system is shown only for loopback addresses or addresses of
 * this machine's interfaces.
 */
package ixletia.visu;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Point;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;

import javax.swing.JFrame;

import ixletia.common.OsName;

/**
 * The visualisation's main window: one PeerDrawable per host name, four to a row, on a Grille.
 */
public class IXLETIA_Visu extends JFrame
{
	public IXLETIA_Visu(String[] hostNames) {
		super("IXLETIA_Visu");
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		Grille grille = new Grille();
		grille.setPreferredSize(new Dimension(500, 500));
		setContentPane(grille);
		for (int i=0; i<hostNames.length; i++) {
			// Four boxes to a row, each 110 square with a 10 gap: host 5 lands in column 1 of row
			// 1, at (130, 130).
			PeerDrawable peer = new PeerDrawable(Color.ORANGE,
				new Point(10 + (i % 4) * 120, 10 + (i / 4) * 120), new Dimension(110, 110), this);
			peer.setName(hostNames[i]);
			try {
				InetAddress address = InetAddress.getByName(hostNames[i]);
				peer.setHostName(address.getHostName());
				peer.setIP(address.getHostAddress());
				if (address.isLoopbackAddress() || NetworkInterface.getByInetAddress(address) != null)
					peer.setOSname(OsName.normalizedOsName(OsName.get()));
			} catch (IOException e) {
				// A name that does not resolve keeps its "wait" fields.
			}
			grille.addDrawable(peer);
		}
		pack();
	}

	public static void main(String[] args) throws IOException {
		String[] hostNames = args.length > 0 ? args
			: new String[] {InetAddress.getLocalHost().getHostName()};
		// The window is built and shown on the event dispatch thread.
		EventQueue.invokeLater(() -> new IXLETIA_Visu(hostNames).setVisible(true));
	}
}

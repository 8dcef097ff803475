/*
 * AppletViewer stands in for the applet viewer, which left the JDK: it does the host's part and no more.
 * It opens a window whose content is the applet's 714x714 area, puts a new FourSquare into it,
 * calls init() and start() as a host does, and shows it. Closing the window ends the program.
 */

import java.awt.Dimension;

import javax.swing.JFrame;

import Main.FourSquare;

public class AppletViewer {

	public static void main(String[] args){

		JFrame window = new JFrame("FourSquare");
		window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		FourSquare applet = new FourSquare();
		applet.setPreferredSize(new Dimension(714, 714));
		window.add(applet);
		applet.init();
		applet.start();
		window.pack();
		window.setResizable(false);
		window.setVisible(true);
	}
}

package Main;

import board.MenuPanel;

import javax.swing.JApplet;

/*
 * FourSquare is the applet entry point.
 * It initializes a menu panel which controls the flow of the game.
 */


public class FourSquare extends JApplet {
	
	/**
	 * Applet start: builds the main menu and adds it to the applet, which shows it.
	 */
	public void init(){
		
		MenuPanel menu = new MenuPanel(this);
		menu.addMenu();
		
	}
}

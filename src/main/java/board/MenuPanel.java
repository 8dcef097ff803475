/*
 * Builds the main menu: a full-size background label carrying five image buttons, each with its
 * own rollover image. actionPerformed hides this panel and opens the chosen screen: a game against
 * the computer (mode 1), a two-player game (mode 2), credits, help, or High. Each of the shown
 * screens returns by building a new MenuPanel, so earlier hidden panels stay attached to the
 * applet.
 */
package board;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/*
 * MenuPanel class intializes the main menu and its corresponding buttons.
 * These buttons take the user to the options selected and can be launched in 
 * panels of the parent applet.
 */

public class MenuPanel implements ActionListener{
	
	private JLabel label;
	
	private JButton hum;
	private JButton comp;
	private JButton cred;
	private JButton hlp;
	private JButton high;
	
	private JPanel panel;
	
	private ImageIcon back = new ImageIcon(getClass().getResource("/images/menuback.gif"));
        private ImageIcon but1 = new ImageIcon(getClass().getResource("/images/1P.png"));
	private ImageIcon rbut1 = new ImageIcon(getClass().getResource("/images/r1P.png"));	
	private ImageIcon but2 = new ImageIcon(getClass().getResource("/images/2P.png"));	       
	private ImageIcon rbut2 = new ImageIcon(getClass().getResource("/images/r2P.png"));	
	private ImageIcon but3 = new ImageIcon(getClass().getResource("/images/credits.png"));	       
	private ImageIcon rbut3 = new ImageIcon(getClass().getResource("/images/rCredits.png"));	
	private ImageIcon but4 = new ImageIcon(getClass().getResource("/images/help.png"));	       
	private ImageIcon rbut4 = new ImageIcon(getClass().getResource("/images/rHelp.png"));	
	private ImageIcon but5 = new ImageIcon(getClass().getResource("/images/exit.png"));	       
	private ImageIcon rbut5 = new ImageIcon(getClass().getResource("/images/rExit.png"));
	
	private JApplet frame;
	
	public MenuPanel(JApplet frame){
		
		this.frame = frame;

		panel = new JPanel();
		panel.setLayout(null);
		panel.setBounds(0, 0, 714, 714);
		
		label = new JLabel();
		label.setIcon(back);
		label.setBounds(0, 0, 714, 714);
		
		// Buttons are 272 by 34 pixels, stacked 59 pixels apart from y 410 to 646 in the order
		// comp, hum, cred, hlp, high.
		comp = new JButton(but1);
		comp.setRolloverIcon(rbut1);
		comp.setBounds(221, 410, 272, 34);
		comp.setOpaque(false);
		comp.setBorderPainted(false);
		comp.setContentAreaFilled(false);
		comp.addActionListener(this);
		label.add(comp);
		
		hum = new JButton(but2);
		hum.setRolloverIcon(rbut2);
		hum.setBounds(221, 469, 272, 34);
		hum.setOpaque(false);
		hum.setBorderPainted(false);
		hum.setContentAreaFilled(false);
		hum.addActionListener(this);
		label.add(hum);
		
		cred = new JButton(but3);
		cred.setRolloverIcon(rbut3);
		cred.setBounds(221, 528, 272, 34);
		cred.setOpaque(false);
		cred.setBorderPainted(false);
		cred.setContentAreaFilled(false);
		cred.addActionListener(this);
		label.add(cred);
		
		hlp = new JButton(but4);
		hlp.setRolloverIcon(rbut4);
		hlp.setBounds(221, 587, 272, 34);
		hlp.setOpaque(false);
		hlp.setBorderPainted(false);
		hlp.setContentAreaFilled(false);
		hlp.addActionListener(this);
		label.add(hlp);
		
		// high uses exit.png and rExit.png as its images. A click on it builds High with the
		// applet and calls addHigh.
		high = new JButton(but5);
		high.setRolloverIcon(rbut5);
		high.setBounds(221, 646, 272, 34);
		high.setOpaque(false);
		high.setBorderPainted(false);
		high.setContentAreaFilled(false);
		high.addActionListener(this);
		label.add(high);
		
		panel.add(label);
	}
	
	public void addMenu(){
		
		frame.add(panel);
		frame.setVisible(true);
	}
	
	/**
	 * removeMenu only hides the panel; visible() shows it again. Both leave the panel added to the
	 * applet.
	 */
	public void removeMenu(){
		
		panel.setVisible(false);
	}
	
	public void visible(){
		panel.setVisible(true);
	}
	
	/**
	 * Buttons are told apart by event source. Only these five register this listener, so exactly
	 * one branch runs per click.
	 */
	public void actionPerformed(ActionEvent e){
                
		if(e.getSource() == comp){
			removeMenu();
			// Mode 1 makes GamePanel label the second side COMPUTER and makes GameBoard answer
			// each move with a computer move.
			GamePanel game = new GamePanel(frame, 1);
			game.addGame();
		}
		
		else if(e.getSource() == hum){
			removeMenu();
			GamePanel game = new GamePanel(frame, 2);
			game.addGame();
		}
		
		else if(e.getSource() == cred){
			removeMenu();
			CreditPanel credit = new CreditPanel(frame);
			credit.addCredits();
		}
		
		else if(e.getSource() == hlp){
			removeMenu();
			HelpPanel help = new HelpPanel(frame);
			help.addHelp();
		}
		
		else if(e.getSource() == high){
			removeMenu();
			High h = new High(frame);
			h.addHigh();
		}
	}
}

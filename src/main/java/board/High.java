package board;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextPane;

/*
 * High shows the stored high score on a background with a back button.
 */

public class High implements ActionListener{
	
	MenuPanel menu;
	JApplet frame;
	
	JPanel panel;
	JLabel label;
	
	private ImageIcon back = new ImageIcon(getClass().getResource("/images/helpback.gif"));
	private ImageIcon butt = new ImageIcon(getClass().getResource("/images/menubut.gif"));
	JButton button;
        ReadFile read;
       private JTextPane fileBox = null;
	/**
	 * The score file is read once here, so the screen shows the value from when it was opened.
	 */
	public High(JApplet frame){
		read = new ReadFile();
               String sc = read.read(scores());
		
		this.frame = frame;
		menu = menu;
		
		panel = new JPanel();
		panel.setLayout(null);
		panel.setBounds(0, 0, 714, 714);
		
		label = new JLabel();
		label.setIcon(back);
		label.setBounds(0, 0, 714, 714);
		
		button = new JButton();
		button.setIcon(butt);
		button.setRolloverIcon(butt);
		button.setBounds(561, 600, 100, 100);
		button.setOpaque(false);
		button.setBorderPainted(false);
		button.setContentAreaFilled(false);
		button.addActionListener(this);
		
		// JLabel has no layout manager by default, so the button and text box show only at their
		// set bounds.
		label.add(button);
                
                fileBox = new JTextPane();
                fileBox.setText(sc);
		// Read-only display of the file's text as read.
		fileBox.setEditable(false);
		fileBox.setBounds(new Rectangle(16,65,295,225));
		label.add(fileBox);
		
		panel.add(label);
	}
	
	//The score file: the fourSquare.scores property, else the web server's file
	static String scores(){
		// GameBoard reads and writes through this same method, so setting the property moves both
		// the display and the saved score.
		return System.getProperty("fourSquare.scores", "C:\\xampp\\htdocs\\applet_try\\scores\\fourSquare.txt");
	}
	
	public void addHigh(){
		
		frame.add(panel);
		frame.setVisible(true);
	}
	
	public void removeHigh(){
		
		panel.setVisible(false);
	}
	
	/**
	 * Back hides this panel and builds a new menu.
	 */
	public void actionPerformed(ActionEvent e){
		
		if(e.getSource() == button){
			removeHigh();
			MenuPanel menu = new MenuPanel(frame);
			menu.addMenu();
		}
	}
}

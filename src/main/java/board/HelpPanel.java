/*
 * Shows the help screen: a full-size background label with a transparent button laid over its
 * lower right. addHelp attaches the panel to the applet. The button hides the panel and then
 * builds and shows a fresh MenuPanel, so the hidden panel stays attached.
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
 * HelpPanel is made up of a background and a back button.
 */

public class HelpPanel implements ActionListener{
	
	MenuPanel menu;
	JApplet frame;
	
	JPanel panel;
	JLabel label;
	
	private ImageIcon back = new ImageIcon(getClass().getResource("/images/helpback.gif"));
	private ImageIcon butt = new ImageIcon(getClass().getResource("/images/menubut.gif"));
	JButton button;
	
	public HelpPanel(JApplet frame){
		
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
		
		// The button is added to the label rather than the panel, so it paints above the
		// background image.
		label.add(button);
		
		panel.add(label);
	}
	
	public void addHelp(){
		
		frame.add(panel);
		frame.setVisible(true);
	}
	
	public void removeHelp(){
		
		panel.setVisible(false);
	}
	
	public void actionPerformed(ActionEvent e){
		
		if(e.getSource() == button){
			removeHelp();
			MenuPanel menu = new MenuPanel(frame);
			menu.addMenu();
		}
	}
}

/*
 * Builds the game screen: player names, scores, a hand icon marking whose turn it is, a menu
 * button, and the GameBoard set inside a background label. The board receives this object so it
 * can call setScore after each move, and it registers itself as its own mouse listener. The menu
 * button hides the screen and then builds and shows a fresh MenuPanel.
 */
package board;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/*
 * GamePanel holds the game board on which play is carried out.
 * It also contains player, score, and turn indicator display.
 */

public class GamePanel implements ActionListener{
	
	private JLabel p1;
	private JLabel p2;
	private JLabel sp1;
	private JLabel sp2;
	private JLabel tp1;
	private JLabel tp2;
	private JLabel gbak;
	
	ImageIcon image = new ImageIcon(getClass().getResource("/images/hand.gif"));
	ImageIcon back = new ImageIcon(getClass().getResource("/images/gameback.png"));	
        private ImageIcon butt = new ImageIcon(getClass().getResource("/images/menubut.gif"));
        JButton button;
	Font font = new Font("Impact Regular", Font.BOLD, 20);
		
	JApplet frame;
	
	JPanel panel;
	
	
	//Display players, scores and boardgame panels
	public GamePanel(JApplet frame, int mode){
		
		this.frame = frame;
		
		panel = new JPanel();
		panel.setLayout(null);
		panel.setBounds(0, 0, 714, 714);
		panel.setBackground(Color.black);
		
		p1 = new JLabel("PLAYER 1:");
		p1.setFont(font);
		p1.setForeground(Color.RED);
		p1.setBounds(100, 20, 150, 50);
		panel.add(p1);

		// Mode 1 labels the second side COMPUTER and mode 2 labels it PLAYER 2; any other value
		// adds no second name label.
		if(mode==1){
                p2 = new JLabel("COMPUTER:");
		p2.setFont(font);
		p2.setForeground(Color.YELLOW);
		p2.setBounds(450, 20, 150, 50);
		panel.add(p2);
                }
                else if(mode==2){
                p2 = new JLabel("PLAYER 2:");
		p2.setFont(font);
		p2.setForeground(Color.yellow);
		p2.setBounds(450, 20, 150, 50);
		panel.add(p2);
                }                  
		
		sp1 = new JLabel("0");
		sp1.setFont(font);
		sp1.setForeground(Color.RED);
		sp1.setBounds(300, 20, 50, 50);
		panel.add(sp1);
		
		sp2 = new JLabel("0");
		sp2.setFont(font);
		sp2.setForeground(Color.YELLOW);
		sp2.setBounds(650, 20, 50, 50);
		panel.add(sp2);
		
		// tp1 starts visible and tp2 hidden, so the indicator first points at player 1.
		tp1 = new JLabel("0");
		tp1.setIcon(image);
		tp1.setBounds(35, 35, 64, 24);
		panel.add(tp1);
		
		tp2 = new JLabel();
		tp2.setIcon(image);
		tp2.setBounds(385, 35, 64, 24);
		panel.add(tp2);
		tp2.setVisible(false);
                
                button = new JButton(butt);
                button.setRolloverIcon(butt);
		button.setBounds(561, 600, 100, 100);
		button.setOpaque(false);
		button.setBorderPainted(false);
		button.setContentAreaFilled(false);
		button.addActionListener(this);
		panel.add(button);
		
		gbak = new JLabel();
		gbak.setIcon(back);
		gbak.setBounds(151, 151, 413, 413);
		// The board's bounds (6, 6) are relative to gbak, so it sits inside the 413-pixel
		// background image.
		GameBoard board = new GameBoard(this, mode);
		board.addMouseListener(board);
		gbak.add(board);
		panel.add(gbak);
	}
	
	/**
	 * turn is the player who just moved: that player's score label is updated and the hand moves
	 * to the other player. For example, setScore(1, 5) shows 5 for player 1 and points at player
	 * 2. Any other turn value changes nothing.
	 */
	public void setScore(int turn, int score){
		
		if(turn == 1){
			sp1.setText("" + score);
			sp1.revalidate();
			tp1.setVisible(false);
			tp2.setVisible(true);
		}
		if(turn == 2){
			sp2.setText("" + score);
			sp1.revalidate();
			tp1.setVisible(true);
			tp2.setVisible(false);
		}
	}
	
	public void addGame(){
		
		frame.add(panel);
		frame.setVisible(true);
	}
	
	public void removeGame(){
		
		panel.setVisible(false);
	}
       
        public void actionPerformed(ActionEvent e) {
		
		if(e.getSource() == button){
			removeGame();
			MenuPanel menu = new MenuPanel(frame);
			menu.addMenu();
		}
	}
}

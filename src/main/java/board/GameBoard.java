/*
 * Runs play on the 8x8 board: paints 64 cells, turns each mouse release into a mark, scores each
 * new 2x2 square of one player's marks at 5 points, and reports scores to the owning GamePanel. In
 * mode 1 each player move is answered at once by a computer move, random at first and from Minimax
 * afterwards; in mode 2 clicks alternate between the players. The list four is shared with
 * Minimax, so both skip squares already scored. When all cells are taken the result is announced,
 * and in mode 1 a player 1 win above the stored high score is written out.
 */
package board;

import AI.Minimax;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

/*
 * GameBoard class is the Jpanel on which cells are painted upon the GamePane.
 * This class handles the game logic and algorithms.
 */

public class GameBoard extends JPanel implements MouseListener{

	/**
	 * initBoard creates only the first cellCounter (64) entries, each at index row*8+column.
	 */
	public Cell[] cell = new Cell[100];
	private int cellCounter = 0;
	private JPanel panel;
	private int turn = 1;
	private int[] score = new int[2];
        /**
         * four holds the top-left indices of squares already scored. clicked holds every index
         * taken by either side and is used to refuse repeat clicks.
         */
        private ArrayList <Integer> four = new ArrayList <Integer> ();
        private ArrayList <Integer> clicked = new ArrayList <Integer> ();

        private boolean counted = false;
        /**
         * clickCount starts at 1 and rises once per accepted click, so a value of 1 means player 1
         * has not moved yet.
         */
        private int clickCount = 1;
        private GamePanel frame;
        
	private int mode;
	boolean gameOver = false;
        WriteFile write;
        ReadFile read;
        Point start;
        Point end;
	
	//Initialize the 8x8 grid of game cells
	
	public GameBoard(GamePanel frame, int mode){
		this.frame = frame;
		this.mode = mode;
		setLayout(null);
		setBackground(Color.CYAN);
		setBounds(6, 6, 401, 401);
		initBoard();
                read = new ReadFile();
                write = new WriteFile();
	}
	
	public void initBoard(){
		
		int y = 2;
		int x = 2;
		
		for(int i=0;i<8;i++){
			for(int j=0;j<8;j++){
				// The cell at row i, column j sits at x = 2 + 50j, y = 2 + 50i; for example, index
				// 10 (row 1, column 2) is at (102, 52). Cells paint 48 pixels wide, which leaves
				// 2-pixel gaps of background.
				cell[cellCounter] = new Cell((x + (j*50)), y, 0);
				cellCounter++;
			}
			y += 50;
		}

	}
	
        //paintComponent draws all game cells to the panel
	public void paintComponent(Graphics g){
		
		super.paintComponent(g);
		
		for(int i = 0; i < cellCounter; i++){
			cell[i].paint(g);
		}
	}
         
	@Override
	public void mouseClicked(MouseEvent e) {
            } 

	@Override
	public void mouseEntered(MouseEvent e) {
	}

	@Override
	public void mouseExited(MouseEvent e) {
	}


	@Override
	public void mousePressed(MouseEvent e) {
		start = e.getPoint();
                
	}

	@Override
	public void mouseReleased(MouseEvent e) {
            boolean clik = false;
            end = e.getPoint();
             // The press point, not the release point, picks the cell: index = column + 8*row from
             // 50-pixel slots. A press at (130, 75) gives column 2, row 1, index 10.
             int xVal = start.x / 50;
             int yVal = start.y / 50;
             
             for(int i = 0; i < yVal; i++){
		xVal = xVal + 8;
            }
            for(int c = 0; c < clicked.size(); c++){
                clik=false;
                if(xVal==(clicked.get(c))){
                    clik = true;
                    break;
                }
            }
            if(clik==true && gameOver==false){
                JOptionPane.showMessageDialog(null, "CLICKED ALREADY", "ERROR", JOptionPane.ERROR_MESSAGE);
                clik = false;
            }
            else if(gameOver == false && clik==false){
                    clicked.add(xVal);
                    if(turn == 1){
			cell[xVal].setState(turn);
			repaint();
			// check rescans from 0 and scores every new square, so a mark completing two squares
			// adds 10. The setScore call also moves the turn indicator.
			check(0, turn);
                        frame.setScore(turn, score[0]);
                        turn++;
				
				if(turn == 2 && mode ==1){ 
                                    // On the computer's first move, random cells are drawn until
                                    // isFillable succeeds. Later moves come from Minimax, which
                                    // reads the cell states and four directly.
                                    if(clickCount > 1){
                                    
                                    Minimax minimax = new Minimax(cell, four);
                                    clicked.add(minimax.bestMove());
                                    cell[minimax.bestMove()].setState(2);
                            		check(0, 2);
                                    repaint();
                                    frame.setScore(turn, score[1]);
                                    turn = 1;
                                    }                                      
                                    else if(clickCount <=1){
                                        int rand;
                                        do{
                                            rand = (int)(Math.random() * 64);
                                        }while(isFillable(rand) != true);
                                        clicked.add(rand);
                                        cell[rand].setState(2);
                                        check(0, 2);
                                        frame.setScore(turn, score[1]);
                                        repaint();
                                        turn=1; 
				}
                                }
                    }
                    else if(turn == 2 && mode ==2){
			cell[xVal].setState(turn);
			repaint();
			check(0, turn);
                        frame.setScore(turn, score[1]);
                        turn=1;
                    }
		clickCount++;
		}
                
                // Each mode 1 click also brings a computer move, so after 32 player clicks all 64
                // cells are filled.
                if(clickCount > 32 && mode == 1 && gameOver == false){
                    if(score[0]>score[1]){
                    JOptionPane.showMessageDialog(null, "PLAYER 1 WINS", "WINNER", JOptionPane.INFORMATION_MESSAGE);
                    // The stored high score is read as text, trimmed and parsed; non-numeric
                    // content makes parseInt throw NumberFormatException.
                    String str = (read.read(High.scores())).trim();                    
                    if(score[0] > Integer.parseInt(str))
                        write.write(High.scores(), score[0]);
                    }
                    else if(score[0] < score[1])
                    JOptionPane.showMessageDialog(null, "COMPUTER WINS", "WINNER", JOptionPane.INFORMATION_MESSAGE);
                    else
                    JOptionPane.showMessageDialog(null, "DRAW", "DRAW", JOptionPane.INFORMATION_MESSAGE);
                    // With gameOver set, further releases do nothing, because both click branches
                    // above require it to be false.
                    setFocusable(false);
                    gameOver = true;
                }
                
                if(clickCount > 64 && mode == 2 && gameOver == false){
                    if(score[0]>score[1])
                    JOptionPane.showMessageDialog(null, "PLAYER 1 WINS", "WINNER", JOptionPane.INFORMATION_MESSAGE);
                    else if(score[0] < score[1])
                    JOptionPane.showMessageDialog(null, "PLAYER 2 WINS", "WINNER", JOptionPane.INFORMATION_MESSAGE);
                    else
                    JOptionPane.showMessageDialog(null, "DRAW", "DRAW", JOptionPane.INFORMATION_MESSAGE);
                    setFocusable(false);
                    gameOver = true;
                }
        }
        
        public void check(int index, int turn) {
	
            // An anchor must be at most 55, not in four and not in the right column, so the cells
            // at index, +1, +8 and +9 stay on the board and no square is scored twice. A hit adds
            // 5 to score[turn-1] and records the anchor, and the scan then continues from the next
            // index.
            if(index<=55){
                for(int i=0;i<four.size();i++){
                    counted = false;
                    if(index==(four.get(i))){  
                        counted=true;
                        break;
                    }
                }
		if(counted==false && (index+1)%8 != 0)
                    if(cell[index].getState() == turn && cell[(index+1)].getState() == turn && cell[(index+8)].getState() == turn && cell[(index+9)].getState() == turn){
                        score[turn-1] = score[turn-1] + 5;
                        four.add(index);
                        check(index + 1, turn);
                    }
                    else{
                        index++;
                        check(index, turn);
                    }
                else{
                    index++;
                    check(index, turn);
                }
            }
	}
        
        public boolean isFillable(int index)    {
	    boolean value = false; 
	    if(cell[index].getState() == 0)
	      value = true;              

	    return value;    
	}
}

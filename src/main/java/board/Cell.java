package board;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

/*
 * Cell class is used to create each square that makes up the individual cells and the gameboard.
 */

public class Cell{
	
	private int x;
	private int y;
	private int state;
	
	public Cell(int x, int y, int state){		
		
		this.x = x;
		this.y = y;
		this.state = state;
	}
	
	
	//Paint method draws each cell
	public void paint(Graphics graphics){
				
		Graphics2D g2d = (Graphics2D) graphics;
                
		
		// 0 draws black, 1 red, 2 yellow; any other state keeps the colour the Graphics already
		// had.
		if(state == 0){
			g2d.setColor(Color.BLACK);			
		}
		else if(state == 1){
			g2d.setColor(Color.RED);
		}
		else if(state == 2){
			g2d.setColor(Color.YELLOW);
		}
		// Cells are 48 pixels square but placed 50 apart, so a 2-pixel gap shows the board
		// background.
		g2d.fillRect(x, y, 48, 48);
	}
	
	public int getState(){
		return state;
	}
	
	public void setState(int value){
		
		state = value;
	}
}

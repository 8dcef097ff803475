package AI;

import static org.junit.Assert.assertEquals;

import board.Cell;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/*
 * MinimaxTest sets up boards of cells, player 1 red (1) and the computer yellow (2), and asks for the computer's move.
 */

public class MinimaxTest {

	static Cell[] board(int[] red, int[] yellow) {
		Cell[] cells = new Cell[64];
		for (int i = 0; i < 64; i++)
			cells[i] = new Cell(0, 0, 0);
		for (int i : red)
			cells[i].setState(1);
		for (int i : yellow)
			cells[i].setState(2);
		return cells;
	}

	@Test
	public void completesItsOwnSquareElseStopsThePlayers() {
		Cell[] cells = board(new int[] {20, 21, 28}, new int[] {0, 1, 8});
		// Cells run row by row, eight to a row, and cell i squares with i+1, i+8 and i+9. Yellow's
		// 0, 1 and 8 need only 9.
		assertEquals(9, new Minimax(cells, new ArrayList<Integer>()).bestMove());

		cells = board(new int[] {20, 21, 28}, new int[] {0, 1});
		// With no square of its own to close, the computer takes 29, the last cell red needs for
		// its square at 20.
		assertEquals(29, new Minimax(cells, new ArrayList<Integer>()).bestMove());
	}

	@Test
	public void prefersTheMoveThatLeavesTwoSquaresToFinish() {
		// 45 leaves yellow one cell short of squares at 38, 44 and 53; 0 leaves one, at 8, which red can take
		Cell[] cells = board(new int[] {3, 5, 7, 24, 26, 60}, new int[] {1, 9, 36, 37, 46, 54});
		assertEquals(45, new Minimax(cells, new ArrayList<Integer>()).bestMove());
	}

	@Test
	public void aSquareListedInFourNoLongerCounts() {
		Cell[] cells = board(new int[] {20, 21, 28}, new int[] {0, 1, 8, 9});
		// The square at 0 is full and listed, so the computer blocks red at 29 instead.
		assertEquals(29, new Minimax(cells, new ArrayList<Integer>(Arrays.asList(0))).bestMove());
	}
}

/*
 * The tests drive FourSquare applets built with init() alone, with no host window. They find
 * components by walking the visible component tree, and they play by sending mouse events to the
 * GameBoard on a second thread while the test thread waits for any dialog, reads its message and
 * closes it. Cell states and score labels are then read directly. Every test shares one temporary
 * score file, named through a system property set before any applet is made.
 */
package Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import board.GameBoard;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextPane;

import org.junit.BeforeClass;
import org.junit.Test;

/*
 * FourSquareTest plays the applet as a user does: the buttons of the screen shown,
 * clicks on the game board, and the dialogs that they bring.
 */

public class FourSquareTest {

	/**
	 * Shared by every test; it holds "0" at first and the high-score test rewrites it.
	 */
	static File scores;

	@BeforeClass
	public static void scoreFile() throws Exception {
		// The file goes when the JVM exits, and the property is set before any test creates an
		// applet.
		scores = File.createTempFile("fourSquare", ".txt");
		scores.deleteOnExit();
		Files.writeString(scores.toPath(), "0");
		System.setProperty("fourSquare.scores", scores.getPath());
	}

	@Test
	public void startShowsTheMenuWithFiveButtons() {
		FourSquare applet = start();
		assertEquals("menuback.gif", background(applet));
		List<JButton> buttons = visible(applet, JButton.class);
		assertEquals(5, buttons.size());
		assertTrue(((ImageIcon) buttons.get(4).getIcon()).getDescription().endsWith("exit.png"));
	}

	@Test
	public void eachScreenComesBackToANewMenu() {
		FourSquare applet = start();
		// Entry i is the background that menu button i should bring; buttons 0 and 1 both lead to
		// the game board, as game(0) and game(1) use them.
		String[] screens = {"gameback.png", "gameback.png", "credback.gif", "helpback.gif", "helpback.gif"};
		for (int i = 0; i < 5; i++) {
			visible(applet, JButton.class).get(i).doClick();
			assertEquals(screens[i], background(applet));
			List<JButton> buttons = visible(applet, JButton.class);
			// Every screen but the menu shows exactly one button, the one that leads back.
			assertEquals(1, buttons.size());
			buttons.get(0).doClick();
			assertEquals("menuback.gif", background(applet));
			assertEquals(5, visible(applet, JButton.class).size());
		}
	}

	@Test
	public void theComputerAnswersEachMoveUntilTheGameEnds() throws Exception {
		// The first red click brings no dialog, and the computer's reply leaves exactly one yellow
		// cell.
		GameBoard board = game(0);
		assertNull(click(board, 0));
		assertEquals(1, board.cell[0].getState());
		assertEquals(1, count(board, 2));
		String message = null;
		// Red clicks 31 more times, moves 2 to 32; with a yellow reply each time the board fills
		// at 64 cells, so only the last click may bring a dialog.
		for (int move = 2; move <= 32; move++) {
			assertNull(message);
			message = click(board, empty(board));
		}
		assertEquals(32, count(board, 2));
		assertTrue(message, Arrays.asList("PLAYER 1 WINS", "COMPUTER WINS", "DRAW").contains(message));
		// Once the game is over, a click on the filled cell 0 brings no dialog, not even CLICKED
		// ALREADY.
		assertNull(click(board, 0));
	}

	@Test
	public void twoPlayersAlternateAndASquareScoresFive() throws Exception {
		GameBoard board = game(1);
		Container panel = board.getParent().getParent();
		// red's 9 makes one square; yellow's 11 makes two at once
		int[] moves = {0, 2, 1, 3, 8, 10, 9, 12, 40, 4, 42, 11};
		for (int i = 0; i < moves.length; i++) {
			assertNull(click(board, moves[i]));
			// Even indices are red (0 % 2 + 1 = 1), odd ones yellow (2).
			assertEquals(i % 2 + 1, board.cell[moves[i]].getState());
		}
		// One square at 5 gives red "5"; two squares give yellow "10".
		assertEquals("5", ((JLabel) panel.findComponentAt(310, 40)).getText());
		assertEquals("10", ((JLabel) panel.findComponentAt(660, 40)).getText());
		assertTrue(panel.findComponentAt(50, 45) instanceof JLabel);
		String message = null;
		for (int move = 13; move <= 64; move++) {
			assertNull(message);
			message = click(board, empty(board));
		}
		assertTrue(message, Arrays.asList("PLAYER 1 WINS", "PLAYER 2 WINS", "DRAW").contains(message));
		assertNull(click(board, 0));
	}

	@Test
	public void aFilledCellBringsClickedAlreadyAndTheTurnStays() throws Exception {
		GameBoard board = game(1);
		assertNull(click(board, 0));
		// Nothing is placed, so the turn stays with yellow and cell 1 becomes state 2.
		assertEquals("CLICKED ALREADY", click(board, 0));
		assertEquals(1, board.cell[0].getState());
		assertEquals(1, count(board, 1) + count(board, 2));
		assertNull(click(board, 1));
		assertEquals(2, board.cell[1].getState());
	}

	@Test
	public void highScoreShowsTheStoredScoreAndAWinAboveItIsWritten() throws Exception {
		// Written before the applet starts, so the high-score screen reads 3.
		Files.writeString(scores.toPath(), "3");
		FourSquare applet = start();
		visible(applet, JButton.class).get(4).doClick();
		assertEquals("3", visible(applet, JTextPane.class).get(0).getText());
		// The only button on the high-score screen leads back to the menu.
		visible(applet, JButton.class).get(0).doClick();

		// player 1 holds the even columns and cells 1 and 9, two squares; the computer gets
		// the odd columns and cells 56 and 58 instead, where it can make none
		visible(applet, JButton.class).get(0).doClick();
		GameBoard board = visible(applet, GameBoard.class).get(0);
		List<Integer> red = new ArrayList<Integer>();
		for (int i = 0; i < 64; i++) {
			boolean player = (i % 2 == 0 || i == 1 || i == 9) && i != 56 && i != 58;
			board.cell[i].setState(player ? 1 : 0);
			if (player)
				red.add(i);
		}
		String message = null;
		for (int cell : red)
			message = click(board, cell);
		assertEquals("PLAYER 1 WINS", message);
		// Two squares at 5 each make 10, which beats the stored 3 and is written.
		assertEquals("10", Files.readString(scores.toPath()));

		visible(applet, JButton.class).get(0).doClick();
		visible(applet, JButton.class).get(4).doClick();
		assertEquals("10", visible(applet, JTextPane.class).get(0).getText());
	}

	static FourSquare start() {
		FourSquare applet = new FourSquare();
		applet.init();
		return applet;
	}

	static GameBoard game(int button) {
		FourSquare applet = start();
		visible(applet, JButton.class).get(button).doClick();
		return visible(applet, GameBoard.class).get(0);
	}

	// The icon of the screen's last label: its background
	static String background(Container applet) {
		List<JLabel> labels = visible(applet, JLabel.class);
		// Only the file name is kept; for "img/menuback.gif" lastIndexOf gives 3 and the substring
		// is "menuback.gif".
		String icon = ((ImageIcon) labels.get(labels.size() - 1).getIcon()).getDescription();
		return icon.substring(icon.lastIndexOf('/') + 1);
	}

	/**
	 * The walk is depth-first and takes each parent before its children, so indices such as get(4)
	 * follow the order the components were added; hidden components are skipped with all they
	 * contain.
	 */
	static <T> List<T> visible(Container container, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component child : container.getComponents())
			if (child.isVisible()) {
				if (type.isInstance(child))
					found.add(type.cast(child));
				found.addAll(visible((Container) child, type));
			}
		return found;
	}

	static int count(GameBoard board, int state) {
		int n = 0;
		for (int i = 0; i < 64; i++)
			if (board.cell[i].getState() == state)
				n++;
		return n;
	}

	/**
	 * The lowest empty cell; the board must have at least one.
	 */
	static int empty(GameBoard board) {
		int i = 0;
		while (board.cell[i].getState() != 0)
			i++;
		return i;
	}

	// Presses and releases the mouse over a cell; gives the message of the dialog it brings, which it closes
	static String click(GameBoard board, int cell) throws InterruptedException {
		// Cells are 50 pixels square, 8 to a row, and the point is the cell's centre: cell 10
		// gives x = 2*50+25 = 125 and y = 1*50+25 = 75.
		int x = cell % 8 * 50 + 25, y = cell / 8 * 50 + 25;
		// The events run on their own thread because a dialog blocks the handler until it is
		// closed; closing it here lets the handler return.
		Thread user = new Thread(() -> {
			board.mousePressed(new MouseEvent(board, MouseEvent.MOUSE_PRESSED, 0, 0, x, y, 1, false));
			board.mouseReleased(new MouseEvent(board, MouseEvent.MOUSE_RELEASED, 0, 0, x, y, 1, false));
		});
		user.start();
		String message = null;
		// The loop stops when the handler ends without a dialog, leaving null, or once one message
		// is read.
		while (user.isAlive() && message == null) {
			for (Window window : Window.getWindows())
				if (window instanceof JDialog && window.isShowing()) {
					message = (String) ((JOptionPane) ((JDialog) window).getContentPane().getComponent(0)).getMessage();
					window.dispose();
				}
			Thread.sleep(5);
		}
		// Waiting for the thread means the board's state is final before the caller checks it.
		user.join();
		return message;
	}
}

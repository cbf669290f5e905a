/*
 * Runs the world-board screen against a score server started in a separate process. The server is
 * seeded with one record, and level one is won once before all tests. The tests share that server,
 * mGame and the screen each one leaves current, and the a_ to g_ prefixes together with
 * NAME_ASCENDING fix their order. The last test stops the server, so it must stay last.
 */
package com.selbelor.DiamondHunt;

import static org.junit.Assert.assertEquals;

import java.io.InputStream;
import java.net.URL;
import java.security.MessageDigest;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.selbelor.Emulator;
import com.selbelor.utilities.tools.FileHandler;

/**
 * The world board, against the score-server stand-in: the best time of a
 * won level, and sending one's own time.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class WorldBoardTest {

	/**
	 * send appends Name, Country and Score to this query to store a record directly on the server.
	 */
	private static final String BOARD = "http://www.gamescores.example/score/TopTenScore.aspx?GameCode=DiamondHunt1&mode=0";
	private static Process mServer;
	/**
	 * This is the won level-one game that every test reads or drives.
	 */
	private static MainCanvas mGame;

	@BeforeClass
	public static void winLevelOne() throws Exception {
		mServer = Emulator.startScoreServer();
		// Zed from Peru is seeded before the win, so test a finds that record as the level's best.
		send(BOARD + "&Name=Zed&Country=Peru&Score=999000");
		mGame = Player.playLevelOne();
		Player.placeLevelOneTools(mGame);
		Player.walkRightUntil(mGame, GameState.LEVELCOMPLETE);
		Emulator.waitForScreen(MainCanvas.class);
	}

	@AfterClass
	public static void stopServer() {
		// This also runs after g_ has already destroyed the process.
		mServer.destroy();
	}

	/**
	 * The reply is read to its end and discarded, so the request has finished before the test goes
	 * on.
	 */
	private static void send(String aUrl) throws Exception {
		InputStream in = new URL(aUrl).openStream();
		while (in.read() != -1) {
		}
		in.close();
	}

	/** Waits for the flag of aCountry as the stand-in colours it. */
	private static void waitForFlag(String aCountry) throws Exception {
		// The expected colour is the first three bytes of the MD5 of the ASCII name packed as RGB;
		// for example, bytes 0x12, 0x34, 0x56 give 0x123456.
		byte[] md5 = MessageDigest.getInstance("MD5").digest(
				aCountry.getBytes("ASCII"));
		final int rgb = ((md5[0] & 0xff) << 16) | ((md5[1] & 0xff) << 8)
				| (md5[2] & 0xff);
		Emulator.waitFor("the flag of " + aCountry, new Emulator.Condition() {
			public boolean holds() {
				Image flag = SubmitScore.mFlagImage;
				int[] pixel = new int[1];
				// Only the top-left pixel is read and its alpha byte is masked off. While no image
				// is set, getRGB throws a NullPointerException, which waitFor treats as not yet.
				flag.getRGB(pixel, 0, 1, 0, 0, 1, 1);
				return (pixel[0] & 0xffffff) == rgb;
			}
		});
	}

	private static SubmitScore openSubmit() throws Exception {
		Emulator.tap(200, 172);
		return (SubmitScore) Emulator.waitForScreen(SubmitScore.class);
	}

	@Test
	public void a_theWonLevelShowsTheBestNameAndTimeFromTheServer()
			throws Exception {
		// The name, the score and the flag all come from the record seeded by winLevelOne.
		assertEquals("Zed", mGame.mMainMIDlet.mSubmitScore.mName);
		assertEquals("999000", SubmitScore.mScore);
		waitForFlag("Peru");
	}

	@Test
	public void b_submitWithNoNameOrCountryAsksForThem() throws Exception {
		// Submitting before any name or country is set gives the Error alert, and Cancel returns
		// to SubmitScore.
		openSubmit();
		Emulator.tap(150, 190);
		assertEquals("Please enter player name and Country.", Emulator.waitForAlert(
				"Error").getString());
		Emulator.command("Cancel");
		Emulator.waitForScreen(SubmitScore.class);
	}

	@Test
	public void c_anEmptyNameShowsItsErrorAndWritesNoName() throws Exception {
		// This tap opens the name Form, and OK is pressed with the name left empty.
		Emulator.tap(150, 70);
		Emulator.waitForScreen(Form.class);
		Emulator.command("OK");
		Alert error = Emulator.waitForAlert("Error");
		assertEquals("Please enter player name.", error.getString());
		// After half a second the same alert must still be current, so it stays until dismissed.
		Thread.sleep(500);
		assertEquals(error, Emulator.current());
		// ReadData must give back its second argument, showing that the empty OK stored no
		// PlayerName.
		assertEquals("unset", FileHandler.ReadData("PlayerName", "unset"));
		Emulator.command("Cancel");
		Emulator.waitForScreen(Form.class);
		Emulator.command("Back");
		Emulator.waitForScreen(SubmitScore.class);
	}

	@Test
	public void d_aNameAndACountrySendTheBestTime() throws Exception {
		Emulator.tap(150, 70);
		Form form = (Form) Emulator.waitForScreen(Form.class);
		// '&' would end the name in the query unless it is encoded
		((TextField) form.get(1)).setString("Bob & Lee");
		Emulator.command("OK");
		Emulator.waitForScreen(SubmitScore.class);

		Emulator.tap(150, 140);
		List countries = (List) Emulator.waitForScreen(List.class);
		// Each country in CountryName.txt is followed by one comma, so the comma count is the
		// number of countries and the List must match it.
		int entries = 0;
		InputStream names = getClass().getResourceAsStream(
				"/res/CountryName.txt");
		for (int c = names.read(); c != -1; c = names.read()) {
			entries += c == ',' ? 1 : 0;
		}
		assertEquals("each country once", entries, countries.size());
		// Every entry equal to India is selected; with each country listed once, that is a single
		// entry.
		for (int i = 0; i < countries.size(); i++) {
			if (countries.getString(i).equals("India")) {
				countries.setSelectedIndex(i, true);
			}
		}
		// SELECT_COMMAND is fired through the display, as when an entry is chosen from the list.
		Emulator.display().commandAction(List.SELECT_COMMAND, countries);
		Emulator.waitForScreen(SubmitScore.class);
		waitForFlag("India");

		// With the name and India set, the submit gets the Congratulations alert naming India;
		// Cancel goes back to the game, which is still LEVELCOMPLETE.
		Emulator.tap(150, 190);
		Alert best = Emulator.waitForAlert("Congratulations");
		assertEquals("Hello! you made your country India proud since you have"
				+ " completed this level fastest in the World. Best of luck"
				+ " for the other levels.", best.getString());
		Emulator.command("Cancel");
		Emulator.waitForScreen(MainCanvas.class);
		assertEquals(GameState.LEVELCOMPLETE, MainCanvas.mGameState);
	}

	@Test
	public void e_aBetterTimeOfAnotherPlayerIsShown() throws Exception {
		// Amy_Fox of Chile is seeded with 999999, and the alert shows the name with the underscore
		// as a space.
		send(BOARD + "&Name=Amy_Fox&Country=Chile&Score=999999");
		openSubmit();
		Emulator.tap(150, 190);
		assertEquals("Hello! Amy Fox from Chile has completed this level"
				+ " within 00:00:01. Now its your turn :)", Emulator.waitForAlert(
				"Alert").getString());
		Emulator.command("Cancel");
		Emulator.waitForScreen(MainCanvas.class);
	}

	@Test
	public void f_aLevelWithNoTimeShowsNotFound() throws Exception {
		// This tap picks level 2, which the server has no record for, so mScore becomes "0" and
		// mName "Not found".
		Emulator.tap(200, 90);
		Emulator.waitFor("level 2's best time", new Emulator.Condition() {
			public boolean holds() {
				return MainCanvas.mLevel1 == 2 && "0".equals(SubmitScore.mScore);
			}
		});
		assertEquals("Not found", mGame.mMainMIDlet.mSubmitScore.mName);
	}

	@Test
	public void g_withTheServerDownSubmitShowsAConnectionFailure()
			throws Exception {
		// The wait for the process to exit makes sure nothing is listening before the submit.
		mServer.destroy();
		mServer.waitFor();
		// submitScore is called on the shared SubmitScore, which is then made current, so the
		// submit tap lands on that screen with the server gone.
		mGame.mMainMIDlet.mSubmitScore.submitScore(7);
		Emulator.display().setCurrent(mGame.mMainMIDlet.mSubmitScore);
		Emulator.waitForScreen(SubmitScore.class);
		Emulator.tap(150, 190);
		assertEquals("Unable to establish connection. Please try again!",
				Emulator.waitForAlert("Connection failure").getString());
	}
}

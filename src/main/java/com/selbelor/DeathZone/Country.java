/*
 * Collects a player name for a finished game's score, keeps the best local score in persistent
 * storage, posts the score to a high-score service and reports whether the player reached the top
 * ten. When this canvas becomes visible, it starts a background read of a comma-separated
 * country-name resource and at once swaps itself for the name form built by SubmitScore. Pressing
 * OK validates the fields, updates the stored best entry, builds a query URL and passes it to
 * PostScoreData. That method's callback parses the reply and shows a result alert, while Skip and
 * Back return to the main menu.
 */
package com.selbelor.DeathZone;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;
import com.selbelor.utilities.buttonclass.ButtonClass;
import com.selbelor.utilities.buttonclass.IButtonInterface;
import com.selbelor.utilities.canvas.HttpConnectionHandler;
import com.selbelor.utilities.canvas.ILoadingScreenCallback;
import com.selbelor.utilities.rectangle.Rectangle;
import com.selbelor.utilities.tools.FileHandler;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;

public class Country extends Canvas implements IButtonInterface,
		CommandListener, ItemStateListener {

	MainMIDlet mMidlet;
	Rectangle mCountryRect;
	private ButtonClass mSubmitButton;
	private TextField mNameText;
	private TextField mCountryText;
	private Form mSubmitForm;
	private Command mBack, okCommand, skipCommand;
	/**
	 * The score being submitted. SubmitScore sets it, and showNotify and the error alert reuse it
	 * when they rebuild the form; it is 0 until a score is passed in.
	 */
	private int mMainScore = 0;
	/**
	 * Base address of the score service; commandAction appends the query string to it.
	 */
	private String link = "http://www.highscores.example/score/TopScorer.aspx"; // Url in form of string
	/**
	 * mLocalPlayer, mLocalCountryName and mLocalScore hold the best entry that commandAction reads
	 * from storage under the keys PlayerName, Country and Score, and any newer best it writes
	 * back.
	 */
	private String mLocalPlayer = "Not found";
	/**
	 * Name and country taken from the form at the last accepted OK; the reply parser compares
	 * currentUser against the names returned.
	 */
	private String currentUser = "Unknown";
	private String currentUserCountry = "Not found";
	private String mLocalCountryName = "Not Found";
	private String mLocalScore = "0";
	/**
	 * Country names filled by fileRead on a background thread, one per comma-terminated entry,
	 * with room for 300.
	 */
	String mCountrys[] = new String[300];

	protected void showNotify() {
		super.showNotify();
		// Reading the resource on its own thread keeps showNotify from waiting on the stream
		// before the form appears.
		Thread t = new Thread(new Runnable() {
			public void run() {
				fileRead();
			}
		});
		t.start();
		// Replaces this canvas with the name form straight away, using the last score passed in,
		// or 0 if none was.
		SubmitScore(mMainScore);
	}

	protected void paint(Graphics g) {

	}

	/**
	 * Builds a new form on every call, so text typed earlier is dropped and the fields are
	 * refilled from storage; both fields start blank when no player name has been stored.
	 */
	public void SubmitScore(int aScore) {

		mMainScore = aScore;

		mSubmitForm = new Form("Name");
		mSubmitForm.append("Enter player name");
		mBack = new Command("Back", Command.BACK, 0);
		okCommand = new Command("OK", Command.OK, 1);
		skipCommand = new Command("Skip", Command.OK, 2);
		// The name field allows up to 15 characters; the country field cannot be edited and holds
		// up to 20.
		mNameText = new TextField("Name", null, 15, TextField.ANY);
		mCountryText = new TextField("Country", null, 20, TextField.UNEDITABLE);
		String nameStr = FileHandler.ReadData("PlayerName", "Not found");
		String countryStr = FileHandler.ReadData("Country", "Not found");
		// Only the stored name is tested against its default, so once a name exists the stored
		// country is shown as read.
		if (nameStr.equals("Not found")) {
			mNameText.setString("");
			mCountryText.setString("");
		} else {
			mNameText.setString(nameStr);
			mCountryText.setString(countryStr);
		}
		mSubmitForm.append(mNameText);
		mSubmitForm.append(mCountryText);
		mSubmitForm.addCommand(okCommand);
		mSubmitForm.addCommand(mBack);
		mSubmitForm.addCommand(skipCommand);
		mSubmitForm.setCommandListener(this);
		// Both listeners are this object, so OK, Back and Skip all arrive in commandAction.
		mSubmitForm.setItemStateListener(this);
		MMITMainMidlet.GetDisplay().setCurrent(mSubmitForm);

	}

	public void ButtonClickNotification(int i) {

	}

	/**
	 * OK is handled first, and the Skip/Back test below is separate. OK matches neither command,
	 * so an accepted OK leaves the screen to PostScoreData or the catch branch.
	 */
	public void commandAction(Command c, Displayable d) {
		if (c == okCommand) {

			// Both fields must be non-empty and differ from the placeholder texts; otherwise the
			// error alert is shown and nothing is saved or posted.
			if (!(mNameText.getString().equals(""))
					&& !(mCountryText.getString().equals(""))
					&& !(mNameText.getString().equals("Enter name"))
					&& !(mCountryText.getString().equals("Enter country"))) {

				try {

					currentUser = mNameText.getString();
					currentUserCountry = mCountryText.getString();

					// Read the locally stored best entry.
					mLocalPlayer = FileHandler
							.ReadData("PlayerName", "Not found");
					mLocalCountryName = FileHandler
							.ReadData("Country", "Not found");
					// Integer.parseInt throws NumberFormatException, a subclass of
					// IllegalArgumentException, on a non-numeric stored score, which sends control
					// to the catch below.
					mLocalScore = FileHandler.ReadData("Score", "0");

					// Only a strictly higher score replaces the stored best. With 120 stored, a
					// new 120 leaves storage as it is, while 121 overwrites name, country and
					// score.
					if (mMainScore > Integer.parseInt(mLocalScore)) {
						mLocalPlayer = currentUser;
						mLocalCountryName = currentUserCountry;
						mLocalScore = String.valueOf(mMainScore);

						// Store the new best entry locally.
						FileHandler.WriteData("PlayerName", currentUser);
						FileHandler.WriteData("Country", mLocalCountryName);
						FileHandler.WriteData("Score",
								String.valueOf(mMainScore));
					}
					// Spaces become underscores before encoding; the reply parser turns
					// underscores back into spaces, because a space there separates fields.
					String user = com.selbelor.DiamondHunt.ScoreCanvas.encodeParam(currentUser.replace(' ', '_'));
					String country = com.selbelor.DiamondHunt.ScoreCanvas.encodeParam(currentUserCountry.replace(' ', '_'));
					// Build the submit URL with the game code.
					String url = link + "?GameCode=" + MainMIDlet.GameCode
							+ "&Name=" + user + "&Country=" + country
							+ "&Score=" + mMainScore;
					try {
						// An IOException from posting is caught and ignored, so the display stays
						// as PostScoreData left it.
						PostScoreData(url);
					} catch (IOException ex) {
					}

				} catch (IllegalArgumentException e) {
					// Reached when the stored score cannot be parsed; the post is skipped and the
					// main menu is shown.
					MMITMainMidlet.GetDisplay().setCurrent(
							MainMIDlet.mMaintMidletS.mMainMenu);
				}
			} else {
				Alert a = new Alert("Error");
				a.setTimeout(Alert.FOREVER);
				a.addCommand(new Command("Cancel", Command.BACK, 1));
				a.setString("Please enter player name and Country.");
				// Dismissing the error rebuilds the form through SubmitScore with the same score.
				a.setCommandListener(new CommandListener() {
					public void commandAction(Command c, Displayable d) {
						SubmitScore(mMainScore);
					}
				});
				MMITMainMidlet.GetDisplay().setCurrent(a);
			}
		}
		// Skip and Back both return to the main menu without saving or posting.
		if (c == skipCommand || c == mBack) {
			MMITMainMidlet.GetDisplay().setCurrent(
					MainMIDlet.mMaintMidletS.mMainMenu);
		}
	}

	/**
	 * Shows an HttpConnectionHandler for the URL as the current screen. The callback given to it
	 * parses the string it receives and replaces that screen with a result alert.
	 */
	public void PostScoreData(String url) throws IOException {

		HttpConnectionHandler mHttpConnection = new HttpConnectionHandler(url,
				new ILoadingScreenCallback() {
					public void LoadingCanvasCallback(String string) {
						// Ten slots per field; the top-scorer check below scans exactly these ten.
						String Name[] = new String[10];
						String Country[] = new String[10];
						String Score[] = new String[10];

						char mDataArray[] = string.toCharArray();

						int i = 0, j = 0, k = 0, l = 0;
						String Ch = "";
						// A three-state scan. While isName is set it collects up to the first
						// space, while isCountry is set it collects up to the next space, and with
						// both clear it collects the score until a <br/> marker, which stores it
						// and returns to the name state.
						boolean isName = true, isCountry = false, isTopScorer = false;

						System.out.println(mDataArray.length);
						// Each entry reads "name country score<br/>".
						while (i < mDataArray.length) {
							if (mDataArray[i] != ' ' && isName) {
								Ch += mDataArray[i];

								i++;
							} else if (mDataArray[i] == ' ' && isName) {
								Name[j++] = Ch;
								// Underscores written at submission are turned back into spaces
								// once a field ends.
								Name[j - 1] = Name[j - 1].replace('_', ' ');
								System.out.println("name=" + Name[j - 1]);
								Ch = "";
								isName = false;
								isCountry = true;
								i++;
							} else if ((mDataArray[i] != ' ') && (isCountry)) {
								Ch += mDataArray[i];
								i++;

							} else if (mDataArray[i] == ' ' && isCountry) {
								Country[l++] = Ch;
								Country[l - 1] = Country[l - 1].replace('_',
										' ');
								System.out.println("Country=" + Country[j - 1]);
								Ch = "";
								isName = false;
								isCountry = false;
								i++;
							} else if (((!isName) && (!isCountry))
									&& (mDataArray[i] != ' ')
									&& (mDataArray[i] != '<')
									&& (SubmitScore.charAt(mDataArray, i + 1) != 'b')
									&& (SubmitScore.charAt(mDataArray, i + 2) != 'r')
									&& (SubmitScore.charAt(mDataArray, i + 3) != '/')
									&& (SubmitScore.charAt(mDataArray, i + 4) != '>')) {
								Ch += mDataArray[i];
								i++;

							} else if ((mDataArray[i] == '<')
									&& (SubmitScore.charAt(mDataArray, i + 1) == 'b')
									&& (SubmitScore.charAt(mDataArray, i + 2) == 'r')
									&& (SubmitScore.charAt(mDataArray, i + 3) == '/')
									&& (SubmitScore.charAt(mDataArray, i + 4) == '>')) {
								Score[k++] = Ch;
								System.out.println("Score=" + Score[k - 1]);
								Ch = "";
								isName = true;
								isCountry = false;
								// Steps over the five characters of <br/> so the next character
								// starts a new name.
								i += 5;
							} else {
								i++;
							}
						}

						// A slot matches only on both the submitted name and the same score.
						// Because && short-circuits, empty slots with a null name never reach
						// parseInt.
						for (int m = 0; m < 10; m++) {
							if (currentUser.equals(Name[m])
									&& mMainScore == Integer
											.parseInt(Score[m])) {
								isTopScorer = true;
								String str = "";

								// Slot 0 is the first entry in the reply and is reported as first
								// rank; a match in any other slot is reported as top ten.
								if (m == 0) {
									str = "You have achieved 1st rank :)";
								} else {
									str = "You are among the 10 top scorer in the world :)";
								}
								Alert alert = new Alert("Congratulations");
								alert.setTimeout(Alert.FOREVER);
								alert.setString(str);
								Command ok = new Command("Cancel",
										Command.OK, 0);
								alert.addCommand(ok);
								alert.setCommandListener(new CommandListener() {
									public void commandAction(Command c,
											Displayable d) {
										MainMIDlet.mMaintMidletS.mDisplay
												.setCurrent(MainMIDlet.mMaintMidletS.mMainMenu);
									}
								});
								MMITMainMidlet.GetDisplay().setCurrent(alert);
								// Stops at the first match so only one congratulation alert is
								// shown.
								break;

							}
						}
						// Shown when no slot matched the name and score together.
						if (!isTopScorer) {

							Alert alert = new Alert("Alert");
							alert.setTimeout(Alert.FOREVER);
							alert.setString("You are not among the top scorer :( Best of luck for next time.");
							Command ok = new Command("Cancel", Command.OK, 0);
							alert.addCommand(ok);
							alert.setCommandListener(new CommandListener() {
								public void commandAction(Command c,
										Displayable d) {
									MainMIDlet.mMaintMidletS.mDisplay
											.setCurrent(MainMIDlet.mMaintMidletS.mMainMenu);
								}
							});
							MMITMainMidlet.GetDisplay().setCurrent(alert);
						}
					}
				});
		// The handler is shown first; the result alert from the callback replaces it later.
		MMITMainMidlet.GetDisplay().setCurrent(mHttpConnection);
	}

	private void ShowCountry() {
		System.out.println("country..............");
		final List mCountryList = new List("Country", List.IMPLICIT,
				mCountrys, null);
		final Command mBackcmd = new Command("Back", Command.BACK, 0);
		final Command mCancelcmd = new Command("Cancel", Command.CANCEL, 1);
		mCountryList.addCommand(mBackcmd);
		mCountryList.setCommandListener(new CommandListener() {

			public void commandAction(Command c, Displayable d) {
				if (c == mBackcmd) {

					MainMIDlet.mMaintMidletS.mDisplay
							.setCurrent(MainMIDlet.mMaintMidletS.mScoreCanvas);

				} else if (c == List.SELECT_COMMAND) {
					int i = mCountryList.getSelectedIndex();
					Alert alert = new Alert("Scorer Rank " + (i + 1));
					alert.setString("Name : " + mCountryList.getString(i));
					alert.addCommand(mCancelcmd);
					MainMIDlet.mMaintMidletS.mDisplay.setCurrent(alert);
					alert.setCommandListener(new CommandListener() {
						public void commandAction(Command c, Displayable d) {
							if (c == mCancelcmd) {
								MainMIDlet.mMaintMidletS.mDisplay
										.setCurrent(mCountryList);
							}
						}
					});
				}
			}
		});

		MainMIDlet.mMaintMidletS.mDisplay.setCurrent(mCountryList);
	}

	/**
	 * Splits the resource on commas into mCountrys, building each name one character at a time
	 * with every byte cast directly to a char. Text after the last comma is never stored.
	 */
	private void fileRead() {
		InputStream is = this.getClass().getResourceAsStream(
				"/res/CountryName.txt");
		int c = 0;
		int index = 0;
		String str = null;
		try {
			while ((c = is.read()) != -1) {
				if (c == ',') {
					// A comma ends the current name; two commas in a row store null, because str
					// was reset after the first.
					mCountrys[index++] = str;
					str = null;
					continue;
				}
				if (str == null) {
					str = String.valueOf((char) c);
				} else {
					str += (char) c;
				}
			}
		} catch (IOException ex) {
		} finally {
			try {
				// Closing happens in finally so the stream is released even after a read error.
				is.close();
			} catch (IOException ex) {
			}
		}
	}

	public void itemStateChanged(Item item) {
		if (item instanceof TextField) {
			mCountryText.setString("Tester");
		}
	}

}

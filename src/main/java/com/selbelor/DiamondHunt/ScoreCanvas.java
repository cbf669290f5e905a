/*
 * Shows the game's score screen. On entry it can fetch the top score from an HTTP service and draw
 * it beside the best score saved on the device. Buttons open a list of names read from a bundled
 * resource file, or a form that changes the stored player name. SubmitScore builds a name and
 * country form; its OK command updates the stored best when it is beaten, posts the score as query
 * parameters and reports from the reply whether the player ranks first. Both server replies are
 * walked by the same character-state parser, and shared fields such as mMainScore and the form
 * commands carry state between these screens.
 */
package com.selbelor.DiamondHunt;

import com.selbelor.utilities.MMITMidlet.IExitNotifierInterface;
import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;
import com.selbelor.utilities.buttonclass.ButtonClass;
import com.selbelor.utilities.buttonclass.IButtonInterface;
import com.selbelor.utilities.canvas.HttpConnectionHandler;
import com.selbelor.utilities.canvas.ILoadingScreenCallback;
import com.selbelor.utilities.tools.FileHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;

public class ScoreCanvas extends Canvas implements IButtonInterface,
		CommandListener {
	MainMIDlet mMidlet;
	private Image mBackGround;
	private ButtonClass mViewMoreScore, mChangeNameButton, mBackButton;
	private Command ok;
	private Command skip;
	private Command mBack;
	private Command okCommand;
	private Command skipCommand;
	private TextField mLocalNameTextfield;
	private TextField mNameText;
	private TextField mCountryText;
	/**
	 * Button ids passed to ButtonClass and dispatched back through ButtonClickNotification.
	 */
	final int BUTTON_ID_VIEWMORE = 1;
	final int BUTTON_ID_CHANGENAME = 2;
	final int BUTTON_ID_BACK = 3;
	private String mName, mScore, mCountry;
    int mTopCount = 0;
	private String returnData = "";
	private String link = "http://highscores.example/score/TopScorer.aspx";
	private String mLocalPlayer = "Not found";
	private String currentUser = "Unknown";
	private String currentUserCountry = "Not found";
	private String mLocalCountryName = "Not Found";
	private String mLocalScore = "0";
	private Form mSubmitForm;
	/**
	 * Score being submitted; kept so commandAction can compare and post it, and so the retry alert
	 * can rebuild the form with it.
	 */
	private int mMainScore = 0;

	protected void showNotify() {
		super.showNotify();
		// Images and buttons are rebuilt each time the canvas is shown.
		mBackGround = MMITMainMidlet.loadImage("gameImage/scorebg.jpg");
		mViewMoreScore = new ButtonClass("gameButton/more.png",
				"gameButton/morep.png", 45, 162, BUTTON_ID_VIEWMORE, this);
		mChangeNameButton = new ButtonClass("gameButton/change.png",
				"gameButton/changep.png", 250, 161, BUTTON_ID_CHANGENAME, this);
		mBackButton = new ButtonClass("gameButton/backp1.png",
				"gameButton/backps1.png", 0, 0, BUTTON_ID_BACK, this);
		// Pins the back button to the bottom-right corner, 3 pixels from the right edge and 2 from
		// the bottom.
		mBackButton.SetCordinates(MMITMainMidlet.GetScreenWidth()
				- mBackButton.GetWidthOfImage() - 3, MMITMainMidlet
				.GetScreenHeight()
				- mBackButton.GetHeightOfImage() - 2);
		// The fetch runs only while the flag is set; hideNotify clears it, so coming back from the
		// name form or the list redraws without a new request.
		if (MainMIDlet.IsShowScore) {
			// Clearing these first keeps paint from showing the previous result while the new
			// reply loads.
			mName = null;
			mScore = null;
			getScore();
		}
	}

	protected void hideNotify() {
		super.hideNotify();
		MainMIDlet.IsShowScore = false;
	}

	public ScoreCanvas(MainMIDlet aMidlet) {
		mMidlet = aMidlet;
		setFullScreenMode(true);
		// The hardware back key leads to the main menu, as the on-screen back button does.
		MMITMainMidlet.SetBackCommand(this, new IExitNotifierInterface() {
			public void Exit() {
				mMidlet.StartMainMenu();
			}
		});
	}

	protected void paint(Graphics g) {
		g.drawImage(mBackGround, 0, 0, 0);
		// The left column holds the server's entry and is drawn only once a reply has set it; the
		// right column always shows the locally stored name and score.
		if (mName != null) {
			g.setColor(255, 255, 255);
			g.drawString(mName, 80, 121, Graphics.TOP | Graphics.LEFT);
		}
		if (mScore != null) {
			System.out.println("Score  " + mScore);
			System.out.println("Scorrrrrrrr" + mScore);
			g.setColor(255, 255, 255);
			g.drawString(mScore, 80, 141, Graphics.TOP | Graphics.LEFT);
		}
		g.setColor(255, 255, 255);
		g.drawString(mLocalPlayer, 280, 121, Graphics.TOP | Graphics.LEFT);
		g.drawString(mLocalScore, 280, 141, Graphics.TOP | Graphics.LEFT);
		mViewMoreScore.DrawButtons(g);
		mChangeNameButton.DrawButtons(g);
		// The on-screen back button appears only when there is no hardware back key;
		// pointerPressed uses the same test, so a hidden button cannot be tapped.
		if (!MMITMainMidlet.IsHardwareBackKeySupported()) {
			mBackButton.DrawButtons(g);
		}
	}

	private void getScore() {
		// The stored name and score are reloaded before the request so the right column reflects
		// the device's saved best.
		String url = link + "?GameCode=" + MainMIDlet.GameCode;
		mLocalPlayer = FileHandler.ReadData("PlayerName", "Not found");
		mLocalScore = FileHandler.ReadData("Score", "0");
		try {
			getScoreData(url);
		} catch (IOException ex) {
		} catch (SecurityException ex) {
			// If the connection is refused for security reasons, the score canvas is shown again
			// without server data.
			mMidlet.mDisplay.setCurrent(mMidlet.mScoreCanvas);
		}
	}

	/**
	 * The handler is the current screen while it loads; its callback parses the reply and then
	 * switches back to the score canvas.
	 */
	public void getScoreData(String url) throws IOException {
		HttpConnectionHandler handler = new HttpConnectionHandler(url,
				new ILoadingScreenCallback() {
					public void LoadingCanvasCallback(String data) {
						// Entries come as "name country score<br/>", with '_' standing for spaces
						returnData = data;
						// Scans the reply one character at a time: isName and isCountry select
						// which field the buffer Ch is filling, and a space ends first the name
						// and then the country.
						char[] mDataArray = returnData.toCharArray();
						String Ch = "";
						boolean isName = true;
						boolean isCountry = false;
						int i = 0;
						while (true) {
							if (i < mDataArray.length) {
								if (mDataArray[i] != ' ' && isName == true) {
									Ch = Ch + String.valueOf(mDataArray[i]);
									i++;
								} else if (mDataArray[i] == ' '
										&& isName == true) {
									mName = Ch;
									mName = mName.replace('_', ' ');
									System.out.println("name=" + mName);
									Ch = "";
									isName = false;
									isCountry = true;
									i++;
								} else if (mDataArray[i] != ' '
										&& isCountry == true) {
									Ch = Ch + String.valueOf(mDataArray[i]);
									i++;
								} else if (mDataArray[i] == ' '
										&& isCountry == true) {
									mCountry = Ch;
									mCountry = mCountry.replace('_', ' ');
									System.out.println("Country=" + mCountry);
									Ch = "";
									isName = false;
									isCountry = false;
									i++;
								} else if (isName == false
										&& isCountry == false
										&& (mDataArray[i] != ' '
												&& mDataArray[i] != '<'
												&& SubmitScore.charAt(mDataArray, i + 1) != 'b'
												&& SubmitScore.charAt(mDataArray, i + 2) != 'r'
												&& SubmitScore.charAt(mDataArray, i + 3) != '/' && SubmitScore.charAt(mDataArray, i + 4) != '>')) {
									// Score characters build up until the "<br/>" marker; each of
									// the next four characters is checked against that marker's
									// letters.
									Ch = Ch + String.valueOf(mDataArray[i]);
									i++;
								} else if ((mDataArray[i] == '<'
										&& SubmitScore.charAt(mDataArray, i + 1) == 'b'
										&& SubmitScore.charAt(mDataArray, i + 2) == 'r'
										&& SubmitScore.charAt(mDataArray, i + 3) == '/' && SubmitScore.charAt(mDataArray, i + 4) == '>')) {
									// At "<br/>" the entry is complete. For example, "Big_Jo Peru
									// 900<br/>" leaves mName "Big Jo", mCountry "Peru" and mScore
									// "900", then the state returns to reading a name and i skips
									// the five marker characters. Each later entry overwrites
									// these fields, so after the loop they hold the last complete
									// entry.
									mScore = Ch;
                                    System.out.println("Score=" + mScore);
									Ch = "";
									isName = true;
									isCountry = false;
									i = i + 5;
								} else {
									// Spaces and other characters outside the three fields are
									// skipped.
									i++;
								}
							} else {
								break;
							}

						}

						mMidlet.mDisplay.setCurrent(mMidlet.mScoreCanvas);
					}
				});
		mMidlet.mDisplay.setCurrent(handler);
	}

	protected void pointerPressed(int x, int y) {
		super.pointerPressed(x, y);
		// The tap is offered to every visible button, then the canvas repaints.
		mViewMoreScore.IsButtonPointerPressed(x, y);
		mChangeNameButton.IsButtonPointerPressed(x, y);
		if (!MMITMainMidlet.IsHardwareBackKeySupported()) {
			mBackButton.IsButtonPointerPressed(x, y);
		}
		this.repaint();
	}

	public void ButtonClickNotification(int i) {
		switch (i) {
		case BUTTON_ID_VIEWMORE:
			ShowCountry();
			break;
		case BUTTON_ID_CHANGENAME:
			enterLocalNameForm();
			break;
		case BUTTON_ID_BACK:
			mMidlet.StartMainMenu();
			break;
		}
	}

	private void enterLocalNameForm() {
		// Builds a fresh form on every call. The listener compares against the ok, skip and mBack
		// fields when a command arrives, so those fields must still hold this form's commands;
		// SubmitScore also reassigns mBack.
		Form f = new Form("Name");
		f.append("Enter your name:");
		ok = new Command("OK", Command.OK, 1);
		mBack = new Command("Back", Command.BACK, 0);
		skip = new Command("Skip", Command.OK, 2);
		mLocalNameTextfield = new TextField("Name", null, 15, TextField.ANY);
		f.append(mLocalNameTextfield);
		f.addCommand(ok);
		f.addCommand(skip);
		f.addCommand(mBack);
		f.setCommandListener(new CommandListener() {
			public void commandAction(Command c, Displayable d) {
				if (c == ok) {
					// An empty name brings up an alert whose Cancel command rebuilds and shows
					// this form again.
					if (mLocalNameTextfield.getString().equals("")) {
						Alert a = new Alert("Error");
						a.setTimeout(Alert.FOREVER);
						a.addCommand(new Command("Cancel", Command.BACK, 1));
						a.setString("Please enter player name.");
						a.setCommandListener(new CommandListener() {
							public void commandAction(Command c, Displayable d) {
								enterLocalNameForm();
							}
						});
						mMidlet.mDisplay.setCurrent(a);
					} else {
						// Only the name is saved here; the stored score and country stay as they
						// were.
						mLocalPlayer = mLocalNameTextfield.getString();
						FileHandler.WriteData("PlayerName", mLocalPlayer);
						mMidlet.mDisplay.setCurrent(mMidlet.mScoreCanvas);
					}
				}
				if (c == skip) {
					mMidlet.mDisplay.setCurrent(mMidlet.mScoreCanvas);
				}
				if (c == mBack) {
					mMidlet.mDisplay.setCurrent(mMidlet.mScoreCanvas);
				}
			}
		});
		mMidlet.mDisplay.setCurrent(f);
	}

	public void SubmitScore(int aScore) {
		// Kept in a field because commandAction runs later and the error alert calls this method
		// again with it.
		mMainScore = aScore;
		mSubmitForm = new Form("Name");
		mSubmitForm.append("Enter player name");
		mBack = new Command("Back", Command.BACK, 0);
		okCommand = new Command("OK", Command.OK, 1);
		skipCommand = new Command("Skip", Command.OK, 2);
		mNameText = new TextField("Name", null, 15, TextField.ANY);
		mCountryText = new TextField("Country", null, 20, TextField.ANY);
		String nameStr = FileHandler.ReadData("PlayerName", "Not found");
		String countryStr = FileHandler.ReadData("Country", "Not found");
		// Fields are prefilled from storage. A stored country is used only when a stored name
		// exists, and a "Not found" default shows as empty.
		if (nameStr.equals("Not found")) {
			mNameText.setString("");
			mCountryText.setString("");
		} else {
			mNameText.setString(nameStr);
			mCountryText.setString(countryStr.equals("Not found") ? "" : countryStr);
		}
		mSubmitForm.append(mNameText);
		mSubmitForm.append(mCountryText);
		mSubmitForm.addCommand(okCommand);
		mSubmitForm.addCommand(mBack);
		mSubmitForm.addCommand(skipCommand);
		// OK, Back and Skip from this form arrive in this class's commandAction.
		mSubmitForm.setCommandListener(this);
		MMITMainMidlet.GetDisplay().setCurrent(mSubmitForm);
	}

	public void commandAction(Command c, Displayable d) {
		if (c == okCommand) {
			// Both fields must be non-empty and must differ from the placeholder texts "Enter
			// name" and "Enter country".
			if (!(mNameText.getString().equals(""))
					&& !(mCountryText.getString().equals(""))
					&& !(mNameText.getString().equals("Enter name"))
					&& !(mCountryText.getString().equals("Enter country"))) {
				try {
					currentUser = mNameText.getString();
					currentUserCountry = mCountryText.getString();
					mLocalPlayer = FileHandler.ReadData("PlayerName",
							"Not found");
					mLocalCountryName = FileHandler.ReadData("Country",
							"Not found");
					mLocalScore = FileHandler.ReadData("Score", "0");
					// The device keeps one best entry, replaced only when the new score is
					// strictly higher: 1200 over a stored 900 replaces it, while 900 against 900
					// leaves it unchanged.
					if (mMainScore > Integer.parseInt(mLocalScore)) {
						mLocalPlayer = currentUser;
						mLocalCountryName = currentUserCountry;
						mLocalScore = String.valueOf(mMainScore);
						FileHandler.WriteData("PlayerName", currentUser);
						FileHandler.WriteData("Country", mLocalCountryName);
						FileHandler.WriteData("Score",
								String.valueOf(mMainScore));
					}
					// Spaces become '_' before encoding, matching the parser that turns '_' back
					// into spaces; "Big Jo" is sent as "Big_Jo".
					String user = encodeParam(currentUser.replace(' ', '_'));
					String country = encodeParam(currentUserCountry.replace(' ', '_'));
					String url = link + "?GameCode=" + MainMIDlet.GameCode
							+ "&Name=" + user + "&Country=" + country
							+ "&Score=" + mMainScore;
					try {
						PostScoreData(url);
					} catch (IOException ex) {
					}
				} catch (IllegalArgumentException e) {
					// A stored score that is not a number makes Integer.parseInt throw
					// NumberFormatException, a subclass of IllegalArgumentException. It lands here
					// and returns to the main menu before anything is posted.
					MMITMainMidlet.GetDisplay().setCurrent(
							MainMIDlet.mMaintMidletS.mMainMenu);
				}
			} else {
				Alert a = new Alert("Error");
				a.setTimeout(Alert.FOREVER);
				a.addCommand(new Command("Cancel", Command.BACK, 1));
				a.setString("Please enter player name and Country.");
				a.setCommandListener(new CommandListener() {
					public void commandAction(Command c, Displayable d) {
						// Rebuilds the form with the same score; the prefill comes from storage,
						// so typed text is not kept.
						SubmitScore(mMainScore);
					}
				});
				MMITMainMidlet.GetDisplay().setCurrent(a);
			}
		}
		// Skip and Back leave without saving or posting.
		if (c == skipCommand || c == mBack) {
			MMITMainMidlet.GetDisplay().setCurrent(
					MainMIDlet.mMaintMidletS.mMainMenu);
		}
	}

	// Percent-encodes the UTF-8 bytes that would alter the query string
	public static String encodeParam(String value) {
		// Letters, digits, '_', '-' and '.' pass through, and every other byte becomes %XX, so "é"
		// (UTF-8 C3 A9) turns into "%C3%A9" and "&" into "%26".
		String hex = "0123456789ABCDEF";
		StringBuffer sb = new StringBuffer();
		byte[] bytes;
		try {
			bytes = value.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			// Falls back to the platform default encoding if UTF-8 is unsupported.
			bytes = value.getBytes();
		}
		for (int i = 0; i < bytes.length; i++) {
			// Masking with 0xFF maps a negative byte into 0–255, so ch >> 4 and ch & 0xF both
			// index within the 16 hex digits.
			char ch = (char) (bytes[i] & 0xFF);
			if (!((ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z')
					|| (ch >= '0' && ch <= '9') || ch == '_'
					|| ch == '-' || ch == '.')) {
				sb.append('%');
				sb.append(hex.charAt(ch >> 4));
				sb.append(hex.charAt(ch & 0xF));
			} else {
				sb.append(ch);
			}
		}
		return sb.toString();
	}

	public void PostScoreData(String url) throws IOException {
		HttpConnectionHandler handler = new HttpConnectionHandler(url,
				new ILoadingScreenCallback() {
					public void LoadingCanvasCallback(String data) {
						// Entries come as "name country score<br/>", with '_' standing for spaces
						String Name = null, Country = null, Score = null;
						// Parses the reply the same way as getScoreData, but into locals, so the
						// score screen's displayed entry is left unchanged.
						char[] mDataArray = data.toCharArray();
						String Ch = "";
						boolean isName = true;
						boolean isCountry = false;
						boolean isTopScorer = false;
						System.out.println("Hello" + mDataArray.length);
						System.out.println("Hello" + mDataArray);
						int i = 0;
						while (true) {
							if (i < mDataArray.length) {
								if (mDataArray[i] != ' ' && isName == true) {
									Ch = Ch + String.valueOf(mDataArray[i]);
									i++;
								} else if (mDataArray[i] == ' '
										&& isName == true) {
									Name = Ch;
									Name = Name.replace('_', ' ');
									System.out.println("name=" + Name);
									Ch = "";
									isName = false;
									isCountry = true;
									i++;
								} else if (mDataArray[i] != ' '
										&& isCountry == true) {
									Ch = Ch + String.valueOf(mDataArray[i]);
									i++;
								} else if (mDataArray[i] == ' '
										&& isCountry == true) {
									Country = Ch;
									Country = Country.replace('_', ' ');
									System.out.println("Country=" + Country);
									Ch = "";
									isName = false;
									isCountry = false;
									i++;
								} else if (isName == false
										&& isCountry == false
										&& (mDataArray[i] != ' '
												&& mDataArray[i] != '<'
												&& SubmitScore.charAt(mDataArray, i + 1) != 'b'
												&& SubmitScore.charAt(mDataArray, i + 2) != 'r'
												&& SubmitScore.charAt(mDataArray, i + 3) != '/' && SubmitScore.charAt(mDataArray, i + 4) != '>')) {
									Ch = Ch + String.valueOf(mDataArray[i]);
									i++;
								} else if ((mDataArray[i] == '<'
										&& SubmitScore.charAt(mDataArray, i + 1) == 'b'
										&& SubmitScore.charAt(mDataArray, i + 2) == 'r'
										&& SubmitScore.charAt(mDataArray, i + 3) == '/' && SubmitScore.charAt(mDataArray, i + 4) == '>')) {
									// Unlike the name and country, the score keeps its characters
									// as received; after the loop the locals hold the last
									// complete entry.
									Score = Ch;
									System.out.println("Score=" + Score);
									Ch = "";
									isName = true;
									isCountry = false;
									i = i + 5;
								} else {
									i++;
								}
							} else {
								break;
							}

						}

						// First rank is claimed when that entry's name equals the submitted name
						// and its score equals the submitted score. For example, after posting 900
						// as "Big Jo", a last entry with Name "Big Jo" and Score "900" qualifies.
						if (currentUser.equals(Name)
								&& mMainScore == Integer.parseInt(Score)) {
							isTopScorer = true;
							Alert alert = new Alert("Congratulations");
							alert.setTimeout(Alert.FOREVER);
							alert.setString("You have achieved 1st rank :)");
							Command ok = new Command("Cancel", Command.OK, 0);
							alert.addCommand(ok);
							alert.setCommandListener(new CommandListener() {
								public void commandAction(Command c, Displayable d) {
									MainMIDlet.mMaintMidletS.mDisplay
											.setCurrent(MainMIDlet.mMaintMidletS.mMainMenu);
								}
							});
							MMITMainMidlet.GetDisplay().setCurrent(alert);
						}
						// Any other reply gets the consolation alert; either alert's command leads
						// to the main menu.
						if (isTopScorer == false) {
							Alert alert = new Alert("Alert");
							alert.setTimeout(Alert.FOREVER);
							alert
									.setString("You are not among the top scorer :( Best of luck for next time.");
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
		// The loading handler is shown while the request runs, and its callback replaces it with
		// an alert.
		MMITMainMidlet.GetDisplay().setCurrent(handler);
	}

	private void ShowCountry() {
		// Holds ten entries read from the bundled resource.
		String[] mCountry = new String[10];
		InputStream is = this.getClass().getResourceAsStream(
				"/res/CountryName.txt");
		int chars = 0;
		int index = 0;
		String str = null;
		try {
			// Each comma ends an entry, so "Ann,Bo,..." gives "Ann" and then "Bo"; the loop ends
			// after the tenth comma.
			while (index < 10) {
				chars = is.read();
				if (chars == ',') {
					mCountry[index++] = str;
					str = null;
				} else {
					if (str == null) {
						str = String.valueOf((char) chars);
					} else {
						str = str + String.valueOf((char) chars);
					}
				}       
			}
		} catch (IOException ex) {
		} finally {
			try {
				// The stream is closed whether or not reading failed.
				is.close();
			} catch (IOException ex) {
			}
		}
		// In an implicit list, selecting a row sends List.SELECT_COMMAND to the listener below.
		final List mCountryList = new List("Top Players", List.IMPLICIT, mCountry,
				null);
		final Command mBackcmd = new Command("Back", Command.BACK, 0);
		// Cancel on the rank alert returns to this list.
		final Command mCancelcmd = new Command("Cancel", Command.CANCEL, 1);
		mCountryList.addCommand(mBackcmd);
		mCountryList.setCommandListener(new CommandListener() {
			public void commandAction(Command c, Displayable d) {
				if (c == mBackcmd) {
					// Back returns to the score canvas, whose fetch flag hideNotify cleared when
					// this list took over.
					MainMIDlet.mMaintMidletS.mDisplay
							.setCurrent(MainMIDlet.mMaintMidletS.mScoreCanvas);
				} else if (c == List.SELECT_COMMAND) {
					int i = mCountryList.getSelectedIndex();
					// The rank is the row index plus one, so the third row shows "Scorer Rank 3".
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
}

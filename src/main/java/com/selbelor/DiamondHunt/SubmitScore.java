/*
 * Lets the player pick a name and a country, shows a country flag fetched over HTTP, submits a
 * level score to a web service and reads back the top record. showNotify reloads the country list
 * on a background thread, reads the saved name and country through FileHandler, and starts a flag
 * download. Taps on the two rectangles open a country List or a name Form, and both write their
 * choice back into the shared fields and storage. The submit button builds a query URL for
 * PostScoreData, whose callback parses a "name#country#score<br/>" reply into an alert. getScore
 * and getScoreData fetch the top record into the public mName, mCountry and static mScore fields,
 * and load that record's flag into the shared static mFlagImage.
 */
package com.selbelor.DiamondHunt;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;
import com.selbelor.utilities.advertisement_v3.BannerStarterImpl;
import com.selbelor.utilities.buttonclass.ButtonClass;
import com.selbelor.utilities.buttonclass.IButtonInterface;
import com.selbelor.utilities.canvas.HttpConnectionHandler;
import com.selbelor.utilities.canvas.ILoadingScreenCallback;
import com.selbelor.utilities.rectangle.Rectangle;
import com.selbelor.utilities.tools.FileHandler;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.ContentConnection;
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

/**
 * Full-screen canvas that is also its own button listener: each ButtonClass gets this canvas and
 * an id, and presses come back through ButtonClickNotification.
 */
public class SubmitScore extends Canvas implements IButtonInterface
{
    private Image mPopupImage;
    /**
     * Static, so every instance and every flag callback shares one image. It is drawn at (320,20),
     * and the thumbnail image is put back whenever a fetch or decode fails.
     */
    public static Image mFlagImage = null;
    private ButtonClass mBackButton;
    private ButtonClass mSubmitButton;
    /**
     * Tap area that opens the country list. The chosen country name is painted at (110,135).
     */
    private Rectangle mCountryRect = new Rectangle(100, 100, 280, 160, false);
    /**
     * Tap area that opens the name form. The player name is painted at (110,65).
     */
    private Rectangle mPlayerRect = new Rectangle(100, 50, 280, 110, false);
    /**
     * Country names parsed from CountryName.txt by fileRead on a separate thread. ShowCountry
     * copies them while holding the vector's lock.
     */
    private Vector mVector = new Vector(1,1);
    /**
     * Holds the sentinel "Not found" until a country is saved. Submitting is refused while either
     * this or mPlayerName still holds it.
     */
    private String mCountryName = null;
    private String mPlayerName = null;
    /**
     * Ids handed to the two ButtonClass instances and matched again in ButtonClickNotification.
     */
    private final int SUBMIT_BUTTON = 1,BACK_BUTTON=2;
    /**
     * Refers to this canvas so the anonymous listeners can make it the current screen again.
     */
    private SubmitScore mScores;
    private MainMIDlet mMidlet;
    /**
     * Stored as 1000000 minus the value passed to submitScore, so a smaller value yields a larger
     * score.
     */
    private int mMainScore=0;
    /**
     * Filled from the server reply in getScoreData.
     */
    public String  mName ,mCountry ;
    public static String mScore;
    private String returnData ="";
    /**
     * Base query URL. Parameters are appended directly after the trailing '?'. The flag URL
     * expects the country with spaces replaced by underscores at its end.
     */
    public String link="http://www.gamescores.example/score/TopTenScore.aspx?", mFlagPageUrl =
            "http://www.gamescores.example/CountryFlag/Getflag.aspx?country=";

    /**
     * Reads the MIDlet singleton, so MainMIDlet.mMaintMidletS must already be set when this canvas
     * is created.
     */
    public SubmitScore()
    {
        setFullScreenMode(true);
        mScores = this;
        mMidlet = MainMIDlet.mMaintMidletS;

    }

    /**
     * Runs every time the canvas is shown. It rebuilds the images and buttons that hideNotify
     * released, and it reloads the saved choices.
     */
    protected void showNotify()
    {
        super.showNotify();
        // The country file is read off the UI thread. ShowCountry therefore lists only the entries
        // loaded at the moment it is tapped.
        Thread t = new Thread(new Runnable()
        {

            public void run()
            {
                fileRead();
            }
        });
        t.start();
         mCountryName=FileHandler.ReadData("Country", "Not found");
         mPlayerName=FileHandler.ReadData("PlayerName", "Not found");
        mPopupImage = MMITMainMidlet.loadImage("gameImage/popup_1.png");

        // The flag is only requested when a country has been saved. Spaces become underscores, so
        // "New Zealand" is sent as "New_Zealand".
        if(!"Not found".equals(mCountryName))
        {
       System.out.println("uuuuuuuurl "+mFlagPageUrl+mCountryName.replace(' ', '_'));
        getFlag(mFlagPageUrl+mCountryName.replace(' ', '_'));
      }
       // Placeholder image. The getFlag callback overwrites mFlagImage whenever it delivers a
       // result.
       mFlagImage = MMITMainMidlet.loadImage("gameImage/thumbnail.png");
       // Both buttons are built again on each show because hideNotify clears them.
       mSubmitButton = new ButtonClass("gameImage/submit.png", "gameImage/submit.png", 115, 175,SUBMIT_BUTTON, this);
       mBackButton = new ButtonClass("gameButton/3.png", "gameButton/3s.png", 355, 200,BACK_BUTTON, this);
       
    }

    /**
     * The rectangles are checked first, and both buttons are still offered every press. The
     * repaint then shows any change in button state.
     */
    protected void pointerPressed(int x, int y)
    {
        super.pointerPressed(x, y);
        if (mCountryRect.contains(x, y))
        {
          ShowCountry();
        }
        else if (mPlayerRect.contains(x, y))
        {
            enterLocalNameForm();
        }
        mSubmitButton.IsButtonPointerPressed(x, y);
        mBackButton.IsButtonPointerPressed(x, y);
        repaint();
    }

    /**
     * Fills a fixed 400x240 area and centres the popup using the real screen size. mPopupImage is
     * loaded in showNotify and nulled in hideNotify, so painting relies on showNotify having run.
     */
    protected void paint(Graphics g)
    {
        g.drawRect(0, 0, 400, 240);
        g.setColor(200, 100, 100);
        g.fillRect(0, 0, 400, 240);
        
        g.drawImage(mPopupImage, (MMITMainMidlet.GetScreenWidth() - mPopupImage.getWidth()) / 2, (MMITMainMidlet.GetScreenHeight() - mPopupImage.getHeight()) / 2, 0);
        mSubmitButton.DrawButtons(g);
        mBackButton.DrawButtons(g);
        g.drawString(mCountryName, 110,135, 0);
        g.drawString(mPlayerName, 110,65, 0);
        g.drawImage(mFlagImage, 320,20, 0);
    
    }

    /**
     * Reads the resource one byte at a time and casts each byte to a char. Text is cut at commas,
     * and an entry is stored only when a comma follows it: "India,Nepal," gives India and Nepal.
     * The vector is emptied first, so showing the canvas again does not duplicate entries.
     */
    private void fileRead()
    {
        mVector.removeAllElements();
        InputStream is = getClass().getResourceAsStream("/res/CountryName.txt");
        int chars = 0;
        String str=null;
        try
        {
            while ((chars = is.read()) != -1)
            {
                
                if(chars==',')
                {
                    mVector.addElement(str);
                    str=null;
                }
                else
                {
                   if(str==null)
                   {
                       str=String.valueOf((char)chars);
                   }
                   else
                   {
                       str=str+String.valueOf((char)chars);
                   }
                }
                
            }
        }

        catch (IOException ex)
        {
        }
        finally
        {
            // The stream is closed whether reading finished or stopped with an IOException. Read
            // errors leave the list with whatever was parsed so far.
            try
            {
                is.close();
            }
            catch (IOException ex)
            {
            }
        }
    }

    /**
     * Opens a selectable list of the loaded countries. Choosing one saves it, requests its flag
     * and returns to this canvas.
     */
    private void ShowCountry()
    {

        String []pos;
        // Vector methods lock on the vector itself. Holding that lock keeps the size and the copy
        // consistent while the loader thread may still be adding names.
        synchronized (mVector)
        {
            pos=new String[mVector.size()];
            mVector.copyInto(pos);
        }
        // An IMPLICIT list reports a selection as List.SELECT_COMMAND, which the listener below
        // handles.
        final List mCountryList=new List("Country", List.IMPLICIT,pos,null);
      
        final Command mBackcmd = new Command("Back", Command.BACK, 0);
        mCountryList.addCommand(mBackcmd);
        mCountryList.setCommandListener(new CommandListener()
        {

            public void commandAction(Command c, Displayable d)
            {
              
                if (c == mBackcmd)
                {
                    MainMIDlet.mMaintMidletS.mDisplay.setCurrent(mScores);
                }
                else if (c == List.SELECT_COMMAND)
                {

                    int i = mCountryList.getSelectedIndex();
                    // The name is first stored for painting and submitting. It is then used for
                    // the flag URL and persisted under "Country", which showNotify reads back.
                    mCountryName= mCountryList.getString(i);
                    getFlag(mFlagPageUrl+mCountryName.replace(' ', '_'));
                    FileHandler.WriteData("Country", mCountryName);
                    MainMIDlet.mMaintMidletS.mDisplay.setCurrent(mScores);

                }
            }
        });
        MainMIDlet.mMaintMidletS.mDisplay.setCurrent(mCountryList);
      
       
    }

    /**
     * Reverses the order of values before upload: aScore 95 is stored as 999905.
     * Convert_Time(1000000 - score) recovers 95 for display.
     */
    public void submitScore(int aScore)
    {
       
        mMainScore= 1000000- aScore;
       
    }

    /**
     * Builds a new name form each time it is called, with a field of at most 15 characters. OK
     * with an empty field shows an alert, and any command on that alert calls this method again
     * for a fresh form. Skip and Back both return without changing the name.
     */
    private void enterLocalNameForm()
    {
       
         final Form f = new Form("Name");
        f.append("Enter your name:");
      final Command ok = new Command("OK",Command.OK , 1);
      final  Command mBack = new Command("Back",Command.BACK ,0);
      final  Command skip = new Command("Skip",Command.OK ,2);
        final TextField mLocalNameTextfield = new TextField("Name", null, 15, TextField.ANY);

        f.append(mLocalNameTextfield);
        f.addCommand(ok);
        f.addCommand(skip);
        f.addCommand(mBack);
        f.setCommandListener(new CommandListener()
        {

            public void commandAction(Command c, Displayable d)
            {

                if (c == ok)
                {
                    if(mLocalNameTextfield.getString().equals(""))
                    {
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
                    }
                else
                {
                    // The typed name is kept for painting and submitting, then persisted under
                    // "PlayerName" for the next showNotify.
                    mPlayerName= mLocalNameTextfield.getString();
                FileHandler.WriteData("PlayerName", mPlayerName);
                mMidlet.mDisplay.setCurrent(mScores);
                }
                
                }
                if (c == skip)
                {
                   mMidlet.mDisplay.setCurrent(mScores);

                }
                if (c == mBack)
                {
                    mMidlet.mDisplay.setCurrent(mScores);


                }
            }
        
                });
        mMidlet.mDisplay.setCurrent(f);
    }

    /**
     * Called for the button id given in showNotify. Submit requires both a name and a country;
     * Back leaves for the main menu.
     */
    public void ButtonClickNotification(int i)
    {
        switch (i)
        {
            
            case SUBMIT_BUTTON:
                if(!("Not found".equals(mPlayerName)) && !("Not found".equals(mCountryName)))
                {
                     try
                     {
                        // Spaces become underscores before ScoreCanvas.encodeParam, matching how
                        // replies are decoded later, where underscores turn back into spaces. An
                        // IllegalArgumentException raised in this block sends the player to the
                        // main menu.
                        String user=ScoreCanvas.encodeParam(mPlayerName.replace(' ', '_'));
                        String country=ScoreCanvas.encodeParam(mCountryName.replace(' ', '_'));
                        // The game code and the current level are joined into a single GameCode
                        // value, followed by mode=0, the name, the country and the stored score,
                        // for example "...&Name=Ann&Country=Chile&Score=999905".
                        String url = link + "GameCode=" + MainMIDlet.GameCode + MainCanvas.mLevel1 + "&mode=0&Name=" + user + "&Country=" + country + "&Score=" + mMainScore;

                       try
                       {
                           // An IOException from PostScoreData is dropped, leaving this canvas on
                           // screen.
                           PostScoreData(url);
                        }
                        catch (IOException ex)
                         {
                         }
                     }
                 catch (IllegalArgumentException e)
                 {
                     GoToMainMenu();
                 }
                    
                 }
                 else
                 {
                      Alert a = new Alert("Error");
                      a.setTimeout(Alert.FOREVER);
                      a.addCommand(new Command("Cancel", Command.BACK, 1));
                      a.setString("Please enter player name and Country.");
                      a.setCommandListener(new CommandListener() {

                     public void commandAction(Command c, Displayable d) {
                      mMidlet.mDisplay.setCurrent(mScores);
                          }
                      });

                        MMITMainMidlet.GetDisplay().setCurrent(a);
                }
                break;
             case  BACK_BUTTON:
                 GoToMainMenu();
                 break;
              default:
                 break;
        }

    }

    /**
     * Releases the popup image and the button images whenever the canvas is hidden. showNotify
     * recreates them before the next paint.
     */
    protected void hideNotify()
    {
        super.hideNotify();
        mPopupImage=null;
       
        mBackButton.ClearButton();
        mSubmitButton.ClearButton();
      
    }

    /**
     * Hides the game canvas first, then passes the main menu to the advertisement handler as the
     * screen to continue with.
     */
    private void GoToMainMenu()
    {
        mMidlet.mGameCanvas.hideNotify();
        BannerStarterImpl.mAdsHandler.StartFullScreenAdsSkipIfFull(MainMIDlet.mMaintMidletS.mMainMenu);
    }

    /**
     * The reply text from the flag page is treated as an image URL and loaded through getImage.
     * Failed loads, whether IOException or IllegalArgumentException, fall back to the thumbnail,
     * and a repaint follows only a successful call.
     */
    private void  getFlag(String url)
    {
         System.out.println("url "+url);
        HttpConnectionHandler handler = new HttpConnectionHandler(url, new ILoadingScreenCallback()
        {
                public void LoadingCanvasCallback(String string)
                {

                 try {
                     mFlagImage=getImage(string);
                        repaint();
                 }
                 catch (IOException ex)
                 {
                     mFlagImage=MMITMainMidlet.loadImage("gameImage/thumbnail.png");
                 }
                 catch(IllegalArgumentException EX)
                 {
                      mFlagImage=MMITMainMidlet.loadImage("gameImage/thumbnail.png");
                 }
                }
        });

        handler.startp(true);
    }

    /**
     * Turns backslashes in the URL into forward slashes, so "a\b.png" becomes "a/b.png", then
     * opens it as a ContentConnection. The body is read byte by byte into memory and decoded with
     * Image.createImage. Decode errors and a NullPointerException are swallowed, and any null
     * result is replaced by the thumbnail. An IOException from opening or reading still reaches
     * the caller.
     */
    public Image getImage(String url) throws IOException
    {
        ByteArrayOutputStream bStrm = null;
        Image im = null;
        try
        {


            if (url != null)
            {
                url = url.replace('\\', '/');
                ContentConnection connection = (ContentConnection) Connector.open(url);

                DataInputStream iStrm = null;
                try
                {
                    iStrm = connection.openDataInputStream();
                    byte[] imageData;
                    int ch;
                    bStrm = new ByteArrayOutputStream();
                    while ((ch = iStrm.read()) != -1)
                        bStrm.write(ch);
                    imageData = bStrm.toByteArray();
                    bStrm.close();
                    try
                    {
                        try
                        {
                            im = Image.createImage(imageData, 0, imageData.length);
                        }
                        catch (Exception e)
                        {
                        }
                    }
                    finally
                    {
                        imageData = null;
                    }
                }
                finally
                    {
                    if (iStrm != null) {
                        iStrm.close();
                    }
                    if (connection != null) {
                        connection.close();
                    }
                    if (bStrm != null) {
                        bStrm.close();
                    }
                }
            }

        }

        catch (NullPointerException e)
        {
        }
        return im == null ? MMITMainMidlet.loadImage("gameImage/thumbnail.png"): im;
    }

     /**
      * Shows the connection handler itself as the current screen, unlike getFlag, which calls
      * startp. The callback decides which alert follows from the reply text.
      */
     public void PostScoreData(String url) throws IOException
     {
         System.out.println("Score link "+url);
         HttpConnectionHandler handler = new HttpConnectionHandler(url, new ILoadingScreenCallback()
        {
                public void LoadingCanvasCallback(String string)
                {
                     // A reply shorter than 3 characters counts as a connection failure and goes
                     // to the else branch.
                     if (string != null && string != ""&&string.length()>=3)
                    {
                        String Name=null,Country=null,Score=null;
                        // Parses the reply as a small state machine. Characters up to the first
                        // '#' form the name, characters up to the second '#' form the country, and
                        // the rest up to "<br/>" form the score. "Ann#Chile#999905<br/>" yields
                        // Ann, Chile and 999905, with underscores turned back into spaces.
                        char[] mDataArray=string.toCharArray();
                        String Ch ="";
                        boolean isName=true,isCountry =false,isTopScorer=false;
                        System.out.println("Hello"+mDataArray.length);
                        System.out.println("Hello"+mDataArray);
                        // Response format: name#country#score<br/>
                        for (int i=0; i<mDataArray.length;)
                        {
                            if (mDataArray[i] != '#'&&isName ==true)
                            {
                               Ch =Ch+ String.valueOf(mDataArray[i]);
                               i++;

                            }
                            else if (mDataArray[i] == '#'&&isName==true)
                            {

                                Name=Ch;
                                Name= Name.replace('_', ' ');
                                
                                System.out.println("name="+Name);
                                Ch = "";
                                isName=false;
                                isCountry=true;
                                i++;
                               
                            }
                            else if (mDataArray[i]!= '#'&&isCountry== true)
                            {
                               Ch =Ch+ String.valueOf(mDataArray[i]);
                               i++;
                            }
                            else if(mDataArray[i]=='#'&&isCountry==true)
                            {
                               Country=Ch;
                               Country= Country.replace('_', ' ');
                               System.out.println("Country="+Country);
                               Ch ="";
                               isName=false;
                               isCountry=false;
                               i++;

                            }
                            else if(!isName && !isCountry &&mDataArray[i] !='#' && mDataArray[i]!= '<' && charAt(mDataArray, i+1) != 'b' && charAt(mDataArray, i+2) != 'r' && charAt(mDataArray, i+3) != '/' && charAt(mDataArray, i+4) != '>')
                            {
                                // In the score part, a character is kept only if it is not '#' or
                                // '<' and none of the next four positions matches the
                                // corresponding character of "br/>". Lookahead goes through
                                // charAt, so positions past the end read as '\0'. Any other
                                // character is skipped by the final else.
                                Ch =Ch+ String.valueOf(mDataArray[i]);
                                i++;
                            }
                            else if(mDataArray[i]=='<' && charAt(mDataArray, i+1) == 'b' && charAt(mDataArray, i+2) == 'r' && charAt(mDataArray, i+3) == '/' && charAt(mDataArray, i+4) == '>')
                            {
                               
                               // Parsing stops at the first "<br/>", so only the first record is
                               // read.
                               Score=Ch;
                               System.out.println("Score="+Score);
                               break;

                            }
                            else
                            {
                                i++;
                            }
                        }
                     // Without a complete record, the callback calls itself with null, which takes
                     // the else branch and shows the connection failure alert.
                     if (Score == null)
                     {
                         // no whole record in the reply
                         LoadingCanvasCallback(null);
                         return;
                     }
                     isTopScorer=false;
                      // The player counts as the top scorer only if the returned name equals the
                      // saved name and the returned score equals the score just submitted.
                      if(mPlayerName.equals(Name)&& mMainScore==Integer.parseInt(Score))
                      {
                           isTopScorer=true;
                           Alert alert = new Alert("Congratulations");
                           alert.setTimeout(Alert.FOREVER);
                           // "other" is the country value for which the message leaves out any
                           // country.
                           if(Country.equals("other"))
                           {
                               alert.setString("Hello! you have completed this level fastest in the World. Best of luck for the other levels.");
                           }
                           else
                           {
                               alert.setString("Hello! you made your country "+Country+" proud since you have completed this level fastest in the World. Best of luck for the other levels.");
                           }
                        
                        Command ok = new Command("Cancel", Command.OK, 0);
                        alert.addCommand(ok);
                         alert.setCommandListener(new CommandListener()
                        {

                         public void commandAction(Command c, Displayable d)
                        {
                            // Closing the alert marks the level as complete and hands the game
                            // canvas to the advertisement handler.
                            MainCanvas.mGameState = GameState.LEVELCOMPLETE;
                                     BannerStarterImpl.mAdsHandler.StartFullScreenAdsSkipIfFull(MainMIDlet.mMaintMidletS.mGameCanvas);
                            }
                             });
                          MMITMainMidlet.GetDisplay().setCurrent(alert);
                      }
                      if(!isTopScorer)
                              {

                       Alert alert = new Alert("Alert");
                        alert.setTimeout(Alert.FOREVER);
                       if(Country.equals("other"))
                           {
                               // The stored score is turned back into the original value before
                               // formatting: 999905 gives 95, shown as "00:01:35".
                               alert.setString(Name+" has completed this level within "+Convert_Time(1000000- Integer.parseInt(Score))+". Now its your turn :)");
                           }
                       else
                       {
                        alert.setString("Hello! "+ Name +" from " + Country + " has completed this level within " + Convert_Time(1000000 - Integer.parseInt(Score)) + ". Now its your turn :)");
                       }
                        Command ok = new Command("Cancel", Command.OK, 0);
                        alert.addCommand(ok);
                         alert.setCommandListener(new CommandListener()
                        {

                         public void commandAction(Command c, Displayable d)
                        {
                            MainCanvas.mGameState = GameState.LEVELCOMPLETE;
                                    BannerStarterImpl.mAdsHandler.StartFullScreenAdsSkipIfFull(MainMIDlet.mMaintMidletS.mGameCanvas);
                            }
                             });
                          MMITMainMidlet.GetDisplay().setCurrent(alert);
                       }

                       
                    }
                    else
                    {
                        Alert alert = new Alert("Connection failure");
                        alert.setTimeout(Alert.FOREVER);
                        alert.setString("Unable to establish connection. Please try again!");
                        Command ok = new Command("Cancel", Command.OK, 0);
                        alert.addCommand(ok);
                         alert.setCommandListener(new CommandListener()
                        {

                         public void commandAction(Command c, Displayable d)
                        {
                           // After a failure the player returns to this canvas and can press
                           // submit again.
                           MainMIDlet.mMaintMidletS.mDisplay.setCurrent(mScores);
                         }
                         });
                         MMITMainMidlet.GetDisplay().setCurrent(alert);
                    }
                }
        });

        MMITMainMidlet.GetDisplay().setCurrent(handler);
     }

     /**
      * Requests the top record for the current level, using the same URL as a submission but
      * without name, country and score. A SecurityException returns the player to this canvas, and
      * an IOException is dropped.
      */
     public void getScore()
     {
         String url= link + "GameCode=" + MainMIDlet.GameCode + MainCanvas.mLevel1 + "&mode=0";
         System.out.println("get url "+url);
        try
        {
           getScoreData(url);
        }
        catch (IOException ex)
        {
        }
        catch (SecurityException ex)
        {
             mMidlet.mDisplay.setCurrent(mScores);
        }

     }

     /**
      * The callback first resets mName and mScore to "Not found" and "0". Those defaults remain
      * whenever the reply has no parsable record.
      */
     public void getScoreData(String url) throws IOException
     {
         System.out.println("post url "+url);
         HttpConnectionHandler handler = new HttpConnectionHandler(url, new ILoadingScreenCallback()
        {
                public void LoadingCanvasCallback(String string)
                {
                    mName  = "Not found";
                    mScore ="0";
                   returnData=string;
                // Replies shorter than 3 characters skip parsing and only reset the flag to the
                // thumbnail.
                if(returnData!=null&& returnData!=" "&&returnData.length()>=3)
                    {
                        char[] mDataArray=returnData.toCharArray();
                        String Ch ="";
                        boolean isName=true,isCountry =false;

                        for (int i=0; i<mDataArray.length;)
                        {
                            if (mDataArray[i] != '#'&&isName ==true)
                            {
                               Ch =Ch+ String.valueOf(mDataArray[i]);
                               i++;
                            }
                            else if (mDataArray[i] == '#'&&isName==true)
                            {

                                mName=Ch;
                                mName=mName.replace('_', ' ');
                                System.out.println("name="+mName);
                                Ch ="";
                                isName=false;
                                isCountry=true;
                                i++;

                            }
                            else if (mDataArray[i]!= '#'&&isCountry== true)
                            {
                               Ch =Ch+ String.valueOf(mDataArray[i]);
                               i++;
                            }
                            else if(mDataArray[i]=='#'&&isCountry==true)
                            {
                               mCountry=Ch;
                               mCountry=mCountry.replace('_', ' ');
                               System.out.println("Country="+mCountry);
                               Ch ="";
                               isName=false;
                               isCountry=false;
                               i++;
                            }
                            else if(!isName && !isCountry &&mDataArray[i] !=' ' && mDataArray[i]!= '<' && charAt(mDataArray, i+1) != 'b' && charAt(mDataArray, i+2) != 'r' && charAt(mDataArray, i+3) != '/' && charAt(mDataArray, i+4) != '>')
                            {
                                // Unlike PostScoreData, this branch excludes spaces instead of
                                // '#', so spaces inside the score part are skipped.
                                Ch =Ch+ String.valueOf(mDataArray[i]);
                                i++;
                            }
                            else if(mDataArray[i]=='<' && charAt(mDataArray, i+1) == 'b' && charAt(mDataArray, i+2) == 'r' && charAt(mDataArray, i+3) == '/' && charAt(mDataArray, i+4) == '>')
                            {
                               // mScore holds the reply's stored form, which is 1000000 minus the
                               // original value, as a string. Parsing ends at the first "<br/>".
                               mScore=Ch;
                               System.out.println("Score="+mScore);
                               Ch ="";
                               isName=true;
                               isCountry=false;
                             i=i+5;
                             break;
                            }
                            else
                            {
                                i++;
                            }
                         }
                       
                         // A flag is requested only for a country name longer than 2 characters.
                         // Otherwise the thumbnail is shown.
                         if(mCountry != null && mCountry.length()>2)
                         {
                        getFlag(mFlagPageUrl+mCountry.replace(' ', '_'));
                        }
                         else
                         {
                              mFlagImage=MMITMainMidlet.loadImage("gameImage/thumbnail.png");
                         }
                   }
                   else
                   {
                       // no record: the strip shows the thumbnail
                       mFlagImage=MMITMainMidlet.loadImage("gameImage/thumbnail.png");
                   }

                }
        });

               handler.startp(true);
               // Repaints right after starting the handler; the flag callback repaints again once
               // its image arrives.
               repaint();

    }

    /**
     * Bounds-checked read used for lookahead. An index at or past the end returns '\0', so
     * checking i+1 to i+4 near the end of a reply never throws. Callers pass only positive
     * indexes.
     */
    static char charAt(char[] data, int index)
    {
        return index < data.length ? data[index] : '\0';
    }

    /**
     * Formats a count of seconds as zero-padded hh:mm:ss. sec / 3600 is integer division, so the
     * floor changes nothing. 3725 gives hour 1, remainder 125, minute 2 and second 5, returned as
     * "01:02:05". Hours of 100 or more print with three digits.
     */
    private String Convert_Time(int sec)
    {
        double hour = Math.floor(sec / 3600);
        double divMin = sec % 3600;
        double min = Math.floor(divMin / 60);
        double divSec = Math.ceil(divMin % 60);
        return ((hour < 10 ? "0" + String.valueOf((int)hour) : String.valueOf((int)hour)) + ":" + (min < 10 ? "0" + String.valueOf((int)min) : String.valueOf((int)min)) + ":" + (divSec < 10 ? "0" + String.valueOf((int)divSec) : String.valueOf((int)divSec)));
    }
        

}

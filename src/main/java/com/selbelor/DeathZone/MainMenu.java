/*
 * Draws the main menu canvas and turns taps into actions. Button images and the background are
 * loaded in showNotify and released in hideNotify, so they exist only while the menu is on screen.
 * A tap is first offered to the promo and ad handlers. Only if they do not take it is it passed to
 * the buttons, which report back through ButtonClickNotification. The exit button is drawn and
 * active only when the device has no hardware back key.
 */
package com.selbelor.DeathZone;

import com.selbelor.utilities.MMITMidlet.IExitNotifierInterface;
import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;
import com.selbelor.utilities.advertisement_v3.BannerStarterImpl;
import com.selbelor.utilities.advertisement_v3.IBannerChangeCallback;
import com.selbelor.utilities.advertisement_v3.ShortPromo;
import com.selbelor.utilities.buttonclass.ButtonClass;
import com.selbelor.utilities.buttonclass.IButtonInterface;
import com.selbelor.utilities.canvas.AboutCanvas;
import com.selbelor.utilities.canvas.AboutProductCanvas;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MainMenu extends Canvas implements  IButtonInterface {

		   
		    private     final int BUTTON_ID_PLAY = 1;
		 	private     final int BUTTON_ID_STORE = 2;
		 	private     final int BUTTON_ID_ABOUT = 3;
		 	private     final int BUTTON_ID_HELP =4;
		    private     final int BUTTON_ID_LIKE=5;
		    private     final int BUTTON_ID_EXIT = 6;
		
		    /**
		     * Set when About or Help opens, so the next return to this menu shows one full-screen
		     * ad and then clears the flag.
		     */
		    private  boolean isShowAds=false;
		    ButtonClass mMenuButton[] = new ButtonClass[6];
			Image mBackground = null;
			private MainMIDlet mMidlet;

			protected MainMenu(MainMIDlet aMidlet) {
				setFullScreenMode(true);
				mMidlet = aMidlet;
				MMITMainMidlet.SetBackCommand (this, new IExitNotifierInterface ()
				{
					
					public void Exit() {
						
						mMidlet.close (); 
					}
					
				});
			
			}
	    
	    public void LoadButton()
	    {
	    	// Parallel arrays indexed by button position. The first five buttons stack down the
	    	// left edge and the sixth (exit) sits at (275, 210).
	    	int xCordi[]={5, 5, 5, 5,  5, 275};
	    	int yCordi[]={30,70, 110, 150,  200, 210};
	    	int buttonId[]={BUTTON_ID_PLAY,  BUTTON_ID_STORE,  BUTTON_ID_ABOUT,  BUTTON_ID_HELP, BUTTON_ID_LIKE, BUTTON_ID_EXIT};
	    	for(int i=0;i<6;i++)
	    	{
	    	// Button i uses "menu/<i+1>.png" and "menu/<i+1>s.png" as its two images. For example,
	    	// the play button at index 0 uses 1.png and 1s.png.
	    	mMenuButton[i] = new ButtonClass("menu/"+(i+1)+".png","menu/"+(i+1)+"s.png",0,0,buttonId[i],  this);
	    	mMenuButton[i].SetCordinates(xCordi[i], yCordi[i]);
	    	
	    	}
	    }
	    
	    /**
	     * Assets are reloaded every time the menu becomes visible, because hideNotify drops them.
	     */
	    protected void showNotify() {
			super.showNotify();
			if(isShowAds)
		     {
		     BannerStarterImpl.mAdsHandler.StartFullScreenAdsSkipIfFull(this);	
		     isShowAds=false;
		     }
			mBackground=MMITMainMidlet.loadImage("menu/menu.jpg");
           LoadButton();
		}

		/**
		 * Frees every button image and the background while another screen is showing.
		 */
		protected void hideNotify() {
			super.hideNotify();
			mBackground=null;
			for(int i=0;i<6;i++)
			{
				mMenuButton[i].ClearButton();
			}
			System.gc();
		}
		
		protected void pointerPressed(int x, int y) {
			super.pointerPressed(x, y);
			 // When this check is false, a tap the promo consumes only triggers a repaint. While
			 // the promo's browser object is non-null, every tap stops here and reaches neither
			 // the ad handler nor the buttons.
			 if (!BannerStarterImpl.IsFullFile())
	        	{
	        		if(ShortPromo.pointerPressed(x, y))
	        			{
	        				repaint();
	        				return;
	        			}
	        			
	        			if(ShortPromo.mUcBrowser!=null)return;
	        	}
	         BannerStarterImpl.mAdsHandler.IsAdsClicked(x, y, false,true);
			
			for(int j=0;j<6;j++)
			{
				// Index 5 is the exit button; on devices with a hardware back key it is neither
				// tested here nor drawn in paint.
				if(j==5)
	        {
	        	 if(!MMITMainMidlet.IsHardwareBackKeySupported())
	        	 {
	        		mMenuButton[j].IsButtonPointerPressed(x, y);
	        	 }
	        }
	        else
	        {
	        	mMenuButton[j].IsButtonPointerPressed(x, y);
	        }
				repaint();
	        
			}
		}
		
		public void paint(Graphics g) {
			g.drawImage(mBackground, 0, 0, 0);
			for(int i=0;i<6;i++)
			{
				if(i==5)
				{
					if(!MMITMainMidlet.IsHardwareBackKeySupported()) mMenuButton[i].DrawButtons(g);
					
				}
				else
				{
					mMenuButton[i].DrawButtons(g);
				}
			}
			BannerStarterImpl.mAdsHandler.DrawGraphics(g, false,true, new IBannerChangeCallback() {
				
				public void BannerChangedNotification(boolean IsAdsShowing) {
					repaint();
					
				}
			}, 70, 18, this);
			if(!BannerStarterImpl.IsFullFile())
			{
				ShortPromo.paint(250, 50, 50, 50, g, this);
			}
		}

		/**
		 * Called back by ButtonClass with the id given in LoadButton.
		 */
		public void ButtonClickNotification(int aButtonId) {
			switch(aButtonId)
	         {
	         	case BUTTON_ID_PLAY:
	         	    
	         		// Resets the game canvas state before the level menu opens, so the next game
	         		// starts from its initial state.
	         		mMidlet.mGameCanvas.mGameState = GameState.GAMEINITIAL; 
	         		mMidlet.StartLevelMenu();
	             break;

                case BUTTON_ID_STORE:
                	MMITMainMidlet.LaunchBrowser("http://www.studio.example/moreapps/j2me/moreapps.aspx?client=100");
                    break;
                    
	         	case BUTTON_ID_ABOUT:
                     // About and Help pass this menu to the canvas they open, which lets those
                     // screens come back here.
                     isShowAds = true;
	         		AboutCanvas about = new AboutCanvas("appicon.png", MainMenu.this);
	         		about.setBackgroundColor (0xb69768);
	         		MainMIDlet.mMaintMidletS.mDisplay.setCurrent(about);
	         		break;
	         	case BUTTON_ID_HELP:
                    isShowAds = true;
	         		AboutProductCanvas help=new AboutProductCanvas("gameImage/help.jpg","gameButton/3.png","gameButton/3s.png", MainMenu.this);
					help.SetXYPositionOfButton (MMITMainMidlet.GetScreenWidth () - 40, MMITMainMidlet.GetScreenHeight () - 40);
					mMidlet.mDisplay.setCurrent(help);        	  
	             	break;
	         	case BUTTON_ID_LIKE:
                    MMITMainMidlet.LaunchBrowser("https://www.facebook.com/pages/Example-Studio/000000000000000");
	             	break;
	         	case BUTTON_ID_EXIT:
	         		mMidlet.close ();
	         		break;
	         }
		}

	}

package com.selbelor.DiamondHunt;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

public class SplashScreenView extends GameCanvas
{

    private Image images;
    private int currentImage = -1;
    private int timeout;
    private Displayable next;
    private Display display;
    private Timer timer;
    private static String SPLASH_1 = "gameImage/splash.jpg";
    /*
     * Is Touch Supported Flag
     */
    public static boolean mIsTouchSupported = false;

    /**
     * Construct a new SplashScreenView showing the splash image.
     * @param timeout the amount of time in milliseconds to wait before
     * moving on to the next screen
     */
    
    public SplashScreenView(final int timeout)
    {
        super(false);
      
        mIsTouchSupported = hasPointerEvents();

        images = MMITMainMidlet.loadImage(SPLASH_1);
        this.timeout = timeout;
        setFullScreenMode(true);

        if (images != null)
        {
            currentImage = 0;
        }
        else
        {
            currentImage = -1;
        }
    }

    /**
     * Paint a Graphics object.
     * @param graphics Graphics instance
     */
    public void paint(Graphics graphics)
    {
        if (currentImage != -1)
        {
            graphics.drawImage(images, (getWidth()/2),(getHeight()/2),Graphics.HCENTER|Graphics.VCENTER);
        }
        else
        {
            graphics.setColor(80, 0, 0);
            graphics.fillRect(0, 0, getWidth(), getHeight());
        }
    }

    /**
     * Overrides method in <code>Canvas</code>.
     * @param x the x coordinate of the event
     * @param y the y coordinate of the event
     */
    protected void pointerPressed(int x, int y)
    {
        showNextImage();
    }

    /**
     * Overrides method in <code>GameCanvas</code>.
     * @param keyCode the key that was pressed
     * @see javax.microedition.lcdui.game.GameCanvas#keyPressed
     */
    protected void keyPressed(int keyCode)
    {
        showNextImage();
    }

    protected void showNotify()
    {
        if (images != null)
        {
            currentImage = 0;
        }
        else
        {
            currentImage = -1;
        }
        scheduleTimer();
    }

    private void scheduleTimer()
    {
        try
        {
            if (timer != null)
            {
                timer.cancel();
            }
            timer = new Timer();
            timer.schedule(new CountDown(this), timeout);
        }
        catch (Exception ex)
        {
        }
    }

    private void closeSplashScreen()
    {
        timer.cancel();
        currentImage = -1;
        images = null;
        MainMIDlet.mMaintMidletS.StartSoundCheck();
    }

    /**
     * Shows the next image in the queue or if all images are displayed
     * then advance to the next screen.
     */
    private void showNextImage()
    {
        if (currentImage == -1 || (currentImage + 1) >= 1)
        {
            closeSplashScreen();
        }
        else if (currentImage != -1)
        {
            currentImage++;
            repaint();
            scheduleTimer();
        }
    }

    private static class CountDown extends TimerTask
    {

        private final SplashScreenView outer;

        private CountDown(SplashScreenView view)
        {
            outer = view;
        }

        public void run()
        {
            outer.showNextImage();
        }
    }
}

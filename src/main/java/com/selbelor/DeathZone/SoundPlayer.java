/*
 * Plays MP3 resources on four player slots chosen by an ID: one looping background track and three
 * effect slots. playSoundMP3 opens the resource and starts the slot, while stopPlayer and
 * stopAllPlayer release players. The class listens to its effect players, so that the end of slot
 * 1 or 2 is passed to the callback given at construction. IO, media, state and out-of-memory
 * failures are caught and ignored, which leaves the slot silent.
 */
package com.selbelor.DeathZone;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

/*
SoundPlayer class play sound of mp3 files.
 */
public class SoundPlayer implements javax.microedition.media.PlayerListener
{
    private Player playerBackGround;
    private Player player1;
    private Player player2;
    private Player player3;
    /**
     * Receives MMITSoundPlayCompleted with PLAYER1 or PLAYER2 when those slots finish.
     */
    private IMmitSoundPlayerInterface mCallBack;

    /**
     * These values are matched against aSoundID; background is 20, so it cannot clash with the
     * effect slots 1 to 3.
     */
    public static final int BACKGROUND_SOUND = 20;
    public static final int PLAYER1 = 1;
    public static final int PLAYER2 = 2;
    public static final int PLAYER3 = 3;

    /////////////////////////////////////////////////////////////////////////////////////////////////////////
    /*
    to call out side object to update
     */
    public SoundPlayer(final IMmitSoundPlayerInterface aNotifier)
    {
        mCallBack = aNotifier;
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////
    public void playSoundMP3(final String file, final int aSoundID)
    {

        try
        {

            // get an InputStream
            InputStream is = getClass().getResourceAsStream(file);
            //create sound player
            if(BACKGROUND_SOUND == aSoundID)
            {
                // A background request always replaces the previous track: the old player is
                // deallocated and closed before a new one is built from the fresh stream.
                if(playerBackGround != null)
                {
                    playerBackGround.deallocate();
                    playerBackGround.close();
                    playerBackGround = null;
                }
                if(playerBackGround == null)
                    playerBackGround = Manager.createPlayer(is, "audio/mp3");

                // A loop count of -1 repeats the track until it is stopped.
                playerBackGround.setLoopCount(-1);
                playerBackGround.start();

            }
            else if(aSoundID == PLAYER1)
            {
                // Effect slots build their player only once. On later calls the new stream is
                // closed unused, and the existing player is started again with the sound it
                // already loaded.
                if(player1 == null)
                    player1 = Manager.createPlayer(is, "audio/mp3");
                else
                    is.close();

                player1.addPlayerListener(this);
                player1.start();
            }
            else if(aSoundID == PLAYER2)
            {
                if(player2 == null)
                    player2 = Manager.createPlayer(is, "audio/mp3");
                else
                    is.close();

                player2.addPlayerListener(this);
                player2.start();
            }
            else if(aSoundID == PLAYER3)
            {
                if(player3 == null)
                    player3 = Manager.createPlayer(is, "audio/mp3");
                else
                    is.close();

                player3.addPlayerListener(this);
                player3.start();
            }

        }
        catch (IOException ioe)
        {
        }
        catch (IllegalStateException ise)
        {
        }
        catch (MediaException me)
        {
        }catch(OutOfMemoryError oome)
        {
        }

    }
    /////////////////////////////////////////////////////////////////////////////////////////////////////////
    public void stopPlayer(final int aSoundID)
    {
        // Only the background ID does anything here; effect slots are released only through
        // stopAllPlayer.
        if(aSoundID == BACKGROUND_SOUND)
        {
            if(playerBackGround != null)
            {
                playerBackGround.close();
                playerBackGround = null;
            }
        }
    }
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public void stopAllPlayer()
    {
        if(playerBackGround != null)
        {
            playerBackGround.deallocate();
            playerBackGround.close();
        }
        if(player1 != null)
        {
            player1.deallocate();
            player1.close();
        }
        if(player2 != null)
        {
            player2.deallocate();
            player2.close();
        }

         if(player3 != null)
        {
            player3.deallocate();
            player3.close();
        }
        // Nulling every slot makes the next playSoundMP3 create fresh players instead of
        // restarting closed ones.
        playerBackGround = null;
        player1 = null;
        player2 = null;
        player3 = null;
    }
    /////////////////////////////////////////////////////////////////////////////////////////////////////////
    public void playerUpdate(final javax.microedition.media.Player player, final String event, final Object eventData)
    {
        System.out.println("event=" + event);

        // The event's player is compared with equals against the slot fields. Only END_OF_MEDIA
        // from slots 1 and 2 is forwarded; slot 3 and the background produce no callback.
        if(player.equals(player1))
        {
            if(event.equals(PlayerListener.END_OF_MEDIA))
            {
                mCallBack.MMITSoundPlayCompleted(PLAYER1);
            }
        }
        else if(player.equals(player2))
        {
            if(event.equals(PlayerListener.END_OF_MEDIA))
            {
                mCallBack.MMITSoundPlayCompleted(PLAYER2);
            }
        }
    }

}

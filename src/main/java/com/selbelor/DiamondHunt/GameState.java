/*
 * A fixed set of game-state constants compared by identity. The private constructor prevents any
 * other instances, and State() exposes each constant's integer code (1 to 7).
 */
package com.selbelor.DiamondHunt;

public class GameState 
{
    private final int state;
    public static final GameState PAUSED=new GameState(1);
    public static final GameState PLAYING=new GameState(2);
    public static final GameState GAMEOVER=new GameState(3);
    public static final GameState GAMEINITIAL=new GameState(4);
    public static final GameState GAMESTANDING=new GameState(5);
    public static final GameState LEVELCOMPLETE=new GameState(6);
    public static final GameState GAMESTATESUBMIT=new GameState(7);
   

    private GameState(int s)
    {
        this.state=s;
    }
    public int State()
    {
        return this.state;
    }
   
}

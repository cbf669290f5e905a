/*
 * Fixed set of game states in the typesafe-enum style: the private constructor allows only these
 * seven instances, so states are compared by identity and State returns their code, 1 to 7.
 */
package com.selbelor.DeathZone;

public class GameState
{
    public static final GameState PAUSED = new GameState( 1 );
    public static final GameState PLAYING = new GameState( 2 );
    public static final GameState GAMEOVER = new GameState( 3 );
    public static final GameState GAMEINITIAL = new GameState( 4 );
    public static final GameState LEVELCOMPLETE = new GameState( 5 );
    public static final GameState GAMESTANDING = new GameState( 6 );
    public static final GameState GAMESTATESUBMIT = new GameState( 7 );
    private final int state;

    private GameState( final int s )
    {
    	state = s;
    }

    public int State()
    {
        return state;
    }
}

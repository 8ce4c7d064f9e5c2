/*
 * Holds the game's shared state as static fields: the loaded Game, the managers, layout sizes and
 * colours, plus text and platform helpers. Other classes read and write these fields directly.
 * GAME_HEIGHT must be set by resize before any drawing, because drawText uses it to turn top-based
 * y into libGDX's bottom-based y.
 */
package age.of.civilizations2.jakowski.lukasz;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

class CFG {

    protected static Game game;
    protected static Game_NextTurnUpdate game_NextTurnUpdate = new Game_NextTurnUpdate();
    protected static Game_Action gameAction = new Game_Action();
    protected static MenuManager menuManager = new MenuManager();
    protected static Map map = new Map();
    protected static Toast toast = new Toast();
    protected static LanguageManager langManager;
    protected static BitmapFont fontMain;

    /**
     * Index into the game's player list; MenuManager uses it to find the civilization that builds
     * a workshop.
     */
    protected static int PLAYER_TURNID = 0;
    protected static int FOG_OF_WAR = 0;
    protected static boolean SPECTATOR_MODE = false;
    protected static boolean LANDSCAPE = true;
    protected static int GAME_WIDTH, GAME_HEIGHT;
    protected static int PADDING = 4;
    protected static int BUTTON_HEIGHT = 40;
    protected static int CIV_INFO_MENU_WIDTH = 320;
    protected static int CIV_FLAG_WIDTH = 27;
    protected static int CIV_FLAG_HEIGHT = 18;

    protected static Color COLOR_INGAME_GOLD = new Color(0.96f, 0.78f, 0.28f, 1f);
    protected static Color COLOR_TEXT_MODIFIER_NEGATIVE2 = new Color(0.9f, 0.25f, 0.2f, 1f);
    protected static Color COLOR_TEXT_NUM_OF_PROVINCES = new Color(0.85f, 0.85f, 0.8f, 1f);
    protected static Color COLOR_FLAG_FRAME = new Color(0.6f, 0.55f, 0.4f, 1f);
    protected static Color COLOR_CREATE_NEW_GAME_BOX_PLAYERS = new Color(0.45f, 0.33f, 0.11f, 1f);

    // y is the top of the text; gives the width drawn.
    protected static int drawText(SpriteBatch batch, String sText, int iPosX, int iPosY, Color color) {
        fontMain.setColor(color);
        // Subtracting from GAME_HEIGHT flips y to bottom-up. The returned layout width lets
        // callers place the next piece right after this one.
        return (int) fontMain.draw(batch, sText, iPosX, GAME_HEIGHT - iPosY).width;
    }

    protected static String getNumberWithSpaces(String sNumber) {
        StringBuilder s = new StringBuilder(sNumber);
        // Walks leftward from three before the end, inserting a space every three characters; for
        // a negative number the loop stops above index 1, so no space follows the minus. For
        // "1234567" spaces go in at 4 and then 1; for "-123", i starts at 1 and the loop never
        // runs.
        for (int i = s.length() - 3; i > (sNumber.startsWith("-") ? 1 : 0); i -= 3) {
            s.insert(i, ' ');
        }
        return s.toString();
    }

    protected static boolean isAndroid() {
        return Gdx.app.getType() == Application.ApplicationType.Android;
    }

    /**
     * False does nothing here; only true asks libGDX for a frame.
     */
    protected static void setRender(boolean render) {
        if (render) {
            Gdx.graphics.requestRendering();
        }
    }
}

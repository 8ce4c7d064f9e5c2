/*
 * Desktop entry point that opens a 1024x640 window and runs the libGDX loop. create sets up the
 * batch, font and language bundle, loads the scenario, sets the projection, builds the income menu
 * and routes input to MenuManager. Each frame, render clears the screen and then draws the map,
 * the menus and the toast, in that order, so later layers cover earlier ones.
 */
package age.of.civilizations2.jakowski.lukasz;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.ScreenUtils;

public class Game_Main extends ApplicationAdapter {

    protected final String sScenario;
    protected SpriteBatch batch;

    protected Game_Main(String sScenario) {
        this.sScenario = sScenario;
    }

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setWindowedMode(1024, 640);
        new Lwjgl3Application(new Game_Main(args.length > 0 ? args[0] : null), config);
    }

    @Override
    public void create() {
        batch = new SpriteBatch();
        CFG.fontMain = new BitmapFont();
        CFG.langManager = new LanguageManager();
        // With no argument the scenario is read from the internal scenario.json; otherwise args[0]
        // is read as an absolute path.
        CFG.game = Game.load((sScenario == null ? Gdx.files.internal("scenario.json") : Gdx.files.absolute(sScenario)).readString());
        // Called by hand so GAME_WIDTH and GAME_HEIGHT hold the window size before the menu is
        // built and before the first frame.
        resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        CFG.menuManager.rebuildInGame_ViewIncome();
        Gdx.input.setInputProcessor(CFG.menuManager);
    }

    @Override
    public void resize(int width, int height) {
        CFG.GAME_WIDTH = width;
        CFG.GAME_HEIGHT = height;
        // A y-up pixel projection; the drawing helpers flip top-based y against GAME_HEIGHT to
        // match it.
        batch.getProjectionMatrix().setToOrtho2D(0, 0, width, height);
    }

    @Override
    public void render() {
        ScreenUtils.clear(0.12f, 0.14f, 0.18f, 1f);
        batch.begin();
        CFG.map.draw(batch);
        CFG.menuManager.draw(batch);
        CFG.toast.draw(batch);
        batch.end();
    }
}

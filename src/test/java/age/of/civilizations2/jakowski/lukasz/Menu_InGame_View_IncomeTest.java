/*
 * Runs the menu code under a headless libGDX app with mocked GL, loading small inline JSON
 * scenarios. open builds a two-civ, five-province game, rebuilds the income panel and returns its
 * rows. The tests then check row order and values, fog-of-war filtering, digit grouping, workshop
 * marks, clicks and drags through MenuManager, and the show/hide key.
 */
package age.of.civilizations2.jakowski.lukasz;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mockito.Mockito;

import java.util.List;

import static org.junit.Assert.*;

public class Menu_InGame_View_IncomeTest {

    /**
     * The manager is shared static state, so each test relies on open rebuilding the panel.
     */
    static MenuManager m = CFG.menuManager;

    @BeforeClass
    public static void start() {
        new HeadlessApplication(new ApplicationAdapter() {});
        // With GL20 mocked, textures and batches can be created without a real graphics context.
        Gdx.gl = Gdx.gl20 = Mockito.mock(GL20.class);
        CFG.fontMain = new BitmapFont();
        CFG.langManager = new LanguageManager();
    }

    // Rows start at y 77, 30 px each.
    static List<MenuElement> open(String sOptions, int iAllianceID, String sMet, int iHeight) {
        // Width and height are set alike, so one argument sizes the whole window.
        CFG.GAME_WIDTH = CFG.GAME_HEIGHT = iHeight;
        // Net values are 1 for A and for B (1.6 truncated), 3 minus 5 gives -2 for the unnamed
        // third province, 5 for C, and 9 for the last, which belongs to civ 1.
        CFG.game = Game.load("{" + sOptions + ",lCivs:[{sCivName:Red,iAllianceID:" + iAllianceID + "},{}],lProvinces:[{sName:A,fIncome:1.6},{sName:B,fIncome:1.6}"
                + ",{fIncome:3,fExpenses:5},{sName:C,fIncome:5},{iCivID:1,fIncome:9}],lPlayers:[{lMetProvinces:[" + sMet + "]}]}");
        m.rebuildInGame_ViewIncome();
        return m.menuInGame.menuElements;
    }

    static void click(int x, int y) {
        m.touchDown(x, y, 0, 0);
        m.touchUp(x, y, 0, 0);
    }

    @Test
    public void listsProvincesByIncome() {
        List<MenuElement> e = open("FOG_OF_WAR:0", 0, "", 640);
        // Expects row 0 to carry "+5", then rows 1 to 4 to read C, A, B and a label of "Red: "
        // with value -2 for the unnamed province.
        assertEquals("+5", ((Button_NS_Population) e.get(0)).sValue);
        assertEquals("C: A: B: Red: -2", e.get(1).sText + e.get(2).sText + e.get(3).sText + e.get(4).sText + ((Button_View_Income) e.get(4)).sValue);
        // With fog of war at 2 and provinces 2 and 4 met, two rows remain and row 0's value is in
        // the negative colour; with only province 4 met, row 0 reads "No data".
        e = open("FOG_OF_WAR:2", 0, "2,4", 640);
        assertEquals(2, e.size());
        assertEquals(CFG.COLOR_TEXT_MODIFIER_NEGATIVE2, ((Button_NS_Population) e.get(0)).oValueColor);
        assertEquals("No data", open("FOG_OF_WAR:2", 0, "4", 640).get(0).sText);
    }

    @Test
    public void groupsDigitsKeepingTheSign() {
        assertEquals("1 234 567", CFG.getNumberWithSpaces("1234567"));
        assertEquals("-1 234", CFG.getNumberWithSpaces("-1234"));
        assertEquals("-123", CFG.getNumberWithSpaces("-123"));
    }

    @Test
    public void workshopMarkOnlyInSpectatorModeOrToAnAlly() {
        for (String sOptions : new String[] {"SPECTATOR_MODE:false", "SPECTATOR_MODE:true"}) {
            open(sOptions, 0, "", 640);
            // Marks province 3, row 1, for civ 0 and rebuilds; the mark is expected only when
            // SPECTATOR_MODE is true, since alliance id 0 gives no ally.
            CFG.game.getCiv(0).lConstructions.add(List.of(3, ConstructionType.WORKSHOP));
            m.rebuildInGame_ViewIncome();
            assertEquals(CFG.SPECTATOR_MODE, ((Button_View_Income) m.menuInGame.getMenuElement(1)).bWorkshop);
        }
    }

    @Test
    public void rowClickSelectsThenOpensTheWorkshopBuilder() {
        open("FOG_OF_WAR:0", 1, "", 640);
        // A click at y 90 hits province 3, C: the first click selects it, centres the map on it
        // and toasts its name, without opening the builder.
        click(10, 90);
        assertEquals(3, CFG.game.getActiveProvinceID());
        assertEquals("C", CFG.toast.sText);
        assertEquals(320, CFG.map.getMapCoordinates().iPosY);
        assertNull(m.menuBuildWorkshop);
        // A second click on the same row opens the builder, and its button at x 400 builds a
        // workshop; with alliance id 1 the mark shows.
        click(10, 90);
        click(400, 50);
        assertTrue(((Button_View_Income) m.menuInGame.getMenuElement(1)).bWorkshop);
        // Expects no builder to appear after another click on that row.
        click(10, 90);
        assertNull(m.menuBuildWorkshop);
    }

    @Test
    public void dragScrollsAndClicksCountTheScroll() {
        // At height 239 the rows overflow; a 100 px upward drag scrolls without selecting
        // anything, so a later click at y 90 selects province 1, B, instead of C.
        open("FOG_OF_WAR:0", 0, "", 239);
        m.touchDown(10, 130, 0, 0);
        m.touchDragged(10, 30, 0);
        m.touchUp(10, 30, 0, 0);
        assertEquals(-1, CFG.game.getActiveProvinceID());
        click(10, 90);
        assertEquals(1, CFG.game.getActiveProvinceID());
    }

    @Test
    public void keySlidesThePanelOutAndBackIn() throws InterruptedException {
        open("FOG_OF_WAR:0", 0, "", 640);
        SliderMenu menu = m.menuInGame;
        SpriteBatch batch = Mockito.mock(SpriteBatch.class);
        // The sleeps let the panel's timing run: after the key press the panel stays visible
        // through one draw, a draw 200 ms later hides it, and a second key press shows it at once.
        Thread.sleep(200);
        m.keyDown(Input.Keys.I);
        menu.draw(batch, 0, 0, false);
        assertTrue(menu.visible);
        Thread.sleep(200);
        menu.draw(batch, 0, 0, false);
        assertFalse(menu.visible);
        m.keyDown(Input.Keys.I);
        assertTrue(menu.visible);
    }
}

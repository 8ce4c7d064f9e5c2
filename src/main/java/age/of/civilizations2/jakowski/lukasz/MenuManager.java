/*
 * Routes input and drawing for the income panel and the workshop builder panel. touchDown picks
 * the held panel, checking the builder first; touchDragged scrolls it and marks a drag; touchUp
 * clicks a row only if no drag happened. Building a workshop records it for the player's
 * civilization, drops the builder and rebuilds the income panel so its rows reflect the change.
 */
package age.of.civilizations2.jakowski.lukasz;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.List;

class MenuManager extends InputAdapter {

    protected SliderMenu menuInGame, menuBuildWorkshop, menuHeld;
    protected int iTouchY;
    protected boolean bDragged;

    protected void rebuildInGame_ViewIncome() {
        menuInGame = new Menu_InGame_View_Income();
        menuInGame.setVisible(true);
    }

    protected void rebuildInGame_BuildWorkshop(int iProvinceID) {
        menuBuildWorkshop = new SliderMenu();
        // The builder sits one menu width plus two paddings from the left edge, at the income
        // panel's y, with a height of one button.
        menuBuildWorkshop.initMenu(new SliderMenuTitle(CFG.game.getProvince(iProvinceID).getName(), CFG.BUTTON_HEIGHT * 3 / 5, false, false), CFG.CIV_INFO_MENU_WIDTH + CFG.PADDING * 2, menuInGame.getPosY(), CFG.CIV_INFO_MENU_WIDTH, CFG.BUTTON_HEIGHT
                , List.of(new Text_Scale(CFG.langManager.get("BuildWorkshop"), -1, 0, 0, CFG.CIV_INFO_MENU_WIDTH, CFG.BUTTON_HEIGHT, 1f) {
                    @Override
                    protected void actionElement(int id) {
                        // Records the build for the civilization of PLAYER_TURNID; clearing
                        // menuBuildWorkshop before the rebuild means the builder is no longer
                        // drawn or hit.
                        CFG.game.getCiv(CFG.game.getPlayer(CFG.PLAYER_TURNID).getCivID()).lConstructions.add(List.of(iProvinceID, ConstructionType.WORKSHOP));
                        menuBuildWorkshop = null;
                        rebuildInGame_ViewIncome();
                    }
                }), true, false);
    }

    protected void draw(SpriteBatch batch) {
        // The builder is drawn after the income panel, so it appears on top.
        for (SliderMenu menu : new SliderMenu[] {menuInGame, menuBuildWorkshop}) {
            if (menu != null && menu.visible) {
                menu.draw(batch, 0, 0, menu == menuHeld);
            }
        }
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        // menuInGame is read without a null check, so it must be built before any touch arrives.
        menuHeld = menuBuildWorkshop != null && menuBuildWorkshop.contains(x, y) ? menuBuildWorkshop : menuInGame.contains(x, y) ? menuInGame : null;
        iTouchY = y;
        bDragged = false;
        return true;
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        if (menuHeld != null) {
            menuHeld.scroll(iTouchY - y);
            iTouchY = y;
            bDragged = true;
        }
        return true;
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        if (menuHeld != null && !bDragged) {
            menuHeld.click(y);
        }
        menuHeld = null;
        return true;
    }

    @Override
    public boolean keyDown(int keycode) {
        if (keycode == Input.Keys.I) {
            // The panel's new visibility is taken from the static hideAnimation flag.
            menuInGame.setVisible(Menu_InGame_View_Income.hideAnimation);
        }
        return true;
    }
}

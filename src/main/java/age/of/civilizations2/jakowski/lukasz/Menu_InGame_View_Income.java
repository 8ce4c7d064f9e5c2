/*
 * Builds a sliding in-game panel that lists the current player's civilization's provinces by
 * next-turn income, highest first, under a header row with the total. The constructor gathers the
 * provinces (limited by fog of war), sums their income, sorts them by repeatedly picking the
 * largest, and stacks the row buttons using a running height offset. It then sizes the panel to
 * fit the screen. Clicking a row either selects and centres the province or opens the workshop
 * build menu. Showing and hiding slide the panel sideways over ANIMATION_TIME ms, driven by the
 * static lTime and hideAnimation that every instance shares.
 */
package age.of.civilizations2.jakowski.lukasz;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.List;

class Menu_InGame_View_Income extends SliderMenu {

    /**
     * Slide duration in milliseconds; draw and setHideAnimation both measure elapsed time against
     * it.
     */
    protected final static int ANIMATION_TIME = 175;
    /**
     * True while the panel slides out or stays hidden; static, so every instance reads the same
     * value.
     */
    protected static boolean hideAnimation = true;
    /**
     * Start time in ms of the current slide; setHideAnimation may move it back so that a reversed
     * slide continues from the panel's current position.
     */
    protected static long lTime;
    /**
     * Fixed at construction from the player whose turn it is, so the panel must be rebuilt to show
     * another civilization.
     */
    private int iCivID = 0;

    protected Menu_InGame_View_Income() {
        int iMaxWidth = CFG.CIV_INFO_MENU_WIDTH;
        List<MenuElement> menuElements = new ArrayList<>();

        iCivID = CFG.game.getPlayer(CFG.PLAYER_TURNID).getCivID();

        List<Integer> iCivProvinces_tmp = new ArrayList<>();
        List<Integer> iCivProvinces = new ArrayList<>();

        int iTotalIncome = 0;

        for (int i = 0; i < CFG.game.getCiv(iCivID).getNumOfProvinces(); i++) {
            // With FOG_OF_WAR set to 2, only provinces the player has met are listed and counted;
            // any other setting lists all of them.
            if ((CFG.FOG_OF_WAR != 2) || CFG.game.getPlayer(CFG.PLAYER_TURNID).getMetProvince(CFG.game.getCiv(iCivID).getProvinceID(i))) {
                iCivProvinces_tmp.add(CFG.game.getCiv(iCivID).getProvinceID(i));
                // The cast is applied per province before summing, so the total is the sum of
                // already-cast values.
                iTotalIncome += (int) CFG.game_NextTurnUpdate.getProvinceIncomeAndExpenses_Total(CFG.game.getCiv(iCivID).getProvinceID(i));
            }
        }

        // Sort provinces by income, highest first
        while (iCivProvinces_tmp.size() > 0) {
            int id = 0;
            // Strict comparison keeps the earlier of equal incomes, so ties keep their original
            // order; e.g. incomes 5, 9, 9, 2 come out as the first 9, the second 9, then 5, 2.
            for (int i = 1; i < iCivProvinces_tmp.size(); i++) {
                if (CFG.game_NextTurnUpdate.getProvinceIncomeAndExpenses_Total(iCivProvinces_tmp.get(id)) < CFG.game_NextTurnUpdate.getProvinceIncomeAndExpenses_Total(iCivProvinces_tmp.get(i))) {
                    id = i;
                }
            }
            iCivProvinces.add(iCivProvinces_tmp.get(id));
            // id is a primitive int, so this removes by index rather than by value from the
            // Integer list.
            iCivProvinces_tmp.remove(id);
        }

        int offset;
        // Empty when the civilization has no provinces, or none are met under fog of war; a single
        // "NoData" text row is then shown instead.
        if (iCivProvinces.size() > 0) {
            // "+" is added only for a positive total; zero shows as plain "0" in gold, and a
            // negative total uses the negative colour with the number's own minus sign.
            menuElements.add(new Button_NS_Population(new Color(CFG.game.getCiv(iCivID).getR() / 255f, CFG.game.getCiv(iCivID).getG() / 255f, CFG.game.getCiv(iCivID).getB() / 255f, 1f)
                    , CFG.game.getCiv(iCivID).getCivName(), iCivID, CFG.langManager.get("Income") + ": ", (iTotalIncome > 0 ? "+" : "") + CFG.getNumberWithSpaces("" + iTotalIncome), Images.top_gold, (iTotalIncome >= 0 ? CFG.COLOR_INGAME_GOLD : CFG.COLOR_TEXT_MODIFIER_NEGATIVE2), 0, 0, iMaxWidth));
            // offset holds the running y position, so each row is placed just below the one before
            // it.
            offset = menuElements.get(menuElements.size() - 1).getHeight();
            for (int i = 0; i < iCivProvinces.size(); i++) {
                // A province with an empty name is labelled with the civilization's name; the last
                // argument is true only in spectator mode or for an ally when the province has a
                // workshop under construction.
                menuElements.add(new Button_View_Income(i, (CFG.game.getProvince(iCivProvinces.get(i)).getName().length() > 0 ? CFG.game.getProvince(iCivProvinces.get(i)).getName() : CFG.game.getCiv(iCivID).getCivName()) + ": "
                        , iCivProvinces.get(i), 0, offset, CFG.CIV_INFO_MENU_WIDTH, (CFG.SPECTATOR_MODE || CFG.game.isAlly(CFG.game.getPlayer(CFG.PLAYER_TURNID).getCivID(), iCivID)) && CFG.game.getCiv(iCivID).isInConstruction(iCivProvinces.get(i), ConstructionType.WORKSHOP) > 0) {
                    @Override
                    protected void actionElement(int id) {
                        // A click on the row that is already the active province opens the
                        // workshop build menu, but only during order input, outside spectator
                        // mode, on a province the player owns with no workshop under construction;
                        // any other click just selects the province.
                        if (CFG.gameAction.getActiveTurnState() == Game_Action.TurnStates.INPUT_ORDERS && !CFG.SPECTATOR_MODE && getCurrent() == CFG.game.getActiveProvinceID()
                                && CFG.game.getProvince(getCurrent()).getCivID() == CFG.game.getPlayer(CFG.PLAYER_TURNID).getCivID()
                                && CFG.game.getCiv(CFG.game.getPlayer(CFG.PLAYER_TURNID).getCivID()).isInConstruction(getCurrent(), ConstructionType.WORKSHOP) <= 0) {
                            // Skips the build menu for a negative id.
                            if (getCurrent() >= 0) {
                                CFG.menuManager.rebuildInGame_BuildWorkshop(getCurrent());
                            }
                        } else {
                            // Selects the province, centres the map on it and shows its name as a
                            // toast, but only if the name is not empty.
                            CFG.game.setActiveProvinceID(getCurrent());
                            CFG.map.getMapCoordinates().centerToProvinceID(CFG.game.getActiveProvinceID());
                            if (CFG.game.getProvince(CFG.game.getActiveProvinceID()).getName().length() > 0) {
                                CFG.toast.setInView(CFG.game.getProvince(CFG.game.getActiveProvinceID()).getName(), CFG.COLOR_TEXT_NUM_OF_PROVINCES);
                            }
                        }
                    }
                });
                offset += menuElements.get(menuElements.size() - 1).getHeight();
            }
        } else {
            menuElements.add(new Text_Scale(CFG.langManager.get("NoData"), -1, 0, 0, iMaxWidth, CFG.BUTTON_HEIGHT * 3 / 4, 0.75f));
            offset = menuElements.get(menuElements.size() - 1).getHeight();
        }

        // The title bar is drawn here instead of using the default drawing: edge and gradient
        // decorations are placed relative to this menu's position, then the flag and the centred
        // civilization name.
        SliderMenuTitle sliderMenuTitle = new SliderMenuTitle(CFG.game.getCiv(iCivID).getCivName(), CFG.BUTTON_HEIGHT * 3 / 5, false, false) {

            @Override
            protected void draw(SpriteBatch batch, int x, int iMenuPosX, int y, int width, boolean down) {
                ImageManager.getImage(Images.new_game_top_edge_title).draw(batch, Menu_InGame_View_Income.this.getPosX() + x, Menu_InGame_View_Income.this.getPosY() - ImageManager.getImage(Images.new_game_top_edge_title).getHeight() - getHeight(), Menu_InGame_View_Income.this.getWidth() + 2, getHeight(), true, false);

                batch.setColor(new Color(CFG.COLOR_INGAME_GOLD.r, CFG.COLOR_INGAME_GOLD.g, CFG.COLOR_INGAME_GOLD.b, 0.165f));
                ImageManager.getImage(Images.line_32_off1).draw(batch, iMenuPosX + x, y - getHeight() + 2 - ImageManager.getImage(Images.line_32_off1).getHeight(), width, getHeight() - 2, false, true);

                batch.setColor(new Color(CFG.COLOR_INGAME_GOLD.r, CFG.COLOR_INGAME_GOLD.g, CFG.COLOR_INGAME_GOLD.b, 0.375f));
                ImageManager.getImage(Images.gradient).draw(batch, iMenuPosX + x, y - getHeight() * 2 / 3 - ImageManager.getImage(Images.gradient).getHeight(), width, getHeight() * 2 / 3, false, true);

                batch.setColor(new Color(0.451f, 0.329f, 0.11f, 1f));
                ImageManager.getImage(Images.pix255_255_255).draw(batch, Menu_InGame_View_Income.this.getPosX() + x, Menu_InGame_View_Income.this.getPosY() - ImageManager.getImage(Images.pix255_255_255).getHeight(), Menu_InGame_View_Income.this.getWidth());

                batch.setColor(new Color(CFG.COLOR_FLAG_FRAME.r, CFG.COLOR_FLAG_FRAME.g, CFG.COLOR_FLAG_FRAME.b, 0.4f));
                ImageManager.getImage(Images.line_32_off1).draw(batch, Menu_InGame_View_Income.this.getPosX() + x, Menu_InGame_View_Income.this.getPosY() - ImageManager.getImage(Images.pix255_255_255).getHeight() - ImageManager.getImage(Images.line_32_off1).getHeight(), Menu_InGame_View_Income.this.getWidth(), 1);

                batch.setColor(new Color(0f, 0f, 0f, 0.6f));
                ImageManager.getImage(Images.line_32_off1).draw(batch, Menu_InGame_View_Income.this.getPosX() + x, Menu_InGame_View_Income.this.getPosY() - ImageManager.getImage(Images.pix255_255_255).getHeight() - ImageManager.getImage(Images.line_32_off1).getHeight() - 1, Menu_InGame_View_Income.this.getWidth(), 1);

                batch.setColor(new Color(0f, 0f, 0f, 0.8f));
                ImageManager.getImage(Images.slider_gradient).draw(batch, Menu_InGame_View_Income.this.getPosX() + x, Menu_InGame_View_Income.this.getPosY() - ImageManager.getImage(Images.pix255_255_255).getHeight() - ImageManager.getImage(Images.slider_gradient).getHeight(), Menu_InGame_View_Income.this.getWidth() / 4, 1);
                ImageManager.getImage(Images.slider_gradient).draw(batch, Menu_InGame_View_Income.this.getPosX() + Menu_InGame_View_Income.this.getWidth() - Menu_InGame_View_Income.this.getWidth() / 4 + x, Menu_InGame_View_Income.this.getPosY() - ImageManager.getImage(Images.pix255_255_255).getHeight() - ImageManager.getImage(Images.slider_gradient).getHeight(), Menu_InGame_View_Income.this.getWidth() / 4, 1, true, false);

                batch.setColor(Color.WHITE);
                // An IndexOutOfBoundsException from the flag drawing skips the flag and its frame,
                // but the title text is still drawn.
                try {
                    CFG.game.getCiv(iCivID).getFlag().draw(batch, CFG.PADDING * 2 + iMenuPosX + x, y - getHeight() + getHeight() / 2 + 1 - CFG.CIV_FLAG_HEIGHT / 2 - CFG.game.getCiv(iCivID).getFlag().getHeight(), CFG.CIV_FLAG_WIDTH, CFG.CIV_FLAG_HEIGHT);
                    ImageManager.getImage(Images.flag_rect).draw(batch, CFG.PADDING * 2 + iMenuPosX + x, y - getHeight() + getHeight() / 2 + 1 - CFG.CIV_FLAG_HEIGHT / 2);
                } catch (IndexOutOfBoundsException e) {}

                // The font is scaled to 0.8 and text width and height are multiplied by 0.8 to
                // centre it; the scale is reset to 1 afterwards so other text is not affected.
                CFG.fontMain.getData().setScale(0.8f);
                CFG.drawText(batch, getText(), width / 2 + iMenuPosX - (int) (getTextWidth() * 0.8f / 2f) + x, y - getHeight() + getHeight() / 2 + 1 - (int) (getTextHeight() * 0.8f / 2f), Color.WHITE);
                CFG.fontMain.getData().setScale(1f);
            }
        };
        int iPosY = ImageManager.getImage(Images.top_left).getHeight() + CFG.PADDING * 3 + CFG.BUTTON_HEIGHT * 3 / 5;

        // The height passed on is the content height plus one pixel.
        offset++;
        // Height is capped by the free screen space below the top bar and two button rows; on
        // portrait Android only half of that space is used, e.g. 520 px free gives a cap of 260.
        initMenu(sliderMenuTitle, 0, iPosY, iMaxWidth
                , Math.min(offset, CFG.isAndroid() && !CFG.LANDSCAPE
                        ? (CFG.GAME_HEIGHT - (ImageManager.getImage(Images.top_left).getHeight() + CFG.PADDING * 3 + CFG.BUTTON_HEIGHT * 3 / 4 + (CFG.PADDING * 2 + CFG.BUTTON_HEIGHT) * 2)) / 2
                        : CFG.GAME_HEIGHT - (ImageManager.getImage(Images.top_left).getHeight() + CFG.PADDING * 3 + CFG.BUTTON_HEIGHT * 3 / 4 + (CFG.PADDING * 2 + CFG.BUTTON_HEIGHT) * 2))
                , menuElements, false, true);
        // Labels are set only in the constructor, so this empty override changes nothing; a
        // language change needs a rebuilt menu.
        updateLanguage();
    }

    @Override
    protected void updateLanguage() {}

    @Override
    protected void drawScrollPos(SpriteBatch batch, int x, int y, boolean down) {
        // The scroll position indicator is drawn only when down is true.
        if (down) {
            super.drawScrollPos(batch, x, y, down);
        }
    }

    @Override
    protected void draw(SpriteBatch batch, int x, int y, boolean down) {
        // During a slide x is shifted left in proportion to elapsed time; e.g. width 300 and 87 ms
        // into a hide gives a shift of 149, while a show at the same moment shifts by 151.
        if (lTime + ANIMATION_TIME >= System.currentTimeMillis()) {
            if (hideAnimation) {
                x -= (int) (getWidth() * ((System.currentTimeMillis() - lTime) / (float) ANIMATION_TIME));
            } else {
                x -= getWidth() - (int) (getWidth() * ((System.currentTimeMillis() - lTime) / (float) ANIMATION_TIME));
            }
            // Requests another render each frame so the slide keeps moving.
            CFG.setRender(true);
        } else if (hideAnimation) {
            // Calls the superclass directly, because this class's setVisible(false) would only
            // start another hide animation; nothing is drawn afterwards.
            super.setVisible(false);
            return;
        }

        ImageManager.getImage(Images.new_game_top_edge_line).draw(batch, getPosX() + x, getPosY() - ImageManager.getImage(Images.new_game_top_edge_line).getHeight() + y, getWidth() + 2, getHeight() + CFG.PADDING, true, true);

        batch.setColor(new Color(0.09803922f, 0.05882353f, 0.37254903f, 0.25f));
        ImageManager.getImage(Images.gradient).draw(batch, getPosX() + x, getPosY() - ImageManager.getImage(Images.gradient).getHeight() + y, getWidth(), CFG.PADDING * 4);

        batch.setColor(new Color(0f, 0f, 0f, 0.65f));
        ImageManager.getImage(Images.gradient).draw(batch, getPosX() + x, getPosY() - ImageManager.getImage(Images.gradient).getHeight() + y, getWidth(), CFG.PADDING * 2);
        batch.setColor(Color.WHITE);

        // Menu elements are drawn between the background gradients and the top border lines, so
        // the border stays on top of them.
        super.draw(batch, x, y, down);

        batch.setColor(CFG.COLOR_CREATE_NEW_GAME_BOX_PLAYERS);
        ImageManager.getImage(Images.pix255_255_255).draw(batch, getPosX() + x, getPosY() - ImageManager.getImage(Images.pix255_255_255).getHeight() + getHeight() + CFG.PADDING, getWidth());

        batch.setColor(new Color(CFG.COLOR_FLAG_FRAME.r, CFG.COLOR_FLAG_FRAME.g, CFG.COLOR_FLAG_FRAME.b, 0.4f));
        ImageManager.getImage(Images.slider_gradient).draw(batch, getPosX() + x, getPosY() - ImageManager.getImage(Images.pix255_255_255).getHeight() - ImageManager.getImage(Images.slider_gradient).getHeight() + getHeight() + CFG.PADDING, getWidth(), 1);

        batch.setColor(new Color(0f, 0f, 0f, 0.5f));
        ImageManager.getImage(Images.pix255_255_255).draw(batch, getPosX() + x, getPosY() + getHeight() + CFG.PADDING, getWidth() + 2);
        batch.setColor(Color.WHITE);
    }

    @Override
    protected void actionElement(int id) {
        // The click is passed to the element at that index, so each row's own actionElement
        // decides what happens.
        getMenuElement(id).actionElement(id);
    }

    @Override
    protected void setVisible(boolean visible) {
        // Showing makes the menu visible at once and slides it in; hiding only starts the slide,
        // and draw hides the menu once the slide ends.
        if (visible) {
            super.setVisible(visible);
            setHideAnimation(false);
        } else {
            setHideAnimation(true);
        }
    }

    protected final void setHideAnimation(boolean hideAnimation) {
        // A call with the state already set does not restart a running slide.
        if (hideAnimation != Menu_InGame_View_Income.hideAnimation) {
            // When a slide is reversed halfway, lTime is moved back so the elapsed time equals the
            // time the old slide had left; e.g. 50 ms into a show gives 125 ms elapsed for the
            // hide, which starts from the same offset.
            if (lTime > System.currentTimeMillis() - ANIMATION_TIME) {
                lTime = System.currentTimeMillis() - (ANIMATION_TIME - (System.currentTimeMillis() - lTime));
            } else {
                lTime = System.currentTimeMillis();
            }
            CFG.setRender(true);
        }
        Menu_InGame_View_Income.hideAnimation = hideAnimation;
    }
}

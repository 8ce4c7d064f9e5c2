/*
 * A fixed-size panel with a title strip above and rows that scroll vertically. initMenu must run
 * before any other call. draw paints a translucent background, the title, only the rows that fit
 * entirely inside the scroll window, and a gold scroll bar. click maps a screen y to the first row
 * whose bottom lies below it.
 */
package age.of.civilizations2.jakowski.lukasz;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.List;

class SliderMenu {

    protected SliderMenuTitle titleMenu;
    protected List<MenuElement> menuElements;
    protected int iPosX, iPosY, iWidth, iHeight, iContentHeight, iScrollPosY;
    protected boolean visible;

    protected final void initMenu(SliderMenuTitle titleMenu, int iPosX, int iPosY, int iWidth, int iHeight, List<MenuElement> menuElements, boolean visible, boolean bScrollable) {
        this.titleMenu = titleMenu;
        this.iPosX = iPosX;
        this.iPosY = iPosY;
        this.iWidth = iWidth;
        this.iHeight = iHeight;
        this.menuElements = menuElements;
        this.visible = visible;
        // Content height comes from the last row's bottom, so rows must be in increasing y order;
        // an empty list throws here.
        MenuElement last = menuElements.get(menuElements.size() - 1);
        iContentHeight = last.iPosY + last.getHeight();
    }

    protected void updateLanguage() {}

    protected void draw(SpriteBatch batch, int x, int y, boolean down) {
        Image pix = ImageManager.getImage(Images.pix255_255_255);
        batch.setColor(0f, 0f, 0f, 0.6f);
        pix.draw(batch, iPosX + x, iPosY + y - pix.getHeight(), iWidth, iHeight);
        batch.setColor(Color.WHITE);
        titleMenu.draw(batch, x, iPosX, iPosY + y, iWidth, down);
        for (MenuElement e : menuElements) {
            // Rows only partly inside the window are skipped rather than clipped.
            if (e.iPosY >= iScrollPosY && e.iPosY + e.getHeight() <= iScrollPosY + iHeight) {
                e.draw(batch, iPosX + x, iPosY + y - iScrollPosY);
            }
        }
        drawScrollPos(batch, x, y, down);
    }

    protected void drawScrollPos(SpriteBatch batch, int x, int y, boolean down) {
        if (iContentHeight > iHeight) {
            batch.setColor(CFG.COLOR_INGAME_GOLD);
            // The bar's length is the height squared over the content height, and its offset is
            // the scroll scaled the same way: height 160, content 320 and scroll 80 give an 80 px
            // bar 40 px down.
            ImageManager.getImage(Images.pix255_255_255).draw(batch, iPosX + x + iWidth - CFG.PADDING, iPosY + y - 1 + iScrollPosY * iHeight / iContentHeight, CFG.PADDING, iHeight * iHeight / iContentHeight);
            batch.setColor(Color.WHITE);
        }
    }

    protected boolean contains(int x, int y) {
        return visible && x >= iPosX && x < iPosX + iWidth && y >= iPosY && y < iPosY + iHeight;
    }

    protected void scroll(int iDeltaY) {
        // Clamped to the range from 0 to content height minus panel height; when the content fits,
        // that upper bound is negative and max makes the result 0.
        iScrollPosY = Math.max(0, Math.min(iContentHeight - iHeight, iScrollPosY + iDeltaY));
    }

    protected void click(int y) {
        for (int i = 0; i < menuElements.size(); i++) {
            // Converts the touch to content y and takes the first row whose bottom lies below it:
            // a panel at y 50 scrolled by 20 turns a touch at 90 into 60, which hits a row
            // spanning 40 to 70; a point below the last row hits nothing.
            if (y - iPosY + iScrollPosY < menuElements.get(i).iPosY + menuElements.get(i).getHeight()) {
                actionElement(i);
                return;
            }
        }
    }

    protected void actionElement(int id) {
        // Passes the index on to the row's own actionElement.
        getMenuElement(id).actionElement(id);
    }

    protected void setVisible(boolean visible) {
        this.visible = visible;
    }

    protected int getPosX() {
        return iPosX;
    }

    protected int getPosY() {
        return iPosY;
    }

    protected int getWidth() {
        return iWidth;
    }

    protected int getHeight() {
        return iHeight;
    }

    protected MenuElement getMenuElement(int id) {
        return menuElements.get(id);
    }
}

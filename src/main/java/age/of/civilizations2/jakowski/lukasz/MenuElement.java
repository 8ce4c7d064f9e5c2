/*
 * Base for rows inside a SliderMenu. It keeps text and a box in menu-relative coordinates, shifted
 * by a translation at draw time. actionElement does nothing unless a subclass overrides it.
 */
package age.of.civilizations2.jakowski.lukasz;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

abstract class MenuElement {

    protected String sText;
    protected int iPosX, iPosY, iWidth, iHeight;

    protected MenuElement(String sText, int iPosX, int iPosY, int iWidth, int iHeight) {
        this.sText = sText;
        this.iPosX = iPosX;
        this.iPosY = iPosY;
        this.iWidth = iWidth;
        this.iHeight = iHeight;
    }

    protected int getHeight() {
        return iHeight;
    }

    protected void actionElement(int id) {}

    protected abstract void draw(SpriteBatch batch, int iTranslateX, int iTranslateY);

    protected int getTextPosY(int iTranslateY) {
        // Centres the font's cap height in the box: a box 40 high with a cap height of 10 puts the
        // text 15 below the top.
        return iPosY + iTranslateY + (iHeight - (int) CFG.fontMain.getCapHeight()) / 2;
    }
}

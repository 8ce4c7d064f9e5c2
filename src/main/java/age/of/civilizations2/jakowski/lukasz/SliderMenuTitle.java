/*
 * Title strip for a SliderMenu. The text is measured once, with fontMain at construction, so the
 * font and its scale at that moment fix how the text is centred.
 */
package age.of.civilizations2.jakowski.lukasz;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

class SliderMenuTitle {

    protected String sText;
    protected int iHeight, iTextWidth, iTextHeight;

    protected SliderMenuTitle(String sText, int iHeight, boolean bMoveable, boolean bResizable) {
        this.sText = sText;
        this.iHeight = iHeight;
        GlyphLayout text = new GlyphLayout(CFG.fontMain, sText);
        iTextWidth = (int) text.width;
        iTextHeight = (int) text.height;
    }

    // y is the top of the menu's content; the title stands above it.
    protected void draw(SpriteBatch batch, int x, int iMenuPosX, int y, int width, boolean down) {
        batch.setColor(CFG.COLOR_CREATE_NEW_GAME_BOX_PLAYERS);
        ImageManager.getImage(Images.pix255_255_255).draw(batch, iMenuPosX + x, y - iHeight - 1, width, iHeight);
        batch.setColor(Color.WHITE);
        // The text top sits half of the strip plus text height above y: a strip 24 high with text
        // 10 high puts the text top 17 above y, leaving 7 px on each side.
        CFG.drawText(batch, sText, iMenuPosX + x + (width - iTextWidth) / 2, y - (iHeight + iTextHeight) / 2, Color.WHITE);
    }

    protected String getText() {
        return sText;
    }

    protected int getTextWidth() {
        return iTextWidth;
    }

    protected int getTextHeight() {
        return iTextHeight;
    }

    protected int getHeight() {
        return iHeight;
    }
}

/*
 * Menu row that draws its text centred in its box at its own font scale, then resets the shared
 * font's scale to 1 so other text is unaffected.
 */
package age.of.civilizations2.jakowski.lukasz;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

class Text_Scale extends MenuElement {

    protected float fScale;

    protected Text_Scale(String sText, int iTextPositionX, int iPosX, int iPosY, int iWidth, int iHeight, float fScale) {
        super(sText, iPosX, iPosY, iWidth, iHeight);
        this.fScale = fScale;
    }

    @Override
    protected void draw(SpriteBatch batch, int iTranslateX, int iTranslateY) {
        // The scale is set before measuring, so the GlyphLayout size matches what is drawn.
        CFG.fontMain.getData().setScale(fScale);
        GlyphLayout text = new GlyphLayout(CFG.fontMain, sText);
        CFG.drawText(batch, sText, iPosX + iTranslateX + (iWidth - (int) text.width) / 2, iPosY + iTranslateY + (iHeight - (int) text.height) / 2, Color.WHITE);
        CFG.fontMain.getData().setScale(1f);
    }
}

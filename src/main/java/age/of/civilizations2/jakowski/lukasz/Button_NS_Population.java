/*
 * Draws one row as text pieces laid left to right: the civilization name in its colour, an icon, a
 * white label and a value in its own colour. Each piece starts where the previous one ended, using
 * the width that CFG.drawText returns.
 */
package age.of.civilizations2.jakowski.lukasz;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

class Button_NS_Population extends MenuElement {

    protected Color oCivColor, oValueColor;
    protected String sCivName, sValue;
    protected Images iImageID;

    protected Button_NS_Population(Color oCivColor, String sCivName, int iCivID, String sText, String sValue, Images iImageID, Color oValueColor, int iPosX, int iPosY, int iWidth) {
        super(sText, iPosX, iPosY, iWidth, CFG.BUTTON_HEIGHT);
        this.oCivColor = oCivColor;
        this.sCivName = sCivName;
        this.sValue = sValue;
        this.iImageID = iImageID;
        this.oValueColor = oValueColor;
    }

    @Override
    protected void draw(SpriteBatch batch, int iTranslateX, int iTranslateY) {
        int x = iPosX + iTranslateX + CFG.PADDING * 3, iTextY = getTextPosY(iTranslateY);
        Image image = ImageManager.getImage(iImageID);
        x += CFG.drawText(batch, sCivName, x, iTextY, oCivColor) + CFG.PADDING * 4;
        // The extra minus the icon height balances Image.draw, which subtracts the height twice
        // when turning y into screen space; with a row 40 high and an icon 16 high, the icon top
        // lands 12 px below the row top.
        image.draw(batch, x, iPosY + iTranslateY + (iHeight - image.getHeight()) / 2 - image.getHeight());
        x += image.texture.getWidth() + CFG.PADDING;
        x += CFG.drawText(batch, sText, x, iTextY, Color.WHITE);
        CFG.drawText(batch, sValue, x, iTextY, oValueColor);
    }
}

/*
 * Builds one row: a province label, then its net income as a signed, digit-grouped value in gold
 * or red, then an optional gold square marking a workshop. The value and its colour are fixed when
 * the row is made, so the menu must be rebuilt to show changed province figures.
 */
package age.of.civilizations2.jakowski.lukasz;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

class Button_View_Income extends MenuElement {

    protected int iProvinceID;
    protected boolean bWorkshop;
    protected String sValue;
    protected Color oValueColor;

    protected Button_View_Income(int iRowID, String sText, int iProvinceID, int iPosX, int iPosY, int iWidth, boolean bWorkshop) {
        // The row is three quarters of a button high, 30 px with BUTTON_HEIGHT 40.
        super(sText, iPosX, iPosY, iWidth, CFG.BUTTON_HEIGHT * 3 / 4);
        this.iProvinceID = iProvinceID;
        this.bWorkshop = bWorkshop;
        // The cast truncates toward zero, so a net of 1.6 shows as 1.
        int iValue = (int) CFG.game_NextTurnUpdate.getProvinceIncomeAndExpenses_Total(iProvinceID);
        // Only positive values get a plus; zero shows as "0", and a negative keeps its minus, so
        // -1234 becomes "-1 234".
        sValue = (iValue > 0 ? "+" : "") + CFG.getNumberWithSpaces("" + iValue);
        oValueColor = iValue >= 0 ? CFG.COLOR_INGAME_GOLD : CFG.COLOR_TEXT_MODIFIER_NEGATIVE2;
    }

    protected int getCurrent() {
        return iProvinceID;
    }

    @Override
    protected void draw(SpriteBatch batch, int iTranslateX, int iTranslateY) {
        int x = iPosX + iTranslateX + CFG.PADDING * 3, iTextY = getTextPosY(iTranslateY);
        x += CFG.drawText(batch, sText, x, iTextY, Color.WHITE);
        x += CFG.drawText(batch, sValue, x, iTextY, oValueColor);
        if (bWorkshop) {
            batch.setColor(CFG.COLOR_INGAME_GOLD);
            ImageManager.getImage(Images.pix255_255_255).draw(batch, x + CFG.PADDING * 2, iTextY - 1, CFG.PADDING * 2, CFG.PADDING * 2);
            batch.setColor(Color.WHITE);
        }
    }
}

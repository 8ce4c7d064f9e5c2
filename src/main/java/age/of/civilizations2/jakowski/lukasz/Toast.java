/*
 * Shows one message, centred two button heights above the window bottom, for two seconds after
 * setInView; a new call replaces the text and restarts the timer.
 */
package age.of.civilizations2.jakowski.lukasz;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

class Toast {

    protected String sText;
    protected Color oColor;
    protected long lTime;

    protected void setInView(String sText, Color oColor) {
        this.sText = sText;
        this.oColor = oColor;
        lTime = System.currentTimeMillis();
    }

    protected void draw(SpriteBatch batch) {
        // lTime starts at 0, so nothing is drawn before the first setInView.
        if (lTime + 2000 > System.currentTimeMillis()) {
            CFG.drawText(batch, sText, (CFG.GAME_WIDTH - (int) new GlyphLayout(CFG.fontMain, sText).width) / 2, CFG.GAME_HEIGHT - CFG.BUTTON_HEIGHT * 2, oColor);
        }
    }
}

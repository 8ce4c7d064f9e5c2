/*
 * Draws each province's name at its position plus the offset held in mapCoordinates, which
 * centerToProvinceID can shift; the active province's name is drawn in white.
 */
package age.of.civilizations2.jakowski.lukasz;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

// A plain stand-in for the map renderer: each province's name in its owner's colour.
class Map {

    protected final MapCoordinates mapCoordinates = new MapCoordinates();

    protected MapCoordinates getMapCoordinates() {
        return mapCoordinates;
    }

    protected void draw(SpriteBatch batch) {
        for (int i = 0; i < CFG.game.lProvinces.size(); i++) {
            Province province = CFG.game.getProvince(i);
            Civilization civ = CFG.game.getCiv(province.getCivID());
            // A new Color is made for each province every frame, with the owner's 0 to 255
            // channels divided into the 0 to 1 range.
            CFG.drawText(batch, province.getName(), province.iPosX + mapCoordinates.iPosX, province.iPosY + mapCoordinates.iPosY, i == CFG.game.getActiveProvinceID() ? Color.WHITE : new Color(civ.getR() / 255f, civ.getG() / 255f, civ.getB() / 255f, 1f));
        }
    }
}

/*
 * Holds the map offset; centring on a province at y 0 in a window 640 high sets iPosY to 320.
 */
package age.of.civilizations2.jakowski.lukasz;

class MapCoordinates {

    protected int iPosX, iPosY;

    protected void centerToProvinceID(int iProvinceID) {
        iPosX = CFG.GAME_WIDTH / 2 - CFG.game.getProvince(iProvinceID).iPosX;
        iPosY = CFG.GAME_HEIGHT / 2 - CFG.game.getProvince(iProvinceID).iPosY;
    }
}

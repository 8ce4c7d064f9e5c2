/*
 * Links a player to a civilization index and lists the province ids the player has met;
 * getMetProvince is a linear membership test.
 */
package age.of.civilizations2.jakowski.lukasz;

import java.util.ArrayList;
import java.util.List;

class Player {

    protected int iCivID;
    protected List<Integer> lMetProvinces = new ArrayList<>();

    protected int getCivID() {
        return iCivID;
    }

    protected boolean getMetProvince(int iProvinceID) {
        return lMetProvinces.contains(iProvinceID);
    }
}

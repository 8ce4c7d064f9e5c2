/*
 * Holds one civilization's name, colour channels, alliance id and two runtime lists. libGDX Json
 * skips transient fields, so Game.load fills lProvinces from each province's owner, while the
 * workshop menu adds to lConstructions.
 */
package age.of.civilizations2.jakowski.lukasz;

import java.util.ArrayList;
import java.util.List;

class Civilization {

    protected String sCivName;
    protected int iR, iG, iB, iAllianceID;
    protected transient List<Integer> lProvinces = new ArrayList<>();
    // Each a List.of(provinceID, ConstructionType).
    protected transient List<List<Object>> lConstructions = new ArrayList<>();

    protected int getNumOfProvinces() {
        return lProvinces.size();
    }

    protected int getProvinceID(int i) {
        return lProvinces.get(i);
    }

    protected int getR() {
        return iR;
    }

    protected int getG() {
        return iG;
    }

    protected int getB() {
        return iB;
    }

    protected String getCivName() {
        return sCivName;
    }

    protected int isInConstruction(int iProvinceID, ConstructionType type) {
        // Uses List equality, so a fresh List.of(id, type) finds an entry added elsewhere; the
        // answer is 1 or 0 rather than a boolean.
        return lConstructions.contains(List.of(iProvinceID, type)) ? 1 : 0;
    }

    protected Image getFlag() {
        return ImageManager.getImage(Images.flag);
    }
}

/*
 * Holds the scenario read from JSON: civilizations, provinces and players in lists addressed by
 * index, plus two options that are copied into CFG. load then builds each civilization's province
 * list from the province owners. The transient active province id starts at -1, meaning no
 * province is selected.
 */
package age.of.civilizations2.jakowski.lukasz;

import com.badlogic.gdx.utils.Json;

import java.util.ArrayList;
import java.util.List;

// The scenario's JSON keys are these fields' names.
class Game {

    protected List<Civilization> lCivs = new ArrayList<>();
    protected List<Province> lProvinces = new ArrayList<>();
    protected List<Player> lPlayers = new ArrayList<>();
    protected int FOG_OF_WAR;
    protected boolean SPECTATOR_MODE;
    protected transient int iActiveProvinceID = -1;

    protected static Game load(String sJson) {
        Game game = new Json().fromJson(Game.class, sJson);
        for (int i = 0; i < game.lProvinces.size(); i++) {
            // A province's iCivID must be a valid index into lCivs or get throws; a province with
            // no iCivID in the JSON belongs to civ 0.
            game.getCiv(game.getProvince(i).getCivID()).lProvinces.add(i);
        }
        CFG.FOG_OF_WAR = game.FOG_OF_WAR;
        CFG.SPECTATOR_MODE = game.SPECTATOR_MODE;
        return game;
    }

    protected Player getPlayer(int i) {
        return lPlayers.get(i);
    }

    protected Civilization getCiv(int i) {
        return lCivs.get(i);
    }

    protected Province getProvince(int i) {
        return lProvinces.get(i);
    }

    protected boolean isAlly(int iCivA, int iCivB) {
        // An alliance id of 0 or below means no alliance, so two unallied civs are never allies; a
        // civ counts as its own ally only when its id is positive.
        return getCiv(iCivA).iAllianceID > 0 && getCiv(iCivA).iAllianceID == getCiv(iCivB).iAllianceID;
    }

    protected int getActiveProvinceID() {
        return iActiveProvinceID;
    }

    protected void setActiveProvinceID(int iProvinceID) {
        iActiveProvinceID = iProvinceID;
    }
}

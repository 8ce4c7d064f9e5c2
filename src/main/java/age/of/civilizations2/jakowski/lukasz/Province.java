/*
 * Province record filled from scenario JSON: name, owner index, map position, and income and
 * expense figures.
 */
package age.of.civilizations2.jakowski.lukasz;

class Province {

    protected String sName = "";
    protected int iCivID, iPosX, iPosY;
    protected float fIncome, fExpenses;

    protected String getName() {
        return sName;
    }

    protected int getCivID() {
        return iCivID;
    }
}

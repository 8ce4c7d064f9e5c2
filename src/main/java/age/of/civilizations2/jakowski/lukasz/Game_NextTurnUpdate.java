/*
 * Gives a province's income minus expenses; income 3 with expenses 5 gives -2.
 */
package age.of.civilizations2.jakowski.lukasz;

class Game_NextTurnUpdate {

    protected float getProvinceIncomeAndExpenses_Total(int iProvinceID) {
        return CFG.game.getProvince(iProvinceID).fIncome - CFG.game.getProvince(iProvinceID).fExpenses;
    }
}

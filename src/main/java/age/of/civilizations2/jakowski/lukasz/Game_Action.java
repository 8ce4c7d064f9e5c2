/*
 * Tracks the turn phase, starting in INPUT_ORDERS, the only state defined.
 */
package age.of.civilizations2.jakowski.lukasz;

class Game_Action {

    enum TurnStates {
        INPUT_ORDERS
    }

    protected TurnStates activeTurnState = TurnStates.INPUT_ORDERS;

    protected TurnStates getActiveTurnState() {
        return activeTurnState;
    }
}

/*
 * Building kinds, each stored with a province id in Civilization.lConstructions.
 */
package age.of.civilizations2.jakowski.lukasz;

enum ConstructionType {
    WORKSHOP
}

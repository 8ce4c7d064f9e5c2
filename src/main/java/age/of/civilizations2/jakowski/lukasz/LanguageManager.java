/*
 * Looks up translated strings by key in the languages/Bundle I18N bundle, which is loaded once
 * when the manager is made.
 */
package age.of.civilizations2.jakowski.lukasz;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.I18NBundle;

class LanguageManager {

    protected final I18NBundle bundle = I18NBundle.createBundle(Gdx.files.internal("languages/Bundle"));

    protected String get(String sKey) {
        return bundle.get(sKey);
    }
}

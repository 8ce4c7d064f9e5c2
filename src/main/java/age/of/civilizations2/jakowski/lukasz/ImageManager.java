/*
 * Caches one Image per Images value, loading UI/<name>.png the first time it is asked for and
 * reusing it afterwards.
 */
package age.of.civilizations2.jakowski.lukasz;

import com.badlogic.gdx.graphics.Texture;

import java.util.EnumMap;

class ImageManager {

    protected static final EnumMap<Images, Image> lImages = new EnumMap<>(Images.class);

    protected static Image getImage(Images id) {
        return lImages.computeIfAbsent(id, k -> new Image(new Texture("UI/" + k + ".png")));
    }
}

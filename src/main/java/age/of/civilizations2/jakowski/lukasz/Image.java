/*
 * Wraps one texture and draws it in top-based coordinates. Every overload ends in the six-argument
 * form, which takes the whole texture as the source region and stretches it to the given size.
 */
package age.of.civilizations2.jakowski.lukasz;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

// y is measured from the top of the window; the caller has subtracted the image's own height.
class Image {

    protected final Texture texture;

    protected Image(Texture texture) {
        this.texture = texture;
    }

    protected int getHeight() {
        return texture.getHeight();
    }

    protected void draw(SpriteBatch batch, int x, int y) {
        draw(batch, x, y, texture.getWidth(), getHeight());
    }

    protected void draw(SpriteBatch batch, int x, int y, int iWidth) {
        draw(batch, x, y, iWidth, getHeight());
    }

    protected void draw(SpriteBatch batch, int x, int y, int iWidth, int iHeight) {
        draw(batch, x, y, iWidth, iHeight, false, false);
    }

    protected void draw(SpriteBatch batch, int x, int y, int iWidth, int iHeight, boolean flipX, boolean flipY) {
        // Bottom-up y is GAME_HEIGHT minus y, minus the texture height, minus the drawn height;
        // with a window 640 high, y 100, a texture 16 high and a drawn height of 20, the quad's
        // bottom is at 504.
        batch.draw(texture, x, CFG.GAME_HEIGHT - y - getHeight() - iHeight, iWidth, iHeight, 0, 0, texture.getWidth(), getHeight(), flipX, flipY);
    }
}

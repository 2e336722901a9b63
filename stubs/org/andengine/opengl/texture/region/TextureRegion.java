// Stand-in for AndEngine's TextureRegion (GLES2 API): an image's size and its place in an atlas.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

/**
 * Is its own atlas source here; AndEngine's regions hold their texture instead.
 */
public class TextureRegion implements IBitmapTextureAtlasSource {
	private final int mTextureWidth, mTextureHeight;
	private int mTextureX, mTextureY;

	public TextureRegion(int pTextureWidth, int pTextureHeight) {
		mTextureWidth = pTextureWidth;
		mTextureHeight = pTextureHeight;
	}

	@Override
	public int getTextureWidth() {
		return mTextureWidth;
	}

	@Override
	public int getTextureHeight() {
		return mTextureHeight;
	}

	@Override
	public void setTexturePosition(int pTextureX, int pTextureY) {
		mTextureX = pTextureX;
		mTextureY = pTextureY;
	}

	public float getWidth() {
		return mTextureWidth;
	}

	public float getHeight() {
		return mTextureHeight;
	}
}

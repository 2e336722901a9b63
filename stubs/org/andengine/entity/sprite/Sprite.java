// Stand-in for AndEngine's Sprite (GLES2 API): an entity sized by its texture region (one tile for a
// tiled one). Nothing is drawn, so preDraw is never called.
package org.andengine.entity.sprite;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {
	private final TextureRegion mTextureRegion;

	public Sprite(float pX, float pY, TextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		mTextureRegion = pTextureRegion;
	}

	@Override
	public float getWidth() {
		return mTextureRegion.getWidth();
	}

	@Override
	public float getHeight() {
		return mTextureRegion.getHeight();
	}

	/** Nothing is drawn, so there is nothing to cull. */
	public void setCullingEnabled(boolean pCullingEnabled) {
	}

	protected void preDraw(GLState pGLState, Camera pCamera) {
	}
}

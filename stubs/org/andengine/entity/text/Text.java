// Stand-in for AndEngine's Text (GLES2 API): keeps its text and measures its lines with its font.
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {
	private final Font mFont;
	private CharSequence mText;

	public Text(float pX, float pY, Font pFont, CharSequence pText, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		mFont = pFont;
		mText = pText;
	}

	public CharSequence getText() {
		return mText;
	}

	public void setText(CharSequence pText) {
		mText = pText;
	}

	public float getLineWidthMaximum() {
		float max = 0;
		for (String line : mText.toString().split("\n")) {
			max = Math.max(max, mFont.measureText(line));
		}
		return max;
	}

	@Override
	public float getWidth() {
		return getLineWidthMaximum();
	}

	@Override
	public float getHeight() {
		return mText.toString().split("\n", -1).length * mFont.getLineHeight();
	}
}

// Stand-in for AndEngine's Text (GLES2 API): keeps its text, up to the characters it was made to hold,
// and measures its lines with its font.
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {
	private final Font mFont;
	private final int mCharactersMaximum;
	private CharSequence mText;

	/** Holds as many characters as the initial text has. */
	public Text(float pX, float pY, Font pFont, CharSequence pText, VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pFont, pText, pText.length(), pVertexBufferObjectManager);
	}

	public Text(float pX, float pY, Font pFont, CharSequence pText, int pCharactersMaximum,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		mFont = pFont;
		mCharactersMaximum = pCharactersMaximum;
		mText = pText;
	}

	public CharSequence getText() {
		return mText;
	}

	/** Throws where the text has more characters than this Text holds. */
	public void setText(CharSequence pText) {
		// AndEngine throws OutOfCharactersException here, not IllegalArgumentException.
		if (pText.length() > mCharactersMaximum) {
			throw new IllegalArgumentException("Text holds " + mCharactersMaximum + " characters, not " + pText.length());
		}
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

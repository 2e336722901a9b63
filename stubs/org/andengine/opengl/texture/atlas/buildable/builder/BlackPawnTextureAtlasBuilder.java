// Stand-in for AndEngine's BlackPawnTextureAtlasBuilder (GLES2 API): packs the images, largest first,
// by splitting the free space into a binary tree; throws when one does not fit.
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

public class BlackPawnTextureAtlasBuilder<S extends IBitmapTextureAtlasSource, T extends BitmapTextureAtlas>
		implements ITextureAtlasBuilder<S, T> {
	private final int mBorderSpacing, mSourceSpacing, mSourcePadding;

	public BlackPawnTextureAtlasBuilder(int pBorderSpacing, int pSourceSpacing, int pSourcePadding) {
		mBorderSpacing = pBorderSpacing;
		mSourceSpacing = pSourceSpacing;
		mSourcePadding = pSourcePadding;
	}

	@Override
	public void build(T pTextureAtlas, List<S> pTextureAtlasSources) throws TextureAtlasBuilderException {
		List<S> sources = new ArrayList<>(pTextureAtlasSources);
		sources.sort((a, b) -> Math.max(b.getTextureWidth(), b.getTextureHeight())
				- Math.max(a.getTextureWidth(), a.getTextureHeight()));
		Node root = new Node(mBorderSpacing, mBorderSpacing, pTextureAtlas.getWidth() - 2 * mBorderSpacing,
				pTextureAtlas.getHeight() - 2 * mBorderSpacing);
		for (S source : sources) {
			int width = source.getTextureWidth() + 2 * mSourcePadding + mSourceSpacing;
			int height = source.getTextureHeight() + 2 * mSourcePadding + mSourceSpacing;
			Node node = root.insert(width, height);
			if (node == null) {
				throw new TextureAtlasBuilderException("A " + source.getTextureWidth() + "x"
						+ source.getTextureHeight() + " image does not fit in the atlas");
			}
			source.setTexturePosition(node.mX + mSourcePadding, node.mY + mSourcePadding);
		}
	}

	private static final class Node {
		final int mX, mY, mWidth, mHeight;
		Node mFirst, mSecond;
		boolean mUsed;

		Node(int pX, int pY, int pWidth, int pHeight) {
			mX = pX;
			mY = pY;
			mWidth = pWidth;
			mHeight = pHeight;
		}

		Node insert(int pWidth, int pHeight) {
			if (mFirst != null) {
				Node node = mFirst.insert(pWidth, pHeight);
				return node != null ? node : mSecond.insert(pWidth, pHeight);
			}
			if (mUsed || pWidth > mWidth || pHeight > mHeight) {
				return null;
			}
			if (pWidth == mWidth && pHeight == mHeight) {
				mUsed = true;
				return this;
			}
			if (mWidth - pWidth > mHeight - pHeight) {
				mFirst = new Node(mX, mY, pWidth, mHeight);
				mSecond = new Node(mX + pWidth, mY, mWidth - pWidth, mHeight);
			} else {
				mFirst = new Node(mX, mY, mWidth, pHeight);
				mSecond = new Node(mX, mY + pHeight, mWidth, mHeight - pHeight);
			}
			return mFirst.insert(pWidth, pHeight);
		}
	}
}

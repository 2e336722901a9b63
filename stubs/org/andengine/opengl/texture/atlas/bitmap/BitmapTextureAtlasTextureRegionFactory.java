// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory (GLES2 API): reads each image's size
// from the assets under the base path and adds its region to the atlas.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static TextureRegion createFromAsset(BuildableBitmapTextureAtlas pAtlas, Context pContext, String pAssetPath) {
		BitmapFactory.Options bounds = readBounds(pContext, pAssetPath);
		TextureRegion region = new TextureRegion(bounds.outWidth, bounds.outHeight);
		pAtlas.addTextureAtlasSource(region);
		return region;
	}

	public static TiledTextureRegion createTiledFromAsset(BuildableBitmapTextureAtlas pAtlas, Context pContext,
			String pAssetPath, int pTileColumns, int pTileRows) {
		BitmapFactory.Options bounds = readBounds(pContext, pAssetPath);
		TiledTextureRegion region = new TiledTextureRegion(bounds.outWidth, bounds.outHeight, pTileColumns, pTileRows);
		pAtlas.addTextureAtlasSource(region);
		return region;
	}

	private static BitmapFactory.Options readBounds(Context pContext, String pAssetPath) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(sAssetBasePath + pAssetPath)) {
			// Decodes only the bounds, no pixels, and the region itself becomes the atlas source.
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			// Throws here, where AndEngine's logs the unreadable asset and carries on.
			throw new IllegalArgumentException("Cannot read asset " + sAssetBasePath + pAssetPath, e);
		}
		return options;
	}
}

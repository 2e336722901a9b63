/*
 * Builds the game's start menu on the AndEngine lifecycle, which calls onCreateEngineOptions,
 * onCreateResources, onCreateScene and onPopulateScene in that order. The options fix a 480x800
 * portrait camera. The resource step fills the texture region and font fields that the two scene
 * steps then read. Populating adds three two-frame buttons that start other activities by intent
 * action. It also adds two text lines that slide in from the left and open a store search when
 * tapped. Each step must call its callback, or the engine does not move on to the next one.
 */
package com.selrizo.truthordare;

import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;

import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.ui.activity.BaseGameActivity;

public class TruthorDaremenu extends BaseGameActivity {
	public static int CAMERA_WIDTH = 480;
	public static int CAMERA_HEIGHT = 800;

	public BuildableBitmapTextureAtlas backgroundta, buttonsta;
	public TextureRegion backgroundtr;
	public TiledTextureRegion tordbuttontr, tordbuttonjrtr, tordbuttonrequesttr;
	Camera cam;
	Font resultfont;
	Scene mscene;
	Text moretext;

	@Override
	public EngineOptions onCreateEngineOptions() {
		// World coordinates stay 480x800 on every device; FillResolutionPolicy stretches this view
		// to fill the screen, so all positions below are in these fixed units.
		cam = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		EngineOptions eo = new EngineOptions(true,
				ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(),
				cam);
		eo.getAudioOptions().setNeedsMusic(true);
		eo.getAudioOptions().setNeedsSound(true);
		eo.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
		// Makes the hardware volume keys adjust the music stream while this activity is in front.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		return eo;
	}

	@Override
	public void onCreateResources(
			OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {
		// The base paths are prefixed to asset names, so "background_menu.png" below is read from
		// gfx/ in the assets folder.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		FontFactory.setAssetBasePath("gfx/");
		SoundFactory.setAssetBasePath("sfx/");
		MusicFactory.setAssetBasePath("sfx/");
		bitmap();
		font();
		// Tells the engine the resources are ready; only after this does it call onCreateScene.
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	private void font() {
		// Creates a 2048x1024 glyph texture for the font asset at size 32, antialiased, in white.
		resultfont = FontFactory.createFromAsset(getFontManager(),
				getTextureManager(), 2048, 1024, getAssets(),
				"ARESSENCE.otf", 32, true, Color.WHITE);
		// Draws these glyphs into the font texture ahead of use; load then uploads that texture to
		// the GPU.
		resultfont.prepareLetters("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz123456789".toCharArray());
		resultfont.load();
	}

	private void bitmap() {
		// A buildable atlas must have its regions packed by build before load uploads it; this one
		// holds only the background image.
		backgroundta = new BuildableBitmapTextureAtlas(getTextureManager(), 512,
				1024, TextureOptions.BILINEAR);
		backgroundtr = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(backgroundta, this, "background_menu.png");
		try {
			// The builder arguments are atlas border spacing 0, spacing 1 between images and
			// padding 1 around each image.
			backgroundta
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 1));
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e1) {
			// A packing failure is only printed, and load below still runs.
			e1.printStackTrace();
		}
		backgroundta.load();
		buttonsta = new BuildableBitmapTextureAtlas(getTextureManager(), 2048,
				1024, TextureOptions.BILINEAR);
		// Each button image is cut into 2 columns by 1 row: tile 0 is the resting frame and tile 1
		// the pressed frame, which the touch handlers switch between.
		tordbuttontr = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(buttonsta, this, "button_tord.png", 2, 1);
		tordbuttonjrtr = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(buttonsta, this, "button_jr.png", 2, 1);
		tordbuttonrequesttr = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(buttonsta, this, "button_request.png", 2,
						1);
		try {
			buttonsta
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 1));
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e1) {
			e1.printStackTrace();
		}
		buttonsta.load();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {
		mscene = new Scene();
		// Overriding preDraw turns on GL dithering each time the background sprite is drawn.
		Sprite mbackground = new Sprite(0, 0, backgroundtr,
				mEngine.getVertexBufferObjectManager()) {
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				pGLState.enableDither();
			}
		};
		SpriteBackground sbg = new SpriteBackground(mbackground);
		mbackground.setCullingEnabled(true);
		mscene.setBackground(sbg);
		mscene.setBackgroundEnabled(true);
		// Hands the scene to the engine, which then calls onPopulateScene with it.
		pOnCreateSceneCallback.onCreateSceneFinished(mscene);
	}

	@Override
	public void onPopulateScene(Scene pScene,
			OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
		// The three buttons share x=160 and sit at y=250, 400 and 550; they differ only in texture
		// and the intent action they start.
		AnimatedSprite button_tord = new AnimatedSprite(160, 250,
				tordbuttontr, mEngine.getVertexBufferObjectManager()) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// A press shows tile 1. Release restores tile 0 and starts an activity by its
				// action string, so the manifest must declare a matching intent filter. Returning
				// false leaves the event unconsumed, so other touch areas can still receive it.
				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					setCurrentTileIndex(1);
					break;
				case TouchEvent.ACTION_UP:
					setCurrentTileIndex(0);
					Intent gametord = new Intent(
							"com.selrizo.truthordare.Maingame");
					startActivity(gametord);

					break;
				}
				return false;
			}
		};
		mscene.attachChild(button_tord);
		mscene.registerTouchArea(button_tord);
		AnimatedSprite button_jr = new AnimatedSprite(160, 400, tordbuttonjrtr,
				mEngine.getVertexBufferObjectManager()) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					setCurrentTileIndex(1);
					break;
				case TouchEvent.ACTION_UP:
					setCurrentTileIndex(0);
					Intent gamejr = new Intent("com.selrizo.truthordare.Gamejr");
					startActivity(gamejr);
					break;
				}
				return false;
			}
		};
		mscene.attachChild(button_jr);
		mscene.registerTouchArea(button_jr);
		AnimatedSprite button_request = new AnimatedSprite(160, 550,
				tordbuttonrequesttr, mEngine.getVertexBufferObjectManager()) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					setCurrentTileIndex(1);
					break;
				case TouchEvent.ACTION_UP:
					setCurrentTileIndex(0);
					Intent gamereq = new Intent("com.selrizo.truthordare.Request");
					startActivity(gamereq);
					break;
				}
				return false;
			}
		};
		mscene.attachChild(button_request);
		mscene.registerTouchArea(button_request);
		// Starts far off screen at x=-1000 so the move modifier below can slide it into view.
		moretext = new Text(-1000, 700, resultfont, "Want to have more fun?",
				mEngine.getVertexBufferObjectManager()) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					setScale(0.9f);
					break;
				case TouchEvent.ACTION_UP:
					setScale(1f);
					Intent more = new Intent(Intent.ACTION_VIEW);
					more.setData(Uri
							.parse("market://search?q=pub:Example Publisher"));
					startActivity(more);
					break;
				}
				return false;
			}
		};
		mscene.attachChild(moretext);
		mscene.registerTouchArea(moretext);
		// 240 is half the camera width, so subtracting half the line width centres the text; for
		// example, a 300-unit line gives x = 240 - 150 = 90.
		float midposresult = 240 - moretext.getLineWidthMaximum() / 2;
		// Over 0.5 seconds x goes from -1000 to the centred position while y stays at 700, giving
		// a horizontal slide-in only.
		MoveModifier moremovein = new MoveModifier(0.5f, -1000,
				midposresult, 700, 700);
		moretext.registerEntityModifier(moremovein);
		Text moretexttiny = new Text(-1000, 700, resultfont, "click here",
				mEngine.getVertexBufferObjectManager()) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					// This line rests at scale 0.8, so a press shrinks it to 0.7 and release
					// returns it to 0.8 rather than 1.
					setScale(0.7f);
					break;
				case TouchEvent.ACTION_UP:
					setScale(0.8f);
					Intent more = new Intent(Intent.ACTION_VIEW);
					more.setData(Uri
							.parse("market://search?q=pub:Example Publisher"));
					startActivity(more);
					break;
				}
				return false;
			}
		};
		mscene.attachChild(moretexttiny);
		mscene.registerTouchArea(moretexttiny);
		moretexttiny.setScale(0.8f);
		float midposresulttiny = 240 - moretexttiny.getLineWidthMaximum() / 2;
		// Slides in at the same time as the upper line and lands 40 units below it, at y=740.
		MoveModifier moremoveintiny = new MoveModifier(0.5f, -1000,
				midposresulttiny, 740, 740);
		moretexttiny.registerEntityModifier(moremoveintiny);
		// Finishes the lifecycle; after this the engine starts updating and drawing the populated
		// scene.
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

}

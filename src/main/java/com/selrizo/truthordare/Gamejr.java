/*
 * Runs a one-screen truth-or-dare game on AndEngine for one to six players. The engine calls
 * onCreateEngineOptions, onCreateResources, onCreateScene and onPopulateScene in that order. The
 * textures, font and sounds loaded early are read by the sprites built in onPopulateScene. A
 * player-count button sets maxturn and calls fadeaway, which slides the start menu away and brings
 * in the Truth and Dare buttons. Each reveal shows the next entry of a shuffled string array and
 * sets clickagain so a player gets one reveal per turn, and the Next button advances turncount and
 * clears that gate. The fields adcount, maxturn and startup link the reveal handlers to the
 * fullscreen ad handled by ad() and loadad(), and the "More Games" text opens a RevMob link.
 */
package com.selrizo.truthordare;

import android.media.AudioManager;
import android.util.Log;
import android.view.KeyEvent;

import com.revmob.RevMob;
import com.revmob.RevMobAdsListener;
import com.revmob.ads.interstitial.RevMobFullscreen;
import com.revmob.ads.link.RevMobLink;

import java.io.IOException;
import java.util.Random;

import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.modifier.AlphaModifier;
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
import org.andengine.util.color.Color;

/**
 * All game state lives in instance fields that the anonymous sprite subclasses in onPopulateScene
 * read and write from their touch handlers.
 */
public class Gamejr extends BaseGameActivity {
	/**
	 * World size of the camera in units; FillResolutionPolicy stretches it to the screen, and
	 * every sprite position below assumes this 480x800 portrait space.
	 */
	public static int CAMERA_WIDTH = 480;
	public static int CAMERA_HEIGHT = 800;
	
	//Textures+Textureregion
	
	public BuildableBitmapTextureAtlas backgroundta;
	public TextureRegion backgroundtr;
	public BuildableBitmapTextureAtlas truthta;
	/**
	 * Two tiles from one image: index 0 is the idle look and index 1 the pressed look, swapped in
	 * the touch handlers.
	 */
	public TiledTextureRegion truthtr;
	public BuildableBitmapTextureAtlas dareta;
	public TiledTextureRegion daretr;
	public BuildableBitmapTextureAtlas startta;
	public TextureRegion starttr;
	public BuildableBitmapTextureAtlas nextta;
	public BuildableBitmapTextureAtlas balloonta;
	public TextureRegion  balloontr;
	public TextureRegion nexttr;
	public BuildableBitmapTextureAtlas startbuttonsta;
	/**
	 * Six tiles in one row; button b1..b6 shows tile 0..5, matching its player count minus one.
	 */
	public TiledTextureRegion startbuttonstr;
	Sound click;
	Sound swipes;
	
	/**
	 * Starts at x -1000 with alpha 0 and is moved on screen and faded in by the first reveal.
	 */
	Sprite next;
	//Game Sprites
	Sprite start;
	/**
	 * Player-count buttons; tapping bN sets maxturn to N.
	 */
	AnimatedSprite b1;
	AnimatedSprite b2;
	AnimatedSprite b3;
	AnimatedSprite b4;
	AnimatedSprite b5;
	AnimatedSprite b6;
	
	/**
	 * Dare button, parked at x -1000 until fadeaway slides it in.
	 */
	AnimatedSprite buttond;
	/**
	 * "More Games" text; it is invisible and untouchable until fadeaway fades it in and registers
	 * it.
	 */
	Text balloonad;
	AnimatedSprite buttont;
	
	//Fonts
	Font resultfont;
	
	//Text
	Text result;
	
	//scene
	Scene tscene;
	
	//camera
	Camera cam;
	
	//modifers
	AlphaModifier reveal;
	
	//Storyline/game value
	private int truthc = 82;
	/**
	 * Upper bound for the random slot chosen in shuffle and shuffle2; truthc and darec must each
	 * stay at most the last index of Truths and Dare, or the swap throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private int darec = 84;
	
	/**
	 * 0 until the first reveal of the session; that reveal places and fades in the Next button,
	 * then sets this to 1 so later reveals skip the step.
	 */
	int startup = 0;
	
	
	/**
	 * Created by loadad when adcount is 1 and shown by ad.
	 */
	private RevMobFullscreen fullscreen;
	/**
	 * Assigned by loadlink each time "More Games" is tapped.
	 */
	private RevMobLink link;
	
	
	
	/**
	 * The embedded \n breaks wrap each prompt over several lines of the result Text; shuffle
	 * reorders this array in place.
	 */
	String Truths[] = {
		"You are the President, \nwhat is your first law \nto pass?",
		"What do you want to be \nwhen you grow up?",
		"Who is your favorite\ncomic book character?",
		"If you could eat one \nthing for the rest of \nyour life what would it be?",
		"Let the previous player\nchoose the question",
		"Let the other next player\nchoose the question",
		"What is your earliest memory?",
		"What do you lie to do with your parents?",
		"What is your favorite \nthing to do with your \nparents?",
		"What is your favorite \ngame to play?",
		"Have you ever played \nwith Dolls?",
		"Who was your first crush?",
		"Who is your dream \ngirl/boy?",
		"Do you have a crush on \nsomeone in this room?",
		"What is your favorite \ncolor?",
		"Would you would rather \nbe a super hero or a \nvillain",
		"What is the funniest \nthing about you that \nyou have never told \nanyone else?",
		"What is the weirdest \ndream you have ever \nhad?",
		"What was the most \nembarrassing thing \nthat happened to you?",
		"Do you possess a talent \nthat no one knows about?",
		"If you had the power to \nbecome invisible for a \nday what would you do?",
		"If you were a super star\nfor a day, what would \nyou do?",
		"When was your first kiss?",
		"Have you peed in a pool?",
		"If you could \nhave anything in the \nworld what would it \nbe?",
		"If you were on an \nisland who would you \nwant to be with?",
		"Who was your first \nfriend?",
		"What day of the year \nis your favorite?",
		"What are you most \nafraid of?",
		"What would you do with \n100 dollars?",
		"What is your favorite \nthing about school?",
		"If you were stuck on an \nelevator with an adult \nwho would that be?",
		"What is your favorite \nfood",
		"What makes you feel \nhappy?",
		"What fear keeps you up \nat night?",
		"Who in this room would \nyou want to be stuck on \nan island with?",
		"What is your favorite \nsport?",
		"Have you ever cried in \npublic?",
		"Who do you look up to?",
		"Have you ever told a \nlie?",
		"What do you like about \nschool?",
		"What do you want to be \nwhen you grow up?",
		"What is your favorite \nholiday?",
		"What are you most \nashamed of doing in \nyour life?",
		"What day would you want \nto love over again?",
		"If you could go back in \ntime when would that be?",
		"Who in your life \ndo you trust most?",
		"Have you ever made \nsomeone cry?",
		"What accomplishment are \nyou most proud of?",
		"Who is your favorite \nmusic artist?",
		"Out of all players who \nwould you switch lives \nwith?",
		"What is your favorite \nTV show?",
		"What is the biggest lie \nyou have ever told?",
		"What do you like most \nabout your family",
		"Who is your favorite \nactor?",
		"What do you think \npeople like most \nabout you?",
		"What annoys you the \nmost",
		"Describe your dream \nlife",
		"Describe your dream \nhouse",
		"What is your best skill?",
		"What is your favorite \nthing to do?",
		"Who in the circle do \nthink is the coolest",
		"Where is your dream \nvacation?",
		"Who in the circle is \nthe best athlete?",
		"Who is your favorite \nband?",
		"What is your favorite \nthing to do on a \nsaturday night?",
		"Where do you want to be \nin five years?",
		"Have you ever cheated \non a test?",
		"What is your favorite \ncandy?",
		"What is something that \nhelps you sleep?",
		"Would you rather play \nvideos games or play \noutside?",
		"If there were no laws \nfor a day what would \nyou do?",
		"When you first wake up \nwhat or who do you \nthink of first?",
		"What movie star do you \nwant to meet?",
		"What is your earliest \nmemory?",
		"Would you rat someone \nout to save yourself?",
		"Which player do you \ntrust most?",
		"Which player would you \nswitch lives with, \nfor a day?",
		"What is your worst \nhabit?",
		"Who do you like \nthe most?",
		"Describe yourself with \n3 words",
		"What is your favorite movie",
		"Would you rather get \n100 twitter followers \nor 1 friend"
	};
	
		
	/**
	 * Reordered in place by shuffle2; the dare handler reads the entry at darenum after
	 * incrementing it.
	 */
	String Dare[] = {
		"Pretend you are playing\nPokemon Go for 30 seconds!",
		"Act like you are 20\nyears older for 30 seconds",
		"Act like one of your \nparents for 30 seconds",
		"Act like your favorite \nanimal for 30 seconds",
		"Add a parent on a social\nnetworking site",
		"Dance like no one is \nwatching",
		"Pretend you are a pilot \nand your plane is about \nto crash",
		"Pretend to ride a horse \naround the room",
		"Complement the next player",
		"Prank call someone, with\nwater in your mouth you \ncan't swallow.",
		"Pat your stomach and rub\nyour head",
		"Ask your mom or dad for \na barbie doll",
		"Dance with a broom for \n10 seconds",
		"Have the next player \ndecide a dare",
		"Walk out of the room \nand let the group \ndecide what your dare is",
		"Act like President Obama",
		"Imitate one of your \nfriends or one of your \nteachers at school",
		"Act like you are in \nschool",
		"Wear all your clothes \ninside-out",
		"Randomly select a number \nfrom your phone and \ncall it",
		"Dance for 10 seconds",
		"Imitate your mother for \na minute",
		"Call your father and \nsay hi",
		"Pour water on yourself",
		"Do a push up",
		"Carry the person to your \nleft around the room",
		"Say two really nice \nthings about every player",
		"Say the alphabet backwards \nas fast as possible",
		"Gently blow in the ear \nof the next player",
		"Hug a player",
		"Tell your Mom and Dad \nyou love them",
		"Put on a blindfold and \n dance with a player",
		"Touch your nose with \nyour tongue",
		"Put an ice cube in your \npants pocket and keep \nit there until it melts",
		"Poke someone you do \nnot know on facebook",
		"Act like an adult for \n15 seconds",
		"Roll around the room \nlike you are on fire",
		"Sing a line of your \nfavorite song",
		"Hug the next player",
		"Like a friend's photo \nfrom at least one year \nago on Facebook",
		"Dance for 30 seconds",
		"Carry the next player \naround the room as \nthey yell eagle",
		"Hive five everyone \nplaying",
		"Act like Justin Bieber \nfor 30 seconds",
		"Arm wrestle the previous \nplayer",
		"Arm wrestle the next \nplayer",
		"Hold the next players \nhand while they take \ntheir turn",
		"Do a handstand",
		"Go on facebook and like \na random post",
		"Explain to an adult \nwhat Twitter is",
		"Keep eye contact with a \nplayer for the \nrest of the round",
		"Remove a sock for \nthe rest of the game",
		"Imitate your father \nfor 30 seconds",
		"Do push ups for 10 \nseconds",
		"Imitate your teacher \nfor 20 seconds",
		"Act like a pig for 10 \nseconds, oink oink",
		"Text a friend and tell \nthem something you like \nabout them",
		"Let the previous player \nslap you on the back",
		"Call the first girl in \nyour phone contacts and \ntell her you love her",
		"Pretend you just got \n100 dollars",
		"Dance to your favorite \nsong for 30 seconds",
		"Prank call whoever the \nnext player says",
		"Pretend you are asking \nthe next player to Prom",
		"Slow dance by yourself for \n20 seconds",
		"lick the floor",
		"Thumb wrestle the next \nplayer",
		"Draw a picture of a \nhorse",
		"Act like a dog and \nfetch three objects",
		"Lick the next player's \ncheek",
		"Act like a cat for the \nnext turn you can only \nsay meow",
		"Flex like a body \nbuilder as you give \ndirections to walmart",
		"Write a review for \nthis app",
		"Do a touchdown \ncelebration dance",
		"Imiate michael jackson",
		"Rap about the next \nplayer.",
		"Act like a super star",
		"Describe Facebook, like \nyou are talking to a \n4 yr old.",
		"Act out your favorite \nmovie, no talking.",
		"Do a headstand",
		"Do the chicken dance",
		"Do a cartwheel.",
		"Rap about a banana",
		"Describe the next \nplayer in one word",
		"Text your crush \nyou can do it!",
		"Do 10 situps"
	};
	
	
	/**
	 * 0 lets the Truth or Dare button accept a tap; a reveal sets it to 1, and only the Next
	 * button resets it, so each turn gets one reveal.
	 */
	int clickagain = 0;
	
	
	//numpad values
	
	int turncount = 1;
	/**
	 * Set by b1..b6. turncount wraps back to 1 once it passes this value, and ad() shows an ad
	 * once this many reveals have happened.
	 */
	int maxturn = 1;
	/**
	 * Counts truths and dares revealed since the last fullscreen ad. See ad() and
	 * loadad().
	 */
	int adcount = 0;
	
	//variables for shuffling text
	int truthnum = 0;
	/**
	 * Each counter is incremented before it is used as an index, so reveals read 1, 2, 3... and
	 * slot 0 is not read after a reset.
	 */
	int darenum = 0;

	
	
	
	/**
	 * Builds the 480x800 camera and a fullscreen, fixed-portrait engine. Sound must be enabled in
	 * these options before SoundFactory can create the effects in sound(). SCREEN_ON keeps the
	 * display awake during play, and setVolumeControlStream makes the hardware volume keys adjust
	 * the music stream.
	 */
	@Override
	public EngineOptions onCreateEngineOptions() {
		cam = new Camera(0,0,CAMERA_WIDTH,CAMERA_HEIGHT);
		
		EngineOptions eo = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), cam);
		eo.getAudioOptions().setNeedsMusic(true);
		eo.getAudioOptions().setNeedsSound(true);
		eo.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		return eo;
	}

	/**
	 * The asset base paths must be set before font(), bitmap() and sound() run, because each
	 * createFromAsset call resolves its file name against them. The callback then lets the engine
	 * move on to onCreateScene.
	 */
	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {
		
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		FontFactory.setAssetBasePath("gfx/");
		SoundFactory.setAssetBasePath("sfx/");
		MusicFactory.setAssetBasePath("sfx/");
		
		font();
		bitmap();
		sound();
		
		
		pOnCreateResourcesCallback.onCreateResourcesFinished();
		
		
	}
	
	/**
	 * Loads the tap and swipe effects from sfx/. A failed load is only logged and leaves that
	 * field null, and the touch handlers call play() on it.
	 */
	private void sound(){
		
		try {
			click = SoundFactory.createSoundFromAsset(this.getSoundManager(), this, "press.mp3");
        } catch (IOException e) {
	        e.printStackTrace();
        }
		
		try {
			swipes = SoundFactory.createSoundFromAsset(this.getSoundManager(), this, "whoosh.wav");
        } catch (IOException e) {
	        e.printStackTrace();
        }
		
	}
	
	/**
	 * Each atlas goes through the same steps: create it, add a region from a gfx/ asset, build it
	 * so the regions get placed, then load it to the GPU. Build must come before load. A build
	 * failure is only logged.
	 */
	private void bitmap(){
		backgroundta = new BuildableBitmapTextureAtlas(this.getTextureManager(), 512, 1024, TextureOptions.BILINEAR);
		backgroundtr = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.backgroundta, this, "background_jr.png");
		try {
	        // Border spacing 0, source spacing 1 and source padding 1 leave a gap around each
	        // image, so bilinear filtering does not sample a neighbour's pixels.
	        this.backgroundta.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 1));
        } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
	        e.printStackTrace();
        }
        this.backgroundta.load();
		
        nextta = new BuildableBitmapTextureAtlas(this.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		nexttr = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.nextta, this, "button_next_jr.png");
		try {
	        this.nextta.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 1));
        } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
	        e.printStackTrace();
        }
        this.nextta.load();
        
        // A 1024x128 atlas holds the two-tile Truth strip; createTiledFromAsset with 2 columns and
        // 1 row splits it into the idle and pressed tiles.
        this.truthta = new BuildableBitmapTextureAtlas(this.getTextureManager(), 1024, 128, TextureOptions.BILINEAR);
        this.truthtr = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.truthta, this, "button_truth_jr.png", 2, 1);
        try {
			this.truthta.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 1));
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
		this.truthta.load();
		
		// The Next atlas built above is unloaded and replaced, so only this second atlas and
		// region back the Next sprite.
		this.nextta.unload();
		nextta = new BuildableBitmapTextureAtlas(this.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		nexttr = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.nextta, this, "button_next_jr.png");
		try {
	        this.nextta.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 1));
        } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
	        e.printStackTrace();
        }
        this.nextta.load();
        
        this.dareta = new BuildableBitmapTextureAtlas(this.getTextureManager(), 1024, 128, TextureOptions.BILINEAR);
        this.daretr = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.dareta, this, "button_dare_jr.png", 2, 1);
        try {
			this.dareta.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 1));
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
		this.dareta.load();
		
		 startta = new BuildableBitmapTextureAtlas(this.getTextureManager(), 1024, 512, TextureOptions.BILINEAR);
			starttr = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.startta, this, "start.png");
         try {
	        this.startta.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 1));
         } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
	        e.printStackTrace();
         }
         this.startta.load();
		 
         startbuttonsta = new BuildableBitmapTextureAtlas(this.getTextureManager(), 1024, 512, TextureOptions.BILINEAR);
         // Six columns by one row, giving one tile per player-count button.
         startbuttonstr = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.startbuttonsta, this, "start_buttons.png", 6, 1);
         try {
			this.startbuttonsta.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 1));
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
		this.startbuttonsta.load();
		
		balloonta = new BuildableBitmapTextureAtlas(this.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		balloontr = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.balloonta, this, "ballonad.png");
		try {
	        this.balloonta.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 1));
        } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
	        e.printStackTrace();
        }
        this.balloonta.load();
        
	}
	
	private void font(){
		// A 2048x1024 font texture at size 32, antialiased, in white; Text entities tint or fade
		// it through their own color and alpha.
		resultfont = FontFactory.createFromAsset(this.getFontManager(), this.getTextureManager(), 2048, 1024, getAssets(), "ARESSENCE.otf", 32, true, Color.WHITE.getABGRPackedInt());
		// Pre-renders lowercase letters and the digits 1-9 into the font texture before load
		// uploads it.
		resultfont.prepareLetters("abcdefghijklmnopqrstuvwxyz123456789".toCharArray());
		resultfont.load();
	}
	

	/**
	 * Wraps the full-screen background image in a SpriteBackground, so it is drawn behind every
	 * child of tscene. Dithering is switched on in each preDraw so the bilinear-filtered image
	 * shows less banding. Culling skips drawing it when it lies outside the camera.
	 */
	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {
		tscene = new Scene();
		Sprite mbackground = new Sprite(0, 0, this.backgroundtr, mEngine.getVertexBufferObjectManager()){
			protected void preDraw (GLState pGLState, Camera pCamera){
				super.preDraw(pGLState, pCamera);
				pGLState.enableDither();
			}
		};
		
		SpriteBackground sbg = new SpriteBackground(mbackground);
		mbackground.setCullingEnabled(true);
		tscene.setBackground(sbg);
		tscene.setBackgroundEnabled(true);
		
		
		pOnCreateSceneCallback.onCreateSceneFinished(tscene);
	}

	/**
	 * Shuffles both arrays first so the first reveal is random, then builds every on-screen
	 * element. Truth, Dare and More Games are created here but only become touchable in fadeaway,
	 * after a player count is picked.
	 */
	@Override
	public void onPopulateScene(Scene pScene,
			OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
		
		shuffle();
		shuffle2();
		
		// This constructor sizes the Text's capacity from the initial string (23 characters),
		// which is room for "Player 6's turn." (16).
		Text turn = new Text (155,300,this.resultfont,"Player's turn1234567890", this.mEngine.getVertexBufferObjectManager())
		{
			
			// The label is rebuilt from turncount on every frame, so it follows Next taps without
			// any explicit update.
			protected void onManagedUpdate(float pSecondsElapsed){
				this.setText("Player " + turncount + "'s turn.");
				super.onManagedUpdate(pSecondsElapsed);
			}
		};
		tscene.attachChild(turn);
		
		// The placeholder makes its glyphs load. This Text holds up to 100 characters, room for
		// the longest truth or dare.
		result = new Text(100, 470, this.resultfont,"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890-?.,'\" @", 100, this.mEngine.getVertexBufferObjectManager());
		tscene.attachChild(result);
		// Clears the placeholder so nothing shows until the first reveal.
		result.setText("");
		
		next = new Sprite(-1000, 725, nexttr, this.getEngine().getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
				// Taps are ignored until the fade-in started by the first reveal brings alpha up
				// to exactly 1.
				if (this.getAlpha() == 1)
				{
					switch(pSceneTouchEvent.getAction()){
					case TouchEvent.ACTION_DOWN:
						click.play();
						this.setColor(Color.BLUE);
						break;
					// On release the turn advances and wraps. With maxturn 3 the sequence is 3 ->
					// 4 -> 1. Clearing result and clickagain lets the next player reveal again.
					case TouchEvent.ACTION_UP:
						this.setColor(Color.WHITE);
						turncount++;
						if (turncount>maxturn){
							turncount = 1;
						}
						result.setText("");
						clickagain = 0;
						
						// ad() must run before loadad(). With maxturn 2: after reveal 1 (adcount
						// 1), Next creates the ad. After reveal 2 (adcount 2), Next shows it and
						// resets adcount to 0. After reveal 3 (adcount 1), a fresh ad is created
						// again.
						ad();
						loadad();
						
						break;
					}
				}
				// Returning false reports the touch as unhandled, so the scene keeps offering it
				// to other touch areas.
				return false;
			}
		};
		tscene.attachChild(next);
		next.setAlpha(0);
		// Registered right away; the alpha check keeps it inert until it has faded in.
		tscene.registerTouchArea(next);
	
		
		// Starts off-screen at x -1000; fadeaway moves it to x 210 and registers it as a touch
		// area.
		buttond = new AnimatedSprite(-1000, 350, daretr, this.getEngine().getVertexBufferObjectManager())
		{
			@SuppressWarnings("static-access")
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
				if (clickagain == 0)
				{
					switch(pSceneTouchEvent.getAction())
					{
					case TouchEvent.ACTION_DOWN:
						click.play();

						this.setCurrentTileIndex(1);
						// A one-second fade of the result text from alpha 0 to 1. It is created on
						// press and registered on release.
						reveal = new AlphaModifier(1, 0, 1);
						
						break;
					case TouchEvent.ACTION_UP:
						this.setCurrentTileIndex(0);
						
						// Increment first, then read: after a reset to 0 the next dare comes from
						// index 1.
						darenum++;
						
						result.registerEntityModifier(reveal);
						result.setText(Dare[darenum]);
						
						clickagain++;
						adcount++;
						
						// The first reveal of the session puts Next at (175, 650) and fades it in
						// over one second. A first reveal from the Truth button uses (180, 695)
						// instead.
						if (startup == 0)
						{
							next.setPosition(175, 650);
							final AlphaModifier nextappear = new AlphaModifier(1, 0,1);
							next.registerEntityModifier(nextappear);
							startup ++;
						}
						break;
					}
				}
				
				// After index 55 the Dare array is reshuffled and the counter returns to 0, so the next
				// reveal reads index 1 of the new order.
				if (darenum == 55)
				{
					shuffle2();
					darenum = 0;
				}
				
				return false;
			}
		};
		tscene.attachChild(buttond);
		// Drawn at 70% size; the position set in fadeaway still places the unscaled frame.
		buttond.setScale(0.7f);
		
		// Starts off-screen at x -1000; fadeaway slides it to x 0, beside the Dare button.
		buttont = new AnimatedSprite(-1000, 350, truthtr, this.getEngine().getVertexBufferObjectManager())
		{
			@SuppressWarnings("static-access")
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
				if (clickagain == 0)
				{
					switch(pSceneTouchEvent.getAction()){
					case TouchEvent.ACTION_DOWN:
						click.play();
						
						reveal = new AlphaModifier(1, 0, 1);
						this.setCurrentTileIndex(1);
						break;
					case TouchEvent.ACTION_UP:
						this.setCurrentTileIndex(0);
						
						// Same increment-then-read order as the dare handler, so index 0 of Truths
						// is not read after a reset.
						truthnum++;
						
						result.registerEntityModifier(reveal);
						result.setText(Truths[truthnum]);
						
						clickagain++;
						adcount++;
						
						if (startup == 0)
						{
							next.setPosition(180, 695);
							final AlphaModifier nextappear = new AlphaModifier(1, 0,1);
							next.registerEntityModifier(nextappear);
							startup ++;
						}
						
						break;
					}
					
					// After index 55 the Truths array is reshuffled. This check sits inside the clickagain
					// gate, so it runs only on touches that were accepted.
					if (truthnum == 55)
					{
						shuffle();
						truthnum = 0;
					}
				}
				
				return false;
			}
		};
		tscene.attachChild(buttont);
		buttont.setScale(0.7f);
		
		
		// Title image of the start menu; fadeaway slides it off to the right together with b1..b6.
		start = new Sprite(25,150,starttr, this.getEngine().getVertexBufferObjectManager());
		
		// On press, sets the player count, starts the menu-to-game transition and plays both
		// sounds. The menu then moves 800 units right, out of the 480-wide camera.
		b1 = new AnimatedSprite(95,225,startbuttonstr, this.getEngine().getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				switch(pSceneTouchEvent.getAction()){
				case TouchEvent.ACTION_DOWN:
					maxturn = 1;
					
					fadeaway();
					
					click.play();
					swipes.play();
					
				}
				return false;
			}
		};
		
		b2 = new AnimatedSprite(95,300,startbuttonstr, this.getEngine().getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				switch (pSceneTouchEvent.getAction()){
				case TouchEvent.ACTION_DOWN:
					maxturn = 2;
					
					fadeaway();
					click.play();
					swipes.play();
				}
				return false;
			}
		};
		// The buttons share one tiled region, so each one selects its own tile to show its number.
		b2.setCurrentTileIndex(1);
		
		b3 = new AnimatedSprite(95,375,startbuttonstr, this.getEngine().getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				switch (pSceneTouchEvent.getAction()){
				case TouchEvent.ACTION_DOWN:
					maxturn = 3;
					fadeaway();
					click.play();
					swipes.play();
				}
				return false;
			}
		};
		b3.setCurrentTileIndex(2);
		
		b4 = new AnimatedSprite(240,225,startbuttonstr, this.getEngine().getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				switch (pSceneTouchEvent.getAction()){
				case TouchEvent.ACTION_DOWN:
					maxturn = 4;
					fadeaway();
					click.play();
					swipes.play();
				}
				return false;
			}
		};
		b4.setCurrentTileIndex(3);
		
		b5 = new AnimatedSprite(240,300,startbuttonstr, this.getEngine().getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				switch (pSceneTouchEvent.getAction()){
				case TouchEvent.ACTION_DOWN:
					maxturn = 5;
					fadeaway();
					click.play();
					swipes.play();
				}
				return false;
			}
		};
		b5.setCurrentTileIndex(4);
		
		b6 = new AnimatedSprite(240,375,startbuttonstr, this.getEngine().getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				switch (pSceneTouchEvent.getAction()){
				case TouchEvent.ACTION_DOWN:
					click.play();
					swipes.play();
					maxturn = 6;
					fadeaway();
					
				}
				return false;
			}
		};
		b6.setCurrentTileIndex(5);
		
		
		
		// Attaching a sprite only draws it; onAreaTouched is called only for entities registered
		// as touch areas here.
		tscene.registerTouchArea(b1);
		tscene.registerTouchArea(b2);
		tscene.registerTouchArea(b3);
		tscene.registerTouchArea(b4);
		tscene.registerTouchArea(b5);
		tscene.registerTouchArea(b6);
		
		tscene.attachChild(start);
		
		tscene.attachChild(b1);
		tscene.attachChild(b2);
		tscene.attachChild(b3);
		tscene.attachChild(b4);
		tscene.attachChild(b5);
		tscene.attachChild(b6);
		
		
		// On press, builds the link, opens it, and moves the text to (1000, 1000), outside the
		// camera, so it cannot be tapped again.
		balloonad = new Text(335,745,resultfont,"More Games", this.mEngine.getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				switch(pSceneTouchEvent.getAction()){
					case TouchEvent.ACTION_DOWN:
					// loadlink assigns the link field, so it must run before open().
					loadlink();
					link.open();
					this.setPosition(1000, 1000);
					break;
				}
				return false;
			}
		};
		
		
		tscene.attachChild(balloonad);
		balloonad.setAlpha(0);
		balloonad.setScale(0.9f);
		
		pOnPopulateSceneCallback.onPopulateSceneFinished();
		
	}
	
	// Repeatedly swaps the first entry with a random one from 1..truthc
	private void shuffle() {
		
		
		// Each pass swaps slot 0 with a random slot from 1 to truthc, so entries keep passing
		// through slot 0. For example, rando 5 exchanges the strings in slots 0 and 5. Slots above
		// truthc keep their place.
		for (int i=0; i<1000; i++)
		{
			Random rd = new Random();
			// nextInt(82) returns 0..81, and adding 1 gives 1..82, so slot 0 is never swapped with
			// itself.
			int rando = rd.nextInt(truthc) + 1;
			
			
			
			String temptruth = Truths[rando];
			Truths[rando] = Truths[0];
			Truths [0] = temptruth;
			
			
		}
	}
	
	// Repeatedly swaps the first entry with a random one from 1..darec
	private void shuffle2() {
		
		
		// Same swap-through-slot-0 pass as shuffle, over Dare slots 0 to darec.
		for (int i=0; i<1000; i++)
		{
			Random rd = new Random();
			// nextInt(84) + 1 gives slots 1..84.
			int rando = rd.nextInt(darec) + 1;
			
			
			
			String tempdare = Dare[rando];
			Dare[rando] = Dare[0];
			Dare [0] = tempdare;
			
			
		}
	}
	
	
	/**
	 * Every move lasts one second. The menu sprites shift 800 units right, out of the camera.
	 * Truth moves from x -1000 to 0 and Dare to 210, both at y 350. Both buttons and the More
	 * Games text are registered for touch here, so game input only starts once a player count is
	 * chosen.
	 */
	private void fadeaway(){
		
		
		MoveModifier awayb1 = new MoveModifier(1.0f, b1.getX(), b1.getX()+800, b1.getY(), b1.getY());
		MoveModifier awayb2 = new MoveModifier(1.0f, b2.getX(), b2.getX()+800, b2.getY(), b2.getY());
		MoveModifier awayb3 = new MoveModifier(1.0f, b3.getX(), b3.getX()+800, b3.getY(), b3.getY());
		MoveModifier awayb4 = new MoveModifier(1.0f, b4.getX(), b4.getX()+800, b4.getY(), b4.getY());
		MoveModifier awayb5 = new MoveModifier(1.0f, b5.getX(), b5.getX()+800, b5.getY(), b5.getY());
		MoveModifier awayb6 = new MoveModifier(1.0f, b6.getX(), b6.getX()+800, b6.getY(), b6.getY());
		
		MoveModifier awayst = new MoveModifier(1.0f, start.getX(), start.getX()+800, start.getY(), start.getY());
		
		
		start.registerEntityModifier(awayst);
		
		b1.registerEntityModifier(awayb1);
		b2.registerEntityModifier(awayb2);
		b3.registerEntityModifier(awayb3);
		b4.registerEntityModifier(awayb4);
		b5.registerEntityModifier(awayb5);
		b6.registerEntityModifier(awayb6);
		
		
		// Arguments are duration, start x, end x, start y, end y; y stays at 350.
		MoveModifier hered = new MoveModifier(1.0f, -1000, 210, 350, 350);
		MoveModifier heret = new MoveModifier(1.0f, -1000, 0, 350, 350);
		
		buttond.registerEntityModifier(hered);
		buttont.registerEntityModifier(heret);
		
		tscene.registerTouchArea(buttond);
		tscene.registerTouchArea(buttont);
		
		
		AlphaModifier balloonappear = new AlphaModifier(1, 0, 1);
		balloonad.registerEntityModifier(balloonappear);
		tscene.registerTouchArea(balloonad);
		
		
	}
	
	/**
	 * Home or Back ends the whole process with System.exit(0) instead of finishing the activity.
	 * Other keys return false without calling super.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_HOME) {
		System.exit(0);
		}
		if (keyCode == KeyEvent.KEYCODE_BACK){
			
		
			
			System.exit(0);
		}
		return false;
	}
	/**
	 * Only delegates to the base activity; the game keeps no state that needs saving on pause.
	 */
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	/**
	 * Starts the RevMob session and creates a fullscreen ad only when adcount is exactly 1, which
	 * is the Next tap after the first reveal since the last ad was shown.
	 */
	private void loadad(){
		if (adcount == 1)
		{
			RevMob rm = RevMob.start(this);
			fullscreen = rm.createFullscreen(this, null);
		}
	}
	
	/**
	 * Shows the prepared ad once reveals since the last ad equal the player count, which is one ad
	 * per round. With a single player (maxturn 1) it never shows.
	 */
	private void ad(){
		if (adcount == maxturn && maxturn > 1)
		{
			fullscreen.show();
			adcount = 0;
		}
	}
	
	/**
	 * Starts a RevMob session and builds a listener that only logs when an ad is received; link
	 * ends up holding the object from the second createLink call.
	 */
	private void loadlink(){
		RevMob revmob = RevMob.start(this);
		RevMobAdsListener listener = new RevMobAdsListener() {
			@Override
			public void onRevMobAdReceived() {
				// Logged at info level under the tag "[RevMob]".
				Log.i("[RevMob]", "onAdReceived");
			}
			@Override
			public void onRevMobAdDisplayed() {
				
			}
			public void onRevMobAdDismiss() {
				
			}
			@Override
			public void onRevMobAdClicked() {
				
			}
			@Override
			public void onRevMobAdNotReceived(String message) {
				
			}
			@Override
			public void onRevMobEulaIsShown() {
				
			}
			@Override
			public void onRevMobEulaWasAcceptedAndDismissed() {
				
			}
			@Override
			public void onRevMobEulaWasRejected() {
				
			}
			@Override
			public void onRevMobSessionIsStarted() {
				
			}
			@Override
			public void onRevMobSessionNotStarted(String message) {
				
			}
		};
		link = revmob.createLink(this, listener);
		link = revmob.createLink(this, listener);
	}
}
